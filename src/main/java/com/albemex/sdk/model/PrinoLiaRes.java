/*
 * Holds a user's gift wall together with blind-box series and a box configuration, and answers
 * filter and count queries over them. getPrinoLia and getTabCount share one rule: tag or tab 1
 * keeps gifts with a positive count, and 2 keeps those with zero or less. Blind-box series arrive
 * in two lists, which getLimitedLightCount and getLimitedList treat as one, limited list first.
 * Gift entries compare by their GiftData, and series compare by seriesId.
 */
package com.albemex.sdk.model;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrinoLiaRes {
    public List<MyGift> gift_wall;
    public int total_gift_count;
    @SerializedName("blindbox_gifts")
    public List<BlindBoxGift> blindBoxGifts;
    @SerializedName("normal_blindbox_gifts")
    public List<BlindBoxGift> normalBoxGifts;
    public CpBlindBoxConfig cp_blindbox_config;
    public int naming_gift_count;

    public static class MyGift {
        public GiftData gift;
        public int count;

        //命名信息
        public NamingInfo naming_info;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            MyGift myGift = (MyGift) obj;

            // Two entries are equal when their gifts are, and GiftData compares ids, so count and
            // naming_info are ignored; two null gifts also match.
            return Objects.equals(gift, myGift.gift);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(gift);
        }

    }

    public static class SeriesRewardsInfo {
        public int id;
        public String name;
        public String icon;

        public int t;
    }

    public static class BlindBoxGift {
        @SerializedName("series_id")
        public int seriesId = 0;
        @SerializedName("series_name")
        public String seriesName = "";

        public boolean show_help_collect;
        public List<MyGift> gifts;
        public List<SeriesRewardsInfo> series_rewards;
        public SeriesCompletion series_completion;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof BlindBoxGift) {
                // Series compare and hash by seriesId alone, which stays 0 when the key is absent.
                return ((BlindBoxGift) obj).seriesId == this.seriesId;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return seriesId;
        }

        public int getCount() {
            // Counts gift entries, not their count fields, e.g. three entries with counts 5, 0 and
            // 2 give 3.
            return gifts != null ? gifts.size() : 0;
        }

        public boolean isCompleted() {
            // False when the reply has no series_completion.
            return series_completion != null && series_completion.is_completed;
        }
    }

    public static class NamingInfo {
        public int id;
        public String avatar_url;
        public String nickname;//命名用户昵称
        public String public_id;
    }

    public static class CpBlindBoxConfig {
        public int id;
        public String blindbox_name;
        public String blindbox_icon;
        public String blindbox_effect_file;
        public int blindbox_type;
        public int blindbox_price;
        public String desc;
    }

    public static class SeriesCompletion {
        @SerializedName("total_gifts")
        public int totalGifts;
        public int collected_gifts;
        public boolean is_completed;
    }


    public List<MyGift> getPrinoLia(int tag) {
        // A non-positive tag or a missing wall returns the stored list itself, so edits to the
        // result change gift_wall; a null wall returns null.
        if (tag <= 0 || gift_wall == null) {
            return gift_wall;
        }
        // tag, 1:拥有, 2:未拥有
        List<MyGift> giftList = new ArrayList<>(gift_wall.size());
        // Tags of 3 or more match neither branch and give an empty list. For example, counts 2, 0
        // and 5 give two entries for tag 1 and one for tag 2.
        for (MyGift gift : gift_wall) {
            if (tag == 1 && gift.count > 0) {
                giftList.add(gift);
            } else if (tag == 2 && gift.count <= 0) {
                giftList.add(gift);
            }
        }
        return giftList;
    }

    /**
     * Tab 0 or less gives 0. Tabs 1 and 2 count as getPrinoLia does. Tab 3 and above sum entries
     * over both blind-box lists, e.g. series of 3 and 4 gifts give 7.
     */
    public int getTabCount(int tab) {
        int size = 0;
        if (tab <= 0) {
            return size;
        }
        // Blind-box tabs ignore gift_wall, and a null series list adds nothing.
        if (tab >= 3) {
            if (blindBoxGifts != null) {
                for (BlindBoxGift blindBoxGift : blindBoxGifts) {
                    size += blindBoxGift.getCount();
                }
            }

            if (normalBoxGifts != null) {
                for (BlindBoxGift blindBoxGift : normalBoxGifts) {
                    size += blindBoxGift.getCount();
                }
            }
            return size;
        }

        if (gift_wall != null) {
            for (MyGift gift : gift_wall) {
                // Uses the same thresholds as getPrinoLia, so for tabs 1 and 2 this equals that
                // list's size without building it.
                if ((tab == 1 && gift.count > 0) || (tab == 2 && gift.count <= 0)) {
                    size++;
                }
            }
        }
        return size;

    }

    /**
     * 限定礼物灯数量， 满灯数量
     */
    public Pair<Integer, Integer> getLimitedLightCount() {
        int totalCount = 0;
        int maxTotalCount = 0;
        if (blindBoxGifts != null) {
            for (BlindBoxGift blindBoxGift : blindBoxGifts) {
                SeriesCompletion completion = blindBoxGift.series_completion;
                // Series without completion data add to neither total; for example, 3 of 5 and 2
                // of 4 give (5, 9).
                if (completion != null) {
                    totalCount += completion.collected_gifts;
                    maxTotalCount += completion.totalGifts;
                }
            }
        }
        if (normalBoxGifts != null) {
            for (BlindBoxGift blindBoxGift : normalBoxGifts) {
                SeriesCompletion completion = blindBoxGift.series_completion;
                if (completion != null) {
                    totalCount += completion.collected_gifts;
                    maxTotalCount += completion.totalGifts;
                }
            }
        }

        // Both values are 0 when neither list is present.
        return new Pair<>(totalCount, maxTotalCount);
    }

    public List<BlindBoxGift> getLimitedList() {
        // Builds a fresh list on every call, blindBoxGifts first and then normalBoxGifts. Series
        // that compare equal are not removed, and the list is empty when both are null.
        List<BlindBoxGift> limitedList = new ArrayList<>();
        if (blindBoxGifts != null) {
            limitedList.addAll(blindBoxGifts);
        }
        if (normalBoxGifts != null) {
            limitedList.addAll(normalBoxGifts);
        }
        return limitedList;
    }
}
