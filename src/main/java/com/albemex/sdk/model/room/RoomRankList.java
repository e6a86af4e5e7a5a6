/*
 * Four leaderboards: rich and heart, each daily and weekly, read by Gson. getList chooses one
 * leaderboard by category and time and copies its entries into a new list of RankItem, so callers
 * can handle both kinds through getUserId and getValue.
 */
package com.albemex.sdk.model.room;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RoomRankList {

    // 0 土豪
    public static final int RANK_CATEGORY_RICH = 0;

    // 1 心动
    public static final int RANK_CATEGORY_HEART = 1;

    // 日榜
    public static final int RANK_TIME_DAILY = 2;

    // 周榜
    public static final int RANK_TIME_WEEKLY = 3;

    @SerializedName("heart_day_billboard_list")
    public List<HeartRankItem> dailyCharmRankList;

    @SerializedName("heart_week_billboard_list")
    public List<HeartRankItem> weeklyCharmRankList;

    @SerializedName("rich_day_billboard_list")
    public List<RichRankItem> dailyRichRankList;

    @SerializedName("rich_week_billboard_list")
    public List<RichRankItem> weeklyRichRankList;

    /**
     * Returns a new list, so callers can change it without touching the parsed lists. It is empty,
     * not null, when the chosen leaderboard was absent.
     */
    public List<RankItem> getList(int category, int time) {
        List<RankItem> list = new ArrayList<>();
        // Any category other than RANK_CATEGORY_RICH takes the heart branch, not only
        // RANK_CATEGORY_HEART.
        if (category == RANK_CATEGORY_RICH) {
            List<RichRankItem> richList;
            // Any time other than RANK_TIME_DAILY selects weekly, e.g. getList(0, 3) and
            // getList(0, 7) both copy weeklyRichRankList.
            if (time == RANK_TIME_DAILY) {
                richList = dailyRichRankList;
            } else {
                richList = weeklyRichRankList;
            }
            if (richList != null) {
                list.addAll(richList);
            }
        } else {
            List<HeartRankItem> heartList;
            if (time == RANK_TIME_DAILY) {
                heartList = dailyCharmRankList;
            } else {
                heartList = weeklyCharmRankList;
            }
            if (heartList != null) {
                list.addAll(heartList);
            }
        }
        return list;
    }

    /**
     * Binds value to rich_value, while HeartRankItem below binds it to heart_value. getValue hides
     * that difference from RankItem callers.
     */
    public static class RichRankItem extends RankItem {

        @SerializedName("rich_value")
        public int value;

        @Override
        public int getValue() {
            return value;
        }
    }

    public static class HeartRankItem extends RankItem {

        @SerializedName("heart_value")
        public int value;

        @Override
        public int getValue() {
            return value;
        }
    }
}
