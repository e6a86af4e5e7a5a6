/*
 * Draws a progress ring: setMax and setProgress clamp their input and redraw, and onDraw paints a
 * faint full circle with a white arc over it sized by progress over max.
 */
package chat.albemex.android.common.wigdet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring shown while a voice card is recorded; it fills as the recorded seconds reach max.
 */
public class VoiceRecordProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 60;
    private int progress;

    public VoiceRecordProgressView(Context context) {
        this(context, null);
    }

    public VoiceRecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void setMax(int max) {
        // Floored at 1 so the division in onDraw never divides by zero; setMax(0) stores 1.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped against the max already set, so setMax should come first; with the default 60,
        // setProgress(90) stores 60.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width, so the stroke lies inside the view instead of being clipped at
        // its edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // Starts at the top and sweeps clockwise; progress 15 of 60 sweeps 360*15/60 = 90 degrees,
        // a quarter ring.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, paint);
    }
}
