/*
 * Private voice room state from JSON that can also be parceled between components. The parcel
 * carries only room id, in-room flags, lock seconds, the try-service flag and the two user ids.
 * Seats, users, relation, background, scene ids and interact status are not written.
 */
package com.albemex.sdk.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivateRoom implements Parcelable {
    @SerializedName("room_id")
    public int roomId;
    @SerializedName("seats")
    public List<Seat> seats;
    @SerializedName("male_user")
    public PrivateRoomUser maleUser;
    @SerializedName("female_user")
    public PrivateRoomUser femaleUser;
    /**
     * JSON key fan_in_room lands in newbieInRoom and star_in_room in serviceInRoom, so field names
     * differ from their keys.
     */
    @SerializedName("fan_in_room")
    public boolean newbieInRoom;
    @SerializedName("star_in_room")
    public boolean serviceInRoom = false;
    @SerializedName("newbie_lock_seconds")
    public int newbieLockSeconds = 0;
    /**
     * Starts as a fresh Relation, so it is non-null when the key is absent. A JSON null for
     * relation replaces it with null.
     */
    @SerializedName("relation")
    public Relation relation = new Relation();
    public String room_background;
    @SerializedName("from_scene_id")
    public int fromSceneId = 0;
    @SerializedName("from_scene_type")
    public int fromSceneType = 0;

    @SerializedName("interact_status")
    public PrivateRoomStatus privateRoomStatus;
    @SerializedName("is_newbie_try_service")
    public boolean isNewbieTryService;
    @SerializedName("newbie_userid")
    public String newbieUserId;
    @SerializedName("service_userid")
    public String serviceUserId;

    public PrivateRoom(){}

    /**
     * needFriendRelation defaults to true and the other two flags to false.
     */
    public static class Relation{
        @SerializedName("need_friend_relation")
        public boolean needFriendRelation = true;
        @SerializedName("is_friend")
        public boolean isFriend = false;
        @SerializedName("is_cp")
        public boolean isCp = false;
    }

    /**
     * Reads the seven parceled fields in writeToParcel order. Field initializers still run, so
     * relation is a fresh default Relation and both scene ids are 0. Seats, both users,
     * room_background and privateRoomStatus are null, whatever the sender held.
     */
    public PrivateRoom(Parcel in) {
        roomId = in.readInt();
        newbieInRoom = in.readByte() != 0;
        serviceInRoom = in.readByte() != 0;
        newbieLockSeconds = in.readInt();
        isNewbieTryService = in.readByte() != 0;
        newbieUserId = in.readString();
        serviceUserId = in.readString();
    }

    /**
     * Writes only these seven fields, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(roomId);
        dest.writeByte((byte) (newbieInRoom ? 1 : 0));
        dest.writeByte((byte) (serviceInRoom ? 1 : 0));
        dest.writeInt(newbieLockSeconds);
        dest.writeByte((byte) (isNewbieTryService ? 1 : 0));
        dest.writeString(newbieUserId);
        dest.writeString(serviceUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild rooms and typed arrays from a Parcel.
     */
    public static final Creator<PrivateRoom> CREATOR = new Creator<PrivateRoom>() {
        @Override
        public PrivateRoom createFromParcel(Parcel in) {
            return new PrivateRoom(in);
        }

        @Override
        public PrivateRoom[] newArray(int size) {
            return new PrivateRoom[size];
        }
    };
}
