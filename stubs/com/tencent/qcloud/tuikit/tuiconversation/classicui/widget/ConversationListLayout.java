// Stand-in for TUIKit's TUIConversation (not served): the vertical list of conversation rows.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationListLayout extends RecyclerView {
    private ConversationPresenter presenter;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        super.setAdapter(adapter);
        if (presenter != null) {
            presenter.setAdapter(adapter);
        }
    }

    @Override
    public ConversationListAdapter getAdapter() {
        Adapter<?> adapter = super.getAdapter();
        return adapter instanceof ConversationListAdapter ? (ConversationListAdapter) adapter : null;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        if (getAdapter() != null) {
            getAdapter().setOnConversationAdapterListener(listener);
        }
    }

    public void loadConversation() {
        presenter.reLoadConversation();
    }

    /** The list of a mark group: its presenter already loads only the marked conversations. */
    public void loadMarkedConversation() {
        presenter.reLoadConversation();
    }

    public void reLoadConversation() {
        presenter.reLoadConversation();
    }
}
