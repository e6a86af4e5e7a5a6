package com.albemex.sdk.model.room;

/**
 * Unlike the other models, title carries no SerializedName annotation.
 */
public class RoomNameRes {
    public String title;
}
