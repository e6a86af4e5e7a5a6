/*
 * Static entry points for room and purchase actions from the UI: parsing tribe ids, checking
 * whether a make-CP request is possible, requesting an RTC token, entering a room, and showing the
 * coin-recharge or VIP dialog. Actions that wait for a reply disable the triggering view first and
 * pass it weakly to the reply callback. For the make-CP check, CheckCpCallback re-enables it, so a
 * second tap cannot send a second request meanwhile. Each dialog opens only when the tracked
 * activity is of the needed type; otherwise nothing happens.
 */
package app.bitmap;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.callback.ResponseDispatcher;
import app.callback3.ResponseCallback;
import navigation.ChatNavigator;
import app.ui.ActivityTracker;
import app.util3.StringUtil;

import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.pay.VipMemberDialog;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.request.RoomRequest;

import java.lang.ref.WeakReference;

public abstract class RoomActions {

    /**
     * Example: "tribe42" passes "42" to StringUtil.toInt; null or any other prefix gives 0.
     */
    public static int parseTribeId(String tribeId) {
        if (tribeId != null && tribeId.startsWith("tribe")) {
            return StringUtil.toInt(tribeId.substring(5));
        }
        return 0;
    }

    public static void checkCanMakeCp(View view, int roomId, int targetUserId) {
        view.setEnabled(false);
        WeakReference weakReference = new WeakReference(view);
        UserManager.checkCanMakeCp(roomId, new CheckCpCallback(weakReference, roomId, targetUserId));
    }

    public static void requestRtcToken(int roomId, boolean withConfirm) {
        RoomRequest.GetRtcTokenReq request = new RoomRequest.GetRtcTokenReq(true);
        request.roomId = roomId;
        request.onlyGetToken = false;
        request.withConfirm = withConfirm;
        AlbeMexManager.getRtcToken(request, new ResponseDispatcher(request, 29));
    }

    public static void enterRoom(int roomId, View view, String from) {
        // When the id equals the current session state, the room opens directly without the
        // password query.
        boolean isOnDeskTop = roomId == RoomHelper.roomState.sessionState;
        if (isOnDeskTop) {
            ChatNavigator.openRoom(roomId, from, false);
        } else {
            // view may be null here, in which case the weak reference simply holds null.
            if (view != null) {
                view.setEnabled(false);
            }
            WeakReference weakReference = new WeakReference(view);
            AlbeMexManager.queryRoomNeedPassword(roomId, new ResponseCallback(roomId, from, weakReference, 2));
        }
    }

    public static void showCoinRechargeDialog(String from) {
        Activity activity = ActivityTracker.getForegroundActivity();
        // Needs a FragmentActivity for its fragment manager; with any other foreground activity,
        // neither the dialog nor the analytics event happens.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
            GoldPayFragmentDialog.newInstance(true, null).showSafely(fragmentActivity.getSupportFragmentManager());
            // An empty or null source is reported with a fixed fallback channel value.
            AnalyticsHelper.reportEvent("enter_coin_recharge", "channel_type", TextUtils.isEmpty(from) ? "其他" : from);
        }
    }
    public static void showVipDialog(String from) {
        // Unlike the recharge dialog, this looks up the current activity rather than the
        // foreground one.
        Activity crtntAtv = ActivityTracker.getCurrentActivity();
        if (crtntAtv instanceof androidx.appcompat.app.AppCompatActivity) {
            AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) crtntAtv;
            (new VipMemberDialog()).showSafely(appCompatActivity.getSupportFragmentManager());
            AnalyticsHelper.reportVipPage(from);
        }
    }
}
