package androidx.navigation;

import android.view.View;

import app.bitmap.RoomActions;
import app.common.CommonUtils;

import chat.albemex.android.ui.task.AuthDialogHelper$AgreementDialog;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.user.PartnerList;

import java.util.HashMap;

import navigation.ChatNavigator;

/**
 * The app's shared click listener that R8 merged into this package; kind picks the click it
 * handles, on the objects first and second.
 */
public final class b_2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public b_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4: {
                // The agree button of an agreement dialog: second is the agreement's type. The
                // dialog cannot be cancelled, so it closes only once the server took the consent.
                AuthDialogHelper$AgreementDialog dialog = (AuthDialogHelper$AgreementDialog) first;
                v.setEnabled(false);
                AlbeMexManager.agreeAgreement((Integer) second, response -> {
                    v.setEnabled(true);
                    if (response.isSuccess()) {
                        dialog.dismissAllowingStateLoss();
                    } else {
                        CommonUtils.INSTANCE.showToast(response.msg);
                    }
                });
                return;
            }
            case 5: {
                // A row of the home partner list: first is the partner, second its position. A
                // partner in a room is followed into it, any other opens the partner's page.
                PartnerList.PartnerUser user = (PartnerList.PartnerUser) first;
                HashMap<String, Object> map = new HashMap<>(2);
                map.put("uid", user.id);
                map.put("playmate_position", second);
                AnalyticsHelper.reportEvent("click_find_playmate", map);
                if (user.room_id > 0) {
                    RoomActions.enterRoom(user.room_id, v, "找搭子");
                } else {
                    ChatNavigator.openUserPage(v.getContext(), String.valueOf(user.id));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
