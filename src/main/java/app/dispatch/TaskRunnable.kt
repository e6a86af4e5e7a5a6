/*
 * Runnable that dispatches on an integer action code and casts its two untyped arguments to
 * whatever that action expects. Only codes 11, 21 and 22 do work: 11 fills a region chooser's city
 * list, sticky header and index bar; 21 plays blind-box gift results in a dialog and updates its
 * texts; 22 reloads a main fragment while another fragment is still added. Every other code,
 * including any outside 0–28, throws UnsupportedOperationException. Callers must pass arguments of
 * the exact types each case casts to, or the cast fails inside run.
 */
package app.dispatch

import android.text.TextUtils


import app.callback.GiftAnimator
import app.prinolia.BlindBoxDialog



import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.region.RegionCity
import chat.albemex.android.common.wigdet.StickyHeaderItemDecoration
import chat.albemex.android.im.model.GiftWrapper
import chat.albemex.android.ui.mine.RegionChooseActivity
import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment

import com.albemex.sdk.UserManager
import com.albemex.sdk.model.SendGiftRes
import com.albemex.sdk.util.GlideUtil





import app.widget.IndexItem




import region.CityHeaderProvider
import app.callbacks.ItemInfo as IndexLetter







/**
 * Runs one of several deferred actions; [action] selects the action and
 * [first] and [second] carry its two arguments.
 */
class TaskRunnable(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    /**
     * Needed for the unchecked cast of second to List<RegionCity> in action 11.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            // Codes 0 to 10 each throw, so a task built with them fails when run rather than doing
            // nothing.
            0 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            1 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            2 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            3 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            4 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            5 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            6 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            7 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            8 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            9 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            10 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            11 -> {
                val regionChooseActivity = first as RegionChooseActivity
                // A destroyed activity gets no updates; its views and adapter are left untouched.
                if (!regionChooseActivity.isDestroyed) {
                    val recyclerView = regionChooseActivity.binding.recyclerView
                    val stickyHeaderView = regionChooseActivity.stickyHeader
                    val headerProvider = CityHeaderProvider()
                    val cities = second as List<RegionCity>
                    // A new decoration is added on every run of this action, and the same city
                    // list drives the sticky header.
                    recyclerView.addItemDecoration(
                        StickyHeaderItemDecoration(cities as ArrayList<RegionCity>, stickyHeaderView, headerProvider)
                    )
                    val letters = ArrayList<IndexItem>(cities.size)
                    // Initials may be null; a HashSet holds one null entry, so null counts as one
                    // initial.
                    val seenInitials = HashSet<String?>()
                    // One index letter per distinct initial, pointing at its first city
                    for (i in 0 until cities.size) {
                        val city = cities[i]
                        // add returns false for a repeat, so only the first city of each initial
                        // gets a letter; for initials A, B, A the letters are A at 0 and B at 1.
                        if (seenInitials.add(city.initials)) {
                            val initials = city.initials
                            val letter = IndexLetter()
                            letter.title = initials
                            letter.position = i
                            letters.add(letter)
                        }
                    }
                    // Letters keep the order in which each initial first appears in cities.
                    regionChooseActivity.binding.indexBar.setLetters(letters.toTypedArray())
                    val cityList = regionChooseActivity.regions
                    // Refills the activity's list in place rather than reassigning it, then has
                    // the adapter redraw everything.
                    cityList.clear()
                    cityList.addAll(cities)
                    regionChooseActivity.adapter.notifyDataSetChanged()
                }
            }
            12 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            13 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            14 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            15 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            16 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            17 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            18 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            19 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            20 -> throw UnsupportedOperationException("TUIKit internal: not in this build")
            21 -> {
                val dialog = first as BlindBoxDialog
                val result = second as SendGiftRes
                var icon = ""
                // Does nothing when there are no results or the dialog has been dismissed.
                if (result.blindbox_results != null && dialog.isShowing) {
                    val userInfo = UserManager.getUserInfo()
                    // Created on the first run with results and reused by later runs.
                    if (dialog.giftAnimator == null) {
                        val context = dialog.context
                        dialog.giftAnimator = GiftAnimator(context)
                    }
                    val giftAnimator = dialog.giftAnimator
                    val builder = StringBuilder()
                    // Each result gets its own wrapper with the current user as sender and an
                    // empty receiver list, and is played at once.
                    for (i in 0 until result.blindbox_results.size) {
                        val wrapper = GiftWrapper()
                        wrapper.sender = userInfo
                        wrapper.receivers = ArrayList()
                        wrapper.gift = result.blindbox_results.get(i)
                        giftAnimator.play(wrapper, false)
                        // Names are comma-joined; results X, Y, Z give "X,Y,Z".
                        if (i > 0) {
                            builder.append(",")
                        }
                        // Overwritten on each pass, so the logo shows the last result's icon.
                        icon = wrapper.gift.icon
                        builder.append(result.blindbox_results.get(i).name)
                    }
                    val binding = dialog.binding
                    // The title formats the current user's cp nickname together with the joined
                    // names.
                    binding.tvTitle.text = AlbeMexAPP.instance.getString(
                        R.string.blind_box_gift_result_title,
                        userInfo.cp.nickname,
                        builder.toString()
                    )
                    // With an empty but non-null result list, nothing plays, the title gets an
                    // empty name list and the logo is left as is.
                    if (!TextUtils.isEmpty(icon)) {
                        GlideUtil.load(icon, binding.ivLogo)
                    }
                    binding.btnText.setText(R.string.btn_continue_send_blind_box)
                }
            }
            22 -> {
                val prinoLiaBaseFragment = first as PrinoLiaBaseFragment
                // Reloads only while the fragment in first is attached; second is cast only then.
                if (prinoLiaBaseFragment.isAdded) {
                    (second as PrinoLiaMainFragment).loadPrinoLia()
                }
            }
            23 -> throw UnsupportedOperationException("no app code creates this kind; its classes exist nowhere")
            24 -> throw UnsupportedOperationException("datatransport internal: not in this build")
            25 -> throw UnsupportedOperationException("album picker internal: not in this build")
            26 -> throw UnsupportedOperationException("no app code creates this kind; its class exists nowhere")
            27 -> throw UnsupportedOperationException("album picker internal: not in this build")
            28 -> throw UnsupportedOperationException("AndroidX internal: not in this build")
            else -> throw UnsupportedOperationException("AndroidX internal: not in this build")
        }
    }
}
