/*
 * Handles server responses for many unrelated screens through one AlbeMexCallback, with kind
 * choosing the branch and fixing how owner, extra and arg are cast and read. Several branches
 * re-enable a view or finish a refresh layout whatever the outcome, while most failures show the
 * server message as a toast. Some branches build follow-up UI, such as a gift confirmation
 * fragment, a locked-room dialog, a store review flow or a make-cp dialog. Others delegate to
 * static handlers on the owning fragment.
 */
package app.callback3

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.callback.MultiplexCallback
import app.common.CommonUtils
import app.dialog.actions.RateAppDialog
import chat.albemex.android.common.dialog.MakeCpDialog
import chat.albemex.android.common.refresh.UPRefreshLayout
import chat.albemex.android.im.bean.ConfessionGiftWrap
import chat.albemex.android.ui.family.MyFamilyDrawView
import chat.albemex.android.ui.message.AlbeMexChatFragment2
import chat.albemex.android.ui.message.trade.GiveMoneyConfirmFragment
import chat.albemex.android.ui.message.trade.GiveMoneyFragment
import chat.albemex.android.ui.mine.UserProfileActivity
import chat.albemex.android.ui.square.FollowFragment
import chat.albemex.android.ui.square.RecommendFragment
import app.ui.ActivityTracker
import com.google.android.play.core.review.ReviewManagerFactory
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.MyBalance
import com.albemex.sdk.model.family.FamilyMemberList
import com.albemex.sdk.model.room.NeedSecret
import com.albemex.sdk.model.user.CheckMakeCpRes
import navigation.ChatNavigator
import analytics.GiftTask
import analytics.LockRoomDialogAction
import toast.ToastUtils2
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * arg is an int whose meaning depends on kind: goods type, status tag, id for chat navigation,
 * rating, page offset, or a value passed to MakeCpDialog.
 */
class ResponseCallback<T>(val arg: Int, val owner: Any, val extra: Any?,
    val kind: Int) :AlbeMexCallback<T>{



    /**
     * Takes a Fragment owner with code and ctx first and maps them onto arg and extra.
     */
    constructor(owner: Fragment, code: Int, ctx: Any?, kind: Int) : this(code, owner, ctx, kind) {}

    /**
     * Holds the same fields as the primary constructor with owner first; kind stays last in every
     * overload, so callers must follow their overload's order.
     */
    constructor(owner: Any, extra: Any?, arg: Int, kind: Int) : this(arg, owner, extra, kind)

    override fun onResponse(resp: AlbeMexResponse<T>) {
        when (kind) {
            0 -> {
                val holder = owner as GoodsViewHolder
                val dialog = extra as Dialog


                // The dialog is dismissed before the result is checked, so it closes on failure as
                // well.
                dialog.dismiss()
                if (resp.isSuccess) {

                    val fragment: GiveMoneyFragment = holder.fragment
                    // The value named goodsIndex is the recipient's user id copied from the
                    // fragment.
                    val goodsIndex = fragment.userId
                    val balance = resp.data as MyBalance?
                    val confirmFragment = GiveMoneyConfirmFragment()
                    confirmFragment.userId = goodsIndex
                    // arg carries the goods type for this kind (2 member card, 3 week member card); one card is given.
                    confirmFragment.amount = 1
                    confirmFragment.giveType = arg
                    confirmFragment.balance = balance
                    // The confirm fragment is shown on the parent manager before this fragment is
                    // dismissed.
                    confirmFragment.showSafely(fragment.parentFragmentManager)
                    fragment.dismiss()
                } else {

                    CommonUtils.showToast(resp.msg)
                }
            }

            1 -> {
                val activity = owner as UserProfileActivity
                // Both a live binding and a successful reply are needed; extra becomes the status
                // text and arg is stored as the view's tag.
                if (activity.binding != null && resp.isSuccess) {
                    val statusText = extra as String?
                    activity.binding.userProfileLivingStatusValue.text = statusText
                    activity.binding.userProfileLivingStatus.tag = arg
                }
            }

            2 -> {
                if (resp.isSuccess) {
                    val status = resp.data as NeedSecret
                    // Here owner is the room name and extra is a weak reference to the triggering
                    // view, not the owning screen.
                    val roomName = owner as String?
                    if (status.need_secret) {
                        // When a secret is needed, opening the chat is deferred until the lock
                        // dialog's listener runs on the current activity.
                        val listener = GiftTask { ChatNavigator.open(arg, roomName, false) }
                        ActivityTracker.runOnCurrentActivity { LockRoomDialogAction(arg, listener).invoke(it) }
                    } else {

                        ChatNavigator.open(arg, roomName, false)
                    }
                } else {

                    CommonUtils.showToast(resp.msg)
                }
                // Re-enabled after every response; if the view has already been collected, the
                // weak reference yields null and nothing happens.
                @Suppress("UNCHECKED_CAST")
                (extra as WeakReference<View>).get()?.setEnabled(true)
            }

            3 -> FollowFragment.handleMomentsResponse(
                owner as FollowFragment,
                arg,
                extra as UPRefreshLayout?,
                resp
            )

            4 -> RecommendFragment.handleMomentResponse(
                owner as RecommendFragment,
                arg,
                extra as UPRefreshLayout?,
                resp as AlbeMexResponse<com.albemex.sdk.model.MomentRes>
            )

            5 -> {
                val dialog = owner as RateAppDialog
                val submitButton = extra as View
                val rating = arg
                // The submit button is re-enabled on every response; the rating bar is locked only
                // for a five-star rating.
                submitButton.isEnabled = true
                if (resp.isSuccess) {
                    if (rating == 5) {
                        dialog.binding.ratingBar.setEnabled(false)
                        val context: Context = dialog.context!!
                        val applicationContext: Context? = context.applicationContext
                        // Falls back to the dialog's own context when applicationContext is null.
                        val reviewContext = applicationContext ?: context
                        val reviewManager = ReviewManagerFactory.create(reviewContext)
                        // A review is launched only when the request succeeds; the dialog is
                        // dismissed either way.
                        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                            val activity = dialog.ownerActivity ?: ActivityTracker.currentActivity
                            // Uses the dialog's owner activity or, failing that, the tracked
                            // current activity; with neither, no review starts.
                            if (task.isSuccessful && activity != null) {
                                reviewManager.launchReviewFlow(activity, task.result)
                            }
                            dialog.dismiss()
                        }
                        // Reported right away, before the asynchronous review request completes.
                        AnalyticsHelper.reportEvent("ev_positivepage_ok_finish")
                    } else {
                        AnalyticsHelper.reportEvent("ev_positivepage_submit_finish")

                        dialog.dismiss()
                    }
                } else {
                    // On failure the rating bar is unlocked and the dialog stays open.
                    dialog.binding.ratingBar.setEnabled(true)

                    CommonUtils.showToast(resp.msg)
                }
            }

            6 -> {
                val composite =
                    owner as MyFamilyDrawView
                // A failed reply leaves the list untouched, but load-more is still finished below.
                if (resp.isSuccess) {
                    val memberList = composite.memberList
                    // arg 0 marks a first page and replaces the list, while any other value
                    // appends. For example, arg 0 with 3 members leaves 3, and a later call with 2
                    // more leaves 5.
                    if (arg == 0) {
                        memberList.clear()
                    }
                    val member = resp.data as FamilyMemberList?
                    if (member != null && member.members != null) {
                        memberList.addAll(member.members)
                    }
                    // A new list is submitted each time because ListAdapter skips diffing when it
                    // is given the same list instance.
                    composite.memberAdapter
                        .submitList(memberList.toList())
                }
                (extra as UPRefreshLayout?)?.finishLoadMore()
            }

            else -> {

                val fragment = owner as AlbeMexChatFragment2
                // The dialog opens only when the reply succeeds, carries data and reports
                // is_possible; a detached fragment returns without showing anything.
                if (resp.isSuccess && resp.data != null && (resp.data as CheckMakeCpRes).is_possible) {
                    val activity = fragment.getActivity()
                    if (activity == null) {
                        return
                    }
                    MakeCpDialog(
                        fragment.context,
                        arg,
                        extra as ConfessionGiftWrap?,
                        4
                    ).show(activity.supportFragmentManager, "make_cp")
                    return
                }
                // Otherwise the data's message is shown whenever data is present, even on a failed
                // reply.
                if (resp.data != null) {
                    ToastUtils2.show((resp.data as CheckMakeCpRes).msg)
                }
            }
        }
    }
}
