package app.dialog.actions;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast when run; posted to the main thread by CommonUtils.showToastOnMain.
 */
public class ToastTask implements Runnable {

    private final Context context;
    private final String message;
    private final int duration;

    public ToastTask(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, duration).show();
    }
}
