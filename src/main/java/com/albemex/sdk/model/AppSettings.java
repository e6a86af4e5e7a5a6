package com.albemex.sdk.model;

import com.albemex.sdk.model.task.ActivityPendant;

import json.JsonKey;

import java.util.List;

/**
 * 应用设置数据
 */
public class AppSettings {
    /**
     * Strings start empty and flags false. The list fields start null, so check them before
     * iterating.
     */
    @JsonKey("update_title")
    public String updateTitle = "";

    @JsonKey("update_describe")
    public List<String> updateDescribes;

    @JsonKey("is_force_update")
    public boolean forceUpdate = false;

    @JsonKey("jump_link")
    public String jumpLink = "";

    @JsonKey("official_website_link")
    public String officialWebsite = "";

    @JsonKey("android_download_url")
    public String androidDownloadUrl = "";

    @JsonKey("android_newest_version")
    public String androidNewestVersion = "";

    @JsonKey("has_new_version")
    public boolean hasNewVersion = false;

    /**
     * The four customer-service ids start at -1, not 0.
     */
    @JsonKey("charge_cs_id")
    public int chargeCsId = -1;

    @JsonKey("default_cs_id")
    public int defaultCsId = -1;

    @JsonKey("tribe_cs_id")
    public int tribeCsId = -1;

    @JsonKey("love_cs_id")
    public int loveCsId = -1;

    /**
     * Starts at 1000 and videoCostPerMinute at 0.
     */
    @JsonKey("charm_value_per_member")
    public int charmValue = 1000;

    @JsonKey("private_room_time_gift_id")
    public int privateRoomTimeGiftId = -1;

    /**
     * 每次点聊币一分钟的费用
     */
    @JsonKey("video_coin_cost_per_minute")
    public int videoCostPerMinute = 0;

    public int cghelper_id;

    @JsonKey("customer_service_ids")
    public List<Integer> customerServiceIds;

    @JsonKey("public_service_userids")
    public List<Integer> publicServiceUids;

    @JsonKey("official_userids")
    public List<Integer> officialUserIds;

    @JsonKey("android_feature")
    public AndroidFeature androidFeature;

    /**
     * Every flag starts off, and the page size starts at 5.
     */
    public static class AndroidFeature {
        @JsonKey("micsubcribe")
        public boolean micSubscribe = false;
        @JsonKey("micsubcribe_v2")
        public boolean micsubcribeV2 = false;
        @JsonKey("micsubcribe_v3")
        public boolean micsubcribeV3 = false;
        @JsonKey("videochat")
        public boolean videochat = false;

        @JsonKey("conversation_page_size")
        public int conversationExtraPageSize = 5;
    }

    @JsonKey("activity_pendants")
    public List<ActivityPendant> activityPendants;

    @JsonKey("pendants_config")
    public List<PendantConfig> pendantsConfig;

    @JsonKey("entertainment_tabs")
    public List<EntertainmentTab> entertainmentTabs;

    /**
     * visiblePos may be null.
     */
    public static class PendantConfig {
        public String name;

        @JsonKey("visible_pos")
        public List<Integer> visiblePos;
    }

    public static class EntertainmentTab {
        public int id;
        public String name;
    }
}
