/*
 * Keeps a frame loader as a drawable's shared state, so both newDrawable overloads build a new
 * GifDrawable around this same state and its frames. No configuration changes are reported.
 */
package app.gif;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifConstantState extends Drawable.ConstantState {
    public final GifFrameLoader state;

    public GifConstantState(GifFrameLoader state) {
        this.state = state;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        return new GifDrawable(this);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new GifDrawable(this);
    }
}
