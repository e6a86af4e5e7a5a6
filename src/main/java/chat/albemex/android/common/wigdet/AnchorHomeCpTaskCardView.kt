/*
 * Shows a card with an anchor task title, a CP card for the signed-in user, and one row per task
 * or total prize. The layout is inflated once in the constructor, and setData fills it. The CP
 * half is read from UserManager rather than from the task data. Clicks go to ViewClickListener,
 * CpCardClickListener and ClickDispatcher with fixed numeric codes, so changing a code changes
 * which handler reacts.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.ClickDispatcher
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.HomeAnchorCptaskCardBinding
import chat.albemex.android.databinding.HomeTaskItemViewBinding
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.AnchorTaskInfo
import com.albemex.sdk.model.UserData
import listener.ViewClickListener
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.GlideUtil
import app.widget.CpCardClickListener

class AnchorHomeCpTaskCardView : ConstraintLayout {
    companion object {
        /**
         * Passed as the index argument to the avatar click listener of the second CP slot.
         */
        const val defaultIndex = 0
    }
    /**
     * Assigned in the only constructor, so it is set before setData can run.
     */
    lateinit var binding: HomeAnchorCptaskCardBinding
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = HomeAnchorCptaskCardBinding.inflate(LayoutInflater.from(context), this, true)
        // The introduce view reports clicks to ViewClickListener with code 9 and this card as the
        // source.
        binding.anchorTaskIntroduce.setOnClickListener(ViewClickListener(this, 9))
    }

    fun setData(anchorTaskInfo: AnchorTaskInfo) {
        // Nothing is updated when task is null, so the rows and the CP card keep their previous
        // content.
        anchorTaskInfo.task?.apply {
            binding.anchorTaskTitle.text = this.title
            // Clears rows from an earlier call; without this, each setData would append another
            // full set.
            binding.taskProgressLl.removeAllViews()
            binding.taskCpCard.apply cpCard@{
                val info: UserData? = UserManager.getUserInfo()
                // This branch also runs when no user is signed in, and info may then be null,
                // which is why the block reads its fields with safe calls.
                if (info?.cp_extra_info == null) {
                    info.apply {
                        GlideUtil.display(this?.avatar_url, cpCardLayoutBinding.userAvatar1)
                        cpCardLayoutBinding.userName1.text = this?.nickname
                        cpCardLayoutBinding.userAvatar2.gone()
                        cpCardLayoutBinding.cpEmptyHead.visible()
                        cpCardLayoutBinding.userName2.text = context.getString(R.string.no_cp)
                        cpCardLayoutBinding.userName2.alpha = 0.26f
                        cpCardLayoutBinding.cpTogatherDays.gone()
                        cpCardLayoutBinding.cpValue.gone()
                        cpCardLayoutBinding.cpCardGoCp.visible()
                        cpCardLayoutBinding.cpCardBg.setImageResource(R.drawable.cp_card_bg)
                        // Drops any avatar listener left from an earlier call in which a CP was
                        // shown.
                        cpCardLayoutBinding.cpCardAvatar2.setOnClickListener(null)
                    }
                } else {
                    // Here info is non-null, because cp_extra_info can only be non-null on a
                    // non-null info.
                    cpCardLayoutBinding.userAvatar2.visible()
                    cpCardLayoutBinding.cpTogatherDays.gone()
                    cpCardLayoutBinding.cpValue.gone()
                    cpCardLayoutBinding.cpCardGoCp.visible()
                    cpCardLayoutBinding.cpEmptyHead.gone()
                    cpCardLayoutBinding.userName2.alpha = 0.9f
                    info.apply info@{
                        GlideUtil.display(this@info.avatar_url, cpCardLayoutBinding.userAvatar1)
                        cpCardLayoutBinding.userName1.text = this@info.nickname
                        // apply returns the non-null public_cp, so the let fallback to cp runs
                        // only when public_cp is null.
                        this@info.public_cp?.apply {
                            GlideUtil.display(this.avatar_url, cpCardLayoutBinding.userAvatar2)
                        } ?: let {
                            GlideUtil.display(info.cp?.avatar_url, cpCardLayoutBinding.userAvatar2)
                        }
                        // The name follows the same order, public_cp first and then cp; if both
                        // are null the text is cleared.
                        cpCardLayoutBinding.userName2.text = this@info.public_cp?.nickname ?: info.cp?.nickname
                        // A null or empty background URL falls back to the bundled card drawable.
                        if (this@info.cp_card_background.isNullOrEmpty()) {
                            cpCardLayoutBinding.cpCardBg.setImageResource(R.drawable.cp_card_bg)
                        } else {
                            GlideUtil.display(this@info.cp_card_background, cpCardLayoutBinding.cpCardBg)
                        }
                        cpCardLayoutBinding.cpCardAvatar2.setOnClickListener(
                            CpCardClickListener(
                                this@cpCard,
                                info,
                                defaultIndex
                            )
                        )

                        // The button label follows the same public_cp check as the avatar.
                        if (this@info.public_cp != null) {
                            cpCardLayoutBinding.cpCardGoCp.text = this@cpCard.resources.getString(R.string.cp_card_cpzone)
                        } else {
                            cpCardLayoutBinding.cpCardGoCp.text = this@cpCard.resources.getString(R.string.cp_card_go_official)
                        }
                    }
                }
                // Set after both branches, so in the empty branch the listener receives an info
                // that may be null.
                cpCardLayoutBinding.cpCardGoCp.setOnClickListener(CpCardClickListener(info, this))
            }

            // Task rows are appended first and prize rows after them. For example, two tasks and
            // one prize give three rows in that order.
            anchorTaskInfo.task_list?.forEach {
                HomeTaskItemViewBinding.inflate(LayoutInflater.from(context), binding.taskProgressLl, true).apply {
                    // The series title is followed by a full-width colon.
                    taskCompleteHint.text = it.series_title + "："
                    taskCompleteReward.text = it.prize
                    taskCompleteBt.text = it.btn_title
                    // Code 16, with the task item itself as the payload.
                    taskCompleteBt.setOnClickListener(ClickDispatcher(16, this@AnchorHomeCpTaskCardView, it))
                }
            }
            anchorTaskInfo.total_prize?.forEach {
                HomeTaskItemViewBinding.inflate(LayoutInflater.from(context), binding.taskProgressLl, true).apply {
                    // Prize rows use fixed hint and button texts; only the reward comes from the
                    // data.
                    taskCompleteHint.text = AlbeMexAPP.instance.getString(R.string.task_complete_hint)
                    taskCompleteReward.text = it.prize
                    taskCompleteBt.text = AlbeMexAPP.instance.getString(R.string.task_complete_look)
                    // Code 17, with the row binding rather than the prize item as the payload.
                    taskCompleteBt.setOnClickListener(
                    ClickDispatcher(
                        17,
                        this@AnchorHomeCpTaskCardView,
                        this
                    )
                )
                }
            }
        }
    }


}
