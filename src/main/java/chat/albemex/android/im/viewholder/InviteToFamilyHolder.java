/*
 * Shows a family invitation card with the inviter's nickname, the family's name and icon, and a
 * join button that appears only for the receiver. layoutViews puts the FamilyInviteMsg on the
 * button as its tag. The static onInviteClick reads the tag, refuses when the current user already
 * has a family, and otherwise sends the invite code to AlbeMexManager.acceptInviteFamily. The
 * callback onJoinFamilyResponse then opens the joined family or shows the server's message.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.CommonUtils;

import navigation.ChatNavigator;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.InviteToFamilyBean;
import chat.albemex.android.im.model.chat.FamilyInviteMsg;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.util.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

/**
 * @see InviteToFamilyBean
 **/
public class InviteToFamilyHolder extends MessageBaseHolder<InviteToFamilyBean> {

    private final TextView titleView;
    private final TextView subTitleView;
    private final ImageView iconView;
    private final View btnJoinView;

    public InviteToFamilyHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
        subTitleView = itemView.findViewById(R.id.sub_title);
        iconView = itemView.findViewById(R.id.tribe_icon);

        btnJoinView = itemView.findViewById(R.id.btn_join);
        btnJoinView.setOnClickListener(InviteToFamilyHolder::onInviteClick);
    }

    /**
     * Static so it can serve as a method reference; the clicked view and its tag carry all the
     * state the request and its callback need.
     */
    public static void onInviteClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof FamilyInviteMsg) {
            FamilyInviteMsg data = (FamilyInviteMsg) tag;

            // This check runs locally before any network call: a user who already has a family
            // gets a toast and no request is sent.
            if (UserManager.getMyFamily() != null) {
                CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.you_have_already_family));
                return;
            }

            AlbeMexManager.acceptInviteFamily(data.invite_code, response -> onJoinFamilyResponse(v, data, response));
        }
    }

    /**
     * On success it shows a toast and opens the family by data.tribe.id, using the clicked view's
     * context. On failure it shows response.msg as the toast text.
     */
    public static void onJoinFamilyResponse(View v, FamilyInviteMsg data, AlbeMexResponse<?> response) {
        if (response.isSuccess()) {
            CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.join_family_success));
            ChatNavigator.openFamily(v.getContext(), data.tribe.id);
        } else {
            CommonUtils.showToast(response.msg);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_list_item_msg_send_invite_tribe;
    }

    @Override
    public void layoutViews(InviteToFamilyBean msgBean, int position) {
        super.layoutViews(msgBean, position);
        titleView.setText(AlbeMexAPP.instance.getString(R.string.message_invite_to_family, msgBean.data.sender.nickname));
        subTitleView.setText(msgBean.data.tribe.name);
        GlideUtil.loadAvatar(msgBean.data.tribe.avatar_url, iconView);

        // The ternary shows the button when the receiver is the current user, so the sender never
        // sees it. The tag is set in both cases.
        btnJoinView.setVisibility(msgBean.data.receiver.isSelf() ? View.VISIBLE : View.GONE);
        btnJoinView.setTag(msgBean.data);
    }
}
