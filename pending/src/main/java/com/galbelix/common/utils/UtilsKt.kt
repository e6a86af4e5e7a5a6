package com.galbelix.common.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import timesync.ClockSource
import app.filecache.j

val mMainHandler by lazy {
    val mainLooper = Looper.getMainLooper()
    // Android P and later offer createAsync directly. Older versions reach the hidden async
    // constructor by reflection.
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
        // Any reflection failure ends with a plain, synchronous main-thread Handler.
        return@lazy Handler(mainLooper)
    }
    mainHandler ?: Handler(mainLooper)
}

val sAppKV by lazy {
    val path = (application.filesDir.absolutePath + "/fastkv")
    return@lazy j(path, "Global").a()
}

fun syncSntpTimeFromServer() {
    var i = 0
    // This stops once synced or after 15 attempts. Each attempt tries the next host in
    // emptyStrings with a 3000 ms timeout, so emptyStrings needs up to 15 entries.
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
            // An IOException only moves on to the next host.
            e.printStackTrace()
        }
        i++
        if (i >= 15) break
    }
}
