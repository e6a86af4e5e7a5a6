/*
 * Binds a timed relationship invitation with two avatars, a message, and a button that shows one
 * of three states: accepted, counting down, or expired. layoutViews picks the state from the bean.
 * The button tag carries the bean to handleAcceptClick, which sends at most one accept request at
 * a time, guarded by isRequesting. The static onAcceptResponse clears the guard and, on success,
 * switches the holder to the accepted look. The countdown is stopped both in updateAcceptedView
 * and in onRecycled, so a reused row does not keep ticking for an earlier message.
 */
package chat.albemex.android.im.viewholder;

import app.common.CommonUtils;
import app.dialog.actions.RateAppDialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;
import chat.albemex.android.im.bean.InviteToJoinRelativeMsgBean;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.util.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import theme.ThemeColors;

public class InviteToJoinRelativeHolder extends MessageBaseHolder<InviteToJoinRelativeMsgBean> {

    private final View rootView;
    private final ImageView leftAvatar;
    private final ImageView rightAvatar;
    private final TextView msgContentView;
    private final TextView btnTextView;
    private final CountdownView timeView;
    private final View btnView;
    /**
     * A per-holder flag that is set before the accept request and cleared in onAcceptResponse;
     * while it is true, further clicks are ignored. It belongs to the holder, not to the message
     * bean.
     */
    private boolean isRequesting;

    public InviteToJoinRelativeHolder(View itemView) {
        super(itemView);

        rootView = itemView.findViewById(R.id.message_relative_layout);
        leftAvatar = itemView.findViewById(R.id.left_avatar);
        rightAvatar = itemView.findViewById(R.id.right_avatar);
        msgContentView = itemView.findViewById(R.id.msg_content);
        btnTextView = itemView.findViewById(R.id.btn_text);
        timeView = itemView.findViewById(R.id.btn_time_count);
        btnView = itemView.findViewById(R.id.btn_bg_view);

        btnView.setOnClickListener(v -> {
            handleAcceptClick(v);
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.list_message_invite_to_join_relative_layout;
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        timeView.stop();
    }

    @Override
    public void layoutViews(InviteToJoinRelativeMsgBean msgBean, int position) {
        super.layoutViews(msgBean, position);
        GlideUtil.loadAvatar(msgBean.getLeftAvatar(), leftAvatar);
        GlideUtil.loadAvatar(msgBean.getRightAvatar(), rightAvatar);
        msgContentView.setText(msgBean.getContentMsg());

        long leftMillionSeconds = msgBean.getLeftMillionSeconds();

        // Accepted takes priority over time, so an accepted invite with time remaining still shows
        // as accepted. Otherwise any positive remainder, for example 90000, starts the countdown
        // with that value and enables the button. Zero or a negative value falls through to the
        // expired branch.
        if (msgBean.isAccepted()) {
            updateAcceptedView();
        } else if (leftMillionSeconds > 0) {

            timeView.setVisibility(View.VISIBLE);
            timeView.start(leftMillionSeconds);

            // The sender sees the waiting text and the receiver sees the accept text. The button
            // stays enabled for both, and handleAcceptClick ignores the sender's clicks.
            btnTextView.setText(msgBean.isSelf() ?
                    R.string.relationship_waiting_for_accept :
                    R.string.relationship_accept_invite);

            // The enabled state and white text are set again here because a recycled row may still
            // carry the disabled look from an accepted or expired message.
            btnView.setEnabled(true);
            rootView.setEnabled(true);

            btnTextView.setTextColor(Color.WHITE);
        } else {
            btnTextView.setText(R.string.already_expired);
            // 缓存的第三级文字颜色，首次使用时读取
            if (ThemeColors.thirdTextColor == null) {
                ThemeColors.thirdTextColor = ContextCompat.getColor(AlbeMexAPP.instance, R.color.common_text_third_color);
            }
            btnTextView.setTextColor(ThemeColors.thirdTextColor);
            timeView.setVisibility(View.GONE);

            btnView.setEnabled(false);
            rootView.setEnabled(false);
        }

        btnView.setTag(msgBean);
    }

    /**
     * Reads back the bean set as the tag in layoutViews. It returns without sending a request when
     * the invite is the user's own or when a request is already pending.
     */
    private void handleAcceptClick(View view) {
        InviteToJoinRelativeMsgBean msgBean = (InviteToJoinRelativeMsgBean) view.getTag();
        if (msgBean.isSelf() || isRequesting) {
            return;
        }

        isRequesting = true;
        AlbeMexManager.acceptRelationshipInvite(msgBean.getInviteId(), response -> onAcceptResponse(this, view, response));
    }

    /**
     * Takes the holder explicitly so the lambda in handleAcceptClick reaches the holder it was
     * created on. The guard is cleared for both outcomes, so a failed accept can be retried.
     * RateAppDialog.showIfNeeded runs only after a success.
     */
    public static void onAcceptResponse(InviteToJoinRelativeHolder holder, View view, AlbeMexResponse response) {
        holder.isRequesting = false;

        if (response.isSuccess()) {
            holder.updateAcceptedView();
            RateAppDialog.showIfNeeded(view.getContext());
        } else {
            CommonUtils.showToast(response.msg);
        }
    }

    /**
     * Shared by the bind path and the success callback. It disables both views, applies the
     * disabled text color, and hides and stops the countdown.
     */
    private void updateAcceptedView() {
        rootView.setEnabled(false);
        btnView.setEnabled(false);

        btnTextView.setTextColor(ThemeColors.disabledTextColor());
        btnTextView.setText(R.string.already_accepted);

        timeView.setVisibility(View.GONE);
        timeView.stop();
    }
}
