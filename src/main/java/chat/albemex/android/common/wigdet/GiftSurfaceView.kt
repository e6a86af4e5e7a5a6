/*
 * Draws frames on a transparent SurfaceView that sits over the window. Rendering runs on its own
 * HandlerThread and is driven by Handler messages. A MODE_TOUCH message clears the surface, draws
 * the items and posts itself again while items is not empty, so it runs as a frame loop. The
 * surface callbacks switch surfaceReady, which the render thread checks before it locks the
 * canvas. The thread is created on attach and quit on detach.
 */
package chat.albemex.android.common.wigdet

import android.animation.PointFEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import android.text.TextPaint
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

class GiftSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    SurfaceView(context, attrs, 0), SurfaceHolder.Callback, Handler.Callback {

    /**
     * Target frame interval in milliseconds; 16 gives about 60 frames per second.
     */
    var renderTime = 16

    /**
     * Written by the surface callbacks on the main thread and read on the render thread, so it
     * needs cross-thread visibility.
     */
    @Volatile
    private var surfaceReady = false

    init {
        val linearEvaluator = PointFEvaluator(PointF())
        val matrix = Matrix()

        TextPaint().apply {
            textSize = 14f * resources.displayMetrics.scaledDensity
            color = Color.WHITE
            isFakeBoldText = true
        }

        // Z-order on top plus a TRANSLUCENT format let transparent pixels show the UI underneath.
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        holder.addCallback(this)
    }

    private lateinit var mHandlerThread : HandlerThread
    private var mThreadQuit = false
    private lateinit var mHandler: Handler
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Runs on mHandlerThread's looper, not the main thread.
     */
    override fun handleMessage(msg: Message): Boolean {
        val startTime = SystemClock.uptimeMillis()
        when(msg.what){
            MODE_COMBO -> {
                val model = msg.obj as Model
            }
            MODE_TOUCH -> {
                val hasItem  = items.isNotEmpty()
                if (surfaceReady){
                    // A null canvas returns without rescheduling, which ends the frame loop until
                    // another MODE_TOUCH is sent.
                    val canvas = holder.lockCanvas()
                    canvas ?: return true

                    // CLEAR mode wipes the previous frame to fully transparent, which drawing
                    // TRANSPARENT in the default mode would not do.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    if(hasItem){
                        for (item in items) {
                        }
                    }
                    holder.unlockCanvasAndPost(canvas)
                }

                if(hasItem){
                    // Keep a steady frame interval by subtracting the time this frame took
                    val duration =
                        renderTime.toLong() - (SystemClock.uptimeMillis() - startTime) - DeviationTime
                    // Example: with renderTime 16, a frame that took 5 ms and DeviationTime 3, the
                    // next frame is posted after 8 ms. A 20 ms frame gives a negative value,
                    // clamped to 0.
                    mHandler.sendEmptyMessageDelayed(MODE_TOUCH,if(duration < 0) 0L else duration)
                }
            }
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new thread and handler are created only the first time or after a detach quit the old
        // one, so reattaching restarts rendering on a fresh looper.
        if (!::mHandlerThread.isInitialized || mThreadQuit){
            mThreadQuit = false
            mHandlerThread = HandlerThread("GiftSurfaceView")
            mHandlerThread.start()
            mHandler = Handler(mHandlerThread.getLooper(),this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::mHandlerThread.isInitialized) {
            // Quitting the looper drops pending messages, so the frame loop stops at detach.
            mHandlerThread.quit()
            mThreadQuit = true
            items.clear()
        }
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        surfaceReady = true
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }

    companion object{
        private const val MODE_COMBO = 888
        private const val MODE_TOUCH = 999
        private const val DeviationTime = 3L
    }
}
