// Stand-in for TUIKit's TUIChat (not served): a chat screen built in code: title bar, the app's custom
// strip, a notice, the message list and the input bar.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.List;

public class ChatView extends LinearLayout {
    public final View viewLine;
    public final ChatPresenter.TypingListener mTypingListener;
    private final TitleBarLayout titleBar;
    private final FrameLayout customView;
    private final NoticeLayout noticeLayout;
    private final MessageRecyclerView messageRecyclerView;
    private final MessageAdapter adapter = new MessageAdapter();
    private final InputView inputView;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private TUIBaseChatFragment fragment;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewLine = new View(context);
        viewLine.setBackgroundColor(Color.LTGRAY);
        addView(viewLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        customView = new FrameLayout(context);
        customView.setVisibility(GONE);
        addView(customView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noticeLayout = new NoticeLayout(context);
        addView(noticeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageRecyclerView = new MessageRecyclerView(context);
        messageRecyclerView.setAdapter(adapter);
        addView(messageRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        inputView = new InputView(context);
        addView(inputView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTypingListener = typing -> titleBar.getOnlineTitle().setText(typing ? "typing..." : "");
        inputView.setMessageHandler(new InputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean msg) {
                ChatView.this.sendMessage(msg, false);
            }

            @Override
            public void sendMessages(List<TUIMessageBean> messages) {
                for (TUIMessageBean msg : messages) {
                    ChatView.this.sendMessage(msg, false);
                }
            }

            @Override
            public void scrollToEnd() {
                ChatView.this.scrollToEnd();
            }
        });
    }

    /** Row clicks and bubbles go to the chat fragment. */
    public void setChatFragment(TUIBaseChatFragment chatFragment) {
        fragment = chatFragment;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, TUIMessageBean messageBean) {
                fragment.onMessageClicked(messageBean);
            }

            @Override
            public void onUserIconClick(View view, TUIMessageBean messageBean) {
                fragment.onUserIconClicked(messageBean);
            }

            @Override
            public void onUserIconLongClick(View view, TUIMessageBean messageBean) {
                fragment.onUserIconLongClicked(messageBean);
            }

            @Override
            public void onCpInviteClick(View view, TUIMessageBean messageBean) {
                fragment.onCpInviteClick2(view, messageBean);
            }

            @Override
            public void onAddFriendClick(TUIMessageBean messageBean) {
                fragment.onAddFriendClick(messageBean);
            }

            @Override
            public boolean onBubbleBackground(View bubble, TUIMessageBean messageBean) {
                // Own messages wear the user's own bubble; until the sender is known the default one stays.
                UserData sender = messageBean.isSelf() ? UserManager.getUserInfo() : adapter.getUserInfo();
                if (sender == null) {
                    return false;
                }
                fragment.setUserBubbleBackground(bubble, messageBean, sender);
                return true;
            }
        });
    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public FrameLayout getCustomView() {
        return customView;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public InputView getInputLayout() {
        return inputView;
    }

    public void setChatName(String chatName) {
        titleBar.setTitle(chatName);
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageListAdapter(adapter);
        if (isAttachedToWindow()) {
            presenter.initListener();
        }
    }

    /** Titles the chat and loads its messages, opening at the chat's locate message if it has one. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        setChatName(TextUtils.isEmpty(info.getChatName()) ? info.getId() : info.getChatName());
        if (presenter != null) {
            presenter.loadMessage(this::scrollToLocateMessage);
        }
    }

    private void scrollToLocateMessage() {
        TUIMessageBean locate = chatInfo.getLocateMessage();
        if (locate != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (TextUtils.equals(adapter.getItem(i).getId(), locate.getId())) {
                    messageRecyclerView.scrollToPosition(i);
                    return;
                }
            }
        }
        scrollToEnd();
    }

    /**
     * The retry flag is ignored in this stub, so a resend goes through the same path as a first
     * send; in TUIKit it marks the resend of a message that failed.
     */
    public void sendMessage(TUIMessageBean msg, boolean retry) {
        if (presenter == null || msg == null) {
            return;
        }
        V2TIMOfflinePushInfo pushInfo = fragment != null ? fragment.createOfflinePushInfo(msg, chatInfo) : null;
        presenter.sendMessage(msg, pushInfo);
        scrollToEnd();
    }

    public void sendReplyMessage(TUIMessageBean msg, boolean retry) {
        sendMessage(msg, retry);
    }

    public void scrollToEnd() {
        messageRecyclerView.scrollToEnd();
    }

    /** The screen left view: the text field gives up focus. */
    public void stop() {
        inputView.clearFocus();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.initListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.removeListener();
        }
    }
}
