/*
 * Family group chat page built on the TUI chat fragment, with a GroupChatPresenter created at
 * construction. setFamilyInfo supplies the group id, name and avatar for chatInfo. It also
 * supplies the family data the notice bar uses to show the pending application count to admins and
 * owners. Gift messages play through a GiftAnimator created on demand and released with the view,
 * and tapping a sender's avatar opens a shared person card.
 */
package chat.albemex.android.ui.family;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.callback.GiftAnimator;

import app.family.ui.CloseClickListener;
import app.family.ui.FamilyChatClickListener;

import app.room.ui.RoomActionListener;

import app.util3.StringUtil;

import chat.albemex.android.common.ninepatch.NinePatchBubbles;
import chat.albemex.android.im.bean.GiftMessageBean;
import chat.albemex.android.im.model.OfflinePushExtInfo;
import chat.albemex.android.ui.message.game.DialogGameFragment;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;
import chat.albemex.android.ui.room.RoomPersonCardFragment;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.room.Seat;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

import java.util.List;

public class FamilyChatFragment extends TUIBaseChatFragment implements
        ChatPresenter.ChatPresenterListener,
        RoomActionListener,
        ChatProvider.ChatProviderCallback {

    /**
     * Created and given its listener in the constructor, so it exists before any view; initView
     * later hands it the group info and the chat view.
     */
    public final GroupChatPresenter presenter;
    public RoomPersonCardFragment personCardFragment;
    public DialogGiftFragment giftDialog;
    public DialogGameFragment gameDialog;
    public GiftAnimator giftAnimator;

    public FamilyInfo familyInfo;

    @Override
    public final ChatInfo getChatInfo() {
        // The cast assumes chatInfo is null or a GroupChatInfo; null passes through.
        return (GroupChatInfo) chatInfo;
    }

    /**
     * chatInfo is built only while it is still null, so later calls update familyInfo and the
     * notice but leave the group id, name and avatar as first set.
     */
    public final void setFamilyInfo(@NonNull FamilyInfo info) {
        if (chatInfo == null) {
            final var groupInfo = new GroupChatInfo();
            groupInfo.setId(info.conversationId);
            groupInfo.setChatName(info.name);
            groupInfo.setFaceUrl(info.avatarUrl);
            chatInfo = groupInfo;
        }
        familyInfo = info;
        // Before the view exists chatView is null; initView refreshes the notice itself once it
        // runs.
        if (chatView != null && chatView.getNoticeLayout() != null) {
            updateNotice(chatView.getNoticeLayout());
        }
    }

    @Override
    public final int getChatType() {
        return 1;
    }

    @Override
    public final ChatPresenter getPresenter() {
        return presenter;
    }

    public FamilyChatFragment() {
        super();
        presenter = new GroupChatPresenter(this);
        presenter.initListener();
    }

    @Override
    public final void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        presenter.setGroupInfo((GroupChatInfo) getChatInfo());
        chatView.setChatInfo(getChatInfo());
        var isShowDialog = false;
        // The isShowDialog argument shows the title bar and is also handed to the close listener;
        // without arguments it counts as false.
        if (getArguments() != null && getArguments().getBoolean("isShowDialog")) {
            isShowDialog = true;
        }
        titleBar.setVisibility(isShowDialog ? View.VISIBLE : View.GONE);
        chatView.viewLine.setVisibility(View.INVISIBLE);
        final var noticeLayout = chatView.getNoticeLayout();
        noticeLayout.setOnNoticeClickListener(new FamilyChatClickListener(this, 0));
        updateNotice(noticeLayout);
        final var inputLayout = getChatView().getInputLayout();
        inputLayout.replaceMoreInput(new FamilyChatClickListener(this, 1));
        titleBar.setOnLeftClickListener(new CloseClickListener(this, isShowDialog));

        presenter.setChatPresenterListener(this);
    }

    public final void updateNotice(@NonNull NoticeLayout noticeLayout) {
        // Hidden unless familyInfo exists, its wait count is positive and the user is admin or
        // owner. An admin with 3 waiting sees the count text, while an owner with 0 or a plain
        // member with 5 sees nothing.
        if (familyInfo == null || familyInfo.member_apply_wait_cnt <= 0 || !(familyInfo.iAmAdmin || familyInfo.iAmOwner)) {
            noticeLayout.setVisibility(View.GONE);
        } else {
            noticeLayout.getContent().setText(getString(chat.albemex.android.R.string.family_member_apply_wait_cnt, familyInfo.member_apply_wait_cnt));
            noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final V2TIMOfflinePushInfo createOfflinePushInfo(TUIMessageBean message, ChatInfo info) {
        return OfflinePushExtInfo.createOfflinePushInfo(message, info);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // initView only runs once chatInfo is a GroupChatInfo, for example after setFamilyInfo;
        // otherwise the base view is returned unchanged.
        if (!(chatInfo instanceof GroupChatInfo)) {
            return baseView;
        }
        initView();
        // A person card restored by the fragment manager comes back without its roomInfo field, so
        // it is reattached here.
        personCardFragment = (RoomPersonCardFragment) getChildFragmentManager().findFragmentByTag("RoomPersonCardFragment");
        if (personCardFragment != null) {
            personCardFragment.roomInfo = this;
        }

        return baseView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulled after release so the next playGift builds a new animator with the current
        // context.
        if (giftAnimator != null) {
            giftAnimator.release();
            giftAnimator = null;
        }
    }


    public final void onMemberChanged() {
    }

    public final void onUserJoined(UserData member) {
    }

    public final void onUserRemoved(UserData member) {
    }

    public final void onFamilyDismissed() {

    }

    public final void onRoomUpdated() {
    }

    public final void playGift(GiftMessageBean giftMessageBean, boolean allUser) {
        if (!isAdded() || chatView == null) {
            return;
        }
        if (!giftMessageBean.canPlay()) {
            return;
        }
        // The bean is marked played before the animation starts; canPlay above decides whether it
        // may play at all.
        giftMessageBean.setPlayed();
        if (giftAnimator == null) {
            // Created lazily on the first playable gift and reused until the view is destroyed.
            giftAnimator = new GiftAnimator(getContext());
        }

        giftAnimator.play(giftMessageBean.giftWrapper, allUser);
    }

    @Override
    public final void onMessageLoadCompleted(List messages, int type) {
    }

    @Override
    public final void onSendMessageSuccess(TUIMessageBean messageInfo) {
    }

    @Override
    public final void onMessageClicked(TUIMessageBean messageInfo) {
        if (messageInfo instanceof GiftMessageBean) {
            // A tapped gift message replays with allUser false, while onRecvNewMessage passes true
            // for newly received ones.
            playGift((GiftMessageBean) messageInfo, false);
        }
    }

    @Override
    public final void onRecvNewMessage(TUIMessageBean messageInfo) {
        if (messageInfo instanceof GiftMessageBean) {
            final var giftMessage = (GiftMessageBean) messageInfo;
            playGift(giftMessage, true);
        }
    }

    @Override
    public final void onUserIconClicked(TUIMessageBean messageInfo) {
        // Without familyInfo there is no family id for the card, so the tap is ignored.
        if (familyInfo == null) {
            return;
        }

        if (personCardFragment == null) {
            // One card instance is created on demand and reused for every later avatar tap.
            personCardFragment = new RoomPersonCardFragment();
            personCardFragment.roomInfo = this;
        }
        final var memberId = StringUtil.toInt(messageInfo.getSender());
        // The shared person card takes the family id.
        personCardFragment.familyId = familyInfo.id;
        personCardFragment.userId = memberId;
        personCardFragment.showSafely(getChildFragmentManager());
    }

    @Override
    public final void onUserIconLongClicked(TUIMessageBean messageInfo) {
        var memberId = messageInfo.getV2TIMMessage().getSender();
        var nickName = messageInfo.getV2TIMMessage().getNickName();
        // A long press adds the sender's nickname with its id to the input through addInputText.
        chatView.getInputLayout().addInputText(nickName, memberId);
    }

    public final void onSeatChanged(Seat seat, int action) {
    }

    public final void onGiftPlayed(int size, int in) {

    }

    @Override
    public final void setUserBubbleBackground(View container, TUIMessageBean message, UserData user) {
        // Whatever the user, the bubble uses chat_bubble_other_bg_light with the default padding
        // rect; the user is passed along to applyBubbleBackground.
        NinePatchBubbles.applyBubbleBackground(container, user, false, 0, R.drawable.chat_bubble_other_bg_light, (Rect) NinePatchBubbles.getDEFAULT_BUBBLE_PADDING_RECT());
    }

    /**
     * Ignored while familyInfo is null; otherwise the count is stored and the notice refreshed, so
     * setting 0 hides the bar.
     */
    public final void setApplyWaitCount(int applyWaitCount) {
        if (familyInfo != null) {
            familyInfo.member_apply_wait_cnt = applyWaitCount;
            if (chatView != null) {
                updateNotice(chatView.getNoticeLayout());
            }
        }
    }
}
