/*
 * The circle clip is rebuilt in onSizeChanged from the view's padded content box, and onDraw
 * applies it around the normal image drawing. The ring is drawn afterwards, outside the clip, with
 * a stroke paint set up once in the constructor from the layout attributes.
 */
package com.albemex.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.albemex.sdk.R;

/**
 * An image view that shows its picture inside a circle, with an optional ring around it
 * (borderColor / borderWidth). Any drawable works, Glide's included, since the clip is applied
 * to the canvas and not to a bitmap.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Rebuilt on every size change; onDraw only reads it.
     */
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ring width in pixels; zero, the default, draws no ring.
     */
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Border width and colour come from the layout; the colour defaults to white.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseUICircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.BaseUICircleImageView_borderWidth, 0);
        borderPaint.setColor(a.getColor(R.styleable.BaseUICircleImageView_borderColor, Color.WHITE));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        if (getScaleType() == ScaleType.FIT_CENTER) {
            // An avatar fills its circle unless the layout asks for another scale type.
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // Centre of the padded content area: width 100 with padding 10 on each side gives cx 50
        // and radius 40.
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f;
        // Clamped at zero so padding larger than the view cannot give a negative radius.
        clipPath.addCircle(cx, cy, Math.max(radius, 0f), Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is undone before the ring is drawn, so the ring itself is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            // Half the border is subtracted because a stroke is centred on its circle: radius 40
            // with border 4 draws at 38, covering 36 to 40 and staying inside the content area.
            float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - borderWidth / 2f;
            canvas.drawCircle(cx, cy, radius, borderPaint);
        }
    }
}
