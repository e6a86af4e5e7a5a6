/*
 * Base dialog that applies a shared style and a fixed width, closes one attached dialog along with
 * itself, and lets subclasses decide whether an ACTION_UP outside the content view is swallowed.
 * setContentView(View) records the view that the touch test measures and sizes the window.
 */
package app.dialog.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

/**
 * 使用通用弹窗样式、固定宽度的弹窗基类
 */
public class OutsideTouchDialog extends Dialog {

    // 随本弹窗一起关闭的附属弹窗
    public Dialog subDialog;

    /**
     * Must be set through setContentView(View) before any ACTION_UP reaches onTouchEvent, which
     * reads this view's bounds.
     */
    public View contentView;

    public OutsideTouchDialog(Context context) {
        super(context, R.style.UPCommonDialogStyle);
    }

    /**
     * 点击内容区域以外时是否拦截该触摸事件
     */
    public boolean shouldCloseOnOutsideTouch() {
        // With the default of false, outside taps fall through to Dialog's own touch handling.
        return false;
    }

    @Override
    public final void dismiss() {
        // subDialog is closed after this dialog and then cleared, so RateAppDialog's onClick
        // creates a new one the next time.
        super.dismiss();

        if (subDialog != null) {
            subDialog.dismiss();
            subDialog = null;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            float touchX = event.getRawX();
            float touchY = event.getRawY();

            View content = this.contentView;
            int[] rect = new int[2];
            // Screen coordinates match getRawX and getRawY, which are also screen-relative. Edges
            // count as inside: with x 100 and width 300, a touch at 400 is not outside.
            content.getLocationOnScreen(rect);
            int x = rect[0];
            int y = rect[1];
            int width = content.getWidth();
            int height = content.getHeight();

            float inBoundLeft = x;
            float inBoundRight = x + width;
            float inBoundTop = y;
            float inBoundBottom = y + height;

            boolean outBounds = touchX < inBoundLeft
                    || touchX > inBoundRight
                    || touchY < inBoundTop
                    || touchY > inBoundBottom;

            // Returning true consumes the event, so Dialog.onTouchEvent, which may cancel the
            // dialog on an outside touch, never sees it.
            if (outBounds && shouldCloseOnOutsideTouch()) {
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);

        this.contentView = view;

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width comes from the dialog_width dimension in pixels, and the height wraps the
            // content. When getWindow returns null, this sizing is skipped.
            int width = AlbeMexAPP.instance.getResources().getDimensionPixelOffset(R.dimen.dialog_width);
            lp.width = width;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
