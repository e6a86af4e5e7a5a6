/*
 * Vertical letter index for a grouped list that draws one letter per row down its right edge and
 * turns touches into a row index. onMeasure sizes each row from the bounds of "W" plus padding,
 * and when the rows do not fit the height given, it searches for a smaller text size. onLayout
 * stores the final size, and onDraw and onTouchEvent share letterHeight and chooseIndex. When a
 * new row is touched, the region list in RegionChooseActivity scrolls to that item's position, and
 * lifting or cancelling the touch clears the highlight.
 */
package chat.albemex.android.common.wigdet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import host.FragmentHost;

import app.callbacks.ItemInfo;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.RegionChooseActivity;

import app.widget.IndexItem;
import app.widget.IndexTouchListener;
import app.widget.StringValue;

public class SlideIndexBar extends View {

    //索引选中事件监听器
    public IndexTouchListener listener;
    //索引列表项集合
    public IndexItem[] letters;

    //索引文本尺寸
    public float textSize;
    //索引文本颜色
    public int textColor;
    //索引文本选中颜色
    public int textColorChoose;

    //字母区域宽度
    public int viewWidth;
    //字母区域高度
    public int viewHeight;

    //字母宽度
    public int letterWidth;
    //字母高度
    public int letterHeight;

    //正常文本画笔
    public final Paint normalPaint;
    //选中文本画笔
    public final Paint choosePaint;

    //索引文本内边距
    public float textPadding;

    //触摸选中的索引位置
    public int chooseIndex = -1;

    //文本测量工具
    public final Rect textBounds = new Rect();

    public SlideIndexBar(Context context, AttributeSet set) {
        super(context, set, 0);

        // Sample letters give the layout editor preview something to draw.
        if (this.isInEditMode()) {
            letters = new IndexItem[]{
                    new StringValue("#"),
                    new StringValue("A"),
                    new StringValue("B"),
                    new StringValue("C"),
                    new StringValue("D"),
                    new StringValue("E"),
                    new StringValue("F"),
                    new StringValue("G"),
                    new StringValue("H"),
                    new StringValue("I"),
                    new StringValue("J"),
                    new StringValue("K")
            };
        }

        if (set != null) {
            TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.SlideIndexBar);
            textColor = typedArray.getColor(R.styleable.SlideIndexBar_sidebarTextColor, Color.WHITE);
            textColorChoose = typedArray.getColor(R.styleable.SlideIndexBar_sidebarTextColorChoose, Color.WHITE);
            // Defaults are 12 sp for text and 6 dp for padding, converted to whole pixels with
            // rounding; for example, 12 sp at a scale of 3 becomes 36 px.
            textSize = typedArray.getDimension(R.styleable.SlideIndexBar_sidebarTextSize,
                    (int) (12 * getResources().getDisplayMetrics().scaledDensity + 0.5f));
            textPadding = typedArray.getDimension(R.styleable.SlideIndexBar_sidebarTextPadding,
                    (int) (6 * getResources().getDisplayMetrics().density + 0.5f));
            typedArray.recycle();
        }

        normalPaint = new Paint();
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(textColor);
        normalPaint.setTypeface(Typeface.DEFAULT);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setAntiAlias(true);

        choosePaint = new Paint();
        choosePaint.setTextSize(textSize);
        choosePaint.setTypeface(Typeface.DEFAULT);
        choosePaint.setTextAlign(Paint.Align.CENTER);
        choosePaint.setColor(textColorChoose);
        choosePaint.setAntiAlias(true);
    }

    public IndexItem[] getLetters() {
        return letters;
    }

    public IndexTouchListener getListener() {
        return listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (letters != null) {
            for (int i = 0, size = letters.length; i < size; i++) {
                Paint paint = i == chooseIndex ? choosePaint : normalPaint;
                // x centres each letter in a column letterWidth wide against the right edge. y is
                // the middle of row i and serves as the text baseline; with letterHeight 40, row 0
                // uses 20 and row 2 uses 100.
                float x = viewWidth - letterWidth / 2f;
                float y = letterHeight * (i + 1) - letterHeight / 2f + 0;
                canvas.drawText(letters[i].getLetter(), x, y, paint);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Cached for drawing, since letter positions are measured from the right edge.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        textBounds.setEmpty();
        normalPaint.setTextSize(textSize);
        choosePaint.setTextSize(textSize);
        //通过测量画笔加载一个默认文本（采用最宽的字母）来计算字母索引尺寸
        normalPaint.getTextBounds("W", 0, 1, textBounds);
        // W serves as the widest letter, so every row gets the same width and height, with padding
        // added to both.
        this.letterWidth = textBounds.width() + (int) textPadding;
        this.letterHeight = textBounds.height() + (int) textPadding;

        int lettersHeight = letters == null ? 0 : letterHeight * letters.length;
        int desiredWidth = getPaddingLeft() + letterWidth + getPaddingRight();
        int desiredHeight = lettersHeight + getPaddingTop() + getPaddingBottom();

        int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);
        //如果索引项list非空且预测高度比测量高度大，重新计算文本尺寸
        if (letters != null && heightMeasureSize < desiredHeight
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            float prevTextSize = normalPaint.getTextSize();

            // Binary search over text sizes from 1 to 100 px. Each try sums the glyph heights of
            // every letter plus padding; if the total fits availableHeight, the size is kept and
            // min moves above it, and otherwise max moves below it. The first try is 50.5, and if
            // that is too tall, max becomes 49.5 and the next try is 25.25.
            int availableHeight = heightMeasureSize - getPaddingTop() - getPaddingBottom();
            float min = 1f, max = 100f;
            float textSizeFinal = 0f;
            // Stays at 1 if no tried size fits, so the bar still ends up with a text size.
            float fitTextSize = 1f;

            while (min < max) {
                textSizeFinal = (min + max) / 2;
                normalPaint.setTextSize(textSizeFinal);
                normalPaint.setAntiAlias(true);

                Rect rect = new Rect();
                int totalHeight = 0;
                for (IndexItem index : letters) {
                    String text = index.getLetter();
                    normalPaint.getTextBounds(text, 0, text.length(), rect);
                    totalHeight += rect.bottom - rect.top;
                    totalHeight += (int) textPadding;
                }

                if (totalHeight <= availableHeight) {
                    fitTextSize = textSizeFinal;
                    min = textSizeFinal + 1f;
                } else {
                    max = textSizeFinal - 1f;
                }
            }

            textSizeFinal = fitTextSize;
            normalPaint.setTextSize(textSizeFinal);
            choosePaint.setTextSize(textSizeFinal);
            normalPaint.getTextBounds("W", 0, 1, textBounds);
            // Row height is derived again from W at the chosen size, so drawing and touch mapping
            // use the smaller rows.
            this.letterHeight = textBounds.height() + (int) textPadding;

            desiredHeight = lettersHeight + getPaddingTop() + getPaddingBottom();
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //宽度的测量模式为固定值时使用测量宽度，否则使用文本计算宽度
        final int finalWidth;
        // EXACTLY uses the given width, AT_MOST caps the desired width at the given one, and
        // UNSPECIFIED takes the desired width; the height below follows the same rule.
        if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            finalWidth = Math.min(desiredWidth, widthSize);
        } else {
            finalWidth = desiredWidth;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //高度的测量模式为固定值时使用测量高度，否则使用文本计算高度
        final int finalHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            finalHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            finalHeight = Math.min(desiredHeight, heightSize);
        } else {
            finalHeight = desiredHeight;
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean isIndexBar = false;
        int action = event.getAction();
        int lastIndex = chooseIndex;

        float x = event.getX();
        float y = event.getY();

        //根据Y坐标计算当前选中的索引位置
        int currentIndex = -1;
        if (letters != null) {
            // Clamping y to the letter column maps touches above or below the bar to the first or
            // last row.
            final float height = letterHeight * letters.length;
            if (y < 0) {
                y = 0;
            } else if (y > height) {
                y = height;
            }
            y = y - 0;
            // Equivalent to y / letterHeight rounded down: with 12 letters of height 40, y 95
            // gives 95 / 480 * 12 = 2.375, so row 2. A y equal to the full height yields 12, which
            // the range check below rejects.
            currentIndex = (int) (y / height * (float) letters.length);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isIndexBar = true;
                int newIndex = currentIndex;
                // Acts only when the row changes, so sliding within one row does not scroll again.
                if (lastIndex != newIndex) {
                    if (letters != null && newIndex >= 0 && newIndex < letters.length) {
                        chooseIndex = newIndex;
                        // The listener must be a FragmentHost whose owner is RegionChooseActivity,
                        // and each letter must be an ItemInfo, or the casts below throw; the list
                        // then scrolls to the item's stored position.
                        if (listener != null) {
                            Rect textBounds = new Rect();
                            String text = letters[chooseIndex].getLetter();
                            normalPaint.getTextBounds(text, 0, text.length(), textBounds);
                            int height = (viewHeight - 0) / letters.length;
                            float textWidth = normalPaint.measureText(text);
                            // scroll the region list to the touched index
                            FragmentHost host = (FragmentHost) listener;
                            ItemInfo item = (ItemInfo) letters[newIndex];
                            ((RegionChooseActivity) host.owner).binding.recyclerView.scrollToPosition(item.position);
                        }
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isIndexBar = true;
                // Lifting or cancelling the touch removes the highlight.
                chooseIndex = -1;
                invalidate();
                break;
        }

        // True for down, move, up and cancel, so the view keeps receiving the rest of the gesture;
        // other actions are left unhandled.
        return isIndexBar;
    }

    /**
     * Highlights a row from outside a touch; -1 means none, and values outside the array highlight
     * nothing.
     */
    public void setChooseIndex(int selectChar) {
        this.chooseIndex = selectChar;
        invalidate();
    }

    public void setLetters(IndexItem[] letters) {
        this.letters = letters;
        // The measured height depends on how many letters there are, so a new layout pass is
        // needed and not just a redraw.
        requestLayout();
        invalidate();
    }

    public void setOnIndexBarTouchListener(IndexTouchListener listener) {
        this.listener = listener;
    }
}
