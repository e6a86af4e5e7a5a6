/*
 * Builds request descriptors for charging, VIP activation, preload settings, orders, bill history
 * and red packets. Static factories cover reads that are parameterless or use only the query
 * string. Nested classes hold order and red-packet inputs and serialize them in toJson, except
 * BillListReq, which appends its paging values in getUrl. OrderComplete and OrderCancel take no
 * constructor arguments, so their public fields must be assigned before toJson runs, while
 * BillListReq's fields start from defaults.
 */
package com.albemex.sdk.request;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.BillListData;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.PreloadConfigs;
import com.albemex.sdk.model.QueryChargeInfo;
import com.albemex.sdk.model.VipInfo;
import com.albemex.sdk.model.WeChatPayResponse;
import com.albemex.sdk.model.wallet.ChargeGuideRes;
import com.albemex.sdk.model.wallet.FirstRechargeInfo;
import com.albemex.sdk.model.wallet.GrabRedPackageResult;
import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.albemex.sdk.model.wallet.RedPackageList;
import com.albemex.sdk.model.wallet.RedPackageRes;
import com.albemex.sdk.model.wallet.RedPackageSetting;
import com.albemex.sdk.request.AlbeMexRequest.BaseReq;
import com.albemex.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class WalletRequest {

    public static BaseReq createChargeSettingsReq() {
        return new BaseReq("/api/wallet/v2/charge/settings", new TypeToken<AlbeMexResponse<ChargeSettings>>() {
        }.getType(), false);
    }

    /**
     * Reads the same FirstRechargeInfo type as createGetFirstRechargeReq, but from a different
     * path.
     */
    public static BaseReq createNewbieChargeSetting(){
        return new BaseReq("/api/wallet/v2/newbiegiftpackage/settings", new TypeToken<AlbeMexResponse<FirstRechargeInfo>>() {
        }.getType(), false);
    }

    public static BaseReq createPreloadSettingsReq() {
        return new BaseReq("/api/systemsettings/v1/preload/settings", new TypeToken<AlbeMexResponse<PreloadConfigs>>() {
        }.getType(), false);
    }

    public static BaseReq createQueryChargeInfo() {
        return new BaseReq("/api/wallet/v1/charge/info", new TypeToken<AlbeMexResponse<QueryChargeInfo>>() {
        }.getType(), false);
    }

    public static BaseReq createChargeGuideReq() {
        return new BaseReq("/api/wallet/v1/charge/guide", new TypeToken<AlbeMexResponse<ChargeGuideRes>>() {
        }.getType(), false);
    }

    /**
     * 开通/激活VIP接口
     */
    public static BaseReq createGetActiveSettingsReq() {
        return new BaseReq("/api/ucmember/v2/activate/settings", new TypeToken<AlbeMexResponse<VipInfo>>() {
        }.getType(), false);
    }

    public static BaseReq createRedPackageSettings() {
        return new BaseReq("/api/redpacket/v1/redpacket/settings", new TypeToken<AlbeMexResponse<RedPackageSetting>>() {
        }.getType(), false);
    }

    /**
     * For example, redPacketId 15 gives detail?red_packet_id=15.
     */
    public static BaseReq createGetRedPackageInfo(int redPacketId) {
        String url = "/api/redpacket/v1/redpacket/detail?red_packet_id=" + redPacketId;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<RedPackageInfo>>() {
        }.getType(), false);
    }

    /**
     * Shares its response type with createNewbieChargeSetting, so both can feed the same
     * FirstRechargeInfo handling.
     */
    public static BaseReq createGetFirstRechargeReq() {
        return new BaseReq("/api/wallet/v1/newbiepackage20240301/settings", new TypeToken<AlbeMexResponse<FirstRechargeInfo>>() {
        }.getType(), false);
    }

    /**
     * Both values are always appended. For example, (2, "abc") gives
     * list?scene_type=2&scene_id=abc.
     */
    public static BaseReq createRedPackageListReq(int sceneType, String sceneId) {
        String url = "/api/redpacket/v1/redpacket/list?scene_type=" + sceneType + "&scene_id=" + sceneId;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<RedPackageList>>() {
        }.getType(), false);
    }

    /**
     * Sends one free-text content field and declares no response type.
     */
    public static class CreatBillingErrorEventsReq extends BaseReq {

        public String content;

        public CreatBillingErrorEventsReq(String content) {
            super("/api/wallet/v1/order/reportabnormal", true);
            this.content = content;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("content", content);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Sends only the order number, in a body with the same shape as OrderCancel.
     */
    public static class CreatBillingEventsReq extends BaseReq {

        public String order_no;

        public CreatBillingEventsReq(String order_no) {
            super("/api/wallet/v1/order/openpanel", true);
            this.order_no = order_no;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("order_no", order_no);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * All three fields are null until the caller sets them after construction, and toJson puts
     * them into the body as they are.
     */
    public static class OrderComplete extends BaseReq {

        public String order_no;
        public String product_id;
        public String transaction_id;

        public OrderComplete() {
            super("/api/wallet/v1/order/finish", true);
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(3);
            params.put("order_no", order_no);
            params.put("product_id", product_id);
            params.put("transaction_id", transaction_id);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static class OrderCancel extends BaseReq {

        public String order_no;

        public OrderCancel() {
            super("/api/wallet/v1/order/cancel", true);
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("order_no", order_no);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static class BillListReq extends BaseReq {

        /**
         * With the defaults, the query is account_type=0&last_id=0&page_size=20.
         */
        public int lastId;
        public int pageSize = 20;
        public int accountType;

        public BillListReq() {
            super("/api/wallet/v1/bill/list", new TypeToken<AlbeMexResponse<BillListData>>() {
            }.getType(), false);
        }

        @Override
        public String getUrl() {
            // For example, accountType 1, lastId 300 and the default pageSize give
            // list?account_type=1&last_id=300&page_size=20.
            return super.getUrl() + "?account_type=" + accountType + "&last_id=" + lastId + "&page_size=" + pageSize;
        }
    }

    public static class OrderCreateReq extends BaseReq {

        private final String product_id;
        private final int order_type;

        /**
         * The product id is a string and the order type an int. The reply is parsed as
         * WeChatPayResponse.
         */
        public OrderCreateReq(String product_id, int order_type) {
            super("/api/wallet/v1/order/create", new TypeToken<AlbeMexResponse<WeChatPayResponse>>() {
            }.getType(), true);
            this.product_id = product_id;
            this.order_type = order_type;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(2);
            params.put("product_id", product_id);
            params.put("order_type", order_type);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static class CreateRedPackageReq extends BaseReq {

        private final int scene_type;
        private final String scene_id;
        /**
         * This field is public and not final, unlike its neighbours. It defaults to GOLD and can
         * be switched to SILVER after construction, before toJson runs.
         */
        public int coin_type = GOLD;
        private final int coin_value;
        private final int number;
        private final int grab_type;
        private final int delay_duration;
        public String greets;
        /**
         * GOLD is 1 and SILVER is 2, and the chosen value is sent as the numeric coin_type.
         */
        public static final int GOLD = 1;
        public static final int SILVER = 2;

        public CreateRedPackageReq(int scene_type, String scene_id, int coin_value, int number, int grab_type,
                                   int delay_duration) {
            super("/api/redpacket/v1/redpacket/create", new TypeToken<AlbeMexResponse<RedPackageRes>>() {
            }.getType(), true);
            this.scene_type = scene_type;
            this.scene_id = scene_id;
            this.coin_value = coin_value;
            this.number = number;
            this.grab_type = grab_type;
            this.delay_duration = delay_duration;
        }

        @Override
        public String toJson() {
            // The capacity 8 covers the seven fixed keys plus the optional greets key.
            Map<String, Object> params = new HashMap<>(8);
            params.put("scene_type", scene_type);
            params.put("scene_id", scene_id);
            params.put("coin_type", coin_type);
            params.put("coin_value", coin_value);
            params.put("number", number);
            params.put("grab_type", grab_type);
            params.put("delay_duration", delay_duration);
            // greets is public and set after construction. It is added only when non-empty, so a
            // null or empty greeting leaves the key out of the body.
            if (!TextUtils.isEmpty(greets)) {
                params.put("greets", greets);
            }
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Sends one red_packet_id in the body and reads the outcome as GrabRedPackageResult.
     */
    public static class GrabRedPackageReq extends BaseReq {

        private final int red_packet_id;

        public GrabRedPackageReq(int red_packet_id) {
            super("/api/redpacket/v1/redpacket/grab", new TypeToken<AlbeMexResponse<GrabRedPackageResult>>() {
            }.getType(), true);
            this.red_packet_id = red_packet_id;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("red_packet_id", red_packet_id);
            return GsonUtil.gson.toJson(params);
        }
    }

}
