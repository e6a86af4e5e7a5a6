package analytics;

import android.content.Intent;
import android.view.View;

import app.callbacks.MultiClickListener;
import app.chat.ui.ConversationViewHolder;
import app.common.CommonUtils;
import app.pendant.AccountBlockDialog;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.im.room.ChatRoomMessageAdapter;
import chat.albemex.android.im.room.RoomSession;
import chat.albemex.android.login.UserLoginActivity;
import chat.albemex.android.login.UserRegisterActivity;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.home.HomeTabListFragment;
import chat.albemex.android.ui.message.AlbeMexChatFragment2;
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.InviteVipPendent;
import com.albemex.sdk.model.UserTokenData;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.user.UserNicknameTemplate;
import com.albemex.sdk.model.wallet.RedPackageInfo;
import com.albemex.sdk.model.wallet.RedPackageList;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GsonUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import java.lang.ref.WeakReference;

/**
 * Shared API callback; kind picks the request it answers, target is the screen and extra the
 * button that sent it (disabled while the request ran).
 */
public final class RedPackageCallback<T> implements AlbeMexCallback<T> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public RedPackageCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (kind) {
            case 0: {
                // The red packets of the room just entered: each goes to its slot, and the room
                // view gets the ones still open.
                RoomSession session = (RoomSession) target;
                RedPackageList packets = (RedPackageList) response.data;
                if (response.isSuccess() && packets != null && packets.list != null) {
                    for (RedPackageInfo info : packets.list) {
                        session.getRedPacketSlot(info.id).info = info;
                    }
                    ((RoomEventListener) extra).onListUpdate(session.getRedPackets());
                }
                return;
            }
            case 1: {
                // A red packet tapped in the room chat before its details were known: with them it
                // opens the grab dialog, as a known packet does at once.
                View view = (View) extra;
                view.setEnabled(true);
                if (response.isSuccess() && response.data != null) {
                    GrabRedPackageDialog.showInFragment(((BaseActivity) view.getContext()).getSupportFragmentManager(),
                            ((ChatRoomMessageAdapter.RedPackageHolder) target).outer.roomInfo, (RedPackageInfo) response.data);
                } else {
                    CommonUtils.INSTANCE.showToast(response.msg);
                }
                return;
            }
            case 2: {
                // A quick, Google or Facebook login from the login screen.
                UserLoginActivity activity = (UserLoginActivity) target;
                ((View) extra).setEnabled(true);
                if (response.isSuccess() && response.data != null) {
                    // A finished profile goes to the main screen and closes the login screens;
                    // a new account goes on to fill its profile.
                    if (((UserTokenData) response.data).finish_fill_info) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        ActivityUtils.finishOtherActivities(MainActivity.class);
                    } else {
                        activity.startActivity(new Intent(activity, UserRegisterActivity.class));
                    }
                } else if (response.status == -110) {
                    // 封号了
                    AccountBlockDialog.showBlockTips(activity, GsonUtil.getStringList(response.extra, "block_reasons"));
                } else {
                    CommonUtils.INSTANCE.showToast(response.msg);
                }
                return;
            }
            case 3: {
                // A random nickname for the register screen.
                UserRegisterActivity activity = (UserRegisterActivity) target;
                ((View) extra).setEnabled(true);
                if (response.isSuccess() && response.data != null) {
                    UserNicknameTemplate.TemplateData template = ((UserNicknameTemplate) response.data).template;
                    if (template != null && template.nickname != null) {
                        activity.binding.userRegisterNicknameEdit.setText(template.nickname);
                        activity.binding.userRegisterNicknameEdit.setSelection(template.nickname.length());
                    }
                } else {
                    CommonUtils.INSTANCE.showToast(response.msg);
                }
                return;
            }
            case 5:
                // A page of a home tab's user list; a page token continues the list.
                HomeTabListFragment.updateTabList((HomeTabListFragment) target, (String) extra, response);
                return;
            case 6: {
                // The VIP invite pendant of the chat screen; a click on it shows its hint.
                AlbeMexChatActivity activity = (AlbeMexChatActivity) target;
                InviteVipPendent pendent = (InviteVipPendent) response.data;
                boolean visible = response.isSuccess() && pendent != null && pendent.visible && !activity.isFinishing();
                activity.binding.ivInviteVip.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (visible) {
                    Glide.with(activity).load(pendent.icon).into(activity.binding.ivInviteVip);
                    activity.binding.ivInviteVip.setOnClickListener(new MultiClickListener(activity, extra, 3, response));
                }
                return;
            }
            case 7:
                // Whether the typed message may be sent to this user.
                AlbeMexChatFragment2.onSendConditionResult((AlbeMexChatFragment2) target, (TUIMessageBean) extra, response);
                return;
            case 8: {
                // Block or unblock from the chat's menu: the shown user follows the server.
                AlbeMexChatFragment2 fragment = (AlbeMexChatFragment2) target;
                AlbeMexRequest.SetBlackReq request = (AlbeMexRequest.SetBlackReq) extra;
                if (!response.isSuccess()) {
                    CommonUtils.INSTANCE.showToast(response.msg);
                    return;
                }
                if (fragment.currentUser != null) {
                    fragment.currentUser.blacked = request.black;
                }
                if (request.black) {
                    CommonUtils.INSTANCE.showToast(fragment.getString(R.string.toast_add_black_list));
                }
                return;
            }
            case 9: {
                // A family conversation row: the family's name and avatar, if the row still shows it.
                ConversationViewHolder holder = ((WeakReference<ConversationViewHolder>) target).get();
                FamilyInfo family = (FamilyInfo) response.data;
                if (holder != null && response.isSuccess() && family != null && extra.equals(holder.conversationId)) {
                    if (family.name != null) {
                        holder.binding.conversationName.setText(family.name);
                    }
                    holder.binding.avatarImg.setAvatarUrl(family.avatarUrl);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
