/*
 * Radar animation in which concentric rings grow outward from the centre and fade as they widen,
 * with a rotating gradient sweep drawn over them and an optional bitmap in the middle. onMeasure
 * fixes the centre, the ring count and the outer radius, and onSizeChanged builds the sweep
 * shader. Each onDraw advances the ring radius and the sweep angle by one step before drawing, and
 * it requests further frames only while running is true.
 */
package chat.albemex.android.common.wigdet;

import app.callback.DispatchRunnable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import chat.albemex.android.R;

public class RadarView extends View {

    /**
     * Gap in pixels between neighbouring rings, and also the amount currentRadius drops back by
     * once it passes maxRadius.
     */
    public final int space;

    public int color;
    public final int speed;
    public final boolean alphaEnabled;
    public final int minRadius;
    public Bitmap centerImage;
    public final int sweepColor;
    public float sweepSpeed = 3f;
    public int sweepRadius = 0;

    public int maxRadius;
    public int currentRadius;
    public int alpha;

    public int circleCount = 1;
    public int centerX, centerY;

    public boolean running;
    public final Paint paint;
    // Background scan
    public final Paint sweepPaint;
    public float rotationAngle = 0;

    public final DispatchRunnable invalidator = new DispatchRunnable(this, 12);

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadarView, 0, 0);
        // getDimension returns the default unchanged when the attribute is absent, so these
        // defaults are raw pixels: 150 px spacing and 3 px of growth per frame.
        space = (int) array.getDimension(R.styleable.RadarView_radar_view_space, 150);
        color = array.getColor(R.styleable.RadarView_radar_view_color, 0x80FF00FF);
        speed = (int) array.getDimension(R.styleable.RadarView_radar_view_speed, 3);
        alphaEnabled = array.getBoolean(R.styleable.RadarView_radar_view_is_alpha, true);
        minRadius = (int) array.getDimension(R.styleable.RadarView_radar_view_min_radius, 0);

        sweepColor = array.getColor(R.styleable.RadarView_radar_view_sweep_color, 0x80945EFF);
        sweepSpeed = array.getFloat(R.styleable.RadarView_radar_view_sweep_speed, 3f);
        sweepRadius = (int) array.getDimension(R.styleable.RadarView_radar_view_sweep_radius, 0);

        final int resId = array.getResourceId(R.styleable.RadarView_radar_view_center_image, 0);
        if (resId > 0) {
            // When an image is given, half its width replaces minRadius as the inner limit; rings
            // at or below that radius are not drawn.
            centerImage = BitmapFactory.decodeResource(getResources(), resId);
        }

        array.recycle();

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Colors are signed ints, so the shift is arithmetic; the mask keeps only the top byte, so
        // 0x80FF00FF gives 128 rather than a negative number.
        alpha = (color >> 24) & 0xFF;

        sweepPaint = new Paint();
        sweepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sweepPaint.setDither(true);
        sweepPaint.setAntiAlias(true);
    }

    public boolean firstMeasure = true;

    @Override
    public final void onDraw(Canvas canvas) {
        // Keeps the rings looping: once the front ring passes maxRadius it steps back by one
        // spacing, which looks seamless because the rings are all offset by space.
        if (this.currentRadius > maxRadius) {
            this.currentRadius -= space;
        }
        this.currentRadius += speed;

        final int imageHalfWidth;
        if (centerImage != null) {
            imageHalfWidth = centerImage.getWidth() / 2;
        } else {
            imageHalfWidth = minRadius;
        }

        if (alphaEnabled) {
            int radius;
            for (int i = 0; i < circleCount; i++) {
                radius = currentRadius - space * i;
                if (radius > imageHalfWidth && radius < maxRadius) {
                    // Subtracting from the top byte lowers alpha in proportion to radius. With
                    // alpha 128 and maxRadius 300, a ring at 150 gets 128 - 64 = 64, and a ring at
                    // or beyond maxRadius drops to 0 in the branch below.
                    paint.setColor(color - (((alpha * radius) / maxRadius) << 24));
                    canvas.drawCircle(centerX, centerY, radius, paint);
                } else if (radius > imageHalfWidth && radius >= maxRadius) {
                    paint.setColor(color - (alpha << 24));
                    canvas.drawCircle(centerX, centerY, radius, paint);
                }
            }
        } else {
            int radius;
            for (int i = 0; i < circleCount; i++) {
                radius = currentRadius - space * i;
                if (radius > imageHalfWidth) {
                    canvas.drawCircle(centerX, centerY, radius, paint);
                }
            }
        }

        if (imageHalfWidth > 0 && centerImage != null) {
            canvas.drawBitmap(centerImage,
                    centerX - (centerImage.getWidth() >> 1),
                    centerY - (centerImage.getHeight() >> 1), null);
        }

        // 背景扫描
        float sweepAngle = rotationAngle + -90;
        // SweepGradient starts at the positive x axis, so the extra -90 degrees moves the
        // gradient's start to the top before rotationAngle is applied.
        canvas.rotate(sweepAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, sweepRadius, sweepPaint);

        // Update rotation angle
        rotationAngle += (360f / sweepSpeed) / 60f;
        // The angle has just grown by 360 / sweepSpeed / 60 degrees, so at 60 frames per second
        // the sweep turns once every sweepSpeed seconds; the default of 3 gives 2 degrees per
        // frame. The modulo keeps the angle below 360.
        rotationAngle %= 360f;

        if (running) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMeasureMode) {
            case MeasureSpec.UNSPECIFIED:
                width = 200;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                break;
            default:
                width = 0;
                break;
        }

        int height;
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMeasureMode) {
            case MeasureSpec.UNSPECIFIED:
                height = 200;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                break;
            default:
                height = 0;
                break;
        }

        maxRadius = Math.max(width, height) / 2;

        setMeasuredDimension(width, height);

        centerX = width / 2;
        centerY = height / 2;
        // Rounds the outer radius down to a whole number of spacings. A 500 x 400 view with space
        // 150 gives 250, then 1 ring and a maxRadius of 150. If the larger side is under 2 x
        // space, the count is 0 and no rings are drawn.
        circleCount = maxRadius / space;
        maxRadius = circleCount * space;
        // Filled in only when no attribute set it; once the value is nonzero, later measures keep
        // it.
        if (sweepRadius == 0) {
            // 使用正方形内切圆半径
            sweepRadius = Math.min(maxRadius, Math.min(width, height) / 2);
        }

        // The starting radius is set only once, so re-measuring does not restart the animation;
        // the layout editor shows the full-size state.
        if (firstMeasure) {
            firstMeasure = false;
            if (isInEditMode()) {
                currentRadius = maxRadius;
            } else {
                currentRadius = maxRadius >> 1;
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // Gradient stops: transparent over the first 60% of the turn, then rising to alpha 168
            // just before the end. A hard edge of full sweepColor fills the last 0.2%, which reads
            // as the leading scan line.
            float centerX = w >> 1;
            float centerY = h >> 1;
            // Background scanning sweep color
            int[] colors = new int[5];
            float[] positions = new float[5];
            colors[0] = Color.TRANSPARENT;
            colors[1] = Color.argb(0, Color.red(sweepColor), Color.green(sweepColor), Color.blue(sweepColor));
            colors[2] = Color.argb(168, Color.red(sweepColor), Color.green(sweepColor), Color.blue(sweepColor));
            colors[3] = sweepColor;
            colors[4] = sweepColor;
            positions[0] = 0.0f;
            positions[1] = 0.6f;
            positions[2] = 0.998f;
            positions[3] = 0.998f;
            positions[4] = 1f;
            Shader shader = new SweepGradient(centerX, centerY, colors, positions);
            sweepPaint.setShader(shader);
        }
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        // Keeps alpha in step with the new color, so onDraw fades from the right starting opacity.
        alpha = (this.color >> 24) & 0xFF;
    }
}
