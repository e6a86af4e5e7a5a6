/*
 * Renders chat game messages: type 1 as a dice roll, type 5 as rock-paper-scissors, and any other
 * type as a lucky number over a video animation. Each animation is a Runnable stored as the view's
 * tag and posted on that view. On every run it checks that the tag still points to itself, so a
 * recycled view stops animating an old message. At the end it marks the bean played, after which
 * binding shows the final image at once. Views are held through WeakReference, so a collected view
 * just ends the task.
 */
package chat.albemex.android.im.viewholder

import android.util.Log
import android.view.View
import android.widget.ImageView
import app.bitmap.SharedRandom
import app.util3.StringUtil
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.LuckyNumberView
import chat.albemex.android.im.bean.GameMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import evalistener.VideoEventListener
import evaplayer.VideoConfig
import java.lang.ref.WeakReference

/**
 * 游戏消息：
 * 1. tag 为 Task -> 骰子/猜拳动画尚未播放完
 * 2. tag 为 LuckyNumberTask -> 幸运数字动画未播放完
 * 3. tag 为其他 -> 任务完成
 */
class GameMessageHolder(itemView: View) : MessageContentHolder<GameMessageBean>(itemView) {
    /**
     * The !! assertions make binding fail at construction if game_message_animation lacks any of
     * these ids.
     */
    private var diceView  = itemView.findViewById<ImageView>(R.id.interactive_dice)!!
    private var luckLayout = itemView.findViewById<View>(R.id.game_lucky_layout)!!
    private var evaAnimView  = itemView.findViewById<EvaAnimViewV3>(R.id.interactive_number_anim)!!
    private var numberView  = itemView.findViewById<LuckyNumberView>(R.id.interactive_number)!!

    /**
     * 显示幸运数字以及骰子信息
     *
     * @param showLucky 传入 true 时展示幸运数字，false 展示骰子。
     */
    private fun showLuckyView(showLucky: Boolean) {
        // Exactly one of the lucky-number layout and the dice image is visible.
        luckLayout.visibility = if (showLucky) View.VISIBLE else View.GONE
        diceView.visibility = if (showLucky) View.GONE else View.VISIBLE
    }

    override fun getVariableLayout(): Int {
        return R.layout.game_message_animation
    }

    override fun onRecycled() {
        super.onRecycled()
        // evaAnimView is non-null, so playback is stopped on every recycle.
        evaAnimView?.let {
            Log.i("EvaAnimPlayer.Decoder", "stop true")
            it.stopPlay()
        }
    }

    override fun setMessageBubbleDefaultPadding() {
        val resources = itemView.getResources()
        val defaultPadding = resources.getDimensionPixelSize(
            com.tencent.qcloud.tuikit.timcommon.R.dimen.chat_message_area_padding_left_right
        )
        // Only horizontal padding is applied; top and bottom are set to zero.
        msgArea.setPaddingRelative(
            defaultPadding, 0,
            defaultPadding,0
        )
    }

    override fun layoutVariableViews(bean: GameMessageBean, position: Int) {
        when (bean.gameType) {
            1 -> {
                showLuckyView(false)
                handleDiceView(bean, diceView)
            }
            5 ->{
                showLuckyView(false)
                // Rock-paper-scissors reuses the dice ImageView.
                handleMoraView(bean, diceView)
            }
            else -> {
                showLuckyView(true)
                handleLuckyView(bean, numberView, evaAnimView)
            }
        }
    }

    /**
     * Cycles random frames on an ImageView, then shows the result frame. Defaults are 9 frames at
     * 400 ms; dice use 14 at 120 ms, so the result appears about 1680 ms after the first run.
     */
    class Task : Runnable  {
        private var count = 0
        /**
         * Index of the frame last shown. It starts at 3, which is the last dice action frame but
         * no mora index.
         */
        private var exclude = 3
        lateinit var resIds: IntArray
        lateinit var gameBean: GameMessageBean
        lateinit var resultResIds: IntArray
        lateinit var viewRef: WeakReference<ImageView>
        var resultResId: Int = 0
        var totalCount: Int = 9
        var delay = 400

        override fun run() {
            if (viewRef.get() == null || gameBean.hasPlayed()) return
            // A different tag means the view was rebound; the bean is marked played so its next
            // bind shows the result directly.
            if (viewRef.get()?.getTag() !== this) {
                gameBean.setPlayed()
                return
            }
            val curCount = count++
            if (curCount < totalCount) {
                // A repeat of the previous frame is bumped to the next index. With 3 frames,
                // previous 2 and a draw of 2, (2+1)%3 gives 0.
                var nextVal = SharedRandom.random.nextInt(resIds.size)
                if (exclude == nextVal) {
                    nextVal = (nextVal + 1) % resIds.size
                }
                viewRef.get()?.setImageResource(resIds[nextVal])
                exclude = nextVal
                viewRef.get()?.postDelayed(this, delay.toLong())
            } else {
                // Reached when count equals totalCount, after exactly totalCount random frames.
                viewRef.get()?.setImageResource(resultResIds[resultResId])
                gameBean.setPlayed()
            }
        }
    }

    /**
     * Runs twice on the same instance: the first run starts the video, and after the video ends or
     * fails showResult posts it again to swap in the number.
     */
    class LuckyNumberTask : Runnable, VideoEventListener,
        View.OnAttachStateChangeListener {
        lateinit var numberViewRef: WeakReference<LuckyNumberView>
        lateinit var evaAnimViewRef: WeakReference<EvaAnimViewV3>
        lateinit var gameBean: GameMessageBean
        var isPlayFinished = false

        override fun run() {
            val evaAnimView = evaAnimViewRef.get()
            val numberView = numberViewRef.get()
            if (evaAnimView == null || numberView == null) return
            if (numberView.getTag() !== this) {
                gameBean.setPlayed()
                return
            }
            // Second run: hides the animation, shows the number, clears the tag and detaches the
            // listener.
            if (isPlayFinished) {
                evaAnimView.visibility = View.GONE
                numberView.visibility = View.VISIBLE
                numberView.tag = null
                evaAnimView.setAnimListener(null)
                evaAnimView.setLastFrame(false)
            } else {
                // Type 3 and type 4 pick their own clips; every other type plays the first clip.
                val fileName = when (gameBean.gameType) {
                    3 -> "effect_lucky_number_3.mp4"
                    4 -> "effect_lucky_number_5.mp4"
                    else -> "effect_lucky_number_1.mp4"
                }
                evaAnimView.setScaleType(ScaleType.CENTER_CROP)
                evaAnimView.setVideoMode(3)
                evaAnimView.setAnimListener(this)
                evaAnimView.startPlay(
                    AlbeMexAPP.instance.getAssets(),
                    fileName
                )
            }
        }

        /**
         * When registered as an attach listener, starts the task 10 ms after attach and
         * unregisters itself so it fires once.
         */
        override fun onViewAttachedToWindow(v: View) {
            v.postDelayed(this, 10)
            v.removeOnAttachStateChangeListener(this)
        }

        override fun onViewDetachedFromWindow(v: View) {}

        override fun onVideoConfigReady(config: VideoConfig): Boolean {
            return true
        }

        override fun onVideoStart(pause: Boolean) {}

        override fun onVideoRestart() {}

        override fun onVideoRender(frameIndex: Int, config: VideoConfig?) {
            // From frame 45 the bean already counts as played; the view swap still waits for
            // completion or failure.
            if (frameIndex >= 45) {
                isPlayFinished = true
                gameBean.setPlayed()
            }
        }

        /**
         * Completion and failure both mark the bean played and post the swap to the number.
         */
        override fun onVideoComplete(x: Boolean) {
            isPlayFinished = true
            gameBean.setPlayed()
            showResult()
        }

        private fun showResult() {
            if (numberViewRef.get() == null) return
            numberViewRef.get()?.post(this)
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            isPlayFinished = true
            gameBean.setPlayed()
            showResult()
        }

        override fun onVideoDestroy() {}
    }

    companion object {
        private val diceResId = intArrayOf(
            R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
            R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6
        )
        private val diceActionResId = intArrayOf(
            R.drawable.dice_action_0, R.drawable.dice_action_1, R.drawable.dice_action_2,
            R.drawable.dice_action_3
        )

        @JvmStatic
        fun handleDiceView(gameBean: GameMessageBean, diceView: ImageView) {
            // result is 1-based. "4" gives index 3 (dice_4), "0" is clamped up to 0 and "9" down
            // to 5.
            val number = maxOf(0, StringUtil.parseInt(gameBean.result) - 1)
            val safeNum = minOf(number, diceResId.size - 1)
            if (gameBean.hasPlayed()) {
                diceView.tag = null
                diceView.setImageResource(diceResId[safeNum])
            } else {
                // A task already running for this same bean is left alone, so rebinding does not
                // restart the roll.
                val oldTask = diceView.getTag() as Task?
                if (oldTask != null && oldTask.gameBean === gameBean) {
                    return /* no need to update */
                }
                val task = Task()
                task.gameBean = gameBean
                task.resultResId = safeNum
                task.viewRef = WeakReference(diceView)
                task.resIds = diceActionResId
                task.resultResIds = diceResId
                task.delay = 120
                task.totalCount = 14
                diceView.tag = task
                diceView.post(task)
            }
        }

        private val moraResId = intArrayOf(
            R.drawable.effect_stone,
            R.drawable.effect_cloth, R.drawable.effect_scissor
        )

        @JvmStatic
        fun handleMoraView(gameBean: GameMessageBean, moraView: ImageView) {
            // Result 1, 2 and 3 map to stone, cloth and scissor; the same array gives the frames,
            // and the default 9 frames at 400 ms are kept.
            val number = maxOf(0, StringUtil.parseInt(gameBean.result) - 1)
            val safeNum = minOf(number, moraResId.size - 1)
            if (gameBean.hasPlayed()) {
                moraView.tag = null
                moraView.setImageResource(moraResId[safeNum])
            } else {
                val oldTask = moraView.getTag() as Task?
                if (oldTask != null && oldTask.gameBean === gameBean) {
                    return /* no need to update */
                }
                val task = Task()
                task.gameBean = gameBean
                task.resultResId = safeNum
                task.viewRef = WeakReference(moraView)
                task.resIds = moraResId
                task.resultResIds = moraResId
                moraView.tag = task
                moraView.post(task)
            }
        }


        @JvmStatic
        fun handleLuckyView(
            gameBean: GameMessageBean, numberView: LuckyNumberView,
            luckyAnimView: EvaAnimViewV3
        ) {
            // The number is set before branching, so it is ready when the animation gives way to
            // it.
            numberView.setNumber(gameBean.result)
            if (gameBean.hasPlayed()) {
                luckyAnimView.visibility = View.GONE
                numberView.visibility = View.VISIBLE
                numberView.tag = null
            } else {
                luckyAnimView.visibility = View.VISIBLE
                numberView.visibility = View.GONE
                // The tag lives on numberView, which is the view run checks, while the task itself
                // is posted on the animation view 200 ms later.
                val oldTask = numberView.tag as LuckyNumberTask?
                if (oldTask != null && oldTask.gameBean === gameBean) {
                    return
                }
                val task = GameMessageHolder.LuckyNumberTask()
                task.numberViewRef = WeakReference(numberView)
                task.evaAnimViewRef = WeakReference(luckyAnimView)
                task.gameBean = gameBean
                numberView.tag = task
                luckyAnimView.postDelayed(task, 200)
            }
        }
    }

}
