/*
 * Shows a reward dialog for a finished online task. It reads the award from the response's old
 * session info and fills an AccountBlockDialog with the inflated layout: a fixed title and a
 * description formatted with that amount. The button is wired to ClickDispatcher with the dialog
 * and the wallet income address built from AlbeMexRequest.BASE_URL.
 */
package chat.albemex.android.ui.task

import android.app.Activity
import android.view.LayoutInflater
import app.callback.ClickDispatcher
import app.pendant.AccountBlockDialog
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.DialogOnlineTaskRewardBinding
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.task.PostTaskInfo
import com.albemex.sdk.request.AlbeMexRequest

/**
 * 在线任务奖励弹框
 */
class OnlineTaskRewardDialogAction(private val data: AlbeMexResponse<*>) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // The unchecked cast throws if data is null or is not a PostTaskInfo.
        val postInfo = data.data as PostTaskInfo
        val rewardAmount = postInfo.old_session_info.getAward()
        val url = AlbeMexRequest.BASE_URL + "/wallet/user/income"
        var block = AccountBlockDialog(activity)
        var binding = DialogOnlineTaskRewardBinding.inflate(LayoutInflater.from(activity))
        block.setContentView(binding.root)
        binding.title.setText(R.string.dialog_online_task_reward_title)
        // The description is formatted through the application instance, with rewardAmount as the
        // format argument.
        binding.desc.setText(AlbeMexAPP.instance.getString(R.string.dialog_online_task_reward_desc, rewardAmount))
        binding.btn.setOnClickListener(ClickDispatcher(22, block, url))
        block.show()
    }
}
