// Stand-in for ThinkingData's ProcessUtil (SDK not served): the name of the current process.
package cn.thinkingdata.core.utils;

import android.app.Application;
import android.content.Context;

public final class ProcessUtil {
    private ProcessUtil() {
    }

    public static String getCurrentProcessName(Context context) {
        return Application.getProcessName();
    }
}
