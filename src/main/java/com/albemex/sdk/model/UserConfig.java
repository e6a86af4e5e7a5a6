/*
 * Carries per-user switches read from JSON keys through SerializedName, mostly booleans for
 * entrances, popups and floating screens. Gson builds it through the implicit no-arg constructor,
 * so a key absent from the JSON keeps its initializer value. For example, a missing
 * show_big_gift_float_screen leaves showBigGiftFloatScreen true and a missing puqc_version leaves
 * puqcVersion at 1. Home tabs arrive as a TabItem tree that getHomeTabItems searches.
 */
package com.albemex.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserConfig {

    @SerializedName("show_big_gift_float_screen")
    public boolean showBigGiftFloatScreen = true;

    @SerializedName("show_public_float_screen")
    public boolean showPublicFloatScreen = true;

    @SerializedName("show_reward_float_screen")
    public boolean showRewardFloatScreen = true;

    @SerializedName("show_hidden_man_entrance")
    public boolean showHiddenManEntrance = true;

    @SerializedName("show_silver_coin_shop_entrance")
    public boolean showSilverCoinShopEntrance = true;

    @SerializedName("can_show_grade_popup")
    public boolean canRating = false;

    @SerializedName("show_pre_realname_auth_popup")
    public boolean showRealNameAuth = false;

    @SerializedName("show_pre_agreement_popup")
    public boolean showAgreement = false;

    @SerializedName("show_commitment_letter")
    public boolean showCommitmentLetter = false;

    @SerializedName("show_like_you_recom_entry")
    public boolean showLikeYouItem = false;

    @SerializedName("show_game_speed_racing")
    public boolean showSpeedRacing = false;

    @SerializedName("show_red_content")
    public boolean showRedContent = false;

    @SerializedName("show_pre_labor_union_agreement_popup")
    public boolean showUnionAgreement = false;

    @SerializedName("hit_strategies")
    public List<Boolean> hitStrategies;

    @SerializedName("hit_strategy")
    public int homeMenuABStrategy = 0;

    @SerializedName("show_nearby_recommendation")
    public boolean showNearbyTab = false;

    @SerializedName("hide_japan_entries_privatechat_page")
    public List<String> hideJapanEntries;

    @SerializedName("in_app_notify_enabled")
    public boolean inAppNotifyEnabled = true;

    @SerializedName("show_probability_games")
    public boolean showProbabilityGames = false;

    @SerializedName("puqc_version")
    public int puqcVersion = 1;

    @SerializedName("mic_asr_enabled")
    public boolean micAsrEnabled = true;

    @SerializedName("native_region")
    public int native_region = 0;

    public List<TabItem> tabs;

    /**
     * Returns the children of the first top-level tab whose t is 100 and never looks deeper in the
     * tree. It returns null when tabs is null, empty or has no such tab. It can also return null
     * when the matching tab has no children.
     */
    public List<TabItem> getHomeTabItems() {
        if (tabs != null) {
            for (TabItem tabItem : tabs) {
                if (tabItem.t == 100) {
                    return tabItem.children;
                }
            }
        }
        return null;
    }

    /**
     * One node of the tab tree. children nests further TabItems, and t is the value
     * getHomeTabItems compares with 100.
     */
    public static class TabItem {

        public List<TabItem> children;
        public String name;

        public String actual_name;
        public int id;
        public String icon;
        public int t;
    }
}
