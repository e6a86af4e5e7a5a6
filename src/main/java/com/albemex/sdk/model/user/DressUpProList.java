/*
 * Models a list of dress-up props parsed from JSON, each wrapping a Prop with an in-use flag and
 * an expiry timestamp. The TYPE_ constants number the prop categories, and SetDressUp carries a
 * single in_use flag.
 */
package com.albemex.sdk.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DressUpProList {
    public static final int TYPE_AVATAR_FRAME = 1;
    public static final int TYPE_BADGE = 2;
    public static final int TYPE_ENTER_EFFECT = 3;
    public static final int TYPE_CHAT_BUBBLE = 5;
    public static final int TYPE_CP_CARD = 6;
    public static final int TYPE_PRIVATE_ROOM_BG = 7;

    public List<DressUpProp> props;

    public static class DressUpProp {
        @SerializedName(value = "in_use")
        public boolean isUsing;
        @SerializedName(value = "expire_timestamp")
        public long expireStamp;
        public Prop prop;

        /**
         * These getters read straight through prop, so they throw NullPointerException when the
         * JSON had no prop object.
         */
        public int getId() {
            return prop.id;
        }

        public String getTitle() {
            return prop.name;
        }

        public String getUrl() {
            return prop.icon;
        }
    }

    public static class Prop {
        public int id;
        public String name;
        public String icon;
    }

    public static class SetDressUp {
        public boolean in_use;
    }

}
