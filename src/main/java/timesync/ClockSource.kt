package timesync

import android.os.SystemClock
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Server time from an SNTP server (RFC 4330): [sync] measures the offset of the device clock once,
 * [currentTimeMillis] applies it. Until a sync succeeds the device clock is used.
 */
object ClockSource {
    var ntpHost = ""
    var timeoutMillis = 3000
    val state = State()

    class State {
        val synced = AtomicBoolean(false)

        /** Server time minus device time, in milliseconds. */
        @Volatile
        var offsetMillis = 0L
    }

    fun currentTimeMillis(): Long = System.currentTimeMillis() + state.offsetMillis

    @Throws(IOException::class)
    fun sync() {
        val host: String
        val timeout: Int
        synchronized(this) {
            host = ntpHost
            timeout = timeoutMillis
        }
        DatagramSocket().use { socket ->
            socket.soTimeout = timeout
            val buffer = ByteArray(48)
            // LI 0, version 3, mode 3 (client).
            buffer[0] = 0x1B
            val request = DatagramPacket(buffer, buffer.size, InetAddress.getByName(host), 123)
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimestamp(buffer, 40, requestTime)
            val sentStamp = buffer.copyOfRange(40, 48)
            socket.send(request)
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            // The answer time is measured on the monotonic clock, so a clock change meanwhile does
            // not skew it.
            val responseTime = requestTime + (SystemClock.elapsedRealtime() - requestTicks)
            val mode = buffer[0].toInt() and 0x7
            val stratum = buffer[1].toInt() and 0xff
            if (mode != 4 && mode != 5 || stratum == 0 || stratum > 15) {
                throw IOException("Untrusted SNTP answer: mode $mode, stratum $stratum")
            }
            // The server echoes the request's transmit stamp as originate stamp.
            if (!buffer.copyOfRange(24, 32).contentEquals(sentStamp)) {
                throw IOException("SNTP answer is not for this request")
            }
            val receiveTime = readTimestamp(buffer, 32)
            val transmitTime = readTimestamp(buffer, 40)
            state.offsetMillis = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2
            state.synced.set(true)
        }
    }

    // NTP time counts seconds from 1900; Java time counts milliseconds from 1970.
    private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUnsigned32(buffer, offset)
        val fraction = readUnsigned32(buffer, offset + 4)
        return (seconds - OFFSET_1900_TO_1970) * 1000L + fraction * 1000L / 0x100000000L
    }

    private fun readUnsigned32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) {
            value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        }
        return value
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000L + OFFSET_1900_TO_1970
        val fraction = (time % 1000L) * 0x100000000L / 1000L
        for (i in 0 until 4) {
            buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
            buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }
    }
}
