package system

import android.annotation.SuppressLint

/**
 * Reads Android system properties (the hidden android.os.SystemProperties).
 */
object SystemProps {
    /**
     * Returns the property's value, or an empty string when it is unset or cannot be read.
     */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getProperty(name: String): String {
        return try {
            val cls = Class.forName("android.os.SystemProperties")
            cls.getMethod("get", String::class.java, String::class.java).invoke(null, name, "") as String
        } catch (e: Exception) {
            ""
        }
    }
}
