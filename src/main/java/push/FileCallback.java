package push;

import com.tencent.imsdk.v2.V2TIMCallback;

import logsetup.FileUtils;

/**
 * Result of telling the IM service that the app went to the background (kind 18) or came back to
 * the foreground (kind 19); the outcome goes to the app log.
 */
public final class FileCallback implements V2TIMCallback {
    public final int kind;

    public FileCallback(int kind) {
        this.kind = kind;
    }

    private String action() {
        switch (kind) {
            case 18:
                return "doBackground";
            case 19:
                return "doForeground";
            default:
                throw new IllegalStateException("Unknown push callback kind " + kind);
        }
    }

    @Override
    public final void onSuccess() {
        FileUtils.i("offline push " + action() + " success");
    }

    @Override
    public final void onError(int code, String desc) {
        FileUtils.e("offline push " + action() + " failed, code: " + code + ", desc: " + desc);
    }
}
