/*
 * Adapts InputView's two activity-result handlers to ActivityResultCallback, choosing one by a
 * kind code that is set at construction.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final /* synthetic */ class InputViewResultCallback implements ActivityResultCallback {
    public final /* synthetic */ int kind;
    public final /* synthetic */ InputView inputView;

    public /* synthetic */ InputViewResultCallback(InputView inputView, int i) {
        this.kind = i;
        this.inputView = inputView;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 goes to onFirstActivityResult, and every other value goes to
        // onSecondActivityResult. The result is cast to ActivityResult, so a launcher whose
        // contract yields another type would throw ClassCastException here.
        switch (this.kind) {
            case 0:
                InputView.onFirstActivityResult(this.inputView, (ActivityResult) obj);
                return;
            default:
                InputView.onSecondActivityResult(this.inputView, (ActivityResult) obj);
                return;
        }
    }
}
