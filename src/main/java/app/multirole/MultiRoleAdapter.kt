package app.multirole

import android.content.Context
import android.os.Bundle
import android.view.View
import chat.albemex.android.R
import chat.albemex.android.ui.mine.MyAlbumListActivity
import com.airbnb.lottie.network.FileExtension
import app.dialog.actions.OnDialogButtonClickListener
import app.dialog.actions.OutsideTouchDialog
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Lock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared implementation of many small callbacks; what [target] holds and
 * how some callbacks behave depends on [kind].
 */
open class MultiRoleAdapter : OnDialogButtonClickListener {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 19 leaves target null. Every other kind gets a latch of count 1, so the first of
     * onSuccess, onFailure or onCanceled releases waiters, and later calls change nothing.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
            }
            else -> target = CountDownLatch(1)
        }
    }

    constructor(context: Context) {
        kind = 10
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        // A missing metadata bundle falls back to an empty one, so the session getters return null
        // instead of failing.
        target = metaData ?: Bundle.EMPTY
    }

    constructor(lock: Lock) {
        kind = 21
        target = lock
    }

    private fun resetHolder() {
    }

    private fun clearHolder() {
    }

    fun getSessionEnabled(): Boolean? {
        val bundle = target as Bundle
        // An absent key yields null, meaning "not set", rather than getBoolean's default of false.
        return if (bundle.containsKey("firebase_sessions_enabled"))
            bundle.getBoolean("firebase_sessions_enabled")
        else null
    }

    fun doNothing() {
    }

    fun getSessionRestartTimeout(): Duration? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_sessions_restart_timeout"))
            // The value is stored in seconds; for example, 1800 gives a 30-minute timeout.
            bundle.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        else null
    }

    /**
     * The dialog is dismissed on every button; the activity is finished only for the confirm
     * button.
     */
    override fun onDialogButtonClick(v: View, dialog: OutsideTouchDialog) {
        dialog.dismiss()
        if (v.id == R.id.confirm_btn) {
            (target as MyAlbumListActivity).finish()
        }
    }

    fun getSamplingRate(): Double? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_sampling_rate"))
            bundle.getDouble("firebase_sessions_sampling_rate")
        else null
    }

    fun lock() {
        (target as Lock).lock()
    }

    fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    fun onSuccess(p: Any?) {
        (target as CountDownLatch).countDown()
    }

    fun responseType(): Type = target as Type

    /**
     * A negative count skips nothing and returns 0. When skip() returns 0 without the stream
     * having ended, one byte is read instead, so progress is made and the end of the stream can be
     * told apart from a stall. The result is the number of bytes actually passed, which is less
     * than count only at end of stream; for example, count 10 on a stream with 6 bytes left
     * returns 6.
     */
    @Throws(IOException::class)
    fun skip(count: Long): Long {
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return count - remaining
    }

    fun unlock() {
        (target as Lock).unlock()
    }

    fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    companion object {
        /**
         * Every run of non-word characters is removed from the key, so "a/b-c" becomes
         * "lottie_cache_abc". The extension's suffix is appended directly, preceded by ".temp"
         * when isTemp is set.
         */
        @JvmStatic
        fun buildCacheFileName(cacheKey: String, extension: FileExtension, isTemp: Boolean): String {
            val builder = StringBuilder("lottie_cache_").append(cacheKey.replace("\\W+".toRegex(), ""))
            val suffix = extension.extension
            return builder.append(if (isTemp) ".temp$suffix" else suffix).toString()
        }
    }
}
