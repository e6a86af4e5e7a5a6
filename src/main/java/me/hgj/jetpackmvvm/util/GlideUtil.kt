/*
 * Wraps Glide loads for image views and view backgrounds. Most loaders first skip the load when
 * the view's context is a finishing or destroyed Activity. The helpers differ in transformation
 * and sizing: plain loads without disk caching, rounded or circular crops, explicit size
 * overrides, and custom targets that size the view from the bitmap's aspect ratio or set the
 * result as a background. Only direct Activity contexts are checked; an Application or any other
 * context counts as alive.
 */
package me.hgj.jetpackmvvm.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtil {

    private fun fadeIn(view: View, animTime: Int) {
        val animation = AlphaAnimation(0f, 1.0f)
        animation.duration = animTime.toLong()
        view.startAnimation(animation)
    }

    /**
     * Same test as isDestroy, used by the loaders here. A wrapping context such as a
     * ContextThemeWrapper is not unwrapped, so it returns false.
     */
    private fun isActivityDestory(context: Context): Boolean {
        if (context is Application) {
            return false
        }
        return if (context is Activity) {
            context.isDestroyed || context.isFinishing
        } else {
            false
        }
    }

    /**
     * JvmStatic lets Java callers write GlideUtil.isDestroy(context) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun isDestroy(context: Context): Boolean {
        if (context is Application) {
            return false
        }
        return if (context is Activity) {
            context.isDestroyed || context.isFinishing
        } else {
            false
        }
    }

    /**
     * Only a positive placeholder is used, and it serves as both placeholder and error image; the
     * default -1 and 0 mean none. A null url is still handed to Glide.
     */
    fun display(url: String?, view: ImageView, placeholder: Int = -1) {
        if (isActivityDestory(view.context)) {
            return
        }
        // Results are not written to the disk cache, so a fresh process downloads the image again.
        val options = DiskCacheStrategy.NONE
        if (placeholder > 0) {
            Glide.with(view.context).load(url).diskCacheStrategy(options)
                .placeholder(placeholder).error(placeholder).into(view)
        } else {
            Glide.with(view.context).load(url).diskCacheStrategy(options).into(view)
        }
    }

    // 加载本地资源图片
    fun display(res: Int, view: ImageView) {
        // Loads a drawable resource id with no placeholder or cache options.
        if (isActivityDestory(view.context)) {
            return
        }
        val requestManager = Glide.with(view.context)
        val requestBuilder = requestManager.`as`(Drawable::class.java)
        requestBuilder.load(res).into(view)
    }

    fun clear(view: ImageView) {
        // No destroyed-context check here, unlike the loaders.
        val requestManager = Glide.with(view.context)
        requestManager.clear(view)
    }

    //设置圆角图片,一般用于圆角矩形显示
    @SuppressLint("CheckResult")
    fun displayArc(url: String?, view: ImageView) {
        if (isActivityDestory(view.context)) {
            return
        }
        // RequestOptions stays mutable until locked, so transform below still updates options even
        // though its return value is ignored. That call replaces the lone RoundedCorners(16) set
        // here with a center crop followed by 16-pixel corners.
        val options = RequestOptions().transform(RoundedCorners(16))
        val transformations = MultiTransformation(
            CenterCrop(),
            RoundedCorners(16)
        )
        options.transform(transformations)
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    //按最大宽度等比展示图片
    fun displayImageToImageSize(
        url: String?,
        view: ImageView,
        maxWidth: Int //图片的最大宽度，是传入的值
    ) {
        if (url == null) {
            return
        }
        val context = view.context
        if (isActivityDestory(context)) {
            return
        }
        val rb = Glide.with(view.context)
            .asBitmap()
            .load(url)
        // A CustomTarget built without a size asks Glide for the bitmap at its original size.
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val w = resource.width //原图宽度
                val h = resource.height //原图高度
                // Height keeps the aspect ratio: a 600x400 bitmap with maxWidth 300 gives a
                // 300x200 view. A zero dimension skips resizing, but the bitmap is still set.
                if (w > 0 && h > 0) {
                    val lp = view.layoutParams
                    lp.width = maxWidth
                    lp.height = ((maxWidth * h).toFloat() / w).toInt()
                    view.layoutParams = lp
                }
                view.setImageBitmap(resource)
            }

            // Nothing to release here; the view keeps the last bitmap.
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        rb.into(target)
    }

    //设置圆形图片
    fun displayRound(url: String?, view: ImageView) {
        // Unlike display, a null url returns early and the view keeps its current image.
        if (url == null) {
            return
        }
        val context = view.context
        if (isActivityDestory(context)) {
            return
        }
        val requestBuilder = Glide.with(view.context).load(url)
        val cropOptions = CircleCrop()
        val options = RequestOptions().transform(cropOptions)
        requestBuilder.apply(options).into(view)
    }

    fun displayWithSize(res: String?, view: ImageView, width: Int, height: Int) {
        if (isActivityDestory(view.context)) {
            return
        }
        // Requests width by height as the decode size instead of measuring the view.
        Glide.with(view.context).load(res)
            .override(width, height)
            .into(view)
    }

    // 加载图片作为 View 背景
    @SuppressLint("CheckResult")
    fun background(url: String?, view: View) {
        val context = view.context
        if (isActivityDestory(context)) {
            return
        }
        Log.d("GlideUtil", "background: ${view.width} ${view.height}")
        // A positive width means the view has been laid out, so the image is requested at 80% of
        // its size: 500x300 becomes 400x240.
        if (view.width > 0) {
            val requestBuilder = Glide.with(view.context).load(url)
            val options = DrawableTransitionOptions()
            options.crossFade() // was an R8-merged factory g2.b_2(19); the target below ignores transitions
            val request = requestBuilder.transition(options).override(
                ((view.width * 0.8).toInt()),
                ((view.height * 0.8).toInt())
            )
            request.into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded drawable replaces the whole background and is stretched to the
                    // view's bounds.
                    view.background = resource
                }

            })
        } else {
            // Before layout there is no size to scale from, so the SimpleTarget default applies
            // and the image loads at its original size.
            val requestBuilder = Glide.with(view.context).load(url)
            val options = DrawableTransitionOptions()
            options.crossFade() // was an R8-merged factory g2.b_2(19); the target below ignores transitions
            val request = requestBuilder.transition(options)
            request.into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    view.background = resource
                }

            })
        }

    }
}
