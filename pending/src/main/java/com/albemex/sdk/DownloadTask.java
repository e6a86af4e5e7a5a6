/*
 * Runs one of four deferred jobs chosen by taskType, reusing the same generic fields with a
 * different meaning in each. The jobs are a gift send, an upload attempt with retry, a completion
 * or failure report to a listener, and a logged download failure forwarded onward. The second
 * constructor builds only the listener report and fixes taskType at 2.
 */
package com.albemex.sdk;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.callbacks.z_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.albemex.sdk.request.AlbeMexRequest;

import e6.j;
import e6.r_2;

import app.task.i;

import mk.a_2;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

public final class DownloadTask implements Runnable {

    /** Selects which work {@link #run()} does. */
    public final int taskType;

    public final Object service;

    public final Object request;

    /**
     * Besides the gift panel type, this int carries the attempt count in type 1 and the result or
     * failure code in the other branches.
     */
    public final int giftPanelType;

    public final Object callback;

    public DownloadTask(Object service, Object request, int giftPanelType, Object callback, int taskType) {
        this.taskType = taskType;
        this.service = service;
        this.request = request;
        this.giftPanelType = giftPanelType;
        this.callback = callback;
    }

    /**
     * The result goes into request and the message into callback, so case 2 reads them back from
     * those fields.
     */
    public DownloadTask(m.b_2 listener, int code, String result, String message) {
        this.taskType = 2;
        this.service = listener;
        this.giftPanelType = code;
        this.request = result;
        this.callback = message;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AlbeMexUserService.runSendGift(
                        (AlbeMexUserService) this.service,
                        (AlbeMexRequest.BaseReq) this.request,
                        this.giftPanelType,
                        (AlbeMexCallback) this.callback);
                return;
            case 1: {
                // Cleans up the store, then uploads when online or reschedules otherwise.
                r_2 context = (r_2) this.request;
                int attempt = this.giftPanelType;
                Runnable done = (Runnable) this.callback;
                i uploader = (i) this.service;
                m6.b_2 guard = uploader.f;
                try {
                    l6.d_2 eventStore = uploader.c;
                    k6.e_2 cleanUp = new k6.e_2(eventStore, 0);
                    ((l6.i) guard).f(cleanUp);
                    // Only a non-null, connected active network triggers the immediate upload.
                    // Without one, the unchanged attempt number goes to a rescheduling job.
                    NetworkInfo ni = ((ConnectivityManager) uploader.a.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    if (ni != null && ni.isConnected()) {
                        uploader.a((j) context, attempt);
                    } else {
                        z_2 reschedule = new z_2(attempt, uploader, (j) context);
                        ((l6.i) guard).f(reschedule);
                    }
                } catch (SynchronizationException e) {
                    k6.c_2 scheduler = uploader.d;
                    // The retry is scheduled with the next attempt number; for example, attempt 2
                    // throwing here is passed on as 3.
                    attempt++;
                    scheduler.a(context, attempt, false);
                } finally {
                    // Runs whether the upload went ahead, was rescheduled or threw
                    // SynchronizationException, so the completion hook is not skipped.
                    done.run();
                }
                return;
            }
            case 2: {
                m.b_2 listener = (m.b_2) this.service;
                // A null listener makes this a no-op. Code 0 reports success with the result, and
                // any other code reports failure with the message.
                if (listener != null) {
                    int code = this.giftPanelType;
                    if (code == 0) {
                        listener.onCompleted((String) this.request);
                    } else {
                        listener.onFailure(code, (String) this.callback);
                    }
                }
                return;
            }
            // Every taskType outside 0 to 2 lands here, with service holding the error text and
            // request the object the failure is forwarded to.
            default: {
                String errDesc = (String) this.service;
                LogUtils.file("RealSudGamePackageManager", "onDownloadFailure error:" + errDesc);
                SudLogger.d(zk.d_2.d, "onDownloadFailure error:" + errDesc);
                ((a_2) this.request).c(
                        this.giftPanelType, errDesc, (p.c_2) this.callback);
                return;
            }
        }
    }
}
