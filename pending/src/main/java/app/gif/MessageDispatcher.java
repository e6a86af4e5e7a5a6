/*
 * Routes main-thread handler messages for one of two owners, chosen by kind. For a GifFrameLoader,
 * what 1 shows a ready frame and what 2 clears a finished target through the request manager. For
 * a messenger IPC client, arg1 is a request id. That id is looked up and removed from the client's
 * pending table under the client's lock, and the request is then completed with the reply bundle,
 * or failed when the reply is marked unsupported.
 */
package app.gif;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;

import z6.j;

public final class MessageDispatcher implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public MessageDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 drives the GIF frame loader; any other kind handles messenger IPC responses.
    @Override
    public boolean handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                boolean isFrameLoaded = true;
                int msgWhat = msg.what;
                GifFrameLoader that = (GifFrameLoader) owner;
                if (msgWhat == 1) {
                    that.onFrameReady((GifFrameTarget) msg.obj);
                } else {
                    isFrameLoaded = false;
                    if (msgWhat == 2) {
                        GifFrameTarget target = (GifFrameTarget) msg.obj;
                        that.requestManager.d(target);
                    }
                }

                // Returning false for what 2 and unknown codes passes the message on to the
                // Handler's own handleMessage.
                return isFrameLoaded;
            }

            default: {
                // IPC replies carry the request id in arg1, not in what.
                int what = msg.arg1;
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    android.support.v4.media.a_2.z(what, "Received response to request: ", "MessengerIpcClient");
                }
                z6.i messengerIpcClient = (z6.i) owner;
                j request;
                synchronized (messengerIpcClient) {
                    request = (j) messengerIpcClient.f.get(what);
                    if (request == null) {
                        Log.w("MessengerIpcClient", "Received response for unknown request: " + what);
                        // An unknown or already answered id is logged and consumed, so a duplicate
                        // reply is ignored.
                        return true;
                    }

                    messengerIpcClient.f.remove(what);
                    messengerIpcClient.c();
                }

                // The request is completed outside the synchronized block, so its callbacks do not
                // run while the client is locked.
                Bundle data = msg.getData();
                if (data.getBoolean("unsupported", false)) {
                    request.c(new zzt("Not supported by GmsCore", null));
                } else {
                    request.a(data);
                }

                return true;
            }
        }
    }
}
