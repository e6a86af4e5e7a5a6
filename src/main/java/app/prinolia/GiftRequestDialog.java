/*
 * Binds one gift and keeps its count and coin total in step, then sends it to userId through
 * UserManager with this dialog as the callback, so userId must be set before send runs. The reward
 * button is disabled while a send is under way and enabled again in onResponse. A successful send
 * shows the server's toast, if there is one, and closes the dialog; a failed send shows the error
 * message and leaves the dialog open so the user can try again.
 */
package app.prinolia;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.common.CommonUtils;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogGiftRewardLayoutBinding;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GlideUtil;

/**
 * Shows one gift with a count and sends it to userId: from a user's gift wall, or in answer to a
 * chat message that asked for it (askGift). With autoSend the gift goes out as soon as it is bound.
 */
public class GiftRequestDialog extends OutsideTouchDialog implements View.OnClickListener,
        AlbeMexCallback<SendGiftRes> {
    public final DialogGiftRewardLayoutBinding viewBinding;
    public GiftData gift;
    public int userId;
    public boolean requestMode;
    public boolean autoSend;
    public boolean askGift;
    /**
     * Starts at 1, and setCount never lets it drop below 1.
     */
    public int count = 1;

    public GiftRequestDialog(Context context) {
        super(context);
        viewBinding = DialogGiftRewardLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        viewBinding.btnClose.setOnClickListener(this);
        viewBinding.btnReward.setOnClickListener(this);
        viewBinding.btnCountGroup.btnCountUp.setOnClickListener(this);
        viewBinding.btnCountGroup.btnCountDown.setOnClickListener(this);
    }

    /**
     * Fills the dialog with gift and count; ask tells that the receiver asked for the gift.
     */
    public void bindGift(GiftData gift, int count, boolean ask) {
        this.gift = gift;
        this.askGift = ask;
        // gift is assigned before this call so that setCount prices the new gift: a price of 10
        // with a count of 3 shows 30 coins.
        setCount(count);
        GlideUtil.load(gift.icon, viewBinding.giftIcon);
        viewBinding.giftName.setText(gift.name);
        viewBinding.btnReward.setText(ask ? R.string.send_gift : R.string.l_btn_reward);
    }

    /** Binds the gift with the asked count and sends it at once when autoSend is set. */
    public void sendWithCount(GiftData gift, int count, boolean ask) {
        bindGift(gift, count, ask);
        if (autoSend) {
            send();
        }
    }

    public void setCount(int count) {
        // A tap on count down at 1 asks for 0, which is raised back to 1. Zero or negative counts
        // from bindGift become 1 the same way.
        this.count = Math.max(1, count);
        viewBinding.btnCountGroup.btnCountView.setText(String.valueOf(this.count));
        // Shows 0 coins while no gift is bound yet.
        viewBinding.giftCoinCount.setText(String.valueOf(gift == null ? 0 : gift.price * this.count));
    }

    public void send() {
        // Nothing is sent when there is no gift, when no receiver was set (userId 0), or when the
        // receiver is the user themselves.
        if (gift == null || userId == 0 || UserManager.isSelf(userId)) {
            CommonUtils.showToast(getContext().getString(R.string.send_gift_no_receiver_error));
            return;
        }
        // Stays disabled until onResponse, so further taps can't start a second send while this
        // one is under way.
        viewBinding.btnReward.setEnabled(false);
        AlbeMexRequest.SendPrivateChatGiftReq req = new AlbeMexRequest.SendPrivateChatGiftReq();
        req.targetId = userId;
        req.giftId = gift.id;
        req.count = count;
        req.fromPacket = gift.fromPackage;
        UserManager.sendPrivateChatGift(req, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_reward) {
            send();
        } else if (v.getId() == R.id.btn_count_up) {
            setCount(count + 1);
        } else if (v.getId() == R.id.btn_count_down) {
            setCount(count - 1);
        }
    }

    @Override
    public void onResponse(AlbeMexResponse<SendGiftRes> response) {
        // Re-enabled first, on success and failure alike, so the user can retry after an error.
        viewBinding.btnReward.setEnabled(true);
        if (!response.isSuccess()) {
            CommonUtils.showToast(response.msg);
            return;
        }
        // The server's toast is optional: a success without one simply closes the dialog.
        if (response.data != null && !TextUtils.isEmpty(response.data.toast_msg)) {
            CommonUtils.showToast(response.data.toast_msg);
        }
        dismiss();
    }
}
