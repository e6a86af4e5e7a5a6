/*
 * Gson-mapped membership payload: member flag and expiry, purchasable goods grouped by channel,
 * bonus entries and rights entries for display. Gson fills the public fields from the snake_case
 * keys in the @SerializedName annotations. Fields without an annotation, such as goods, are
 * matched by their Java name. ActivateOption takes its identity from productId alone, so options
 * can be compared or deduplicated in lists and sets.
 */
package com.albemex.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class VipInfo {

    @SerializedName("is_member")
    public boolean isVip;
    /**
     * Held as a 32-bit int, so the JSON value must fit the signed int range.
     */
    @SerializedName("expire_timestamp")
    public int expireTimestamp;
    @SerializedName("userid")
    public String userid;
    @SerializedName("membership")
    public int membership;
    /**
     * No annotation, so Gson reads this list from the key "goods".
     */
    public List<Good> goods;
    @SerializedName("new_member_coin_bonus_detail")
    public List<BonusItem> bonusList;
    @SerializedName("member_rights_infos")
    public List<MemberRightItem> memberRightsInfos;


    /**
     * Both option lists use the ActivateOption type, so the same equality by productId applies to
     * activate options and charge items.
     */
    public static class Good {
        @SerializedName("fk_channel")
        public int fkChannel;
        @SerializedName("activate_options")
        public List<ActivateOption> activateOptions;
        @SerializedName("charge_items")
        public List<ActivateOption> chargeItems;
    }

    public static class MemberRightItem {
        public String name;
        public String icon;
        public String prompt;
    }

    public static class BonusItem {
        @SerializedName("bonus_label")
        public String bonusLabel;
        @SerializedName("bonus_status_label")
        public String bonusStatusLabel;
        @SerializedName("bonus_status")
        public int bonusStatus;
    }

    /**
     * One purchasable product option; equals and hashCode depend only on productId.
     */
    public static class ActivateOption {

        @SerializedName("product_id")
        public String productId;
        @SerializedName("equity")
        public String equity;
        public int ucoin;
        @SerializedName("label")
        public String label;
        @SerializedName("dollar")
        public String dollar;
        /**
         * Gson builds the object through the implicit no-argument constructor, so these ""
         * defaults survive when the key is missing. An explicit JSON null still replaces them with
         * null.
         */
        @SerializedName("currency_mark")
        public String currencyMark = "";
        @SerializedName("currency_number")
        public String currencyNumber = "";
        @SerializedName("fk_type")
        public int fkType;
        @SerializedName("fk_link")
        public String fkLink = "";
        @SerializedName("extra_note")
        public String extraNote;
        /**
         * labelType stays 1 when label_type is absent.
         */
        @SerializedName("label_type")
        public int labelType = 1;
        /**
         * transformPrice, currency_unit and parent_product_id carry no annotation, so Gson maps
         * them by field name; transformPrice stays null unless the JSON or code sets it.
         */
        public String transformPrice = null;
        public String currency_unit;
        public String parent_product_id;

        /**
         * Two options are equal when their productIds match, both null included; price and label
         * fields are ignored, so two entries with one productId and different prices count as the
         * same option.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof ActivateOption) {
                return Objects.equals(productId, ((ActivateOption) obj).productId);
            } else {
                return false;
            }
        }

        /**
         * Matches equals by hashing productId only, giving 0 when it is null.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(productId);
        }
    }

}
