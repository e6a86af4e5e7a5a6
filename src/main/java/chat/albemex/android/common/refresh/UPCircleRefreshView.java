/*
 * Draws an optional bitmap scaled into the view's bounds and, when enabled, a 2 px arc that spins
 * while its length grows and shrinks. advance updates the angles, asks for a redraw and reposts
 * itself through run every 100 ms, so one call starts a loop that runs until the callbacks are
 * removed. This view removes them only on detach. The animating flag is set here but cleared only
 * by outside code.
 */
package chat.albemex.android.common.refresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 下拉刷新view
 */
public class UPCircleRefreshView extends View implements Runnable {
    /**
     * Drawn under the arc; set by setDrawableResource and skipped in onDraw when it is null or
     * recycled.
     */
    public Bitmap bitmap;
    /**
     * 圆弧起始角度
     */
    public float startAngle = 0;
    /**
     * 圆弧扫过弧度
     */
    public float sweepAngle = 270;
    /**
     * 弧度变换速度 正增反减
     */
    public float sweepSpeed;
    /**
     * 圆弧颜色
     */
    public int circleColor;
    /**
     * 画笔
     */
    public final Paint paint = new Paint();
    /**
     * 圆弧范围
     */
    public final RectF arcRect = new RectF();

    public boolean animating = false;
    public boolean needAnim = true;

    public UPCircleRefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void advance() {
        if (!animating) {
            animating = true;
        }

        // The start angle moves 20 degrees per frame and wraps into [0, 360), so 340 becomes 360
        // and then 0.
        startAngle = startAngle + 20;
        if (startAngle >= 360) {
            startAngle -= 360;
        }

        //sweepAngle在30度和270度之间来回变化
        if (sweepAngle == 270) {
            sweepSpeed = -10;
        }
        if (sweepAngle == 30) {
            sweepSpeed = 10;
        }
        sweepAngle = sweepAngle + sweepSpeed;
        invalidate();
        postDelayed(this, 100);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by 2 px on every side so the 2 px stroke, centred on the rect edge, stays inside
        // the view.
        arcRect.set(2, 2, getWidth() - 2, getHeight() - 2);
        paint.setColor(circleColor);

        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, arcRect, paint);
        }

        if (needAnim) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
        }
    }

    @Override
    public final void run() {
        advance();
    }

    public void setIsNeedAnim(boolean isNeedAnim) {
        this.needAnim = isNeedAnim;
    }

    public void setDrawableResource(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // Only bitmap drawables are used; any other drawable leaves the current bitmap unchanged.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        }
    }
}
