// Stand-in for TUIKit's TUIConversation (not served): a screen part that holds a conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

public interface IConversationLayout {
    ConversationListLayout getConversationList();

    void setParentLayout(Object parent);

    TitleBarLayout getTitleBar();
}
