// Stand-in for TUIKit's TUIChat (not served): the chat fragment the app's chat screens extend; it shows a
// ChatView and passes row clicks to the overridable handlers below.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.albemex.sdk.model.UserData;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class TUIBaseChatFragment extends BaseFragment {
    protected ViewGroup baseView;
    protected ChatView chatView;
    protected ChatInfo chatInfo;
    protected TitleBarLayout titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        chatView = new ChatView(inflater.getContext());
        chatView.setChatFragment(this);
        root.addView(chatView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseView = root;
        return root;
    }

    /** Subclasses call this once the view exists, then hand the chat view its presenter and chat info. */
    public void initView() {
        titleBar = chatView.getTitleBar();
        titleBar.setOnLeftClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    public ChatView getChatView() {
        return chatView;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public ChatPresenter getPresenter() {
        return null;
    }

    public int getChatType() {
        return chatInfo != null ? chatInfo.getType() : ChatInfo.TYPE_C2C;
    }

    public void onMessageClicked(TUIMessageBean msg) {}

    public void onUserIconClicked(TUIMessageBean msg) {}

    public void onUserIconLongClicked(TUIMessageBean msg) {}

    public void onCpInviteClick2(View view, TUIMessageBean msg) {}

    public void onAddFriendClick(TUIMessageBean msg) {}

    /** user is the chat partner as the app knows them, null for one's own messages. */
    public void setUserBubbleBackground(View view, TUIMessageBean msg, UserData user) {
        MessageContentHolder.setDefaultBubble(view, msg.isSelf());
    }

    /** The push shown when the message reaches an offline receiver; none by default. */
    public V2TIMOfflinePushInfo createOfflinePushInfo(TUIMessageBean msg, ChatInfo chatInfo) {
        return null;
    }
}
