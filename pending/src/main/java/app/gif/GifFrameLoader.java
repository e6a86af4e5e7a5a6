/*
 * Drives GIF animation. It asks Glide to decode the decoder's next frame into a GifFrameTarget,
 * which waits for that frame's delay; the frame then becomes current and every registered
 * GifDrawable is invalidated. A main-looper handler fed by MessageDispatcher carries both kinds of
 * message: "frame ready" (what 1) and "clear this target" (what 2). loadNextFrame and onFrameReady
 * call each other in a loop while started. isLoadingFrame keeps at most one decode in flight, and
 * a frame that finishes while stopped is parked in pendingFrame.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.l_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.ArrayList;

import r3.n_2;

import v2.k;

import util.tasks.j;

public final class GifFrameLoader {

    public final u2.d_2 decoder;
    public final Handler handler;
    public boolean isDestroyed;
    public boolean isStarted;
    /**
     * Set when a decode is requested and cleared at the start of onFrameReady; while set,
     * loadNextFrame will not start another request.
     */
    public boolean isLoadingFrame;
    /**
     * GifDrawables to notify of each new frame; onFrameReady walks the list from the end to the
     * start.
     */
    public final ArrayList drawables;
    public final l_2 requestManager;
    public final y2.a_2 bitmapPool;
    public com.bumptech.glide.i requestBuilder;

    public GifFrameTarget currentFrame;
    public GifFrameTarget nextFrame;
    /**
     * A frame that arrived while stopped; the next loadNextFrame shows it at once instead of
     * decoding again.
     */
    public GifFrameTarget pendingFrame;

    /**
     * Given back to the bitmap pool and set to null once the first decoded frame becomes current.
     */
    public Bitmap firstFrame;

    public int bitmapSize;
    public int frameWidth;
    public int frameHeight;

    public GifFrameLoader(com.bumptech.glide.b_2 glide, u2.d_2 decoder, int width, int height, Bitmap firstFrame) {
        d3.c_2 transformation = d3.c_2.b;
        y2.a_2 bitmapPool = glide.b;
        Context context = glide.d.getBaseContext();
        l_2 requestManager = com.bumptech.glide.b_2.e(context);
        com.bumptech.glide.i requestBuilder = com.bumptech.glide.b_2.e(context).b();

        n3.g options = (n3.g)
                (
                    (n3.g)
                        (
                            (n3.g) new n3.g().g(j.c)
                        )
                        .y()
                )
                        .t(true);

        requestBuilder = requestBuilder.a(
                options.k(width, height)
        );

        drawables = new ArrayList();

        this.requestManager = requestManager;
        // Because the handler runs on the main looper, frame swaps and target clearing run on the
        // UI thread wherever Glide delivers the bitmap.
        this.handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(this, 0));
        this.bitmapPool = bitmapPool;
        this.requestBuilder = requestBuilder;

        this.decoder = decoder;

        // The initial transformation and first frame go through the same path
        // GifBitmapTransformation uses later.
        setFrameTransformation(transformation, firstFrame);
    }

    public void setFrameTransformation(
            k transformation, Bitmap firstFrame) {
        r3.f.c(transformation, "Argument must not be null");
        r3.f.c(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        // Each call layers the transformation onto the existing builder, so every later frame
        // request carries it.
        requestBuilder = requestBuilder.a(new n3.g().x(transformation, true));

        bitmapSize = n_2.c(firstFrame);
        frameWidth = firstFrame.getWidth();
        frameHeight = firstFrame.getHeight();
    }

    public void loadNextFrame() {
        // Returns without doing anything when stopped or while a decode is pending, so repeated
        // calls cannot start parallel decodes.
        if (isStarted && !isLoadingFrame) {
            GifFrameTarget frame = pendingFrame;
            if (frame != null) {
                pendingFrame = null;
                // Shows the parked frame; onFrameReady then calls back into loadNextFrame to
                // request the next one.
                onFrameReady(frame);
            } else {
                isLoadingFrame = true;

                u2.d_2 decoder = this.decoder;
                u2.b_2 header = decoder.l;
                int frameCount = header.c;

                // Delay of the current frame: 0 before the first frame, -1 for an out-of-range index.
                int currentIndex;
                int frameDelay;
                // Worked example: with 10 frames and decoder.k = 3, the delay is the i field of
                // header entry 3; with k = -1, nothing has been shown yet and the next frame is
                // due at once.
                if (frameCount > 0 && (currentIndex = decoder.k) >= 0) {
                    frameDelay = currentIndex >= 0 && currentIndex < frameCount
                            ? ((u2.a_2) header.e.get(currentIndex)).i : -1;
                } else {
                    frameDelay = 0;
                }

                // Measured from the request, so the decode time is absorbed into the delay; if
                // decoding takes longer than the delay, the frame is shown as soon as it is ready.
                long targetTime = SystemClock.uptimeMillis() + frameDelay;
                // Advances the decoder index with wrap-around: with 10 frames, index 9 becomes 0.
                int index = decoder.k = (decoder.k + 1) % decoder.l.c;

                nextFrame = new GifFrameTarget(handler, index, targetTime);

                com.bumptech.glide.i builder = requestBuilder;
                // A fresh random signature makes each request distinct from earlier frames'
                // requests, so Glide does not reuse a previous frame's result.
                q3.d_2 signature = new q3.d_2(Math.random());

                builder = builder.a((n3.g) new n3.g().s(signature));
                com.bumptech.glide.i builder1 = builder.I(decoder);
                GifFrameTarget nextFrame1 = this.nextFrame;
                // Starts the load into nextFrame; the result comes back through its
                // onResourceReady.
                builder1.F(nextFrame1, null, builder1, r3.f.a);
            }
        }
    }

    public void onFrameReady(GifFrameTarget frame) {
        // Cleared first so that the loadNextFrame call at the end can request again.
        isLoadingFrame = false;
        // After destroy, the frame is only sent back for clearing and no further frame is
        // requested.
        if (isDestroyed) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }

        // While stopped, the frame is parked and the loop pauses until loadNextFrame is called
        // again.
        if (!isStarted) {
            pendingFrame = frame;
            return;
        }

        // A target whose bitmap was cleared is not shown, but the loop still moves on to the next
        // frame.
        if (frame.bitmap != null) {
            Bitmap previousBitmap = firstFrame;
            if (previousBitmap != null) {
                bitmapPool.c(previousBitmap);
                firstFrame = null;
            }

            GifFrameTarget previous = currentFrame;
            currentFrame = frame;

            ArrayList callbacks = drawables;
            for (int position = callbacks.size() - 1; position >= 0; --position) {

                GifFrameLoader frameLoader = ((GifDrawable) callbacks.get(position)).b.state;
                Drawable.Callback callback = ((GifDrawable) callbacks.get(position)).getCallback();
                // Climbs nested drawable callbacks to the outermost host; a null result means
                // nothing is displaying this drawable, so it is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }

                if (callback == null) {
                    GifDrawable gifDrawable = (GifDrawable) callbacks.get(position);
                    gifDrawable.stop();
                    gifDrawable.invalidateSelf();
                } else {
                    GifDrawable gifDrawable = (GifDrawable) callbacks.get(position);
                    gifDrawable.invalidateSelf();
                    GifFrameTarget target = frameLoader.currentFrame;
                    int index = target != null ? target.index : -1;

                    // Showing the last index increments g: with 10 frames, showing index 9 does
                    // this.
                    if (index == frameLoader.decoder.l.c - 1) {
                        gifDrawable.g++;
                    }

                    int i = gifDrawable.h;
                    // Unless h is -1, once g reaches h every registered callback gets
                    // onAnimationEnd and the drawable stops.
                    if (i != -1 && gifDrawable.g >= i) {
                        ArrayList cb = gifDrawable.l;
                        if (cb != null) {
                            int size = cb.size();

                            for (int j = 0; j < size; ++j) {
                                ((Animatable2Compat.AnimationCallback) gifDrawable.l.get(j)).onAnimationEnd(gifDrawable);
                            }
                        }

                        gifDrawable.stop();
                    }
                }
            }

            // The replaced frame is sent for clearing only after every drawable has been
            // invalidated for the new one.
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }

        // Requests the following frame.
        loadNextFrame();
    }
}
