package com.albemex.sdk.model;

import androidx.annotation.Nullable;

import json.JsonKey;

import java.util.List;
import java.util.Objects;

/**
 * Membership state for one user, with purchasable goods, signup bonuses and member rights.
 */
public class VipInfo {

    @JsonKey("is_member")
    public boolean isVip;
    @JsonKey("expire_timestamp")
    public int expireTimestamp;
    @JsonKey("userid")
    public String userid;
    @JsonKey("membership")
    public int membership;
    public List<Good> goods;
    @JsonKey("new_member_coin_bonus_detail")
    public List<BonusItem> bonusList;
    @JsonKey("member_rights_infos")
    public List<MemberRightItem> memberRightsInfos;


    public static class Good {
        @JsonKey("fk_channel")
        public int fkChannel;
        @JsonKey("activate_options")
        public List<ActivateOption> activateOptions;
        /**
         * Holds the same option type as activateOptions.
         */
        @JsonKey("charge_items")
        public List<ActivateOption> chargeItems;
    }

    public static class MemberRightItem {
        public String name;
        public String icon;
        public String prompt;
    }

    public static class BonusItem {
        @JsonKey("bonus_label")
        public String bonusLabel;
        @JsonKey("bonus_status_label")
        public String bonusStatusLabel;
        @JsonKey("bonus_status")
        public int bonusStatus;
    }

    public static class ActivateOption {

        @JsonKey("product_id")
        public String productId;
        @JsonKey("equity")
        public String equity;
        public int ucoin;
        @JsonKey("label")
        public String label;
        @JsonKey("dollar")
        public String dollar;
        /**
         * Currency mark, currency number and fk_link start as empty strings rather than null.
         */
        @JsonKey("currency_mark")
        public String currencyMark = "";
        @JsonKey("currency_number")
        public String currencyNumber = "";
        @JsonKey("fk_type")
        public int fkType;
        @JsonKey("fk_link")
        public String fkLink = "";
        @JsonKey("extra_note")
        public String extraNote;
        /**
         * Starts at 1 rather than 0.
         */
        @JsonKey("label_type")
        public int labelType = 1;
        public String transformPrice = null;
        public String currency_unit;
        public String parent_product_id;

        /**
         * Options match on productId alone, so other fields are ignored and two options with a
         * null productId are equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof ActivateOption) {
                return Objects.equals(productId, ((ActivateOption) obj).productId);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(productId);
        }
    }

}
