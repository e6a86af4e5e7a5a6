/*
 * Three room lists from one response, matched by field name: rooms, recommend_rooms and
 * friend_rooms.
 */
package com.albemex.sdk.model.room;

import java.util.List;

public class AudioRoomList {

    public List<AudioRoomInfo> rooms;
    public List<AudioRoomInfo> recommend_rooms;
    public List<AudioRoomInfo> friend_rooms;

}
