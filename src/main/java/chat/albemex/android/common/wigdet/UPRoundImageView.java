package chat.albemex.android.common.wigdet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import chat.albemex.android.R;

/**
 * An image view with rounded corners: upBaseUIRoundImageView_roundRadius for all four, or one
 * radius per corner where the layout gives it.
 */
public class UPRoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float[] radii = new float[8];

    public UPRoundImageView(Context context) {
        this(context, null);
    }

    public UPRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UPRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UPBaseUIRoundImageView, defStyleAttr, 0);
        float all = a.getDimension(R.styleable.UPBaseUIRoundImageView_upBaseUIRoundImageView_roundRadius,
                8 * getResources().getDisplayMetrics().density);
        float leftTop = a.getDimension(R.styleable.UPBaseUIRoundImageView_upBaseUIRoundImageView_leftTopRadius, all);
        float rightTop = a.getDimension(R.styleable.UPBaseUIRoundImageView_upBaseUIRoundImageView_rightTopRadius, all);
        float rightBottom = a.getDimension(R.styleable.UPBaseUIRoundImageView_upBaseUIRoundImageView_rightBottomRadius, all);
        float leftBottom = a.getDimension(R.styleable.UPBaseUIRoundImageView_upBaseUIRoundImageView_leftBottomRadius, all);
        a.recycle();
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
