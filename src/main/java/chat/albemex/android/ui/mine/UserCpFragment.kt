/*
 * Shows the user's CP zone: a daily challenge list with a highlighted day title, two countdowns, a
 * hot-degree progress bar and a daily task list. initView connects the binding to the view model
 * and observes cpZoneData and userProfileData. Every cpZoneData emission runs bindCpZone, which
 * rebuilds both adapters and restarts both countdowns. startRefreshData requests zone and profile
 * data and registers for user data changes. stopRefreshData undoes that registration and stops the
 * countdowns, so the two are called as a pair.
 */
package chat.albemex.android.ui.mine

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import chat.albemex.android.common.fragment.BaseFragment
import chat.albemex.android.databinding.FragmentUserCpBinding
import chat.albemex.android.ui.adapter.CpDailyChallengeAdapter
import chat.albemex.android.ui.adapter.CpDailyTaskAdapter
import chat.albemex.android.viewmodel.UserCpViewModel
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.CpZone
import com.albemex.sdk.model.TaskInfo
import java.lang.ref.WeakReference
import timesync.ClockSource
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 我的CP
 */
class UserCpFragment : BaseFragment<FragmentUserCpBinding>() {

    /**
     * The view model is built by a factory with no arguments and is scoped to this fragment.
     */
    val viewModel: UserCpViewModel by viewModels {
        viewModelFactory {
            initializer { UserCpViewModel() }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    )= FragmentUserCpBinding.inflate(inflater, container, false)

    override fun initView(vb: ViewBinding) {
        // The nullable cast lets a null binding through, and the safe calls then skip the binding
        // setup while the observers below are still registered.
        val viewBinding = vb as FragmentUserCpBinding?
        viewBinding?.viewModel = viewModel
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        viewModel.setStateLayout(viewBinding?.cpStateview)
        // The weak reference keeps the view model from holding the activity alive past its
        // lifecycle.
        viewModel.activity = WeakReference(activity)

        // The card's avatar clicks are wired by CpCardView.bindData.

        viewModel.cpZoneData.observe(viewLifecycleOwner) { result ->
            bindCpZone(result.cp_zone)
        }

        viewModel.userProfileData.observe(viewLifecycleOwner) { result ->

            viewBinding?.cpCardView?.bindData(result)
        }
        viewBinding?.cpQuestionIcon?.setOnClickListener {
            viewModel.goOfficialAnnounce(it)
        }
    }

    override fun startRefreshData(index: Int) {
        viewModel.requestCpZoneData()
        viewModel.requestUserProfile()
        // This registration is removed in stopRefreshData, so each start needs a matching stop.
        viewModel.registerUserDataChange()
        AnalyticsHelper.reportEvent("ev_my_cp_page")
    }

    override fun stopRefreshData() {
        viewModel.unregisterUserDataChange()
        binding.taskCountdown.stop()
        binding.sevenDayTaskCountdown.stop()
    }

    private fun bindCpZone(cpZone: CpZone?){
        // 绑定每日挑战
        cpZone?.daily_task_info?.ongoing_activity?.activity_bonus_list?.also { data ->

            val adapter = CpDailyChallengeAdapter()
            // A fresh adapter is attached on every emission, replacing the previous one.
            binding.cpTaskListrv.adapter = adapter
            adapter.submitList(data)

            val day = cpZone?.daily_task_info?.ongoing_activity?.activity_day_index
            // The span covers index 3 up to the last character, which colors only the day number.
            // For day 5, "挑战第5日" has length 5, so indices 3 to 4 cover "5". A null day prints and
            // colors "null".
            val title = SpannableString("挑战第${day}日")
            title.setSpan(ForegroundColorSpan(Color.parseColor("#FF3491")), 3, title.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.cpTaskTitle.text = title
        }


        // A missing or non-positive end timestamp hides the countdown instead of starting it.
        if ((cpZone?.daily_task_info?.task_end_timestamp ?: 0L) > 0L) {
            binding.taskCountdown.visible()
            binding.taskCountdown.stop()
            // The timestamp is multiplied by 1000 before the current time is subtracted. stop() comes first
            // because each cpZoneData emission restarts the countdown.
            binding.taskCountdown.start((cpZone?.daily_task_info?.task_end_timestamp ?: 0L).times(1000) - ClockSource.currentTimeMillis())
        }else{
            binding.taskCountdown.gone()
        }

        // The settle countdown follows the same rules: it is hidden when the timestamp is missing
        // and stopped before each restart.
        if ((cpZone?.hot_degree_settle_timestamp ?: 0L) > 0L){
            binding.sevenDayTaskCountdown.visible()
            binding.sevenDayTaskCountdown.stop()
            binding.sevenDayTaskCountdown.start((cpZone?.hot_degree_settle_timestamp ?: 0L).times(1000) - ClockSource.currentTimeMillis())
        }else{
            binding.sevenDayTaskCountdown.gone()
        }

        //  设置7天任务的进度
        val current = cpZone?.hot_degree ?: 0
        // When current reaches or exceeds total, the bar is full. This includes a goal of 0,
        // because 0 >= 0, so the division below never runs with a zero divisor. For example,
        // degree 30 and goal 120 give a width of 0.25.
        val total = cpZone?.hot_degree_goal ?: 0
        (binding.hotDegreeProgress.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.matchConstraintPercentWidth = if (current >= total) 1F else cpZone?.hot_degree_goal?.let { goal ->
                cpZone?.hot_degree?.let { degree -> degree / goal.toFloat() }
            } ?: 1F
        }.also {
            // Assigning the params back makes the view lay out again with the new percent width.
            binding.hotDegreeProgress.layoutParams = it
        }

        // 绑定每日任务
        val adapter = CpDailyTaskAdapter { task -> viewModel.requestTaskData(task as TaskInfo?) }
        // A tapped task is passed to requestTaskData.
        binding.cpTaskList.adapter = adapter
        adapter.submitList(cpZone?.daily_task_info?.task_infos)
    }
}
