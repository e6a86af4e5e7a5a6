// Stand-in for Tencent COS's COSXMLTask (SDK not served).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * A transfer running on its own thread; its outcome reaches the result listener on that thread, also
 * when the listener is set after the end.
 */
public class COSXMLTask {
    private final CosXmlRequest request;
    private CosXmlResultListener listener;
    private boolean done;
    private boolean cancelled;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLTask(CosXmlRequest request) {
        this.request = request;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
            if (!done) {
                return;
            }
        }
        deliver(listener);
    }

    /** Cancels the transfer: its outcome no longer reaches the listener. */
    public synchronized void cancel() {
        cancelled = true;
    }

    void finish(CosXmlResult result, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        CosXmlResultListener target;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            this.result = result;
            this.clientException = clientException;
            this.serviceException = serviceException;
            this.done = true;
            target = listener;
        }
        if (target != null) {
            deliver(target);
        }
    }

    private void deliver(CosXmlResultListener target) {
        if (result != null) {
            target.onSuccess(request, result);
        } else {
            target.onFail(request, clientException, serviceException);
        }
    }
}
