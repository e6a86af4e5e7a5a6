package logging

import android.util.Log

/**
 * A tagged entry point to the app log (logsetup.FileUtils), whose records go to logcat and the log
 * files.
 */
class Logger private constructor(private val tag: String) {
    val config: Any
        get() = LogConfig

    fun writer(): Logger = this

    fun log(level: Int, msg: String) {
        logsetup.FileUtils.println(level, tag, msg)
    }

    fun error(tr: Throwable) {
        log(Log.ERROR, Log.getStackTraceString(tr))
    }

    companion object {
        @JvmStatic
        fun tag(tag: String): Logger = Logger(tag)
    }
}
