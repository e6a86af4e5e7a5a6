/*
 * Runs one deferred callback as a Runnable. kind picks the receiver and the call, then target and
 * payload are cast to the types that branch expects and passed on with code.
 */
package androidx.profileinstaller

import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.model.UserData
import player.VideoConfig

/**
 * 按 kind 执行对应的回调
 */
class a_2(
    val code: Int,
    val target: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                DeviceProfileWriter.a(target as DeviceProfileWriter, code, payload)
            }

            1 -> {
                AlbeMexUserCache.putAndNotify(
                    target as AlbeMexUserCache,
                    code,
                    payload as UserData
                )
            }

            // Kind 2 and any unmatched kind share one target type and differ only in payload type.
            2 -> {
                val decoder = target as com.yy.yyeva.decoder.a_2
                decoder.b.listener?.onFailed(code, payload as String)
            }

            else -> {
                val decoder = target as com.yy.yyeva.decoder.a_2
                decoder.b.listener?.onVideoRender(code, payload as VideoConfig)
            }
        }
    }
}
