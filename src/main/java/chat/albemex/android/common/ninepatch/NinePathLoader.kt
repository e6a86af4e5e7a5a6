/*
 * Loads nine-patch bubble bitmaps by url and keeps them in a soft-reference cache. On a miss,
 * Glide downloads the file on the IO dispatcher, it is decoded and turned into a NinePatchBitmap
 * by NinePatchChunk.create, and the result is stored in the cache. Then a second ninePatchShare
 * call keyed by the same url reads it back. cacheSet separately holds every bubble seen by the
 * bubble code.
 */
package chat.albemex.android.common.ninepatch

import android.graphics.BitmapFactory
import android.graphics.Rect
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.common.util.appScope
import com.bumptech.glide.Glide
import com.albemex.sdk.model.user.ChatBubble
import com.galbelix.common.utils.ConcurrencyShare
import app.coroutine.NinePatchBitmap
import java.lang.ref.SoftReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 气泡背景加载器
 */
object NinePathLoader {

    /**
     * 加载过的气泡数据
     */
    val cacheSet by lazy { CopyOnWriteArraySet<ChatBubble>() }

    private val ninePatchShare by lazy { ConcurrencyShare() }

    private val softNinePatchBitmaps by lazy { ConcurrentHashMap<String, SoftReference<NinePatchBitmap?>>() }

    /**
     * A reference whose bitmap has been collected is removed and reported as a miss.
     */
    fun getCachedNinePatch(url: String): NinePatchBitmap? { // cache
        return softNinePatchBitmaps[url]?.let {
            it.get().also { ninePathBitmap ->
                if (ninePathBitmap == null) {
                    softNinePatchBitmaps.remove(url)
                }
            }
        }
    }

    suspend fun load(url: String, padding: Rect): NinePatchBitmap? {
        return getCachedNinePatch(url) ?: run {
            // The download runs in appScope and is joined, so cancelling the caller stops only the
            // waiting, not the download.
            appScope.launch {
                ninePatchShare.joinPreviousOrRun(url, time = 1000L) {
                    withContext(Dispatchers.IO) {
                        try {
                            Glide.with(AlbeMexAPP.instance).downloadOnly().load(url).submit().get()?.let {
                                // The decoded bitmap gets density 480 before
                                // NinePatchChunk.create, and a failed decode passes null on.
                                val bitmap = BitmapFactory.decodeFile(it.path)?.let { bm ->
                                    bm.density = 480; bm
                                }

                                NinePatchChunk.create(AlbeMexAPP.instance, bitmap, padding)
                            }
                        } catch (e: Throwable) {
                            // Cancellation is rethrown, while any other failure yields null.
                            if (e is CancellationException) {
                                throw e
                            }

                            null
                        }
                    }
                }.also {
                    // A null result is cached too, until the soft reference is cleared.
                    softNinePatchBitmaps[url] = SoftReference(it as NinePatchBitmap?)
                }
            }.join()

            // The result is read back from the cache through ninePatchShare, keyed by the same
            // url.
            ninePatchShare.joinPreviousOrRun(url, time = ninePatchShare.minAge) {
                getCachedNinePatch(url)
            } as NinePatchBitmap?
        }
    }
}
