/*
 * Handles the responses of several different requests in one callback type, with the branch chosen
 * by the kind fixed at construction. listener, payload and extra are untyped, and each branch
 * casts them to the types it expects. The branches cover sending a room gift, following a user,
 * updating a birthday, sending a blind box, changing the mic mode, sending an SMS code and, for
 * any other kind, becoming friends in chat. A caller must pair each kind with matching object
 * types, or the casts throw ClassCastException.
 */
package app.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.bitmap.RoomActions;
import app.chat.im.LocalMessageInserter;
import app.common.CommonUtils;
import app.dialog.actions.RateAppDialog;
import app.dispatch.TaskRunnable;
import app.prinolia.BlindBoxDialog;
import app.util3.StringUtil;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.GiftWrapper;
import chat.albemex.android.im.model.chat.ChatEventMsg;
import chat.albemex.android.login.LoginByPhoneActivity;
import chat.albemex.android.ui.message.AlbeMexChatFragment2;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;
import chat.albemex.android.ui.mine.HomePageActivity;
import chat.albemex.android.ui.mine.UserProfileActivity;
import chat.albemex.android.ui.room.AudioRoomActivity;
import chat.albemex.android.viewmodel.LoginPhoneViewModel;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.request.RoomRequest;

import java.util.ArrayList;
import java.util.Date;

public final class GiftCallbackHandler implements AlbeMexCallback {
    /**
     * Selects the branch in onResponse: 0 to 5 are listed cases, and any other value takes the
     * friend branch.
     */
    public final int kind;
    /**
     * Despite its declared type, this holds whatever the branch casts it to, usually the screen or
     * dialog that made the request.
     */
    public final View.OnCreateContextMenuListener listener;
    public final Object payload;
    public final Object extra;

    public GiftCallbackHandler(View.OnCreateContextMenuListener listener, Object payload, Object extra, int type) {
        this.kind = type;
        this.listener = listener;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onResponse(AlbeMexResponse response) {
        final var listener = this.listener;
        final var payload = this.payload;
        final var extra = this.extra;

        switch (kind) {
            case 0 -> {
                final var fragment = (DialogGiftFragment) listener;

                final var data = (RoomRequest.SendRoomGiftReq) payload;

                // Returns without touching the fragment if it was detached while the request was
                // in flight.
                if (!fragment.isAdded()) return;

                // An empty receiver list only shows an error toast; onSendGiftResult is not called
                // in that case.
                if (TextUtils.isEmpty(data.receiver_ids)) {
                    CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.send_gift_no_receiver_error));
                    return;
                }

                final var giftData = (GiftData) extra;

                fragment.onSendGiftResult(giftData, response);

                // Analytics are sent only on success and only outside private rooms, with one event
                // per receiver id.
                if (response.isSuccess() && fragment.roomInfo != null && !fragment.roomInfo.enabled) {
                    // For receiver_ids "3,7" the loop reports two events, and each event carries
                    // the full price of the whole send.
                    final var receiverIds = data.receiver_ids.split(",");

                    for (var receiverId : receiverIds) {
                        final var params = fragment.roomInfo.buildReportParams();
                        // Gifts sent from the packet are reported at zero cost; otherwise the cost
                        // is count times unit price, so 3 gifts at 20 give 60.
                        final var price = data.from_packet ? 0 : data.count * giftData.price;

                        params.put("receiver_id", StringUtil.parseInt(receiverId));
                        // The coin type is recorded as one of two fixed labels, chosen by
                        // isGoldCoin.
                        params.put("coin_type", giftData.isGoldCoin() ? "\u91d1\u5e01" : "\u94f6\u5e01");
                        params.put("gift_id", giftData.id);
                        params.put("gift_num", data.count);
                        params.put("gift_price", giftData.price);
                        params.put("gift_type", giftData.fromTabName);
                        // Gold-coin values are multiplied by 10 for the RMB fields, so a gold
                        // price of 20 is reported as 200; other coin values pass through
                        // unchanged.
                        params.put("gift_price_rmb_f", giftData.isGoldCoin() ? giftData.price * 10 : giftData.price);
                        params.put("money_rmb_f", giftData.isGoldCoin() ? price * 10 : price);
                        params.put("consume_money", price);

                        AnalyticsHelper.reportEvent("voice_chat_room_gift_send", params);
                    }
                }
            }
            case 1 -> {
                final var activity = (HomePageActivity) listener;
                // Stops if the activity is destroyed or its binding was cleared, so no view is
                // touched after teardown.
                if (activity.isDestroyed() || activity.binding == null) return;

                final var data = (AlbeMexRequest.FollowReq) payload;

                if (response.isSuccess()) {
                    // On success, the button state, label, icon and tag all follow the follow
                    // value that was requested.
                    activity.binding.homePageFollowBtnText.setSelected(data.follow);
                    activity.binding.homePageFollowBtnText.setText(data.follow ? R.string.has_followed : R.string.unfollow);
                    activity.binding.homePageFollowBtnIcon.setVisibility(data.follow ? View.GONE : View.VISIBLE);
                    activity.binding.homePageFollowBtn.setTag(data.follow);

                    // Following may show the rate-app dialog, while unfollowing shows a
                    // cancellation toast instead.
                    if (data.follow) {
                        RateAppDialog.showIfNeeded(activity);
                    } else {
                        CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.toast_cancel_followed));
                    }
                }

                ((View) extra).setEnabled(true);
            }
            case 2 -> {
                final var activity = (UserProfileActivity) listener;
                // Only the binding is checked here, not whether the activity is destroyed.
                if (activity.binding == null) return;

                if (response.isSuccess()) {
                    final var data = (AlbeMexRequest.UpdateUserInfoReq) payload;
                    activity.binding.userProfileBirthdayValue.setText(data.birthday);
                    // extra carries the chosen Date, so the activity's calendar matches the
                    // birthday text now shown.
                    activity.calendar.setTime((Date) extra);
                }
            }
            case 3 -> {
                final var dialog = (BlindBoxDialog) listener;

                ((View) payload).setEnabled(true);

                // The view in payload has already been re-enabled above, so it comes back on
                // success and on failure alike.
                if (response.isSuccess()) {
                    final var giftData = (SendGiftRes) response.data;
                    final var wrapper = new GiftWrapper();
                    wrapper.sender = UserManager.getUserInfo();
                    wrapper.receivers = new ArrayList<>();
                    // The wrapper is built locally from the config in extra, with an empty
                    // receiver list and only the id and effect file set on the gift.
                    wrapper.gift = new GiftData();
                    wrapper.gift.id = ((PrinoLiaRes.CpBlindBoxConfig) extra).id;
                    wrapper.gift.effect_file = ((PrinoLiaRes.CpBlindBoxConfig) extra).blindbox_effect_file;

                    // The animator is created on the first success and reused after that.
                    if (dialog.giftAnimator == null) dialog.giftAnimator = new GiftAnimator(dialog.getContext());
                    dialog.giftAnimator.play(wrapper, false);
                    // 3500 ms later, a TaskRunnable with code 21 receives the dialog and the
                    // server's SendGiftRes.
                    dialog.binding.getRoot().postDelayed(new TaskRunnable(21, dialog, giftData), 3500);
                    dialog.giftSent = true;
                } else {
                    CommonUtils.showToast(response.msg);
                    // Status -11 also opens the coin recharge dialog after the error toast.
                    if (response.status == -11) RoomActions.showCoinRechargeDialog("");
                }
            }
            case 4 -> {
                final var activity = (AudioRoomActivity) listener;

                // The progress dialog and the dialog in payload are both closed, whatever the
                // outcome.
                activity.hideProgressDialog();
                ((Dialog) payload).dismiss();

                if (response.isSuccess()) {
                    // The new mic mode is taken from the request that was sent, not from the
                    // response.
                    activity.getRoomInfo().setUpMicMode(((RoomRequest.RoomUpdateReq) extra).occupy_mic_mode);
                } else {
                    CommonUtils.showToast(response.msg);
                }
            }
            case 5 -> {
                final var activity = (LoginByPhoneActivity) payload;
                final var vm = (LoginPhoneViewModel) extra;
                // All handling is delegated; unlike the other branches, listener is cast to Dialog
                // here and payload holds the activity.
                LoginPhoneViewModel.Companion.handleSendSmsCodeResult((Dialog) listener, activity, vm, response);
            }
            default -> {
                final var fragment = (AlbeMexChatFragment2) listener;
                if (response.isSuccess()) {
                    final var data = (UserData) payload;
                    // The user is marked as a friend before the title refresh, so updateRightTitle
                    // sees the new state.
                    data.isFriend = true;
                    fragment.updateRightTitle(data);

                    // A local system message with the friendship tip is inserted and then added to
                    // the chat through the presenter.
                    var message = LocalMessageInserter.insertLocalMessage(
                            String.valueOf(data.userid), false, true,
                            ChatEventMsg.createSystemMsg("we_became_friends",
                                    fragment.getString(R.string.become_friends_tips)));
                    fragment.chatPresenter.addMessageInfo(message);
                } else if (response.status == -12) {
                    RoomActions.showVipDialog((String) extra);
                }

                // The server message is shown as a toast on every outcome of this branch.
                CommonUtils.showToast(response.msg);
            }
        }
    }
}
