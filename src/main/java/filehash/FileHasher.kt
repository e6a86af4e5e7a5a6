/*
 * Computes a file's MD5 digest by streaming it in 4096-byte chunks and returns it as a lowercase
 * hex string. It also stores an integer type in shared preferences, keyed by a digest. The
 * preferences field must be set before saving; while it is null, the save does nothing.
 */
package filehash

import android.content.SharedPreferences
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

internal object FileHasher {

    var preferences: SharedPreferences? = null

    val hexDigits =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    fun computeFileMd5(file: File): String? {
        // Missing paths, directories and empty files return null without opening a stream.
        if (!file.exists() || !file.isFile || file.length() <= 0) {
            return null
        }

        var fis: FileInputStream? = null
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            fis = FileInputStream(file)
            val buffer = ByteArray(4096)
            var len: Int = fis.read(buffer)
            while (len != -1) {
                messageDigest.update(buffer, 0, len)
                len = fis.read(buffer)
            }
            fis.close()
            bufferToHex(messageDigest.digest())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } finally {
            if (fis != null) {
                try {
                    fis.close()
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }
    }

    private fun bufferToHex(bytes: ByteArray?): String {
        return bufferToHex(bytes, 0, bytes?.size ?: 0)
    }

    private fun bufferToHex(bytes: ByteArray?, m: Int, n: Int): String {
        val stringBuffer = StringBuffer(2 * n)
        val k = m + n
        for (l in m until k) {
            appendHexPair(bytes?.get(l) ?: 0, stringBuffer)
        }
        return stringBuffer.toString()
    }

    private fun appendHexPair(bt: Byte, stringBuffer: StringBuffer) {
        // For byte 0xA7, the high nibble 10 gives 'a' and the low nibble 7 gives '7', so the pair
        // is "a7". Masking after the conversion keeps negative bytes in the range 0 to 15.
        val c0: Char = hexDigits[bt.toUInt().and(0xf0u).shr(4).toInt()]
        val c1: Char = hexDigits[bt.toInt().and(15)]
        stringBuffer.append(c0)
        stringBuffer.append(c1)
    }

    fun saveEvaMp4Type(type: Int, fileName: String?, md5: String) {
        // The key is the digest followed by a fixed suffix.
        preferences?.edit()?.putInt("${md5}yyeva_mp4_type_", type)?.apply()
    }

}
