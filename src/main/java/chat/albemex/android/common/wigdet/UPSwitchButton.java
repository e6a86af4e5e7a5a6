package chat.albemex.android.common.wigdet;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.widget.ScaleParams;
import app.widget.SwitchListener;
import chat.albemex.android.R;

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap toggles it; the knob can
 * also be dragged and is let go on the nearer side. The look in between is animated.
 * <p>
 * The look is kept in ScaleParams: scale is the knob's centre x, width the track colour, height
 * the colour of the checked line, ratio the radius of the white inner area that a checked
 * switch hides.
 */
public class UPSwitchButton extends View {
    private static final int ANIMATE_NONE = 0;
    private static final int ANIMATE_PENDING_DRAG = 1;
    private static final int ANIMATE_DRAG = 2;
    private static final int ANIMATE_PENDING_RESET = 3;
    private static final int ANIMATE_SWITCH = 4;

    public int animateState = ANIMATE_NONE;
    public boolean touchingDown;
    public boolean checked;
    public int checkedColor;
    public int uncheckedColor;
    public float buttonMinX;
    public float buttonMaxX;
    public float viewRadius;
    public final ScaleParams viewState = new ScaleParams();
    public final ScaleParams beforeState = new ScaleParams();
    public final ScaleParams afterState = new ScaleParams();
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final int backgroundColor = Color.WHITE;
    private final int buttonColor = Color.WHITE;
    private final float borderWidth;
    private float buttonRadius;
    private float centerY;
    private long touchDownTime;
    private SwitchListener listener;
    private final Runnable pendingDrag = this::startPendingDrag;

    public UPSwitchButton(Context context) {
        this(context, null);
    }

    public UPSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UPSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderWidth = density;
        checkedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        uncheckedColor = 0xFFDDDDDD;
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            switch (animateState) {
                case ANIMATE_PENDING_DRAG:
                case ANIMATE_PENDING_RESET:
                case ANIMATE_SWITCH:
                    viewState.width = (int) argb.evaluate(f, beforeState.width, afterState.width);
                    viewState.height = (int) argb.evaluate(f, beforeState.height, afterState.height);
                    viewState.ratio = beforeState.ratio + (afterState.ratio - beforeState.ratio) * f;
                    viewState.scale = beforeState.scale + (afterState.scale - beforeState.scale) * f;
                    break;
                default:
                    break;
            }
            invalidate();
        });
        valueAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                switch (animateState) {
                    case ANIMATE_PENDING_DRAG:
                        animateState = ANIMATE_DRAG;
                        invalidate();
                        break;
                    case ANIMATE_PENDING_RESET:
                    case ANIMATE_SWITCH:
                        animateState = ANIMATE_NONE;
                        invalidate();
                        break;
                    default:
                        break;
                }
            }
        });
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (48 * density), widthMeasureSpec);
        int h = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float height = h - getPaddingTop() - getPaddingBottom();
        viewRadius = height / 2f;
        buttonRadius = viewRadius - borderWidth;
        centerY = getPaddingTop() + viewRadius;
        buttonMinX = getPaddingLeft() + viewRadius;
        buttonMaxX = w - getPaddingRight() - viewRadius;
        rect.set(getPaddingLeft() + borderWidth / 2f, getPaddingTop() + borderWidth / 2f,
                w - getPaddingRight() - borderWidth / 2f, h - getPaddingBottom() - borderWidth / 2f);
        setRestState(viewState);
    }

    private void setRestState(ScaleParams state) {
        state.width = checked ? checkedColor : uncheckedColor;
        state.height = checked ? checkedColor : uncheckedColor;
        state.ratio = checked ? 0f : viewRadius;
        state.scale = checked ? buttonMaxX : buttonMinX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Track in the state colour, then the white inner area that shrinks away when checked.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(viewState.width);
        canvas.drawRoundRect(rect, viewRadius, viewRadius, paint);
        if (viewState.ratio > 0f && viewRadius > 0f) {
            float scale = viewState.ratio / viewRadius;
            float cx = rect.centerX();
            float halfW = (rect.width() / 2f - borderWidth) * scale;
            float halfH = (rect.height() / 2f - borderWidth) * scale;
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(cx - halfW, centerY - halfH, cx + halfW, centerY + halfH,
                    halfH, halfH, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(viewState.height);
        canvas.drawRoundRect(rect, viewRadius, viewRadius, paint);
        // The knob with a faint ring, so it shows on the white track too.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(buttonColor);
        canvas.drawCircle(viewState.scale, centerY, buttonRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x22000000);
        canvas.drawCircle(viewState.scale, centerY, buttonRadius, paint);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state without an animation and without telling the listener, as screens do when
     * they show a stored setting.
     */
    public void setChecked(boolean checked) {
        if (valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        animateState = ANIMATE_NONE;
        this.checked = checked;
        setRestState(viewState);
        invalidate();
    }

    public void setOnCheckedChangeListener(SwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the switch over by the user's hand: animated, and the listener hears of it.
     */
    private void toggleByUser() {
        if (valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        ScaleParams.copyFrom(beforeState, viewState);
        checked = !checked;
        setRestState(afterState);
        animateState = ANIMATE_SWITCH;
        valueAnimator.start();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /**
     * A finger held on the switch turns the track to the pressed look before a drag.
     */
    private void startPendingDrag() {
        if (animateState != ANIMATE_NONE || !touchingDown) {
            return;
        }
        if (valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        animateState = ANIMATE_PENDING_DRAG;
        ScaleParams.copyFrom(beforeState, viewState);
        ScaleParams.copyFrom(afterState, viewState);
        if (checked) {
            afterState.width = checkedColor;
            afterState.scale = buttonMaxX;
            afterState.height = checkedColor;
        } else {
            afterState.width = uncheckedColor;
            afterState.scale = buttonMinX;
            afterState.ratio = viewRadius;
        }
        valueAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingDown = true;
                touchDownTime = System.currentTimeMillis();
                removeCallbacks(pendingDrag);
                postDelayed(pendingDrag, 100);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (animateState == ANIMATE_DRAG) {
                    float x = Math.max(buttonMinX, Math.min(buttonMaxX, event.getX()));
                    float fraction = buttonMaxX > buttonMinX ? (x - buttonMinX) / (buttonMaxX - buttonMinX) : 0f;
                    viewState.scale = x;
                    viewState.width = (int) argb.evaluate(fraction, uncheckedColor, checkedColor);
                    viewState.height = viewState.width;
                    viewState.ratio = viewRadius * (1f - fraction);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingDown = false;
                removeCallbacks(pendingDrag);
                boolean tap = event.getActionMasked() == MotionEvent.ACTION_UP
                        && System.currentTimeMillis() - touchDownTime < 300;
                if (animateState == ANIMATE_DRAG) {
                    boolean nowChecked = viewState.scale > (buttonMinX + buttonMaxX) / 2f;
                    if (nowChecked != checked) {
                        checked = !checked;
                        if (listener != null) {
                            listener.onCheckedChanged(this, checked);
                        }
                    }
                    ScaleParams.copyFrom(beforeState, viewState);
                    setRestState(afterState);
                    animateState = ANIMATE_PENDING_RESET;
                    valueAnimator.start();
                } else if (tap) {
                    toggleByUser();
                } else {
                    if (valueAnimator.isRunning()) {
                        valueAnimator.cancel();
                    }
                    ScaleParams.copyFrom(beforeState, viewState);
                    setRestState(afterState);
                    animateState = ANIMATE_PENDING_RESET;
                    valueAnimator.start();
                }
                if (tap) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
