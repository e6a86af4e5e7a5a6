/*
 * Wraps an AlbeMexCallback and turns each response into a coroutine launched in
 * MainDispatcherHolder.scope on DispatcherHolder.dispatcher. kind picks the follow-up: 0 runs
 * fetchActivateVipConfig, and only for successful responses; every other kind runs
 * fetchRechargeList whatever the outcome.
 */
package com.sylarex.pay;

import app.callback.ResponseDispatcher;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

import dispatch.DispatcherHolder;
import dispatch.MainDispatcherHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackDispatcher<T> implements AlbeMexCallback<T> {

    public final AlbeMexCallback callback;

    /**
     * 区分回调处理的类型
     */
    public final int kind;

    public CallbackDispatcher(int kind, AlbeMexCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(AlbeMexResponse<T> response) {
        // For kind 0, a failed response launches nothing, so the wrapped callback gets no call
        // from here.
        switch (kind) {
            case 0:
                if (response.isSuccess()) {
                    BuildersKt.launch(MainDispatcherHolder.scope,
                        DispatcherHolder.dispatcher,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> ActivateVipConfigKt.fetchActivateVipConfig(
                            callback, (AlbeMexResponse) response, continuation));
                }
                break;
            default:
                // The wrapped callback is cast to ResponseDispatcher inside the coroutine, so any
                // other callback type fails with ClassCastException there.
                BuildersKt.launch(MainDispatcherHolder.scope,
                    DispatcherHolder.dispatcher,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> RechargeListKt.fetchRechargeList(
                        (ResponseDispatcher) callback, (AlbeMexResponse) response, continuation));
                break;
        }
    }
}
