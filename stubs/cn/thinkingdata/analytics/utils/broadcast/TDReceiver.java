// Stand-in for ThinkingData's TDReceiver (SDK not served): the type of the SDK's broadcast receivers.
package cn.thinkingdata.analytics.utils.broadcast;

import android.content.BroadcastReceiver;

public abstract class TDReceiver extends BroadcastReceiver {
}
