// Stand-in for TUIKit's conversation mark plugin (not served): its log lines.
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util;

import android.util.Log;

public class ConversationMarkLog {
    private static final String PREFIX = "ConversationMark-";

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
