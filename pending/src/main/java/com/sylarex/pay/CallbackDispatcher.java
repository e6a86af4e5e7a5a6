package com.sylarex.pay;

import app.callback.ResponseDispatcher;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

import dispatch.DispatcherHolder;
import dispatch.MainDispatcherHolder;

/**
 * Forwards each response together with the wrapped callback to a_2.g, with kind choosing which
 * task gets it.
 */
public final class CallbackDispatcher implements AlbeMexCallback {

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
    public final void onResponse(AlbeMexResponse response) {
        switch (kind) {
            // Kind 0 forwards only successful responses; failures never reach callback.
            case 0:
                if (response.isSuccess()) {
                    kotlinx.coroutines.a_2.g(MainDispatcherHolder.scope,
                        DispatcherHolder.dispatcher,
                        null,
                        new GoogleBillingHelper$fetchActivateVipConfig$1$1(
                            callback, response, null),
                        2);
                }
                break;
            // Every other kind forwards all responses, and callback must be a ResponseDispatcher,
            // otherwise the cast throws ClassCastException.
            default:
                kotlinx.coroutines.a_2.g(MainDispatcherHolder.scope,
                    DispatcherHolder.dispatcher,
                    null,
                    new GoogleBillingHelper$fetchRechargeList$1$1(
                        (ResponseDispatcher) callback, response, null),
                    2);
                break;
        }
    }
}
