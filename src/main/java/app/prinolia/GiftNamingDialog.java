package app.prinolia;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.common.CommonUtils;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogPrinoLiaNamingLayoutBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.user.PrinoLiaNamingInfo;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GlideUtil;

/**
 * Names a gift on a user's gift wall: shows who holds the naming now and how many of the gift must
 * be sent to take it over; the naming button sends them to the wall's owner.
 */
public class GiftNamingDialog extends OutsideTouchDialog implements AlbeMexCallback<SendGiftRes> {
    /** Told after a successful naming, so the wall reloads. */
    public interface Listener {
        void notifyRefresh();
    }

    public final DialogPrinoLiaNamingLayoutBinding binding;
    public final Listener listener;
    public Dialog sendingDialog;
    public GiftData gift;
    public int userId;
    public int needSendCount;

    public GiftNamingDialog(PrinoLiaBaseFragment fragment, Context context) {
        super(context);
        listener = fragment::postParentRefresh;
        userId = fragment.getUserId();
        binding = DialogPrinoLiaNamingLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.btnGiftNaming.setOnClickListener(this::send);
    }

    /** Fills the dialog from the wall's data, before the current naming price has arrived. */
    public void bindNaming(GiftData gift, PrinoLiaRes.NamingInfo namingInfo, int needSendCount) {
        this.gift = gift;
        GlideUtil.load(gift.icon, binding.giftIcon);
        binding.giftName.setText(gift.name);
        applyNamingInfo(gift, namingInfo, needSendCount);
    }

    /** Shows the present holder of the naming and the count needed to take it over. */
    public void applyNamingInfo(GiftData gift, PrinoLiaRes.NamingInfo namingInfo, int needSendCount) {
        this.gift = gift;
        this.needSendCount = needSendCount;
        boolean named = namingInfo != null && !TextUtils.isEmpty(namingInfo.nickname);
        binding.giftNamingGroup.setVisibility(named ? View.VISIBLE : View.GONE);
        if (named) {
            GlideUtil.loadAvatar(namingInfo.avatar_url, binding.giftNamingUserIcon);
            binding.giftNamingUserName.setText(namingInfo.nickname);
        }
        binding.giftNamingSendCount.setText(String.valueOf(needSendCount));
        binding.btnGiftNamingCountText.setText("x" + Math.max(1, needSendCount));
        binding.giftBtnGroup.setVisibility(View.VISIBLE);
    }

    /** Loads the naming price of gift on the wall of userId. */
    public void loadNamingInfo(PrinoLiaRes.MyGift myGift, int userId) {
        this.userId = userId;
        bindNaming(myGift.gift, myGift.naming_info, needSendCount);
        UserManager.getNamingInfo(myGift.gift.id, userId, response -> {
            if (response.isSuccess() && response.data != null && isShowing()) {
                PrinoLiaNamingInfo data = response.data;
                applyNamingInfo(myGift.gift, data.naming_info, data.need_send_count);
            }
        });
    }

    public void send(View view) {
        if (gift == null) {
            return;
        }
        if (userId == 0 || UserManager.isSelf(userId)) {
            CommonUtils.showToast(getContext().getString(R.string.send_gift_no_receiver_error));
            return;
        }
        view.setEnabled(false);
        sendingDialog = CommonUtils.createProgressDialog(getContext());
        sendingDialog.show();
        AlbeMexRequest.SendPrivateChatGiftReq req = new AlbeMexRequest.SendPrivateChatGiftReq();
        req.targetId = userId;
        req.giftId = gift.id;
        req.count = Math.max(1, needSendCount);
        UserManager.sendPrivateChatGift(req, this);
    }

    @Override
    public void onResponse(AlbeMexResponse<SendGiftRes> response) {
        if (sendingDialog != null) {
            sendingDialog.dismiss();
            sendingDialog = null;
        }
        binding.btnGiftNaming.setEnabled(true);
        if (!response.isSuccess()) {
            CommonUtils.showToast(response.msg);
            if (response.status == -15) {
                CommonUtils.createBalanceDialog(getContext()).show();
                dismiss();
            }
            return;
        }
        String msg = response.data == null || TextUtils.isEmpty(response.data.toast_msg)
                ? getContext().getString(R.string.toast_send_naming_gift_success)
                : response.data.toast_msg;
        CommonUtils.showToast(msg);
        dismiss();
        listener.notifyRefresh();
    }
}
