/*
 * Captures an activity's window as a bitmap, blurs it off the main thread and then opens the
 * incoming quick chat screen. The steps follow AsyncTask's order. onPreExecute grabs the decor
 * view's drawing on the UI thread. doInBackground halves the bitmap, blurs it with RenderScript
 * and stores it in BlurManager's shared cache. onPostExecute frees the drawing cache, starts the
 * screen with the activity and QuickChat taken from the callback, and sets the manager back to
 * READY.
 */
package chat.albemex.android.common.blur;

import app.callback.MultiplexCallback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import chat.albemex.android.im.model.room.QuickChat;
import chat.albemex.android.ui.voice.QuickChatIncomingActivity;

public final class BlurTask extends AsyncTask<Void, Void, Void> {
    public Activity activity;
    public View decorView;
    public Bitmap blurredBitmap;
    public final BlurManager manager;
    public final MultiplexCallback callback;

    public BlurTask(BlurManager blurManager, Activity activity, MultiplexCallback callback) {
        this.manager = blurManager;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public final Void doInBackground(Void... ignore) {
        // This stays null when the decor view had no size in onPreExecute, and then no blur or
        // cache write happens.
        Bitmap bitmap = blurredBitmap;
        if (bitmap != null) {
            Activity ctx = activity;
            // Halving cuts the pixel count to a quarter before blurring, for example 1080x2340
            // becomes 540x1170.
            int shrunkWidth = bitmap.getWidth() / 2;
            int shrunkHeight = bitmap.getHeight() / 2;
            bitmap = Bitmap.createScaledBitmap(bitmap, shrunkWidth, shrunkHeight, false);

            RenderScript rs = RenderScript.create(ctx);
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());

            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // The radius acts on the half-size bitmap, so on screen the blur spreads about twice
            // as far.
            script.setRadius(20);
            script.setInput(input);
            script.forEach(output);

            // The blurred pixels go back into the scaled bitmap, and that bitmap is the one
            // cached.
            output.copyTo(bitmap);
            // The allocations, script and context hold native memory, which is freed here once the
            // result has been copied out.
            input.destroy();
            output.destroy();
            script.destroy();
            rs.destroy();
            // Because the cache holds one entry, this replaces any earlier blurred background.
            BlurManager.cache.put("KEY_CACHE_BLURRED_BACKGROUND_IMAGE", bitmap);
        }
        return null;
    }


    @Override
    public final void onPostExecute(Void ignore) {
        super.onPostExecute(ignore);
        // The reference is cleared so the finished task does not keep the activity alive.
        activity = null;

        // This is safe only now, after doInBackground has made its own scaled copy of the captured
        // bitmap.
        decorView.destroyDrawingCache();
        decorView.setDrawingCacheEnabled(false);

        // Opens the incoming quick chat screen without a transition animation
        Activity host = (Activity) callback.getFirst();
        Intent intent = new Intent(host, QuickChatIncomingActivity.class);
        intent.putExtra("data", (QuickChat) callback.getSecond());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        host.startActivity(intent);

        // The screen launch still happens when no blur was produced, and only this line lets
        // BlurManager start another task.
        manager.state = BlurBehind$State.READY;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // This runs on the UI thread, which view drawing requires, before doInBackground starts.
        decorView = activity.getWindow().getDecorView();
        int width = decorView.getWidth();
        int height = decorView.getHeight();
        if (width > 0 && height > 0) {
            decorView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            decorView.setDrawingCacheEnabled(true);
            decorView.buildDrawingCache();
            blurredBitmap = decorView.getDrawingCache();
            // When getDrawingCache gives null, the view is drawn by hand into a new full-size
            // ARGB_8888 bitmap.
            if (blurredBitmap == null) {
                blurredBitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(blurredBitmap);
                decorView.draw(canvas);
            }
        }
    }
}
