/*
 * Message bean that ignores the incoming message in onProcessMessage and always returns an empty
 * display string.
 */
package chat.albemex.android.ui.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class HeadUIMessageBean extends TUIMessageBean {

    @Override
    public final void onProcessMessage(V2TIMMessage message) {
    }

    @Override
    public final String onGetDisplayString() {
        return "";
    }
}
