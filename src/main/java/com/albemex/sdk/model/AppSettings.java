/*
 * Gson-mapped application settings covering the update prompt, links, service account ids, feature
 * switches, and pendant and tab configuration. Each annotated field is read from the named JSON
 * key, and a key missing from the reply leaves the initial value shown here.
 */
package com.albemex.sdk.model;

import com.albemex.sdk.model.task.ActivityPendant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 应用设置数据
 */
public class AppSettings {
    @SerializedName("update_title")
    public String updateTitle = "";

    @SerializedName("update_describe")
    public List<String> updateDescribes;

    @SerializedName("is_force_update")
    public boolean forceUpdate = false;

    @SerializedName("jump_link")
    public String jumpLink = "";

    @SerializedName("official_website_link")
    public String officialWebsite = "";

    @SerializedName("android_download_url")
    public String androidDownloadUrl = "";

    @SerializedName("android_newest_version")
    public String androidNewestVersion = "";

    @SerializedName("has_new_version")
    public boolean hasNewVersion = false;

    /**
     * These four ids, like privateRoomTimeGiftId, stay at -1 when the reply lacks their keys.
     */
    @SerializedName("charge_cs_id")
    public int chargeCsId = -1;

    @SerializedName("default_cs_id")
    public int defaultCsId = -1;

    @SerializedName("tribe_cs_id")
    public int tribeCsId = -1;

    @SerializedName("love_cs_id")
    public int loveCsId = -1;

    /**
     * Stays 1000 when the key is missing.
     */
    @SerializedName("charm_value_per_member")
    public int charmValue = 1000;

    @SerializedName("private_room_time_gift_id")
    public int privateRoomTimeGiftId = -1;

    /**
     * 每次点聊币一分钟的费用
     */
    @SerializedName("video_coin_cost_per_minute")
    public int videoCostPerMinute = 0;

    /**
     * Not annotated, so Gson reads it from a JSON key spelled exactly like the field.
     */
    public int cghelper_id;

    /**
     * These lists, like the other list fields here, stay null when absent, so readers must check
     * for null.
     */
    @SerializedName("customer_service_ids")
    public List<Integer> customerServiceIds;

    @SerializedName("public_service_userids")
    public List<Integer> publicServiceUids;

    @SerializedName("official_userids")
    public List<Integer> officialUserIds;

    /**
     * Null when the reply has no android_feature object, in which case none of the flags inside
     * can be read at all.
     */
    @SerializedName("android_feature")
    public AndroidFeature androidFeature;

    public static class AndroidFeature {
        @SerializedName("micsubcribe")
        public boolean micSubscribe = false;
        @SerializedName("micsubcribe_v2")
        public boolean micsubcribeV2 = false;
        @SerializedName("micsubcribe_v3")
        public boolean micsubcribeV3 = false;
        @SerializedName("videochat")
        public boolean videochat = false;

        /**
         * The field name differs from its key, and 5 applies when conversation_page_size is
         * missing.
         */
        @SerializedName("conversation_page_size")
        public int conversationExtraPageSize = 5;
    }

    @SerializedName("activity_pendants")
    public List<ActivityPendant> activityPendants;

    @SerializedName("pendants_config")
    public List<PendantConfig> pendantsConfig;

    @SerializedName("entertainment_tabs")
    public List<EntertainmentTab> entertainmentTabs;

    public static class PendantConfig {
        public String name;

        @SerializedName("visible_pos")
        public List<Integer> visiblePos;
    }

    public static class EntertainmentTab {
        public int id;
        public String name;
    }
}
