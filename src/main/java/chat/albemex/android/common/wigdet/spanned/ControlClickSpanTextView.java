/*
 * Stops a long press from triggering a ClickableSpan. When the text holds clickable spans and
 * responseLongClick is false, onTouchEvent records the ACTION_DOWN time. It then swallows an
 * ACTION_UP that arrives more than 500 ms later, so the base TextView never sees that release.
 */
package chat.albemex.android.common.wigdet.spanned;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ControlClickSpanTextView extends AppCompatTextView {
    public long touchDownTime;
    public boolean responseLongClick =false;
    public ControlClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    /***
     * 该方法是用来拦截长按事件
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if(text == null){
            return super.onTouchEvent(event);
        }
        // Text that is not Spannable, text without clickable spans, and responseLongClick set to
        // true all go straight to the base class.
        if(!responseLongClick && text instanceof Spannable){
            Spannable span = (Spannable) text;
            ClickableSpan[] links = span.getSpans(0, text.length(), ClickableSpan.class);
            if(links == null || links.length == 0){
                return super.onTouchEvent(event);
            }
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                touchDownTime = System.currentTimeMillis();
            } else if(event.getAction() == MotionEvent.ACTION_UP){
                // A 700 ms press has its release consumed here; a 400 ms press passes through.
                long currTime = System.currentTimeMillis();
                //判断长按事件的产生
                if(currTime - touchDownTime > 500){
                    //手动结束触摸事件
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    //对外公开方法，控制长按是否有效
    public void setLinkIsResponseLongClick(boolean isRespon){
        responseLongClick =isRespon;
    }
}
