package app.prinolia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.callback.DispatchingClickListener;
import app.callback.GiftAnimator;
import app.callback.GiftCallbackHandler;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.databinding.DialogBlindBoxBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GlideUtil;

/**
 * Sends the CP blind box of a gift wall to userId (my CP). Each send plays the box's effect; the
 * opened gifts come back through GiftCallbackHandler kind 3 and TaskRunnable kind 21, which fill in
 * the title and logo and let the box be sent again.
 */
public class BlindBoxDialog extends OutsideTouchDialog implements View.OnClickListener {
    public final DialogBlindBoxBinding binding;
    public final int userId;
    public final PrinoLiaRes.CpBlindBoxConfig config;
    /** Made on the first send, reused for later sends and results. */
    public GiftAnimator giftAnimator;
    /** Set once a box went out, so whoever listens to the dismiss can refresh the wall. */
    public boolean giftSent;

    public BlindBoxDialog(Context context, int userId, PrinoLiaRes.CpBlindBoxConfig config) {
        super(context);
        this.userId = userId;
        this.config = config;
        binding = DialogBlindBoxBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        UserData me = UserManager.getUserInfo();
        if (me != null) {
            GlideUtil.load(me.avatar_url, binding.avatar0);
            if (me.cp != null) {
                GlideUtil.load(me.cp.avatar_url, binding.avatar1);
            }
        }
        GlideUtil.load(config.blindbox_icon, binding.ivLogo);
        binding.tvTitle.setText(config.blindbox_name);
        binding.tvGoldCount.setText(String.valueOf(config.blindbox_price));
        binding.btnText.setOnClickListener(this);
        binding.tvLater.setOnClickListener(new DispatchingClickListener(this, 27));
    }

    /** Sends one box; the button stays disabled until the answer comes. */
    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        AlbeMexRequest.SendPrivateChatGiftReq req = new AlbeMexRequest.SendPrivateChatGiftReq();
        req.targetId = userId;
        req.giftId = config.id;
        req.count = 1;
        req.fromPacket = false;
        UserManager.sendPrivateChatGift(req, new GiftCallbackHandler(this, v, config, 3));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (giftAnimator != null) {
            giftAnimator.release();
            giftAnimator = null;
        }
    }
}
