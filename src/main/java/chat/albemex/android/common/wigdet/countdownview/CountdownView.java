/*
 * Draws a countdown whose day, hour, minute, second and millisecond parts live in a shared
 * ImageLoaderHolder, and hands drawing and size calculation to that holder. The constructor picks
 * the holder subclass from a styled attribute, lets it read the attributes, then derives its
 * flags. start gives the remaining seconds and a weak reference to this view to a
 * MenuStateChangeListener. updateTime splits a millisecond value into parts, stores them in the
 * holder, and then either requests a relayout or only a redraw. Detaching stops the task unless
 * notStopWhenDetach is set.
 */
package chat.albemex.android.common.wigdet.countdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import chat.albemex.android.R;

import h1.MenuStateChangeListener;

import java.lang.ref.WeakReference;

import k0.ImageLoaderHolder;
import k0.CountdownEndListener;
import k0.TaskHelper;
import k0.CountdownStyleNoBackground;

/**
 * 倒计时控件
 * <p>
 * 可以设置距离结束的时间
 */
public class CountdownView extends View {
    /**
     * Set once in the constructor; holds both the display settings read from attributes and the
     * time parts written by updateTime, and onDraw and onMeasure read it.
     */
    public final ImageLoaderHolder countdown;
    /**
     * Only one task is kept; start cancels the previous one through i() before replacing it.
     */
    public MenuStateChangeListener timerTask;
    /**
     * Last millisecond value given to updateTime, returned unchanged by getRemainTime.
     */
    public long remainTime;

    public boolean notStopWhenDetach = false;

    public CountdownView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        // The attribute defaults to true, so without it the plain ImageLoaderHolder is used;
        // CountdownStyleNoBackground is chosen only when the attribute is false.
        countdown = typedArray.getBoolean(R.styleable.CountdownView_isHideTimeBackground, true) ? new ImageLoaderHolder() : new CountdownStyleNoBackground();

        // Must run before recycle, since a recycled TypedArray can no longer be read.
        countdown.g(context, typedArray);
        typedArray.recycle();

        // Each flag records whether the matching string field, q through u, is non-empty; a null
        // or empty string gives false.
        countdown.X = !TextUtils.isEmpty(countdown.q);
        countdown.Y = !TextUtils.isEmpty(countdown.r);
        countdown.Z = !TextUtils.isEmpty(countdown.s);
        countdown.a0 = !TextUtils.isEmpty(countdown.t);
        countdown.b0 = !TextUtils.isEmpty(countdown.u);

        // c0 becomes true when both sides of at least one pair (g/X, h/Y, i/Z, j/a0, k/b0) are
        // true; otherwise it keeps its earlier value.
        if ((countdown.g && countdown.X) || (countdown.h && countdown.Y) || (countdown.i && countdown.Z) || (countdown.j && countdown.a0) || (countdown.k && countdown.b0)) {
            countdown.c0 = true;
        }

        countdown.v0 = countdown.s;
        countdown.w0 = countdown.t;

        countdown.f();
        countdown.h();

        // k is forced off whenever j is false; this runs after f and h but before i, so only i
        // sees the corrected k.
        if (!countdown.j) {
            countdown.k = false;
        }
        countdown.i();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // By default the task is cancelled on detach; with notStopWhenDetach it keeps running
        // while the view is off screen.
        if (!notStopWhenDetach) {
            stop();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        countdown.j(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = countdown.b();
        int height = countdown.a();

        int measuredWidth = measureSize(1, width, widthMeasureSpec);
        int measuredHeight = measureSize(2, height, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
        // The holder gets both the final measured size and its own content size, which differ when
        // an EXACTLY spec is larger than the content.
        countdown.k(this, measuredWidth, measuredHeight, width, height);
    }

    /**
     * In EXACTLY mode it returns the larger of the content size and the spec size, so an exact
     * size smaller than the content is enlarged and no padding is added. In other modes it returns
     * content plus padding on that axis without clamping: content 120 with padding 8 and 8 gives
     * 136 even under an AT_MOST limit of 100. Orientation 1 selects the left and right padding;
     * any other value selects top and bottom.
     */
    public final int measureSize(int orientation, int defaultSize, int measureSpec) {
        int mMode = MeasureSpec.getMode(measureSpec);
        int mSize = MeasureSpec.getSize(measureSpec);

        int result;
        if (mMode == MeasureSpec.EXACTLY) {
            result = Math.max(defaultSize, mSize);
        } else {
            // 1 为水平方向，其余为竖直方向
            if (orientation == 1) {
                result = defaultSize + getPaddingLeft() + getPaddingRight();
            } else {
                result = defaultSize + getPaddingTop() + getPaddingBottom();
            }
        }
        return result;
    }

    /**
     * 开始倒计时
     *
     * @param time 时间，毫秒值
     */
    public final void start(long time) {
        // Zero or negative durations are ignored, and any running task is left untouched.
        if (time <= 0) return;
        MenuStateChangeListener old = timerTask;
        if (old != null) {
            old.i();
            timerTask = null;
        }
        // With k true the holder is filled from the full value at once; otherwise its parts keep
        // their previous values until updateTime is next called.
        if (countdown.k) {//让第一帧走起来
            updateTime(time);
        }

        /*弱引用防止内存泄露*/
        WeakReference weakReference = new WeakReference<>(this);
        MenuStateChangeListener task = new MenuStateChangeListener();
        // Integer division drops the sub-second part: 90500 ms gives 90.
        task.b = time / 1000;
        task.d = weakReference;
        timerTask = task;
        synchronized (task) {
            task.h(task.b);
        }
    }

    /**
     * 停止倒计时
     */
    public final void stop() {
        // The field is not cleared here, so a later start cancels this task again before replacing
        // it.
        if (timerTask != null) {
            timerTask.i();
        }
    }

    /**
     * Splits a millisecond total by integer division. With l false, 90061001 ms gives 1 day, 1
     * hour, 1 minute, 1 second and 1 ms. With l true, days fold into hours, so the same value
     * gives 25 hours and day stays 0.
     */
    public final void updateTime(long time) {
        remainTime = time;
        long ms = time;
        int day = 0;
        int hour = 0;
        if (!countdown.l) {
            day = (int) (time / (1000 * 60 * 60 * 24));
            time = time % (1000 * 60 * 60 * 24);
            hour = (int) (time / (1000 * 60 * 60));
        } else {
            hour = (int) (time / (1000 * 60 * 60));
        }
        // Both branches leave the value under one hour here; in the example above that is 61001.
        time = time % (1000 * 60 * 60);
        int minute = (int) (time / (1000 * 60));
        time = time % (1000 * 60);
        int second = (int) (time / (1000));
        time = time % (1000);
        int millisecond = (int) time;
        // The previous hour is read before it is overwritten, so the digit-count check below can
        // compare the two.
        int lastHour = countdown.b;
        countdown.f = ms;
        countdown.a = day;
        countdown.b = hour;
        countdown.c = minute;
        countdown.d = second;
        countdown.e = millisecond;


        if (countdown.l) {
            String lastTime = String.valueOf(lastHour);
            String currentTime = String.valueOf(hour);
            /*数据变动，需要重新计算，才能刷新view。*/
            if (lastTime.length() != currentTime.length()) {
                countdown.h();
                countdown.i();
                requestLayout();
            }
        }

        // While detached, the parts and remainTime are still stored, but no layout or redraw is
        // requested.
        if (!isAttachedToWindow()) return;
        // Every branch below that changes flags through l recomputes positions, requests layout
        // and returns, so at most one flag change happens per call.
        if (!countdown.m) {
            if (!countdown.g && countdown.a > 0) {//无天数的模式，时分秒，
                //这里判断是为了小时的左侧是否加冒号或者后缀
                if (!countdown.n) {//不显示毫秒
                    countdown.l(true, true, countdown.i, countdown.j, countdown.k);
                } else {
                    countdown.l(true, countdown.h, countdown.i/*是否有冒号*/, countdown.j, countdown.k);
                }

                countdown.h();
                countdown.i();
                requestLayout();
                return;
            }
            if (countdown.g && countdown.a == 0) {//补加天数，的状态改变,因为位数变化，需要重新计算位置
                countdown.l(false, countdown.h, countdown.i, countdown.j, countdown.k);
                countdown.h();
                countdown.i();
                requestLayout();
                return;
            }
            if (!countdown.n) {
                if (!countdown.h && (countdown.a > 0 || countdown.b > 0)) {//补加小时的状态改变
                    countdown.l(countdown.g, true, countdown.i, countdown.j, countdown.k);
                    countdown.h();
                    countdown.i();
                    requestLayout();
                    return;
                }
                if (countdown.h && countdown.a == 0 && countdown.b == 0) {//删除小时
                    countdown.l(false, false, countdown.i, countdown.j, countdown.k);
                    countdown.h();
                    countdown.i();
                    requestLayout();
                    return;
                }
            }
        } else if (!countdown.n) {
            if (!countdown.h && (countdown.a > 0 || countdown.b > 0)) {//补加小时的状态改变
                countdown.l(countdown.g, true, countdown.i, countdown.j, countdown.k);
                countdown.h();
                countdown.i();
                requestLayout();
                return;
            }
            if (countdown.h && countdown.a == 0 && countdown.b == 0) {//删除小时
                countdown.l(countdown.g, false, countdown.i, countdown.j, countdown.k);
                countdown.h();
                countdown.i();
                requestLayout();
                return;
            }
        }

        // With g false the day-width check below is skipped and only a redraw is made.
        if (!countdown.g) {
            invalidate();//更新显示时间
            return;
        }
        // 天数跨过两位/三位时需要重新计算位置
        if (!countdown.A && countdown.a > 99) {
            countdown.A = true;
            countdown.h();
            countdown.i();
            requestLayout();
        } else if (countdown.A && countdown.a <= 99) {
            countdown.A = false;
            countdown.h();
            countdown.i();
            requestLayout();
        } else {
            invalidate();//更新显示时间
        }
    }

    /**
     * 获取当前距离结束时间的天
     *
     * @return int
     */
    public int getDay() {
        return countdown.a;
    }

    /**
     * 获取当前距离结束时间的时
     *
     * @return int
     */
    public int getHour() {
        return countdown.b;
    }

    /**
     * 获取当前距离结束时间的分
     *
     * @return int
     */
    public int getMinute() {
        return countdown.c;
    }

    public long getRemainTime() {
        return remainTime;
    }

    /**
     * 获取当前距离结束时间的秒
     *
     * @return int
     */
    public int getSecond() {
        return countdown.d;
    }

    public void setNotStopWhenDetach(boolean notStopWhenDetach) {
        this.notStopWhenDetach = notStopWhenDetach;
    }

    public void setOnDetachedFromWindowListener(TaskHelper onDetachedFromWindowListener) {
    }

    public void setOnCountdownEndListener(CountdownEndListener onCountdownEndListener) {
    }

    /**
     * Returns the holder itself, so changing its fields affects the next measure and draw.
     */
    public ImageLoaderHolder getmCountdown() {
        return countdown;
    }

}
