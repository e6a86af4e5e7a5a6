/*
 * Defers a call to InputView$13.onListReady with a fixed InputView$13 and list, so that the call
 * can be posted as a Runnable and run later.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import java.util.ArrayList;
import java.util.List;

public final /* synthetic */ class InputViewListRunnable implements Runnable {

    public final /* synthetic */ InputView$13 inputView;
    public final /* synthetic */ List items;

    public /* synthetic */ InputViewListRunnable(InputView$13 inputView, ArrayList arrayList) {
        this.inputView = inputView;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        // The cast back to ArrayList cannot fail, because the constructor accepts only an
        // ArrayList.
        ArrayList arrayList = (ArrayList) this.items;
        InputView$13.onListReady(this.inputView, arrayList);
    }
}
