/*
 * Fills a banner view with one of two layouts, chosen by the constructor that built the action.
 * The first constructor stores a Pair as extra and selects the plain banner, and the second stores
 * an origin text as extra and selects the bless banner. When the view is created, onViewCreated
 * binds its first child, sizes it, loads the background and both avatars, and sets the text. It
 * also schedules a DispatchRunnable on tvWrapper, which is removed again when tvWrapper detaches.
 */
package app.util3

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnDetach
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import app.callback.DispatchRunnable
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.databinding.TemplateBannerBinding
import chat.albemex.android.databinding.TemplateBlessBannerBinding
import chat.albemex.android.gift.ThrottledClickListener
import com.bumptech.glide.Glide
import com.albemex.sdk.util.GlideUtil
import banner.ViewBindAction

class BannerBindAction : ViewBindAction {
    /**
     * These two are passed unchanged to Glide's load for iv1 and iv2, each cropped to a circle.
     */
    private val avatarSender: Any
    private val avatarReceiver: Any
    /**
     * A value of 0 selects TemplateBannerBinding and any other value selects
     * TemplateBlessBannerBinding; only the constructors set it.
     */
    private var mode = 0
    private var message: CharSequence? = null
    /**
     * Holds a Pair<String, String> in mode 0 and the origin text in mode 1. onViewCreated casts it
     * back according to mode, so each constructor must keep this pairing.
     */
    private var extra: Any? = null
    private var imageRes: Int = 0
    /**
     * Width and height are copied onto the bound root's FrameLayout.LayoutParams, replacing the
     * layout's own size.
     */
    private var width: Int = 0
    private var height: Int = 0

    constructor(imageRes:Int, extra: Pair<String, String>?, width: Int, height: Int, avatarSender: Any, avatarReceiver: Any, message: Spanned?) {
        this.mode = 0
        this.imageRes = imageRes
        this.extra = extra
        this.message = message
        this.width = width
        this.height = height
        this.avatarSender = avatarSender
        this.avatarReceiver = avatarReceiver
    }

    constructor(imageRes:Int, message: CharSequence?, width: Int, height: Int, avatarSender: Any, avatarReceiver: Any, origin:CharSequence?) {
        this.mode = 1
        this.imageRes = imageRes
        this.message = message
        this.extra = origin
        this.width = width
        this.height = height
        this.avatarSender = avatarSender
        this.avatarReceiver = avatarReceiver
    }

    override fun onViewCreated(view: View) {
        when (mode) {
            0 -> {
                // The binding is made on child 0 of the view passed in, so that view must be a
                // ViewGroup. The root's params must be FrameLayout.LayoutParams, or
                // updateLayoutParams fails its cast.
                TemplateBannerBinding.bind((view as ViewGroup)[0]).run {
                    root.updateLayoutParams<FrameLayout.LayoutParams> {
                        width = this@BannerBindAction.width
                        height = this@BannerBindAction.height
                    }
                    ivBg.setImageResource(imageRes)
                    
                    iv1.run {
                        Glide.with(AlbeMexAPP.instance).load(avatarSender).circleCrop().into(this)
                    }
                    iv2.run {
                        Glide.with(AlbeMexAPP.instance).load(avatarReceiver).circleCrop().into(this)
                    }
                        
                    tvMessage.apply {
                        // append adds to any text already in tvMessage; a null message appends an
                        // empty string.
                        append(message ?: "")
                    }

                    // The runnable is posted with a 1 s delay and removed on detach, so it does
                    // not run if tvWrapper detaches before the delay ends.
                    DispatchRunnable(this, 20).let {
                        tvWrapper.postDelayed(it, 1000L)
                        tvWrapper.doOnDetach { _ ->
                            tvWrapper.removeCallbacks(it)
                        }
                    }
                    
                    (extra as Pair<*, *>?).let {
                        // goRoom is hidden when no Pair was given. Otherwise its image comes from
                        // the Pair's second string, and clicks go through a ThrottledClickListener
                        // holding the whole Pair.
                        goRoom.isGone = it == null
                        if (it != null) {
                            GlideUtil.load(it.second as String, goRoom)
                            goRoom.setOnClickListener(ThrottledClickListener(it, 0))
                        }
                    }
                }
            }
            else -> {
                TemplateBlessBannerBinding.bind((view as ViewGroup)[0]).run {
                    root.updateLayoutParams<FrameLayout.LayoutParams> {
                        width = this@BannerBindAction.width
                        height = this@BannerBindAction.height
                    }
                    ivBg.setImageResource(imageRes)

                    // tvBless gets the message itself, while tvMessage below gets the origin text
                    // parsed as HTML.
                    tvBless.setText(message)

                    iv1.run {
                        Glide.with(AlbeMexAPP.instance).load(avatarSender).circleCrop().into(this)
                    }
                    iv2.run {
                        Glide.with(AlbeMexAPP.instance).load(avatarReceiver).circleCrop().into(this)
                    }

                    tvMessage.apply {
                        // A null origin is parsed as an empty string, so nothing visible is
                        // appended.
                        append(HtmlCompat.fromHtml((extra as CharSequence?)?.toString() ?: "", 256))
                    }

                    DispatchRunnable(this, 22).let {
                        // The scheduling is the same as for the plain banner, but with a 2 s delay
                        // and DispatchRunnable code 22.
                        tvWrapper.postDelayed(it, 2000L)
                        tvWrapper.doOnDetach { _ ->
                            tvWrapper.removeCallbacks(it)
                        }
                    }
                }
            }
        }
    }
}
