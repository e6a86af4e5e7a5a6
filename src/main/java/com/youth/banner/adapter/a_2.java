package com.youth.banner.adapter;

import android.view.View;

import app.callback3.ResponseDispatcher;
import app.common.CommonUtils;
import app.prinolia.GiftNamingDialog;

import chat.albemex.android.ui.adapter.HomeBannerAdapter;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.task.BannerInfo;
import com.albemex.sdk.request.AlbeMexRequest;

import java.util.HashMap;
import java.util.Map;

import navigation.ChatNavigator;

/**
 * Click on an item shown in a banner, by kind.
 * <ul>
 * <li>2: the naming button of a gift wall's naming dialog; target is the GiftNamingDialog, arg1 the
 * PrinoLiaRes.MyGift, arg2 the wall owner's user id. The count the naming needs is sent to the
 * owner; the answer goes to ResponseDispatcher kind 11.</li>
 * <li>5: a page banner; target is its HomeBannerAdapter, arg1 the BannerInfo, arg2 its position.
 * The click is reported and the banner's link opened.</li>
 * </ul>
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public a_2(Object target, Object arg1, Object arg2, int kind) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                GiftNamingDialog dialog = (GiftNamingDialog) target;
                v.setEnabled(false);
                dialog.sendingDialog = CommonUtils.createProgressDialog(v.getContext());
                dialog.sendingDialog.show();
                AlbeMexRequest.SendPrivateChatGiftReq req = new AlbeMexRequest.SendPrivateChatGiftReq();
                req.targetId = (Integer) arg2;
                req.giftId = ((PrinoLiaRes.MyGift) arg1).gift.id;
                req.count = Math.max(1, dialog.needSendCount);
                UserManager.sendPrivateChatGift(req, new ResponseDispatcher<>(11, dialog, v));
                break;
            }
            case 5: {
                HomeBannerAdapter adapter = (HomeBannerAdapter) target;
                BannerInfo info = (BannerInfo) arg1;
                Map<String, Object> properties = new HashMap<>();
                properties.put("act_id", info.id);
                properties.put("act_name", info.slug);
                properties.put("sort_order", arg2);
                properties.put("display_position", adapter.getDisplay());
                properties.put("display_type", "banner");
                AnalyticsHelper.reportEvent("click_act_entry", properties);
                ChatNavigator.openLink(v.getContext(), info.jumpLink, false);
                break;
            }
            default:
                break;
        }
    }
}
