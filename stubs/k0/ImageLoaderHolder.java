// Stand-in for the CountdownView library's text-only countdown drawer (library not served; the app imports it as k0.ImageLoaderHolder): lays out and draws day, hour, minute, second and millisecond with their suffixes.
package k0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import chat.albemex.android.R;

/**
 * Field names are the ones chat.albemex.android.common.wigdet.countdownview.CountdownView uses:
 * a..e the current day, hour, minute, second and millisecond, f the remaining time in ms, g..k
 * which of those five are shown, l whether days are folded into hours, m and n whether the layout
 * set isShowDay and isShowHour (if not, day and hour show themselves when they are not zero),
 * p the common suffix and q..u the suffix of each unit, X..b0 whether q..u came from the layout,
 * c0 whether any shown unit has its own suffix, v0 and w0 the layout's minute and second suffixes,
 * A whether the day count has three digits.
 */
public class ImageLoaderHolder {
    public int a, b, c, d, e;
    public long f;
    public boolean g, h, i, j, k;
    public boolean l, m, n;
    public String p, q, r, s, t, u;
    public boolean X, Y, Z, a0, b0, c0;
    public String v0, w0;
    public boolean A;

    protected Context context;
    protected Paint timePaint;
    protected Paint suffixPaint;
    protected int timeTextColor;
    protected float timeTextSize;
    protected boolean timeTextBold;
    protected int suffixTextColor;
    protected float suffixTextSize;
    protected boolean suffixTextBold;
    /** 0 top, 1 center, 2 bottom: where a suffix sits beside the digits. */
    protected int suffixGravity;
    protected float suffixLRMargin;
    /** Margins from the layout, -1 when not set; index 0..4 is day..millisecond. */
    protected final float[] setLeftMargins = new float[5];
    protected final float[] setRightMargins = new float[5];
    protected final float[] leftMargins = new float[5];
    protected final float[] rightMargins = new float[5];
    protected final float[] suffixWidths = new float[5];
    /** Width and height of two digits, and how far the digits reach below the baseline. */
    protected float timeTextWidth, timeTextHeight, timeTextBottom;
    protected float suffixTextHeight;
    protected float left, timeBaseline;

    public void g(Context context, TypedArray ta) {
        this.context = context;
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        timeTextBold = ta.getBoolean(R.styleable.CountdownView_isTimeTextBold, false);
        timeTextSize = ta.getDimension(R.styleable.CountdownView_timeTextSize, 12 * sp);
        timeTextColor = ta.getColor(R.styleable.CountdownView_timeTextColor, 0xFF000000);
        g = ta.getBoolean(R.styleable.CountdownView_isShowDay, false);
        h = ta.getBoolean(R.styleable.CountdownView_isShowHour, false);
        i = ta.getBoolean(R.styleable.CountdownView_isShowMinute, true);
        j = ta.getBoolean(R.styleable.CountdownView_isShowSecond, true);
        k = ta.getBoolean(R.styleable.CountdownView_isShowMillisecond, false);
        l = ta.getBoolean(R.styleable.CountdownView_isConvertDaysToHours, false);
        m = ta.hasValue(R.styleable.CountdownView_isShowDay);
        n = ta.hasValue(R.styleable.CountdownView_isShowHour);
        suffixTextBold = ta.getBoolean(R.styleable.CountdownView_isSuffixTextBold, false);
        suffixTextSize = ta.getDimension(R.styleable.CountdownView_suffixTextSize, 12 * sp);
        suffixTextColor = ta.getColor(R.styleable.CountdownView_suffixTextColor, 0xFF000000);
        suffixGravity = ta.getInt(R.styleable.CountdownView_suffixGravity, 1);
        p = ta.getString(R.styleable.CountdownView_suffix);
        q = ta.getString(R.styleable.CountdownView_suffixDay);
        r = ta.getString(R.styleable.CountdownView_suffixHour);
        s = ta.getString(R.styleable.CountdownView_suffixMinute);
        t = ta.getString(R.styleable.CountdownView_suffixSecond);
        u = ta.getString(R.styleable.CountdownView_suffixMillisecond);
        suffixLRMargin = ta.getDimension(R.styleable.CountdownView_suffixLRMargin, -1);
        setLeftMargins[0] = ta.getDimension(R.styleable.CountdownView_suffixDayLeftMargin, -1);
        setRightMargins[0] = ta.getDimension(R.styleable.CountdownView_suffixDayRightMargin, -1);
        setLeftMargins[1] = ta.getDimension(R.styleable.CountdownView_suffixHourLeftMargin, -1);
        setRightMargins[1] = ta.getDimension(R.styleable.CountdownView_suffixHourRightMargin, -1);
        setLeftMargins[2] = ta.getDimension(R.styleable.CountdownView_suffixMinuteLeftMargin, -1);
        setRightMargins[2] = ta.getDimension(R.styleable.CountdownView_suffixMinuteRightMargin, -1);
        setLeftMargins[3] = ta.getDimension(R.styleable.CountdownView_suffixSecondLeftMargin, -1);
        setRightMargins[3] = ta.getDimension(R.styleable.CountdownView_suffixSecondRightMargin, -1);
        setLeftMargins[4] = ta.getDimension(R.styleable.CountdownView_suffixMillisecondLeftMargin, -1);
        setRightMargins[4] = -1;
        // Something must count: with no day, hour or minute the second is shown, and the
        // millisecond only ever follows a shown second.
        if (!g && !h && !i) {
            j = true;
        }
        if (!j) {
            k = false;
        }
    }

    /** Makes the paints of the digits and of the suffixes. */
    public void f() {
        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(timeTextColor);
        timePaint.setTextSize(timeTextSize);
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setFakeBoldText(timeTextBold);
        suffixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        suffixPaint.setColor(suffixTextColor);
        suffixPaint.setTextSize(suffixTextSize);
        suffixPaint.setFakeBoldText(suffixTextBold);
    }

    /**
     * Picks each shown unit's suffix and measures it with its margins. A unit without its own
     * suffix takes the common one, or ":" when no shown unit has its own; minute and second take
     * that only when a smaller unit follows, and the millisecond only ever has its own.
     */
    public void h() {
        String fallback = !TextUtils.isEmpty(p) ? p : (c0 ? null : ":");
        if (g && !X) q = fallback;
        if (h && !Y) r = fallback;
        if (i && !Z) s = j ? fallback : null;
        if (j && !a0) t = k ? fallback : null;
        boolean[] shown = {g, h, i, j, k};
        String[] suffixes = {q, r, s, t, (c0 && b0) ? u : null};
        float defMargin = 3 * context.getResources().getDisplayMetrics().density;
        float common = suffixLRMargin >= 0 ? suffixLRMargin : defMargin;
        for (int idx = 0; idx < 5; idx++) {
            boolean has = shown[idx] && !TextUtils.isEmpty(suffixes[idx]);
            suffixWidths[idx] = has ? suffixPaint.measureText(suffixes[idx]) : 0;
            leftMargins[idx] = has ? (setLeftMargins[idx] >= 0 ? setLeftMargins[idx] : common) : 0;
            // Nothing follows the last shown unit, so its suffix needs no right margin.
            boolean last = idx == 4 || (idx == 3 && !k) || (idx == 2 && !j);
            rightMargins[idx] = has && !last ? (setRightMargins[idx] >= 0 ? setRightMargins[idx] : common) : 0;
        }
    }

    /** Measures two digits and the suffix text height. */
    public void i() {
        Rect rect = new Rect();
        timePaint.getTextBounds("00", 0, 2, rect);
        timeTextWidth = rect.width();
        timeTextHeight = rect.height();
        timeTextBottom = rect.bottom;
        suffixPaint.getTextBounds("00", 0, 2, rect);
        suffixTextHeight = rect.height();
    }

    /** The digits of a unit: day and hour grow past two digits, the millisecond shows hundredths. */
    protected String digits(int unit) {
        int value = unit == 0 ? a : unit == 1 ? b : unit == 2 ? c : unit == 3 ? d : e / 10;
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Width of a unit's digits. */
    protected float digitWidth(int unit) {
        String text = digits(unit);
        return text.length() <= 2 ? timeTextWidth : timePaint.measureText(text);
    }

    protected boolean shown(int unit) {
        return unit == 0 ? g : unit == 1 ? h : unit == 2 ? i : unit == 3 ? j : k;
    }

    protected String suffix(int unit) {
        return unit == 0 ? q : unit == 1 ? r : unit == 2 ? s : unit == 3 ? t : u;
    }

    /** Content height. */
    public int a() {
        return (int) Math.ceil(Math.max(timeTextHeight, suffixTextHeight));
    }

    /** Content width: every shown unit's digits and suffix with its margins. */
    public int b() {
        float width = 0;
        for (int unit = 0; unit < 5; unit++) {
            if (shown(unit)) {
                width += digitWidth(unit) + leftMargins[unit] + suffixWidths[unit] + rightMargins[unit];
            }
        }
        return (int) Math.ceil(width);
    }

    /** Places the content: centered in a larger view, else after the padding. */
    public void k(View view, int viewWidth, int viewHeight, int contentWidth, int contentHeight) {
        int innerWidth = viewWidth - view.getPaddingLeft() - view.getPaddingRight();
        left = view.getPaddingLeft() + Math.max(0, (innerWidth - contentWidth) / 2f);
        int innerHeight = viewHeight - view.getPaddingTop() - view.getPaddingBottom();
        float top = view.getPaddingTop() + Math.max(0, (innerHeight - timeTextHeight) / 2f);
        timeBaseline = top + timeTextHeight - timeTextBottom;
    }

    /** Baseline of a suffix, by the suffix gravity against the digits. */
    protected float suffixBaseline() {
        float top = timeBaseline + timeTextBottom - timeTextHeight;
        switch (suffixGravity) {
            case 0:
                return top + suffixTextHeight;
            case 2:
                return timeBaseline;
            default:
                return top + (timeTextHeight + suffixTextHeight) / 2f;
        }
    }

    /** Draws the box behind a unit's digits; the text-only style draws none. */
    protected void drawDigitBox(Canvas canvas, float x, float width) {
    }

    public void j(Canvas canvas) {
        float x = left;
        float suffixY = suffixBaseline();
        for (int unit = 0; unit < 5; unit++) {
            if (!shown(unit)) {
                continue;
            }
            float width = digitWidth(unit);
            drawDigitBox(canvas, x, width);
            canvas.drawText(digits(unit), x + width / 2f, timeBaseline, timePaint);
            x += width + leftMargins[unit];
            if (suffixWidths[unit] > 0) {
                canvas.drawText(suffix(unit), x, suffixY, suffixPaint);
            }
            x += suffixWidths[unit] + rightMargins[unit];
        }
    }

    /**
     * Shows another set of units. Suffixes that h() filled in are dropped so that h() picks them
     * again for the new set; the caller runs h() and i() and lays the view out again.
     */
    public void l(boolean showDay, boolean showHour, boolean showMinute, boolean showSecond, boolean showMillisecond) {
        g = showDay;
        h = showHour;
        i = showMinute;
        j = showSecond;
        k = showMillisecond;
        if (!X) q = null;
        if (!Y) r = null;
        s = v0;
        t = w0;
    }
}
