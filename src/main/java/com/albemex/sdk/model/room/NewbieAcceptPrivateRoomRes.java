/*
 * Holds one room id read from private_room_id by field name.
 */
package com.albemex.sdk.model.room;

/**
 * 包装接新私聊语音房返回后的结果
 */
public class NewbieAcceptPrivateRoomRes {
    public int private_room_id;
}
