/*
 * Shows a dialog for grabbing a red package in a room, switching between a waiting view and a
 * result view. showInFragment either creates the dialog or updates one that is already added.
 * bindInfo stores the package and, once the view binding exists, fills in either the waiting state
 * or, for a package already grabbed, the result through showResult. Because info can be set before
 * the view is inflated, onCreateView runs bindInfo again after inflating. scheduleCountdown, run
 * from bindInfo and onStart, posts dismissTask only while the package has a delay and its open
 * time is still ahead, and showResult cancels it.
 */
package chat.albemex.android.ui.room.redpackage;

import app.callback.DispatchRunnable;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.BaseDialogFragment;
import chat.albemex.android.databinding.DialogGrabRedPackageBinding;
import chat.albemex.android.im.room.RoomHelper;

import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.albemex.sdk.util.GlideUtil;

import app.redpacket.ui.ResponseDispatcher;
import app.redpacket.ui.RedPacketClickListener;

import timesync.ClockSource;

import analytics.BaseRoomInfo;

public class GrabRedPackageDialog extends BaseDialogFragment {

    /**
     * Created with the looper of the thread that builds the dialog; scheduleCountdown and
     * showResult post and cancel dismissTask on it.
     */
    public final Handler handler = new Handler();
    public final DispatchRunnable dismissTask = new DispatchRunnable(this, 9);
    public DialogGrabRedPackageBinding binding;
    public RedPackageInfo info;
    public BaseRoomInfo tracker;

    /**
     * Looks up the dialog by the class's simple name as tag. When one is already added, the new
     * info and tracker are applied only if the package it shows is already grabbed; otherwise the
     * call changes nothing. A new dialog gets its info before showNow, while binding is still
     * null, so bindInfo only stores it and onCreateView fills the views.
     */
    public static void showInFragment(FragmentManager fm, BaseRoomInfo tracker, RedPackageInfo info) {
        Fragment fragment = fm.findFragmentByTag(GrabRedPackageDialog.class.getSimpleName());
        if (fragment instanceof GrabRedPackageDialog) {
            GrabRedPackageDialog dialog = (GrabRedPackageDialog) fragment;
            if (dialog.info != null && dialog.info.has_grab) {
                dialog.bindInfo(info);
                dialog.tracker = tracker;
            }
        } else {
            GrabRedPackageDialog dialog = new GrabRedPackageDialog();
            dialog.bindInfo(info);
            dialog.tracker = tracker;
            dialog.showNow(fm, GrabRedPackageDialog.class.getSimpleName());
        }
    }

    public final void bindInfo(RedPackageInfo redPackageInfo) {
        this.info = redPackageInfo;
        // Without a binding only the field is set; onCreateView calls this again once the views
        // exist.
        if (this.binding != null) {
            if (info != null && info.has_grab) {
                // hasSent is false here, so a successful result offers only the OK button, tagged
                // dismiss.
                showResult(info, false);
            } else {
                // A package without sender data is fetched by id, and the sender views are not
                // filled on this path.
                if (this.info.sender == null) {
                    RoomHelper.fetchRedPackageInfo(this.info.id, new ResponseDispatcher(this, 0));
                } else {
                    this.binding.greetings.setText(this.info.greets);
                    GlideUtil.load(this.info.getAvatarUrl(), this.binding.sender);
                    this.binding.senderName.setText(AlbeMexAPP.instance.getString(R.string.dialog_grab_red_package_sender_name, info.getSender()));
                }
                this.binding.waitingForAcceptGroupView.setVisibility(View.VISIBLE);
                this.binding.redPackageResultGroup.setVisibility(View.GONE);
                this.binding.bgView.setImageResource(R.drawable.dialog_grab_red_package_bg);
                this.binding.redGoldCoin.setText(AlbeMexAPP.instance.getString(R.string.dialog_grab_red_package_gold_coin, this.info.coin_value));
                // Runs after the waiting views are shown, so the countdown decision uses the newly
                // bound info.
                scheduleCountdown();
            }
        }
    }

    public final void showResult(RedPackageInfo info, boolean hasSent) {
        this.binding.delayTime.setVisibility(View.GONE);
        // Cancelling the pending task ends any countdown left over from the waiting state.
        this.handler.removeCallbacks(this.dismissTask);

        this.binding.bgView.setImageResource(R.drawable.dialog_grab_red_package_result_bg);
        this.binding.waitingForAcceptGroupView.setVisibility(View.GONE);
        this.binding.redPackageResultGroup.setVisibility(View.VISIBLE);
        // Zero or negative grab_coin counts as failure; in either branch a non-empty resultMsg
        // replaces the default text.
        if (info.grab_coin > 0) {
            this.binding.grabCoinValue.setTextSize(18);
            this.binding.grabCoinValue.setTypeface(Typeface.DEFAULT_BOLD);
            this.binding.grabStatusIcon.setImageResource(R.drawable.grab_red_package_coin_icon);
            if (TextUtils.isEmpty(info.resultMsg)) {
                this.binding.grabCoinValue.setText(AlbeMexAPP.instance.getString(R.string.grab_coin_value, info.grab_coin));
            } else {
                this.binding.grabCoinValue.setText(info.resultMsg);
            }
            // With hasSent true the button reads as receive-and-thank and is tagged send_msg;
            // otherwise it reads OK and is tagged dismiss.
            this.binding.btnSendThanks.setText(hasSent ? R.string.receive_and_send_thanks : R.string.dialog_ok);
            this.binding.btnSendThanks.setTag(hasSent ? "send_msg" : "dismiss");
        } else {
            this.binding.grabCoinValue.setTextSize(14);
            this.binding.grabCoinValue.setTypeface(Typeface.DEFAULT);
            this.binding.grabStatusIcon.setImageResource(R.drawable.grab_red_package_failed_icon);
            if (TextUtils.isEmpty(info.resultMsg)) {
                this.binding.grabCoinValue.setText(AlbeMexAPP.instance.getString(R.string.grab_red_package_failed));
            } else {
                this.binding.grabCoinValue.setText(info.resultMsg);
            }
            this.binding.btnSendThanks.setText(R.string.dialog_ok);
        }
    }

    public final void scheduleCountdown() {
        // open_timestamp is in seconds
        if (this.info.delay_time <= 0
                || this.info.open_timestamp <= (ClockSource.INSTANCE.currentTimeMillis() / 1000)) {
            // Example: with open_timestamp 1000 and a clock of 1,000,500 ms, the integer division
            // gives 1000 s, so the open time counts as reached and the delay view is hidden.
            this.binding.delayTime.setVisibility(View.GONE);
            this.handler.removeCallbacks(this.dismissTask);
        } else {
            // Removing first keeps at most one pending copy when both bindInfo and onStart
            // schedule it.
            this.handler.removeCallbacks(this.dismissTask);
            this.handler.post(this.dismissTask);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogGrabRedPackageBinding.inflate(inflater, container, false);
        if (this.info != null) {
            bindInfo(this.info);
        }
        this.binding.btnSendThanks.setOnClickListener(new RedPacketClickListener(this, 0));
        this.binding.btnOpen.setOnClickListener(new RedPacketClickListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Repeats the countdown decision each time the dialog starts, using the clock at that
        // moment.
        this.scheduleCountdown();
    }


}
