/*
 * Holds app-wide state set up by init: the Application, a main-thread Handler and a key-value
 * store, plus dp/px conversion and main-thread posting helpers. init must run first, since
 * application is lateinit and every helper that reads it throws until then. init also starts a
 * background thread that keeps calling ClockSource.sync until it reports synced.
 */
@file:JvmName("UtilsKt")

package com.galbelix.common.utils

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import com.galbelix.common.ext.bagOfTags
import io.fastkv.FastKV
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import lifecycle.ActivityLifecycleDispatcher
import timesync.ClockSource

lateinit var application: Application

val emptyStrings = arrayOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

val mMainHandler by lazy {
    val mainLooper = Looper.getMainLooper()
    // From API 28 createAsync gives an asynchronous handler; older versions try the non-public
    // three-argument constructor with async set to true and fall back to a plain Handler if that
    // fails.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return@lazy Handler.createAsync(mainLooper)
    }
    var ctor: Constructor<Handler>? = null
    var mainHandler: Handler? = null
    try {
        ctor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        mainHandler = ctor.newInstance(mainLooper, null, true)
    } catch (ignored: IllegalAccessException) {
    } catch (ignored: InstantiationException) {
    } catch (ignored: NoSuchMethodException) {
    } catch (ignored: InvocationTargetException) {
        return@lazy Handler(mainLooper)
    }
    mainHandler ?: Handler(mainLooper)
}

val sAppKV by lazy {
    val path = (application.filesDir.absolutePath + "/fastkv")
    return@lazy FastKV.Builder(path, "Global").build()
}

fun init(application: Application) {
    com.galbelix.common.utils.application = application
    bagOfTags // 触发扩展模块初始化
    application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher())
    syncSntpTimeFromServer()
}

private fun syncSntpTimeFromServer() = thread {
    // One attempt per emptyStrings entry, 15 in all; an IOException moves on to the next entry,
    // while any other exception propagates out of the thread.
    var i = 0
    while (!ClockSource.state.synced.get()) {
        try {
            synchronized(ClockSource) {
                ClockSource.ntpHost = emptyStrings[i]
            }
            synchronized(ClockSource) {
                ClockSource.timeoutMillis = 3000
            }
            ClockSource.sync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        i++
        if (i >= 15) break
    }
}

fun dpToPxOfView(view: View, dp: Int): Int {
    return (dp * view.resources.displayMetrics.density).roundToInt()
}

fun pxToDp(px: Int): Int {
    val metrics = application.resources.displayMetrics
    // The result is truncated: at densityDpi 480 the density is 3, so 5 px gives 1 dp, while
    // dpToPxOfView rounds.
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
    // Runs inline only on the main thread with no delay; otherwise it posts, even for zero-delay
    // calls from other threads.
    if (Looper.getMainLooper().thread == Thread.currentThread() && delayed <= 0) {
        runnable.run()
    } else {
        mMainHandler.postDelayed(runnable, delayed)
    }
}
