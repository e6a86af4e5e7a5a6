/*
 * A RecyclerView that, on each touch event, tells its parent whether the parent may intercept the
 * gesture. It then hands the event to RecyclerView's normal handling. recycleScrollAble decides
 * the answer: false keeps the gesture in this list, and true lets the parent take it.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomParentScrollRecyclerView : RecyclerView {

    /**
     * The touch-down position in this view's coordinates, truncated to whole pixels; move offsets
     * are measured from it.
     */
    var move_x = 0
    var move_y = 0

    var recycleScrollAble = false

    protected constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //不要交给父布局处理事件
                move_x = event.x.toInt()
                move_y = event.y.toInt()
                // The rule is applied at down so the parent knows from the start of the gesture,
                // and it is set again on each move.
                if (recycleScrollAble) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                Log.e("motion_event", "down   x==y  $move_x ==== $move_y")
            }
            MotionEvent.ACTION_MOVE -> {

                Log.e("motion_event", "move   x==y  $move_x ==== $move_y")

                //不要交给父布局处理事件
                val y = event.y.toInt() - move_y

                val x = event.x.toInt() - move_x

                if (abs(y.toDouble()) > 0 && abs(x.toDouble()) < 0) {
                    //竖向滑动

                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (recycleScrollAble) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

            }
            MotionEvent.ACTION_UP -> {
                Log.e("motion_event", "up   x==y  $move_x ==== $move_y")

            }
        }

        // Every event is forwarded, so scrolling and item clicks inside the list work as usual;
        // this override only changes the parent's interception flag.
        return super.dispatchTouchEvent(event)
    }

}
