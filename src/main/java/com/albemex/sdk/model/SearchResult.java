/*
 * Turns a search response into a flat list of rooms and users behind one abstract item type that
 * exposes id, public id, name and avatar. parse walks the search_info_list array and reads each
 * entry's type. It then deserializes the object stored under that same key with the shared Gson
 * instance. Users are wrapped in SearchUser, while rooms are deserialized straight into
 * SearchRoom. Entries of any other type are skipped, and the list keeps the array's order.
 */
package com.albemex.sdk.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.albemex.sdk.model.family.BriefUser;
import com.albemex.sdk.util.GsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {

    public static abstract class SearchItem {
        /**
         * Transient, so Gson never fills it from JSON. Each subclass sets it in its constructor,
         * to "room" or "user".
         */
        public transient String type;

        public SearchItem(String type) {
            this.type = type;
        }

        public abstract int getId();

        public abstract String getPublicId();

        public abstract String getName();

        public abstract String getAvatarUrl();
    }

    public static class SearchRoom extends SearchItem {

        @SerializedName("public_id")
        public String publicId;
        @SerializedName("id")
        public int id;
        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("title")
        public String title;

        /**
         * Gson uses this no-arg constructor when deserializing, so parsed rooms still get the
         * "room" type even though the field is transient.
         */
        public SearchRoom() {
            super("room");
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getPublicId() {
            return publicId;
        }

        @Override
        public String getName() {
            return title;
        }

        @Override
        public String getAvatarUrl() {
            return avatarUrl;
        }
    }


    public static class SearchUser extends SearchItem {

        public BriefUser user;

        public SearchUser(BriefUser user) {
            super("user");
            this.user = user;
        }

        @Override
        public int getId() {
            return user.userid;
        }

        @Override
        public String getPublicId() {
            return user.publicId;
        }

        @Override
        public String getName() {
            return user.nickname;
        }

        @Override
        public String getAvatarUrl() {
            return user.avatarUrl;
        }
    }

    public List<SearchItem> dataList;

    /**
     * Returns null for null input or when any part of the response fails to parse.
     */
    public static SearchResult parse(JsonObject json) {
        SearchResult result = null;
        if (json == null) {
            return null;
        }
        try {
            // A missing search_info_list gives null, so size() throws, and a non-array value fails
            // the cast. Both count as parse failures.
            JsonArray infoList = (JsonArray) json.get("search_info_list");
            result = new SearchResult();
            result.dataList = new ArrayList<>();
            for (int i = 0; i < infoList.size(); i++) {
                // A non-object element fails this cast and aborts the whole parse.
                JsonObject item = (JsonObject) (JsonElement) infoList.get(i);
                // type picks both the subclass and the key holding the payload, e.g.
                // {"type":"room","room":{...}}. The comparison ignores case, but item.get(type)
                // looks the key up with the type's own spelling.
                String type = item.get("type").getAsString();
                if ("user".equalsIgnoreCase(type)) {
                    BriefUser user = (BriefUser) GsonUtil.gson.fromJson(item.get(type), BriefUser.class);
                    result.dataList.add(new SearchUser(user));
                } else if ("room".equalsIgnoreCase(type)) {
                    SearchRoom room = (SearchRoom) GsonUtil.gson.fromJson(item.get(type), SearchRoom.class);
                    result.dataList.add(room);
                }
            }
        } catch (Exception ignored) {
            // a response that fails to parse yields no result rather than a partial one
            return null;
        }
        return result;
    }
}
