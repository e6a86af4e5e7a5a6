/*
 * Adapts a stored context into an AlbeMexCallback: the constructor used fixes taskType, and
 * onResponse passes the incoming response on together with that context.
 */
package com.albemex.sdk;

import com.albemex.sdk.model.AlbeMexResponse;

public final class AlbeMexResponseForwarder implements AlbeMexCallback {

    public final int taskType;
    public final AlbeMexCallback callback;
    public final Object extra;

    public AlbeMexResponseForwarder(AlbeMexCallback callback, AlbeMexResponse response) {
        this.taskType = 1;
        this.callback = callback;
        this.extra = response;
    }

    /**
     * Mode 0 keeps the manager in extra, and onResponse hands the manager, the callback and the
     * response to logUserApnsToken.
     */
    public AlbeMexResponseForwarder(AlbeMexManager.AlbeMexManagerImp print, AlbeMexCallback callback) {
        this.taskType = 0;
        this.extra = print;
        this.callback = callback;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (this.taskType) {
            case 0:
                AlbeMexManager.AlbeMexManagerImp.logUserApnsToken((AlbeMexManager.AlbeMexManagerImp) this.extra,
                        this.callback, response);
                break;
            default:
                // Mode 1 passes the response captured at construction and then the one just
                // received, in that order.
                AlbeMexUserService.handleAuthZipUpload(this.callback,
                        (AlbeMexResponse) this.extra, response);
                break;
        }
    }
}
