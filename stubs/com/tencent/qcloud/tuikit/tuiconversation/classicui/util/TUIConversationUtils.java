// Stand-in for TUIKit's TUIConversation (not served): opens the app's chat screen for a conversation.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    /** The app's one-to-one chat screen; it reads the peer from the "target_id" extra. */
    private static final String C2C_CHAT_ACTIVITY = "chat.albemex.android.ui.message.AlbeMexChatActivity";

    public static void startChatActivity(ConversationInfo conversationInfo) {
        if (conversationInfo.isGroup()) {
            // Group chats open from the app's own family pages.
            Log.w("TUIConversationUtils", "no chat screen for group " + conversationInfo.getId());
            return;
        }
        Context context = TUILogin.getAppContext();
        Intent intent = new Intent();
        intent.setClassName(context, C2C_CHAT_ACTIVITY);
        intent.putExtra("target_id", conversationInfo.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
