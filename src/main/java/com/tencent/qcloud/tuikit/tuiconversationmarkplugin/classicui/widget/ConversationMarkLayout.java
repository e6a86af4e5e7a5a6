/*
 * Shows a conversation list limited to one mark type. It inflates the shared conversation layout
 * and takes a ConversationMarkPresenter through setPresenter, then builds and loads the list in
 * setupConversationList. The other actions pass a ConversationInfo on to the presenter and do
 * nothing while no presenter is set. setPresenter has to run before setupConversationList, because
 * the adapter's group name comes from the presenter's mark type.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.IConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.presenter.ConversationMarkPresenter;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util.ConversationMarkUtils;

public class ConversationMarkLayout extends RelativeLayout implements IConversationLayout {
    private ConversationListLayout listLayout;
    private ConversationMarkPresenter presenter;

    public ConversationMarkLayout(Context context) {
        super(context);
        initView();
    }

    public ConversationMarkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ConversationMarkLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Every constructor runs this, so listLayout is in place before setPresenter or any list call
     * can reach it.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.conversation_layout, this);
        listLayout = findViewById(R.id.conversation_list);
    }

    /**
     * Makes a new adapter with folded styling off and a group name built from the mark type. The
     * same adapter goes to both the list layout and the presenter, and then regular and marked
     * conversations are loaded, in that order.
     */
    public void setupConversationList() {
        ConversationListAdapter adapter = new ConversationListAdapter();
        adapter.setShowFoldedStyle(false);
        adapter.setConversationGroupName(ConversationMarkUtils.getMarkGroupName(presenter.getMarkType()));
        listLayout.setAdapter(adapter);
        if (presenter != null) {
            presenter.setAdapter(adapter);
        }
        listLayout.loadConversation();
        listLayout.loadMarkedConversation();
    }

    /**
     * Calls the list layout directly, without the presenter check that the other actions use.
     */
    public void reloadConversation() {
        listLayout.reLoadConversation();
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.clearConversationMessage(conversation);
        }
    }

    /**
     * Sends false to the presenter, so the fold entry's unread state is cleared; the fragment does
     * this before it opens the folded list.
     */
    public void clearUnreadStatusOfFoldItem() {
        if (presenter != null) {
            presenter.setUnreadStatusOfFoldItem(false);
        }
    }

    public void deleteConversation(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.deleteConversation(conversation);
        }
    }

    public void hideFoldedItem(boolean hide) {
        if (presenter != null) {
            presenter.hideFoldItem(hide);
        }
    }

    /**
     * Always passes true, so this path can only hide a conversation and never unhide one.
     */
    public void markConversationHidden(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.markConversationHidden(conversation, true);
        }
    }

    public void markConversationUnread(ConversationInfo conversation, boolean isUnread) {
        if (presenter != null) {
            presenter.markConversationUnreadAndCleanUnreadCount(conversation, isUnread);
        }
    }

    public void setConversationTop(ConversationInfo conversation, IUIKitCallback callBack) {
        if (presenter != null) {
            presenter.setConversationTop(conversation, callBack);
        }
    }

    @Override
    public ConversationListLayout getConversationList() {
        return listLayout;
    }

    @Override
    public void setParentLayout(Object parent) {}

    /**
     * Stores the presenter and also gives it to the list layout, which initView has already looked
     * up by the time this runs.
     */
    public void setPresenter(ConversationMarkPresenter presenter) {
        this.presenter = presenter;
        if (listLayout != null) {
            listLayout.setPresenter(presenter);
        }
    }

    /**
     * Always returns null, so callers must cope with having no title bar.
     */
    @Override
    public TitleBarLayout getTitleBar() {
        return null;
    }
}
