// Stand-in for TUIKit's TUIConversation (not served): clicks and changes of conversation rows.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface OnConversationAdapterListener {
    void onConversationChanged(List<ConversationInfo> conversationInfoList);

    void onItemClick(View view, int position, ConversationInfo conversationInfo);

    void onItemLongClick(View view, ConversationInfo conversationInfo);
}
