package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseDispatcher;
import app.chat.im.ImManager;
import app.chat.im.LocalMessageInserter;

import chat.albemex.android.common.util.GlobalKt;
import chat.albemex.android.ui.mine.MineFragment;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.UserData;
import com.sylarex.pay.CallbackDispatcher;
import com.tencent.imsdk.v2.V2TIMManager;

import logsetup.FileUtils;

/**
 * Local broadcast receiver for several owners, chosen by kind: 1 redraws a MineFragment on a
 * profile change, 6 fetches the recharge settings of a GoldPayFragmentDialog again after a paid
 * purchase (as its onStart does: new balance; a cancel keeps the picked product), 8 keeps
 * the IM session of the ImManager in step with the app's login, profile and family.
 */
public final class ProfileReceiverHandler extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public ProfileReceiverHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (kind) {
            case 1: {
                UserData user = UserManager.getUserInfo();
                if ("USER_INFO_CHANGE_ACTION".equals(action) && user != null) {
                    ((MineFragment) target).showUserInfo(user);
                }
                return;
            }
            case 6:
                if ("APP_PAY_CHANGE_ACTION".equals(action) && intent.getIntExtra("APP_PAY_STATUS", 0) == 1) {
                    AlbeMexManager.fetchRechargeList(new CallbackDispatcher<>(1,
                            new ResponseDispatcher<ChargeSettings>((GoldPayFragmentDialog) target, 20)));
                }
                return;
            case 8:
                onImEvent((ImManager) target, context, intent);
                return;
            default:
                throw new IllegalStateException("Unknown receiver kind " + kind);
        }
    }

    private static void onImEvent(ImManager im, Context context, Intent intent) {
        String action = intent.getAction();
        if ("USER_LOGIN_STATE_CHANGE_ACTION".equals(action)) {
            if (intent.getIntExtra("login_status", 0) == 1) {
                // A new login gets a full round of IM login attempts.
                im.setLoginRetryCount(0);
                im.login(context);
            } else {
                FileUtils.i("imsdk: logout");
                V2TIMManager.getInstance().logout(null);
                MutableLiveData<UserData> latestUser = LocalMessageInserter.latestMsgUser;
                latestUser.postValue(null);
            }
        } else if ("USER_INFO_CHANGE_ACTION".equals(action)) {
            UserData user = UserManager.getUserInfo();
            if (user != null) {
                ImManager.Companion.updateSelfInfo(user);
                GlobalKt.updateUserData(user);
            }
        } else if ("MY_FAMILY_CLOSED_ACTION".equals(action)) {
            // The family's group chat is gone, so its conversation ("tribe<id>") is removed too.
            int familyId = intent.getIntExtra("family_id", 0);
            if (familyId > 0) {
                V2TIMManager.getConversationManager().deleteConversation("group_tribe" + familyId, null);
            }
        }
    }
}
