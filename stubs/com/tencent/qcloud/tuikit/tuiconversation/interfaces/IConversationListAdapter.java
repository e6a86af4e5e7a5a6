// Stand-in for TUIKit's TUIConversation (not served): what the conversation presenter tells a list adapter.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface IConversationListAdapter {
    void onDataSourceChanged(List<ConversationInfo> dataSource);

    /** isLoading false: a load has finished. */
    void onLoadingStateChanged(boolean isLoading);

    void onConversationChanged(List<ConversationInfo> dataSource);

    ConversationInfo getItem(int position);

    default void onViewNeedRefresh() {
        if (this instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter<?>) this).notifyDataSetChanged();
        }
    }
}
