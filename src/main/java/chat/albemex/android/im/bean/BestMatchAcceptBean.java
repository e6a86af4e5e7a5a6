/*
 * Wraps a best-match accept payload built elsewhere. The IM message is not parsed, and the display
 * text is the generic system message label.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.room.BestMatchAccept;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class BestMatchAcceptBean extends TUIMessageBean {

    /**
     * Public and mutable; the constructor sets it.
     */
    public BestMatchAccept data;

    public BestMatchAcceptBean(BestMatchAccept data){
        this.data = data;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }
}
