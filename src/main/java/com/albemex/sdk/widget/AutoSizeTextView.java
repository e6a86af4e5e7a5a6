/*
 * Shrinks its text one pixel at a time during layout until the single-line text width plus
 * horizontal padding fits the measured width, or until the next size would reach the minimum. The
 * base size is captured at construction. Every text change resets the size to that base, or to
 * base plus mDiff when the larger-font preference is set. The reset then requests a new layout,
 * which shrinks the text again as needed. setAutoSizeDisable turns the shrinking off.
 */
package com.albemex.sdk.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.albemex.sdk.R;

/**
 * 自动缩放文字TextView
 */
public class AutoSizeTextView extends AppCompatTextView {

    private final int mMinTextSize;
    private boolean mAutoSizeDisable = false;
    private float mOriginTextSize;
    /**
     * Public and static, so changing it alters the larger-font increment, in pixels, for every
     * instance.
     */
    public static int mDiff = 4;
    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    /**
     * Measures the text as one unbroken line, so wrapped text is judged by its full width.
     */
    private boolean checkTextBeyond(String text) {
        float textSize = getPaint().measureText(text);
        int padding = getPaddingLeft() + getPaddingRight();
        return textSize + padding > getMeasuredWidth();
    }

    /**
     * Must run after mMinTextSize is assigned, since it falls back to that value when the base
     * size is zero.
     */
    private void init() {
        setTypeface(Typeface.DEFAULT);
        // 保存原始的字体大小
        mOriginTextSize = getTextSize();
        // 原始字体大小为0时使用最小字体大小
        if (mOriginTextSize == 0) mOriginTextSize = mMinTextSize;
    }

    public void fontSizeChanged(boolean largerFont){
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, largerFont ? mOriginTextSize + AutoSizeTextView.mDiff : mOriginTextSize);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        String text = this.getText().toString();

        if(TextUtils.isEmpty(text) || mAutoSizeDisable) return;

        // The loop stops before setting a size at or below the minimum: starting at 20 with
        // minimum 12, the smallest size reached is 13.
        while (checkTextBeyond(this.getText().toString())) {
            float newTextSize = this.getTextSize() - 1;
            if(newTextSize <= mMinTextSize) break;
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Read on every text change, so a changed preference applies at the next text update.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AUTO_SIZE_NAME", Context.MODE_PRIVATE);
        boolean largerFont = sharedPreferences.getBoolean("isLargerFont", false);

        // 如果原始字体大小不为默认值时（代表已经经过初始化了）且当前内容不为空，重置原始字体大小
        if (mOriginTextSize != 0 && !TextUtils.isEmpty(text)) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, largerFont ? mOriginTextSize + AutoSizeTextView.mDiff : mOriginTextSize);
        }

        // 重新布局
        requestLayout();
    }

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView);
        // The minimum comes from the minTextSize attribute, defaulting to the
        // auto_size_default_text_size dimension, in pixels.
        mMinTextSize = ta.getDimensionPixelSize(R.styleable.AutoSizeTextView_minTextSize,
                getResources().getDimensionPixelSize(R.dimen.auto_size_default_text_size));
        ta.recycle();
        init();
    }

    public void setAutoSizeDisable(boolean autoSizeDisable) {
        mAutoSizeDisable = autoSizeDisable;
    }
}
