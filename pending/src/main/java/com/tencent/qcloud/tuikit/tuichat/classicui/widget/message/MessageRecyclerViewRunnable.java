/*
 * Wraps a deferred call on a message for the recycler view code. Action 0 passes a sound message
 * to onSoundMessage on MessageRecyclerView$11, and any other action runs onPostedMessageTask on
 * MessageRecyclerView.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;

public final /* synthetic */ class MessageRecyclerViewRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ Object recyclerView;
    public final /* synthetic */ TUIMessageBean messageBean;

    public /* synthetic */ MessageRecyclerViewRunnable(Object obj, TUIMessageBean tUIMessageBean, int i) {
        this.action = i;
        this.recyclerView = obj;
        this.messageBean = tUIMessageBean;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Action 0 needs a MessageRecyclerView$11 target and a SoundMessageBean message.
                // If either cast fails, run throws ClassCastException.
                MessageRecyclerView$11.onSoundMessage((MessageRecyclerView$11) this.recyclerView, (SoundMessageBean) this.messageBean);
                return;
            default:
                MessageRecyclerView.onPostedMessageTask((MessageRecyclerView) this.recyclerView, this.messageBean);
                return;
        }
    }
}
