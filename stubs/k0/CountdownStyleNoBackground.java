// Stand-in for the CountdownView library's countdown drawer with time backgrounds (library not served; the app imports it as k0.CountdownStyleNoBackground and picks it when isHideTimeBackground is false): draws each unit's digits on a rounded box.
package k0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import chat.albemex.android.R;

/**
 * The box is timeBgSize square (default: the digits plus 2dp on each side), timeBgColor
 * (default #444444) with corners of timeBgRadius.
 */
public class CountdownStyleNoBackground extends ImageLoaderHolder {
    private int boxColor;
    private float boxRadius;
    private float boxSize;
    private Paint boxPaint;
    private float boxTop;
    private final RectF box = new RectF();

    @Override
    public void g(Context context, TypedArray ta) {
        super.g(context, ta);
        boxColor = ta.getColor(R.styleable.CountdownView_timeBgColor, 0xFF444444);
        boxRadius = ta.getDimension(R.styleable.CountdownView_timeBgRadius, 0);
        boxSize = ta.getDimension(R.styleable.CountdownView_timeBgSize, 0);
    }

    @Override
    public void f() {
        super.f();
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(boxColor);
    }

    @Override
    public void i() {
        super.i();
        float padding = 2 * context.getResources().getDisplayMetrics().density;
        boxSize = Math.max(boxSize, Math.max(timeTextWidth, timeTextHeight) + 2 * padding);
    }

    @Override
    protected float digitWidth(int unit) {
        return Math.max(boxSize, super.digitWidth(unit));
    }

    @Override
    public int a() {
        return (int) Math.ceil(Math.max(boxSize, suffixTextHeight));
    }

    @Override
    public void k(View view, int viewWidth, int viewHeight, int contentWidth, int contentHeight) {
        super.k(view, viewWidth, viewHeight, contentWidth, contentHeight);
        // The digits sit in the middle of the box, and the box in the middle of the view.
        int innerHeight = viewHeight - view.getPaddingTop() - view.getPaddingBottom();
        boxTop = view.getPaddingTop() + Math.max(0, (innerHeight - boxSize) / 2f);
        timeBaseline = boxTop + (boxSize + timeTextHeight) / 2f - timeTextBottom;
    }

    @Override
    protected void drawDigitBox(Canvas canvas, float x, float width) {
        box.set(x, boxTop, x + width, boxTop + boxSize);
        canvas.drawRoundRect(box, boxRadius, boxRadius, boxPaint);
    }
}
