/*
 * Delivers a response fixed at construction to a callback when run. Running the same instance
 * again repeats the same delivery call with the same response.
 */
package com.albemex.sdk;

import com.albemex.sdk.model.AlbeMexResponse;

public final class CallbackRunnable implements Runnable {

    /** 0 = AlbeMexUserService.deliverRegisterResponse, otherwise AlbeMexUserService.deliverResponse */
    public final int taskType;

    public final AlbeMexCallback callback;

    public final AlbeMexResponse response;

    public CallbackRunnable(int taskType, AlbeMexCallback callback, AlbeMexResponse response) {
        this.taskType = taskType;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AlbeMexUserService.deliverRegisterResponse(this.callback, this.response);
                break;
            // Any taskType other than 0, including negatives, takes the plain deliverResponse
            // path.
            default:
                AlbeMexUserService.deliverResponse(this.callback, this.response);
                break;
        }
    }
}
