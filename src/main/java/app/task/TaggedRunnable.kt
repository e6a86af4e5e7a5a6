/*
 * Runs one of several unrelated small jobs, picked by the integer `type` when `run` executes; each
 * job casts `target` and `arg1` to the types it expects. Kind 4 removes a bubble from a matching
 * view, and kind 6 deletes an IM conversation. Kind 7 shows a progress dialog, and kind 8 joins an
 * IM group. Kinds 9 and 10 are the success and failure handlers that fill or close a
 * `MakeCpDialog`. Kinds 18 and 19 form a chain: 18 reverse-geocodes a `Location` and posts a new
 * kind-19 task through the listener's handler, and 19 writes the result into the location screen.
 */
package app.task

import android.location.Address
import android.location.Location
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import chat.albemex.android.AlbeMexAPP
import app.asr.AudioPushTask
import app.asr.AsrSession
import chat.albemex.android.R
import chat.albemex.android.base.BaseDBActivity
import chat.albemex.android.common.dialog.MakeCpDialog
import chat.albemex.android.common.dialog.UnLockEquityAdapter
import chat.albemex.android.common.location.LocationActivity
import chat.albemex.android.common.location.LocationData
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration
import chat.albemex.android.ui.voice.UCMatchingView
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.ConfessionGift
import com.albemex.sdk.model.ConfessionSettigBean
import com.tencent.aai.AAIClient
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.imsdk.v2.V2TIMManager
import app.common.CommonUtils
import app.chat.im.ImManager
import app.location.LocationUpdateListener
import analytics.GroupJoinCallback
import imcallback.ConversationDeleteCallback
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.network.ApiResponse
import me.hgj.jetpackmvvm.util.GlideUtil
import analytics.BaseRoomInfo
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue
import tech.renlefen.mgp.logger.SudLogger

/**
 * `type` selects the branch in `run`. `target` and `arg1` are untyped, so a pairing that does not
 * match the branch fails with a ClassCastException when the task runs, not when it is built.
 */
class TaggedRunnable(
    val type: Int,
    val target: Any?,
    val arg1: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {

            0 -> throw UnsupportedOperationException("datatransport internal: not in this build")
            1 -> throw UnsupportedOperationException("no app code creates this kind; net.CallbackHandler exists nowhere")
            2 -> throw UnsupportedOperationException("no app code creates this kind; http.ResponseCallback exists nowhere")
            3 -> throw UnsupportedOperationException("no app code creates this kind; action.ActivityAction exists nowhere")

            4 -> {
                // Kind 4 expects the matching view as `target` and the bubble view as `arg1`. Each
                // run removes that view and drops the first entry of `placedPoints`; the emptiness
                // check keeps `removeAt(0)` from throwing when no points remain.
                val matchingView = target as UCMatchingView
                val bubbleView = arg1 as View
                matchingView.bubbleContainer.removeView(bubbleView)
                val placedPoints = matchingView.placedPoints
                if (placedPoints.isNotEmpty()) {
                    placedPoints.removeAt(0)
                }
            }

            5 -> throw UnsupportedOperationException("no app code creates this kind; dispatch.EventDispatcher exists nowhere")

            6 -> {
                // Kind 6 does nothing for a null id. With a presenter it deletes through the
                // presenter with `true`. Otherwise it prefixes the id, so "123" becomes
                // "group_123", and deletes through the IM SDK directly.
                val mgr = target as ImManager
                val sessionId = arg1 as String?
                if (sessionId != null) {
                    val presenter = mgr.conversationPresenter
                    if (presenter != null) {
                        presenter.deleteConversation(sessionId, true)
                    } else {
                        val conversationId = "group_".plus(sessionId)
                        V2TIMManager.getConversationManager().deleteConversation(
                            conversationId,
                            ConversationDeleteCallback(
                                conversationId
                            )
                        )
                    }
                }
            }

            7 -> {
                // Kind 7 skips the dialog entirely while the activity is finishing, so no dialog
                // is shown for a screen that is going away.
                val self = target as BaseDBActivity<*, *>

                if (!self.isFinishing) {
                    // The first run creates the progress dialog, stores it in the static field and
                    // shows it. Later runs find the field set and only re-show the stored dialog,
                    // which stays bound to the activity it was first created with.
                    val base1 = com.bumptech.glide.e_2.a
                    if (base1 == null) {
                        run {
                            val creatorDlg = CommonUtils.createProgressDialog(self)
                            com.bumptech.glide.e_2.a = creatorDlg

                            creatorDlg.show()
                        }
                    } else {
                        base1.show()
                    }
                }
            }

            8 -> {
                // Kind 8 joins the group named by `chatRoomTag` with a null message. The result
                // goes to a new callback built from the old callback's `room`, the room entity and
                // 0.
                val callBack = target as GroupJoinCallback
                val entity = arg1 as BaseRoomInfo
                V2TIMManager.getInstance().joinGroup(
                    entity.chatRoomTag,
                    null,
                    GroupJoinCallback(callBack.room, entity, 0)
                )
            }

            9 -> {
                // Kind 9 fills the dialog from a server reply. A non-zero status or null data
                // shows the server message as a toast and closes the dialog with its animation.
                val response = target as ApiResponse<*>
                val dialog = arg1 as MakeCpDialog

                if (response.status != 0 || response.data == null) {
                    CommonUtils.showToast(response.msg)
                    dialog.dismissWithAnim()
                    return
                }

                // If the cast data or the current user is missing, the method returns with the
                // dialog still open and unfilled.
                val data = response.data as ConfessionSettigBean?
                if (data == null) {
                    return
                }
                val userInfo = UserManager.getUserInfo()
                if (userInfo == null) {
                    return
                }
                GlideUtil.display(userInfo.avatar_url, dialog.binding.cpUserhead1)
                dialog.binding.cpUsernickname1.text = userInfo.nickname
                GlideUtil.display(data.target_user?.avatar_url, dialog.binding.cpUserhead2)
                dialog.binding.cpUsernickname2.text = data.target_user?.nickname
                val context = dialog.context
                dialog.run {
                    // With `price` 520 and `cross_out_price` 999, the hint reads as label,
                    // formatted coin text, then "(999)". `start` and `end` are taken around the
                    // appended digits, so the strikethrough covers only "999" and not the
                    // brackets. A price of 0 or less shows the free text instead, and a null gift
                    // leaves the hint unchanged.
                    val price = data.confession_gift
                    if (price != null) {
                        if (price.price > 0) {
                            binding.sendconfessionGiftBtHint.text = SpannedString(SpannableStringBuilder().apply {
                                append(price.price_label)
                                append(getString(R.string.dialog_cp_coin, price.price))
                                if (price.cross_out_price > 0) {
                                    append("(")
                                    val cpl = price.cross_out_price.toString()
                                    val start = length
                                    append(cpl)
                                    val end = length
                                    val strikethroughSpan = StrikethroughSpan()
                                    setSpan(
                                        strikethroughSpan,
                                        start,
                                        end,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    append(")")
                                }
                            })
                        } else {
                            binding.sendconfessionGiftBtHint.setText(R.string.free)
                        }
                    }

                    // The rights list uses a four-column grid with a dp-based spacing decoration,
                    // then receives `cp_rights` through `submitList`.
                    val prbq = UnLockEquityAdapter()
                    binding.unlockEquityRv.apply {
                        layoutManager = GridLayoutManager(context, 4)
                        addItemDecoration(
                            GridSpacingItemDecoration(
                                4,
                                com.albemex.sdk.util.ResourceUtil.dp2px(10f),
                                com.albemex.sdk.util.ResourceUtil.dp2px(6f),
                                false
                            )
                        )
                        adapter = prbq
                    }

                    prbq.submitList(data.cp_rights)

                    // `== true` is needed because the flag is nullable; a null flag hides the
                    // wish-bag section the same way `false` does. When the section is shown, its
                    // label embeds the coin count and its three-column grid lists
                    // `gift_package_rights`.
                    if (data.gift_package_available == true) {
                        binding.cpWishbagCl.visible()
                        binding.wishbagTotalcoin.text = "价值${data.gift_package_value_coin_cnt}金币"

                        val adt1 = UnLockEquityAdapter()
                        binding.wishbagRv.apply {
                            layoutManager = GridLayoutManager(context, 3)
                            adapter = adt1
                        }

                        adt1.submitList(data.gift_package_rights)
                    } else {
                        binding.cpWishbagCl.gone()
                    }
                }
                // A single confession gift is wrapped in a one-element list so it can use the list
                // adapter in a one-column grid. With no gift, the send-gift section is hidden.
                data.confession_gift?.let {
                    dialog.run {

                        binding.cpSendgiftCl.visible()
                        val adt = UnLockEquityAdapter()
                        binding.sendconfessiongiftRv.apply {
                            layoutManager = GridLayoutManager(context, 1)
                            adapter = adt
                        }
                        val tmpGifts = ArrayList<ConfessionGift>()
                        tmpGifts.add(it)
                        adt.submitList(tmpGifts)
                    }
                } ?: dialog.binding.cpSendgiftCl.gone()
            }

            10 -> {
                // Kind 10 is the failure path: it toasts the throwable's message and closes the
                // dialog with its animation.
                val throwable = target as Throwable
                CommonUtils.showToast(throwable.message)
                val dialog = arg1 as MakeCpDialog
                dialog.dismissWithAnim()
            }

            11 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            12 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            13 -> throw UnsupportedOperationException("no app code creates this kind; library executor internals exist nowhere")
            14 -> throw UnsupportedOperationException("no app code creates this kind; library executor internals exist nowhere")
            15 -> throw UnsupportedOperationException("YYEVA internal: not in this build")
            16 -> throw UnsupportedOperationException("SessionStore, its recognition listener, merges Sud MGP, Glide, Facebook and fido internals: not in this build")

            17 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            18 -> {
                // Kind 18 asks the geocoder for up to 5 addresses. Any exception is swallowed and
                // leaves `addresses` null, so nothing is posted and kind 19 never runs for this
                // location.
                val location = arg1 as Location
                val locationInit = target as LocationUpdateListener

                var addresses: List<Address?>? = null
                try {
                    addresses =
                        locationInit.geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            5
                        )
                } catch (e: Exception) {
                }
                if (addresses != null) {
                    for (address in addresses) {
                        if (address != null) {
                            val data = LocationData()
                            data.country = address.countryName
                            data.city = address.locality
                            // Only the first non-null address is used, and `break` ensures exactly
                            // one kind-19 task is posted. Posting through `handler` runs the
                            // screen update on that handler's thread rather than in this task.
                            locationInit.handler.post(
                                TaggedRunnable(19, locationInit, data)
                            )
                            break
                        }
                    }
                }
            }

            19 -> {
                // Kind 19 returns quietly when the reference or its referent is null, so a screen
                // that no longer exists is never touched; otherwise the referent is cast to
                // `LocationActivity`.
                val self = target as LocationUpdateListener
                val activityRef = self.listenerRef
                if (activityRef === null || activityRef.get() === null) {
                    return
                }
                val activity = activityRef.get() as LocationActivity
                val locationInfo = arg1 as LocationData?
                activity.locationData = locationInfo
                // A null `LocationData` puts the same placeholder text in both fields. The country
                // and city are joined with a dot, so "A" and "B" give "A.B". A non-null object
                // with a null field puts "null" into the template. The joined string is both shown
                // on screen and sent as the analytics user property "address".
                val country = if (locationInfo != null) locationInfo.country else "未知"
                val city = if (locationInfo != null) locationInfo.city else "未知"
                val address = "$country.$city"

                activity.binding.locationShowCityValue.text = city
                activity.binding.locationShowCountryValue.text = country
                activity.binding.locationShowCountryCityValue.text = address
                AnalyticsHelper.user_set("address", address)
            }

            20 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            21 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            22 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            23 -> throw UnsupportedOperationException("no app code creates this kind; library executor internals exist nowhere")
            24 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            25 -> throw UnsupportedOperationException("Facebook SDK internal: not in this build")
            26 -> throw UnsupportedOperationException("Firebase internal: not in this build")
            else -> throw UnsupportedOperationException("Firebase internal: not in this build")
        }
    }
}
