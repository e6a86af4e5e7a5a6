package com.galbelix.common.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import com.galbelix.common.ext.bagOfTags
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import app.filecache.AppKVStore
import lifecycle.ActivityLifecycleDispatcher

lateinit var application: Application

val emptyStrings = arrayOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

val sAppKV by lazy { AppKVStore }

val mMainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

fun init(application: Application) {
    com.galbelix.common.utils.application = application
    bagOfTags // 触发扩展模块初始化
    application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher())
    syncSntpTimeFromServer()
}

private fun syncSntpTimeFromServer() {
    thread {
    }
}

fun dpToPxOfView(view: View, dp: Int): Int {
    return (dp * view.resources.displayMetrics.density).roundToInt()
}

fun pxToDp(px: Int): Int {
    val metrics = application.resources.displayMetrics
    val density = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return (px / density).toInt()
}

fun dpToPxInt(dp: Int): Int {
    return dpToPx(dp).roundToInt()
}

fun dpToPx(dp: Number): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        application.resources.displayMetrics
    )
}

fun runOnMainDelayed(delayed: Long, runnable: Runnable) {
    if (Looper.getMainLooper().thread == Thread.currentThread() && delayed <= 0) {
        runnable.run()
    } else {
        mMainHandler.postDelayed(runnable, delayed)
    }
}
