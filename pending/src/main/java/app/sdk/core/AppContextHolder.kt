/*
 * Bundles several unrelated roles into one Listener, chosen by the constructor used and recorded
 * in type: 0 builds a comma-separated list of integers, 1 keeps the application context, 2 holds a
 * list with a flag, 3 wraps a value for toString, 4 posts resources to a main-thread Handler, and
 * 5 registers a profile-change broadcast receiver. promptsEnabled is reused per role as a
 * first-item flag, a posting switch or a registration marker. The companion reads a whole text
 * file into a string.
 */
package app.sdk.core

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appcontext.AppContextProvider
import util.tasks.Resource
import engine.SdkAdManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import messaging.MessageCallback
import sdkutil.ProfileReceiverHandler
import sdkutil.SdkUtils

/**
 * Shared holder; what [receiver] and [promptsEnabled] mean depends on [type].
 */
class AppContextHolder : Listener {
    /**
     * Set once per constructor; appendValue works only for type 0 and recycleOrPost only for type
     * 4, since each casts receiver to that role's class.
     */
    @JvmField
    val type: Int

    @JvmField
    val receiver: Any?

    @JvmField
    var promptsEnabled = false

    /**
     * Keeps the application context, not the given one, so a passed Activity is not retained.
     */
    constructor(context: Context) {
        type = 1
        this@AppContextHolder.receiver = context.applicationContext
    }

    /**
     * Messages go to a main-looper Handler whose callback is MessageCallback(1); promptsEnabled
     * starts false.
     */
    constructor() {
        type = 4
        this@AppContextHolder.receiver = Handler(
            Looper.getMainLooper(),
            MessageCallback(1)
        )
    }

    /**
     * Starts with promptsEnabled true so the first appendValue writes no leading separator.
     */
    constructor(buffer: StringBuilder) {
        type = 0
        this@AppContextHolder.receiver = buffer
        this@AppContextHolder.promptsEnabled = true
    }

    constructor(descriptors: List<*>, semseg: Boolean) {
        type = 2
        this@AppContextHolder.receiver = descriptors
        this@AppContextHolder.promptsEnabled = semseg
    }

    constructor(receiver: Any?, promptsEnabled: Boolean) {
        type = 3
        this@AppContextHolder.receiver = receiver
        this@AppContextHolder.promptsEnabled = promptsEnabled
    }

    /**
     * Initializes the SDK first, then registers a ProfileReceiverHandler on the app-wide
     * LocalBroadcastManager and sets promptsEnabled to mark the registration.
     */
    constructor(adMessageHandler: SdkAdManager) {
        type = 5
        this@AppContextHolder.receiver = adMessageHandler
        SdkUtils.ensureSdkInitialized()
        val eventListener: ProfileReceiverHandler = ProfileReceiverHandler(this)
        val broadcastManager: LocalBroadcastManager = LocalBroadcastManager
            .getInstance(AppContextProvider.getApplicationContext())
        if (!this@AppContextHolder.promptsEnabled) {
            val filter: IntentFilter = IntentFilter()
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            broadcastManager.registerReceiver(eventListener, filter)
            this@AppContextHolder.promptsEnabled = true
        }
    }

    /**
     * Appending 3, 5, 8 to an empty buffer gives "3, 5, 8": the first call only clears the flag,
     * later calls prepend ", ".
     */
    override fun appendValue(appInfo: Element?, i: Int) {
        if (this@AppContextHolder.promptsEnabled) {
            this@AppContextHolder.promptsEnabled = false
        } else {
            (this@AppContextHolder.receiver as StringBuilder)
                .append(", ")
        }
        (this@AppContextHolder.receiver as StringBuilder)
            .append(i)
    }

    /**
     * Posts what=1 carrying the resource when promptsEnabled or z is set; otherwise recycles it in
     * place, holding promptsEnabled true only while recycle() runs.
     */
    @Synchronized
    fun recycleOrPost(i: Resource, z: Boolean) {
        if (this@AppContextHolder.promptsEnabled || z) {
            (this@AppContextHolder.receiver as Handler).obtainMessage(1, i)
                .sendToTarget()
        } else {
            this@AppContextHolder.promptsEnabled = true
            i.recycle()
            this@AppContextHolder.promptsEnabled = false
        }
    }

    /**
     * Type 3 prints "FALL_THROUGH" when its flag is set, otherwise the wrapped value's toString,
     * or "null".
     */
    override fun toString(): String {
        return when (type) {
            3 -> if (this@AppContextHolder.promptsEnabled) "FALL_THROUGH" else this@AppContextHolder.receiver.toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: AppContextHolder? = null

        /**
         * Reads the file line by line; on an I/O error returns what was read so far.
         */
        @JvmStatic
        fun proguard(filePath: File): String {
            // Every line gets a trailing "\n", so the result ends with one even if the file does
            // not, and "\r\n" endings become "\n".
            val sb = StringBuffer()
            var br: BufferedReader? = null
            try {
                br = BufferedReader(FileReader(filePath))
                var line: String?
                while ((br.readLine().also { line = it }) != null) {
                    sb.append(line)
                    sb.append("\n")
                }
                br.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    br?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return sb.toString()
        }
    }
}
