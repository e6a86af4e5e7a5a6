/*
 * Bundles several unrelated helpers behind one class whose three untyped slots are reinterpreted
 * per variant: a readable file with a lazily cached MD5 and stored media metadata, an append-mode
 * log writer, SNTP time caching, a linked list of name/value pairs that renders as text, a picker
 * dialog and a chat send callback. Each method casts the slots to the types its variant's
 * constructor stored, so a method called on a holder built by another constructor throws at the
 * cast. Static helpers encode and decode NTP timestamps and append URL query strings.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import android.app.Dialog
import android.content.Context
import android.media.MediaExtractor
import android.view.View
import app.callback.ClickDispatcher
import app.callback.DispatchingClickListener
import app.callbacks.UserProfilePickerListener
import app.common.CommonUtils
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.DialogChooseLivingStatusBinding
import chat.albemex.android.im.room.RoomSession
import com.albemex.sdk.analytics.AnalyticsHelper
import com.galbelix.common.utils.sAppKV
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import filehash.FileHasher
import picker.ListWheelAdapter
import analytics.BaseRoomInfo
import tech.renlefen.mgp.SudMGPWrapper.state.MGStateResponse
import tech.renlefen.mgp.SudMGPWrapper.utils.SudJsonUtils
import tech.renlefen.mgp.core.ISudFSMStateHandle
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URLEncoder
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Multi-purpose holder: [kind] selects the variant, and [primary], [secondary] and [tertiary]
 * hold that variant's state.
 */
class DataHolder : ISudFSMStateHandle,
    V2TIMSendCallback<V2TIMMessage> {
    /**
     * Set once by each constructor and never changed; toString and close branch on it (7 and 23).
     */
    @JvmField
    val kind: Int
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * The trailing flag is ignored, so the four slots are stored exactly as passed.
     */
    constructor(kind: Int, tertiary: Any?, primary: Any?, secondary: Any?, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, kind: Int, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(
        dependencies: List<*>,
        modulesWhoseInternalsAreVisible: Set<*>,
        directExpectedByDependencies: List<*>,
        allExpectedByDependencies: Set<*>
    ) {
        // Only three of the four arguments are kept.
        kind = 16
        tertiary = dependencies
        primary = modulesWhoseInternalsAreVisible
        secondary = directExpectedByDependencies
    }

    @Throws(FileNotFoundException::class)
    constructor(file: File) {
        // Slots are assigned before the readability check, but a failed check throws, so no
        // instance escapes; the empty tertiary string is the "MD5 not yet computed" marker read by
        // getMd5.
        kind = 23
        primary = file
        tertiary = ""
        if (!file.exists() || !file.isFile || !file.canRead()) {
            throw FileNotFoundException("Unable to read $file")
        }
    }

    constructor(url: String, queryParams: HashMap<*, *>) {
        kind = 12
        primary = url
        secondary = queryParams
        // The tertiary map starts empty and separate from the caller's query map.
        tertiary = HashMap<String, String>()
    }

    constructor(kind: Int) {
        this.kind = kind
        // Every kind other than 29 gets two zeroed AtomicLongs and a false AtomicBoolean, which
        // syncTimeOffsets later fills.
        when (kind) {
            29 -> throw UnsupportedOperationException("Glide internal: not in this build")

            else -> {
                primary = AtomicLong()
                secondary = AtomicLong()
                tertiary = AtomicBoolean(false)
            }
        }
    }

    constructor(context: Context, listener: UserProfilePickerListener) {
        kind = 1
        // Kind 1 holds the dialog in primary, its view binding in secondary and the listener in
        // tertiary; the listener is stored after the buttons are wired, so it is in place before
        // either button can be clicked.
        val dialog = Dialog(context, R.style.UPCommonDialogStyle)
        primary = dialog
        val inflate = View.inflate(context, R.layout.dialog_choose_living_status, null)
        dialog.setContentView(inflate)
        secondary = DialogChooseLivingStatusBinding.bind(inflate)
        val stringArray = AlbeMexAPP.instance.resources.getStringArray(R.array.type_of_going_abroad)
        val datas = Arrays.asList(*stringArray)
        (secondary as DialogChooseLivingStatusBinding).dialogPicker.adapter = ListWheelAdapter(datas)
        (secondary as DialogChooseLivingStatusBinding).dialogPicker.setCyclic(false)
        (secondary as DialogChooseLivingStatusBinding).dialogOkBtn.setOnClickListener(
            ClickDispatcher(
                4,
                this,
                stringArray
            )
        )

        (secondary as DialogChooseLivingStatusBinding).dialogCancelBtn.setOnClickListener(
            DispatchingClickListener(
                this,
                7
            )
        )
        tertiary = listener
    }

    constructor(str: String?) {
        kind = 7
        // One kind-6 node acts as both head (secondary) and tail (tertiary) of an empty list; add2
        // moves the tail and toString starts after the head.
        val bVar = DataHolder(6, false)
        tertiary = bVar
        secondary = bVar
        primary = str
    }

    /**
     * Reads indices 0 to 3 and 7, so ls needs at least eight entries; the result goes both to
     * sAppKV and to the AtomicLongs from the single-kind constructor. Example: ls[0]=100,
     * ls[1]=300, ls[2]=1000, ls[3]=900 give elapsed 200 and (1000-900+200)/2+900 = 1050.
     */
    fun syncTimeOffsets(ls: LongArray) {
        val sntpTime = secondary as AtomicLong
        val elapsed = ls[1] - ls[0]
        val t2 = ls[2]
        val t3 = ls[3]
        val cachedSntpTime = (t2 - t3 + elapsed) / 2 + t3
        sAppKV.putLong("_cachedSntpTime", cachedSntpTime)
        sntpTime.set(cachedSntpTime)
        val deviceUptime = primary as AtomicLong
        val cachedDeviceUptime = ls[7]
        sAppKV.putLong("_cachedDeviceUptime", cachedDeviceUptime)
        deviceUptime.set(cachedDeviceUptime)
    }

    override fun success(str: String?) {
        throw UnsupportedOperationException("Sud MGP internal: not in this build")
    }

    override fun failure(str: String?) {
        throw UnsupportedOperationException("Sud MGP internal: not in this build")
    }

    @Throws(IOException::class)
    fun read(bs: ByteArray): Int {
        val raf = secondary as RandomAccessFile?
        return raf?.read(bs, 0, 1024) ?: -1
    }

    @Throws(IOException::class)
    fun setDataSource(extractor: MediaExtractor) {
        extractor.setDataSource((primary as File).toString())
    }

    /**
     * Computes the hash once and caches it in tertiary; if the hasher returns null, the empty
     * marker stays and the next call tries again.
     */
    fun getMd5(): String {
        if ((tertiary as String).isEmpty()) {
            val md5 = FileHasher.computeFileMd5(primary as File)
            tertiary = md5 ?: ""
        }
        return tertiary as String
    }

    /**
     * The cache key is derived from the file's MD5, so an identical file at another path reuses
     * the same entry.
     */
    fun saveEvaJson(comDecodeString: String?) {
        val md5 = getMd5()
        val preferences = FileHasher.preferences
        preferences?.edit()?.putString("yyeva_json_$md5", comDecodeString)?.apply()
    }

    fun reportDownloadStatus(downloadStatus: Int) {
        FileHasher.saveEvaMp4Type(downloadStatus, (primary as File).name, getMd5())
    }

    /**
     * Returns null when there are no preferences and an empty string when nothing was saved.
     */
    fun getCachedJson(): String? {
        val md5 = getMd5()
        val preferences = FileHasher.preferences
        var json: String? = null
        if (preferences != null) {
            json = preferences.getString("yyeva_json_$md5", "")
        }
        return json
    }

    fun getFile(): File {
        return (primary as File)
    }

    /**
     * -2 is returned both when preferences are missing and when no type was saved for this MD5.
     */
    fun getSavedMediaType(): Int {
        val md5 = getMd5()
        val preferences = FileHasher.preferences
        var type = -2
        if (preferences != null) {
            type = preferences.getInt("yyeva_mp4_type_$md5", -2)
        }
        return type
    }

    @Throws(FileNotFoundException::class)
    fun openForRead() {
        // Stores the handle in secondary, where read and closeRandomAccessFile expect it.
        secondary = RandomAccessFile(primary as File, "r")
    }

    @Throws(IOException::class)
    fun closeRandomAccessFile() {
        (secondary as RandomAccessFile?)?.close()
    }

    /**
     * Reuses the slots for a log writer: name in primary, File in secondary, appending
     * BufferedWriter in tertiary. Missing parent directories and the file are created first; any
     * failure clears the slots through close and returns false.
     */
    fun open(logFile: File): Boolean {
        this.primary = logFile.name
        this.secondary = logFile
        if (!logFile.exists()) {
            try {
                val parentFile = (this.secondary as File).parentFile!!
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                (this.secondary as File).createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                this.close()
                return false
            }
        }
        try {
            this.tertiary = BufferedWriter(
                FileWriter(
                    this.secondary as File,
                    true
                )
            )
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            this.close()
            return false
        }
    }

    fun close() {
        // A file holder of kind 23 is left untouched; its RandomAccessFile is released through
        // closeRandomAccessFile instead.
        if (kind == 23) {
        } else {
            val writer = this.tertiary as BufferedWriter?
            if (writer != null) {
                try {
                    writer.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // All slots are cleared even if closing the writer threw.
            this.tertiary = null
            this.primary = null
            this.secondary = null
        }
    }

    /**
     * Sends a JSON response with ret_code -1 to the handler stored in secondary.
     */
    fun notifyFailure() {
        val response = MGStateResponse()
        response.ret_code = -1
        (this.secondary as ISudFSMStateHandle).failure(SudJsonUtils.toJson(response))
    }

    /**
     * Appends a node at the tail: the old tail links to the new node, which becomes the new tail,
     * keeping insertion order.
     */
    fun add2(value: Any?, name: String?) {
        val holder = DataHolder(6, false)
        (this.tertiary as DataHolder).tertiary = holder
        this.tertiary = holder
        holder.secondary = value
        holder.primary = name
    }

    /**
     * Marks the message with status 3 whatever the code; only code 10100 also shows desc as a
     * toast.
     */
    override fun onError(code: Int, desc: String?) {
        val bean: TUIMessageBean = this.primary as TUIMessageBean

        bean.status = 3
        if (code == 10100) {
            CommonUtils.showToast(desc)
        }
    }

    override fun onProgress(progress: Int) {
        return
    }

    /**
     * Expects a message bean in primary, a room session in tertiary and room info in secondary;
     * marks the bean with status 2, queues it, notifies the session view if one is attached, and
     * reports analytics only while info.enabled is false.
     */
    override fun onSuccess(message: V2TIMMessage?) {
        val bean = this.primary as TUIMessageBean
        bean.status = 2
        val session = this.tertiary as RoomSession
        session.pendingMessages.add(bean)
        val listener = session.view
        if (listener != null) {
            listener.onMessage(bean)
        }
        val info = this.secondary as BaseRoomInfo
        if (!info.enabled) {
            AnalyticsHelper.reportEvent("voice_chat_room_comment", info.buildReportParams())
        }
    }

    /**
     * For kind 7, renders "name{k1=v1, k2=v2}"; nodes without a name print only the value.
     * Example: DataHolder("Req") then add2(5, "id") and add2(null, "x") give "Req{id=5, x=null}".
     */
    override fun toString(): String {
        if (kind == 7) {
            val sb = StringBuilder(32)
            sb.append(this.primary as String?)
            sb.append('{')
            var str: String? = ""
            var cl: DataHolder? = (this.secondary as DataHolder).tertiary as DataHolder?
            while (cl != null) {
                val obj: Any? = cl.secondary
                sb.append(str)

                val str2: String? = cl.primary as String?
                if (str2 != null) {
                    sb.append(str2)
                    sb.append('=')
                }
                if (obj != null && obj.javaClass.isArray) {
                    // Wrapping the array in a one-element array and trimming the outer brackets
                    // prints its contents: intArrayOf(1, 2) yields "[[1, 2]]", appended as "[1,
                    // 2]".
                    val deepToString: String = Arrays.deepToString(arrayOf(obj))
                    sb.append(deepToString, 1, deepToString.length - 1)
                } else {
                    sb.append(obj)
                }
                cl = cl.tertiary as DataHolder?
                str = ", "
            }
            return sb.append('}').toString()
        }
        return super.toString()
    }

    companion object {
        @JvmStatic
        fun writeNtpTime(buffer: ByteArray, time: Long) {
            // time is in Unix milliseconds; 2208988800 seconds move the Unix epoch to the NTP
            // epoch of 1900. Example: time 1500 writes seconds 2208988801 to bytes 40-43 and
            // fraction 500*2^32/1000 = 2147483648, whose top three bytes go to 44-46.
            val j2 = time / 1000L
            val j3 = j2 + 2208988800L
            buffer[40] = (j3 shr 24).toByte()
            buffer[41] = (j3 shr 16).toByte()
            buffer[42] = (j3 shr 8).toByte()
            buffer[43] = j3.toByte()
            val j4 = (time - j2 * 1000L) * 4294967296L / 1000L
            buffer[44] = (j4 shr 24).toByte()
            buffer[45] = (j4 shr 16).toByte()
            buffer[46] = (j4 shr 8).toByte()
            // The lowest fraction byte is filled with a random value instead of j4.
            buffer[47] = (Math.random() * 255.0).toInt().toByte()
        }

        @JvmStatic
        fun readUnsignedInt(i: Int, bArr: ByteArray): Long {
            // Assembles four bytes big-endian; masking with 255 stops sign extension, so bytes
            // 0x80 00 00 01 give 2147483649 rather than a negative value.
            return (bArr[i].toLong() and 255L shl 24) + (bArr[i + 1].toLong() and 255L shl 16) + (bArr[i + 2].toLong() and 255L shl 8) + (bArr[i + 3].toLong() and 255L)
        }

        @JvmStatic
        fun appendQueryParams(str: String, map: Map<String?, String?>): String {
            val sb = StringBuilder()
            val it = map.entries.iterator()
            if (!it.hasNext()) return str
            val next = it.next()
            sb.append(next.key)
            sb.append("=")
            sb.append(if (next.value != null) URLEncoder.encode(
                next.value,
                "UTF-8"
            ) else "")
            while (it.hasNext()) {
                val next2 = it.next()
                sb.append("&")
                sb.append(next2.key)
                sb.append("=")
                sb.append(if (next2.value != null) URLEncoder.encode(
                    next2.value,
                    "UTF-8"
                ) else "")
            }
            val sb2 = sb.toString()
            return if (sb2.isEmpty()) {
                str
            } else if (str.contains("?")) {
                str + if (!str.endsWith("&")) "&$sb2" else sb2
            } else {
                "$str?$sb2"
            }
        }

        @JvmStatic
        fun readNtpTime(i: Int, bArr: ByteArray): Long {
            return ((this.readUnsignedInt(i, bArr) - 2208988800L) * 1000) + (this.readUnsignedInt(
                i + 4,
                bArr
            ) * 1000 / 4294967296L)
        }
    }

}
