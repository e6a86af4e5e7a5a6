/*
 * Binds a confession or CP invite card showing the inviter's and invitee's avatars, a message, an
 * optional countdown and an action button. layoutViews draws nothing unless giftWrapper and both
 * users are present. The cmd chooses between two layouts: "give_confession_gift" shows a countdown
 * to expiry, and "confirm_cp" hides it and stops the countdown. The countdown is also stopped when
 * the holder is recycled. Button taps are forwarded to onItemClickListener.onCpInviteClick with
 * the item view and the bound message.
 */
package chat.albemex.android.im.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;
import chat.albemex.android.im.bean.ConfessionInviteBean;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import me.hgj.jetpackmvvm.util.GlideUtil;

public class ConfessionCpInviteHolder extends MessageBaseHolder<ConfessionInviteBean> {
    private ImageView avatar1;
    private ImageView avatar2;
    private TextView confession_content;
    private TextView confessionBt;
    private CountdownView countdownView;
    private ImageView countdownIcon;

    public ConfessionCpInviteHolder(View itemView) {
        super(itemView);
        countdownView = itemView.findViewById(R.id.confession_countdown);
        avatar1 = itemView.findViewById(R.id.confession_heart1_avatar);
        avatar2 = itemView.findViewById(R.id.confession_heart2_avatar);
        confession_content = itemView.findViewById(R.id.confession_content);
        confessionBt = itemView.findViewById(R.id.confession_invite_btn);
        countdownIcon = itemView.findViewById(R.id.confession_countdown_icon);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_confession_invite_layout;
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Stopping here keeps a timer from a previous message running after the view is reused for
        // another item.
        countdownView.stop();
    }

    @Override
    public void layoutViews(ConfessionInviteBean msg, int position) {
        super.layoutViews(msg, position);
        // Nothing is cleared on these early returns, so the views keep whatever an earlier bind
        // set and no new click listener is attached.
        if (msg.giftWrapper == null) return;
        if (msg.giftWrapper.getInvitee() == null || msg.giftWrapper.getInviter() == null) {
            return;
        }
        GlideUtil.INSTANCE.display(msg.giftWrapper.getInviter().getAvatar_url(), avatar1, R.drawable.placeholder_head);
        GlideUtil.INSTANCE.display(msg.giftWrapper.getInvitee().getAvatar_url(), avatar2, R.drawable.placeholder_head);

        if (TextUtils.equals("give_confession_gift", msg.giftWrapper.getCmd())) {
            // A non-empty digest takes priority; otherwise the default text is built around the
            // invitee's nickname.
            if (TextUtils.isEmpty(msg.giftWrapper.getDigest())) {
                confession_content.setText(AlbeMexAPP.instance.getString(R.string.confession_content, msg.giftWrapper.getInvitee().getNickname()));
            } else confession_content.setText(msg.giftWrapper.getDigest());
            confession_content.setGravity(Gravity.START);
            countdownIcon.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.VISIBLE);
            confessionBt.setText(avatar1.getContext().getString(R.string.cp_invite_look));

            long now = System.currentTimeMillis();
            // The expiry is in seconds and is scaled to milliseconds. Example: an expiry of 1000 s
            // with now = 999000 ms starts a 1000 ms countdown; any expiry at or before now stops
            // the countdown instead.
            if (msg.giftWrapper.getExpire_timestamp() * 1000L > now) {
                countdownView.start(msg.giftWrapper.getExpire_timestamp() * 1000L - now);
            } else {
                countdownView.stop();
            }
        } else if (TextUtils.equals("confirm_cp", msg.giftWrapper.getCmd())) {
            if (TextUtils.isEmpty(msg.giftWrapper.getDigest())) {
                confession_content.setText(avatar1.getContext().getString(R.string.successcp_content));
            } else confession_content.setText(msg.giftWrapper.getDigest());
            confession_content.setGravity(Gravity.CENTER);
            countdownIcon.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);
            confessionBt.setText(avatar1.getContext().getString(R.string.cp_zone_look));
            countdownView.stop();
        }
        // Reattached on every bind so that the click captures the message currently shown, not one
        // from an earlier position.
        confessionBt.setOnClickListener(v -> onConfessionInviteClick(this, msg, v));
    }

    static void onConfessionInviteClick(ConfessionCpInviteHolder holder, ConfessionInviteBean msg, View view) {
        holder.onItemClickListener.onCpInviteClick(holder.itemView, msg);
    }
}
