/*
 * Runs one deferred action chosen by an integer kind against an untyped target, casting the target
 * to whatever type that kind expects, so a mismatched pair fails with ClassCastException. Kinds 7,
 * 8, 19, 20, 23, 25 and 27 do work; every other kind throws UnsupportedOperationException. Kind 7
 * parses and sorts region data, then hands the list onward through ThreadUtil.callbackToMain. Kind
 * 25 drives one step of a marquee view and re-posts that view's scroll runnable.
 */
package app.dispatch

import app.selector.KeySelector
import lifecycle.ViewBindingLifecycleObserver
import android.webkit.PermissionRequest
import chat.albemex.android.common.region.RegionCity
import chat.albemex.android.common.wigdet.SmsCodeInputView
import chat.albemex.android.ui.mine.RegionChooseActivity
import chat.albemex.android.ui.room.RoomMessageRecyclerView
import chat.albemex.android.ui.room.RoomRankListFragment
import chat.albemex.android.ui.square.VerticalMarqueeView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.albemex.sdk.util.GsonUtil
import com.albemex.sdk.util.ThreadUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Comparator

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            1 -> throw UnsupportedOperationException("AndroidX/Material internal: not in this build")
            2 -> throw UnsupportedOperationException("AndroidX/Material internal: not in this build")
            3 -> throw UnsupportedOperationException("AndroidX/Material internal: not in this build")
            4 -> throw UnsupportedOperationException("Room internal: not in this build")
            5 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            6 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            7 -> {
                // Kind 7 needs a RegionChooseActivity as target, since its assets supply the
                // region file.
                val activity = target as RegionChooseActivity
                var reader: BufferedReader? = null
                try {
                    // Only IOException is caught below; a Gson parse error or a non-object array
                    // element escapes run(), though the finally block still closes the reader.
                    val stream = activity.getAssets().open("countryregion.json")
                    reader = BufferedReader(InputStreamReader(stream))
                    // The whole file is read as one JsonArray first, and each element is then
                    // mapped to a RegionCity on its own.
                    val regionArray = GsonUtil.gson.fromJson(reader, TypeToken.get(JsonArray::class.java))
                    val regions = ArrayList<RegionCity>()
                    for (i in 0 until regionArray.size()) {
                        // Each element must be a JSON object; any other element type throws
                        // ClassCastException here.
                        val item = regionArray.get(i) as JsonObject
                        regions.add(GsonUtil.gson.fromJson(item, RegionCity::class.java))
                    }
                    // The list is ordered by the key that KeySelector(0) takes from each
                    // RegionCity, before it leaves this method.
                    regions.sortWith(Comparator.comparing(KeySelector(0)))
                    // Only a fully read and sorted list is delivered, as a TaskRunnable of kind 11
                    // holding the activity and the list; on IOException nothing is posted.
                    ThreadUtil.callbackToMain(TaskRunnable(11, activity, regions))
                } catch (e: IOException) {
                    // a missing or unreadable region file leaves the list unset
                } finally {
                    // reader stays null when opening the asset failed, and a failure while closing
                    // is ignored so it cannot replace the outcome above.
                    if (reader != null) {
                        try {
                            reader.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }
            // Every resource the page asked for is granted, with no filtering.
            8 -> (target as PermissionRequest).let { it.grant(it.resources) }
            9 -> throw UnsupportedOperationException("Adjust SDK internal: not in this build")
            10 -> throw UnsupportedOperationException("AndroidX/Material internal: not in this build")
            11 -> throw UnsupportedOperationException("AndroidX/Material internal: not in this build")
            12 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            13 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            14 -> throw UnsupportedOperationException("COS SDK internal: not in this build")
            15 -> throw UnsupportedOperationException("COS SDK internal: not in this build")
            16 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            17 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            18 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            19 -> (target as RoomMessageRecyclerView).scrollToEnd()
            20 -> RoomRankListFragment.refreshList(target as RoomRankListFragment)
            21 -> throw UnsupportedOperationException("EasyFloat internal: not in this build")
            22 -> throw UnsupportedOperationException("album picker internal: not in this build")
            23 -> KeyboardUtils.showSoftInput((target as SmsCodeInputView).editText)
            24 -> throw UnsupportedOperationException("no app code creates this kind; its classes exist nowhere")
            25 -> {
                val verticalMarqueeView = target as VerticalMarqueeView
                // When scrolling is false, nothing is re-posted, so the scroll chain stops here.
                if (verticalMarqueeView.scrolling) {
                    val weakReference = verticalMarqueeView.pausedHolder
                    // The paused holder is held weakly and may already be cleared, so it is
                    // checked before use.
                    if (weakReference != null && weakReference.get() != null) {
                        val viewHolder =
                            verticalMarqueeView.pausedHolder.get() as VerticalMarqueeView.MyViewHolder
                        // Deselecting the text view stops an ellipsize marquee on that row before
                        // the list moves.
                        viewHolder.contentText.isSelected = false
                    }
                    // Scrolls by one full view height; for example, a 120 px tall view moves its
                    // content up 120 px.
                    verticalMarqueeView.smoothScrollBy(0, verticalMarqueeView.height)
                    // Posting scrollRunnable again after intervalMs makes the marquee advance one
                    // step per interval while scrolling stays true.
                    verticalMarqueeView.handler
                        .postDelayed(verticalMarqueeView.scrollRunnable, verticalMarqueeView.intervalMs)
                }
            }
            26 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            // Clearing the stored binding drops the reference that the property holds.
            27 -> (target as ViewBindingLifecycleObserver<*>).property.viewBinding = null
            28 -> throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            else -> throw UnsupportedOperationException("JetpackMvvm internal: not in this build")
        }
    }
}
