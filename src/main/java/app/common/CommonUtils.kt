/*
 * Gathers app-wide helpers that hold no mutable state of their own: dialog builders, RSA key
 * parsing and signature checks, a saturating atomic add, byte-chunk joining, tagged logging,
 * toasts, system-property lookup and network-exception codes. Each dialog builder returns its
 * dialog without showing it, so callers must call show() themselves. The toast helpers all end in
 * showToastOnMain, which hands a ToastTask to ThreadUtil.callbackToMain. logDebug and logError
 * both run their tag through buildTag before checking Log.isLoggable.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.callbacks.DialogDismissListener
import app.dialog.actions.DialogButtonClickListener
import app.dialog.actions.OnDialogButtonClickListener
import app.dialog.actions.OutsideTouchDialog
import app.dialog.actions.ToastTask
import app.task.ItemChildClickCallback
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.DialogSliverBalanceNotEnoughBinding
import chat.albemex.android.databinding.DialogTipsLayoutBinding
import com.albemex.sdk.util.ThreadUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.Properties
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlin.jvm.internal.Ref

object CommonUtils {
    /**
     * Each array lists lowercase name fragments for one maker, so matching with containsAny, which
     * is case-sensitive, only works on input that has already been lowercased.
     */
    val huaweiBrands: Array<String> = arrayOf("huawei")
    val vivoBrands: Array<String> = arrayOf("vivo")
    val xiaomiBrands: Array<String> = arrayOf("xiaomi")
    val oppoBrands: Array<String> = arrayOf("oppo")
    val leecoBrands: Array<String> = arrayOf("leeco", "letv")
    val qihooBrands: Array<String> = arrayOf("360", "qiku")
    val zteBrands: Array<String> = arrayOf("zte")
    val oneplusBrands: Array<String> = arrayOf("oneplus")
    val nubiaBrands: Array<String> = arrayOf("nubia")
    val coolpadBrands: Array<String> = arrayOf("coolpad", "yulong")
    val lgBrands: Array<String> = arrayOf("lg", "lge")
    val googleBrands: Array<String> = arrayOf("google")
    val samsungBrands: Array<String> = arrayOf("samsung")
    val meizuBrands: Array<String> = arrayOf("meizu")
    val lenovoBrands: Array<String> = arrayOf("lenovo")
    val smartisanBrands: Array<String> = arrayOf("smartisan", "deltainno")
    val htcBrands: Array<String> = arrayOf("htc")
    val sonyBrands: Array<String> = arrayOf("sony")
    val gionteeBrands: Array<String> = arrayOf("gionee", "amigo")
    val motorolaBrands: Array<String> = arrayOf("motorola")

    /**
     * Any text part (title, content from btnTxt, confirm or cancel) whose text is null or empty is
     * set to GONE, so callers can drop any of them by passing null.
     */
    @JvmStatic
    fun createTipsDialog(context: Context, title: String?, btnTxt: CharSequence?, cancelText: String?, confirmText: String?, gravity: Int, listener: OnDialogButtonClickListener?): OutsideTouchDialog {
        val diaView = DialogTipsLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = OutsideTouchDialog(context)
        dialog.setContentView(diaView.root)

        if (!TextUtils.isEmpty(title)) {
            diaView.dialogTitle.text = title
            diaView.dialogTitle.visibility = View.VISIBLE
        } else diaView.dialogTitle.visibility = View.GONE

        if (!TextUtils.isEmpty(btnTxt)) {
            // gravity is applied only to the content text, never to the title.
            diaView.dialogContent.gravity = gravity
            diaView.dialogContent.text = btnTxt
            diaView.dialogContent.visibility = View.VISIBLE
        } else diaView.dialogContent.visibility = View.GONE

        if (!TextUtils.isEmpty(confirmText)) {
            diaView.confirmBtn.text = confirmText
            diaView.confirmBtn.visibility = View.VISIBLE
        } else diaView.confirmBtn.visibility = View.GONE

        if (!TextUtils.isEmpty(cancelText)) {
            diaView.cancelBtn.text = cancelText
            diaView.cancelBtn.visibility = View.VISIBLE
        } else diaView.cancelBtn.visibility = View.GONE

        // Listeners are attached even to hidden buttons, and the last argument (0 for cancel, 1
        // for confirm) is the only thing that differs between the two.
        diaView.cancelBtn.setOnClickListener(DialogButtonClickListener(listener, dialog, 0))
        diaView.confirmBtn.setOnClickListener(DialogButtonClickListener(listener, dialog, 1))
        return dialog
    }

    /**
     * Strips newlines and the PEM header and footer, then Base64-decodes the rest with flag 0
     * (DEFAULT) and reads it as an X.509 RSA key. Bad Base64 raises IllegalArgumentException, and
     * a non-RSA or malformed key raises InvalidKeySpecException.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(publicKeyPEM: String): PublicKey {
        var publicKeyPEM = publicKeyPEM
        publicKeyPEM = publicKeyPEM.replace("\n", "")
        publicKeyPEM = publicKeyPEM.replace("-----BEGIN PUBLIC KEY-----", "")
        publicKeyPEM = publicKeyPEM.replace("-----END PUBLIC KEY-----", "")
        val b = Base64.decode(publicKeyPEM, 0)
        val spec = X509EncodedKeySpec(b)
        val kf = KeyFactory.getInstance("RSA")
        return kf.generatePublic(spec)
    }

    /**
     * Checks a SHA256withRSA signature over the UTF-8 bytes of data, decoding the signature with
     * flag 8 (URL_SAFE, the '-' and '_' alphabet). Any failure, including a null key or malformed
     * Base64, returns false instead of throwing.
     */
    fun verifySignature(key: PublicKey?, data: String, signature: String): Boolean {
        return try {
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(key)
            sig.update(data.toByteArray(Charsets.UTF_8))
            sig.verify(Base64.decode(signature, 8))
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Retries compare-and-set until no other thread has changed the value in between, and caps the
     * sum at Long.MAX_VALUE instead of wrapping. Example: MAX_VALUE - 5 plus 10 wraps negative and
     * is stored as MAX_VALUE.
     */
    fun addSaturated(atomic: AtomicLong, increment: Long) {
        var current: Long
        var next: Long
        do {
            current = atomic.get()
            // Once saturated, the value stays at the cap and no CAS is attempted.
            if (current == Long.MAX_VALUE) return
            next = current + increment
            if (next < 0) next = Long.MAX_VALUE
        } while (!atomic.compareAndSet(current, next))
    }

    /**
     * Builds a centred dialog with the app's cancel and confirm labels and no content text. The
     * listener reaches the buttons wrapped in ItemChildClickCallback with 13.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context, title: String?, listener: OnDialogButtonClickListener): OutsideTouchDialog {
        val cancelTxt = AlbeMexAPP.instance.getString(R.string.btn_cancel)
        val confirmTxt = AlbeMexAPP.instance.getString(R.string.btn_confirm)
        return CommonUtils.createTipsDialog(context,title,null,cancelTxt,confirmTxt,Gravity.CENTER,ItemChildClickCallback(listener,13))
    }

    /**
     * The layout is inflated with a null parent, so layout params on its root view are not
     * applied.
     */
    @JvmStatic
    fun createProgressDialog(context: Context): Dialog {
        val ans = Dialog(context, R.style.UPCommonDialogStyle)
        val diaView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
        ans.setContentView(diaView)
        return ans
    }

    @JvmStatic
    fun createBalanceDialog(context: Context): OutsideTouchDialog {
        val diaView = DialogSliverBalanceNotEnoughBinding.inflate(LayoutInflater.from(context))
        val dialog = OutsideTouchDialog(context)
        dialog.setContentView(diaView.root)
        // The only button is wired to DialogDismissListener with 3.
        diaView.confirmBtn.setOnClickListener(DialogDismissListener(dialog, 3))
        return dialog
    }

    /**
     * Joins chunks from the head of the deque into one array of totalLength, removing each chunk
     * it uses. Example: chunks of 4, 3 and 5 bytes with totalLength 10 copy 4 bytes, then 3 at
     * offset 4, then 3 of the 5 at offset 7. The last chunk is removed even though it is only
     * partly copied.
     */
    fun concatChunks(pendingChunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        // An empty deque gives an empty array, whatever totalLength is.
        if (pendingChunks.isEmpty()) return ByteArray(0)
        val first = pendingChunks.remove()
        // The first chunk itself is returned, not a copy, when its size alone matches.
        if (first.size == totalLength) return first
        var remaining = totalLength - first.size
        // copyOf zero-pads up to totalLength. A first chunk longer than totalLength is truncated
        // instead, which makes remaining negative and skips the loop.
        val result = Arrays.copyOf(first, totalLength)
        while (remaining > 0) {
            // Throws NoSuchElementException if the deque holds fewer than totalLength bytes in
            // all.
            val nextChunk = pendingChunks.remove()
            val copyLength = Math.min(remaining, nextChunk.size)
            System.arraycopy(nextChunk, 0, result, totalLength - remaining, copyLength)
            remaining -= copyLength
        }
        return result
    }

    fun logDebug(tag: String, format: String, arg: Any?) {
        val buildTag = buildTag(tag)
        // Level 3 is DEBUG. String.format runs only when that level is loggable for the built tag.
        if (Log.isLoggable(buildTag, 3)) Log.d(buildTag, String.format(format, arg))
    }

    // True when either text contains any of the given fragments.
    fun containsAny(first: String, second: String, vararg needles: String): Boolean {
        for (needle in needles) {
            // Stops at the first hit, and with no needles the result is false.
            if (first.contains(needle) || second.contains(needle)) return true
        }
        return false
    }

    fun logError(tag: String, format: String, e: Exception) {
        val buildTag = buildTag(tag)
        // Level 6 is ERROR. format is logged as a plain message and is never used as a format
        // string.
        if (Log.isLoggable(buildTag, 6)) Log.e(buildTag, format, e)
    }

    @JvmStatic
    fun showToastById(resId: Int) {
        showToast(AlbeMexAPP.instance.getString(resId))
    }

    @JvmStatic
    fun showToast(message: String?) {
        showToastOnMain(AlbeMexAPP.instance,message)
    }

    @JvmStatic
    fun showToastOnMain(context: Context?, message: String?) {
        // A null or empty message, or a null context, is silently ignored.
        if (!TextUtils.isEmpty(message)&&context!=null) ThreadUtil.callbackToMain(ToastTask(context,message,0));
    }

    /**
     * Tries sources in order and keeps the first non-empty value: the first line printed by the
     * getprop command, then build.prop under the system root directory, then (only below API 28)
     * SystemProperties.get via reflection. An empty name skips all three. An empty or "unknown"
     * result falls back to Build.DISPLAY in lowercase, and "unknown" is returned when even that is
     * empty. Every exception is swallowed.
     */
    fun getSystemProperty(pName: String?): String {
        var property = ""
        if (!TextUtils.isEmpty(pName)) {
            var input: BufferedReader? = null
            var value: String
            try {
                val p = Runtime.getRuntime().exec("getprop ".plus(pName))
                input = BufferedReader(InputStreamReader(p.inputStream), 1024)
                // readLine returns null when there is no output, which becomes an empty string
                // here.
                value = input.readLine() ?: ""
            } catch (e: IOException) {
                // Ignore
                value = ""
            } finally {
                try {
                    input?.close()
                } catch (e: IOException) {
                    // Ignore
                }
            }

            if (TextUtils.isEmpty(value)) {
                value = ""
                try {
                    val prop = Properties()
                    FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { prop.load(it) }
                    value = prop.getProperty(pName, "")
                } catch (e: Exception) {
                    // Ignore
                }
                // When build.prop gave a value, or the API level is 28 or higher, that value
                // (possibly empty) is taken and reflection is skipped.
                if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < 28) {
                    try {
                        val spCls = Class.forName("android.os.SystemProperties")
                        val getMethod = spCls.getMethod("get", String::class.java, String::class.java)
                        // get is static, so the receiver passed to invoke is ignored.
                        property = getMethod.invoke(spCls, pName, "") as String
                    } catch (e: Exception) {
                        // Ignore
                    }
                } else property = value
            } else property = value
        }

        // "unknown" is treated like an empty result, so the Build.DISPLAY fallback also replaces
        // it.
        if (TextUtils.isEmpty(property) || property == "unknown") {
            try {
                val ANDROID_VERSION = Build.DISPLAY
                if (!TextUtils.isEmpty(ANDROID_VERSION)) property = ANDROID_VERSION.lowercase(Locale.getDefault())
            } catch (ignore: Throwable) {
            }
        }
        return if (TextUtils.isEmpty(property)) "unknown" else property
    }

    /**
     * Order matters: SocketTimeoutException is an InterruptedIOException and SSLHandshakeException
     * is an SSLException, so the narrower types are checked first. ConnectException and any other
     * SSLException share -10406, and every other exception maps to -1.
     */
    @JvmStatic
    fun errorCode(error: Exception): Int {
        return when (error) {
            is SocketTimeoutException -> {
                -10402
            }
            is InterruptedIOException -> {
                -10403
            }
            is SSLHandshakeException -> {
                -10404
            }
            is UnknownHostException -> {
                -10405
            }
            is ConnectException -> {
                -10406
            }
            is SSLException -> {
                -10406
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Below API 26, Log.isLoggable rejects tags longer than 23 characters, so the prefixed tag is
     * cut there. Example: a 20-character tag gives 29 characters, keeping "TRuntime." and the
     * first 14 characters of the tag.
     */
    fun buildTag(tag: String): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val myTag = "TRuntime.".plus(tag)
            if (myTag.length > 23) myTag.substring(0, 23) else myTag
        } else "TRuntime.".plus(tag)
    }
}
