/*
 * Shows an anchor's current task and a list of task rows on a card that inflates its own layout.
 * Callers pass an AnchorTaskInfo to setData, which fills or hides the current-task group and
 * rebuilds the rows. The intro text, the row buttons and the summary row all go through
 * openTaskPage. That method adds the user's access token to a URL and opens it in a web view.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.HomeAnchorTaskCardBinding
import chat.albemex.android.databinding.HomeTaskItemViewBinding
import com.albemex.sdk.UserManager
import com.albemex.sdk.constant.AlbeMexConstant
import com.albemex.sdk.model.AnchorTaskInfo
import com.albemex.sdk.model.Task
import navigation.ChatNavigator
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class AnchorHomeTaskCardView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private lateinit var taskLayoutBinding: HomeAnchorTaskCardBinding

    init {
       taskLayoutBinding = HomeAnchorTaskCardBinding.inflate(LayoutInflater.from(context), this, true)
       taskLayoutBinding.anchorTaskIntroduce.setOnClickListener {
           openTaskPage(null)
       }
    }

    /**
     * A null task opens ANCHOR_TASK_HOME and a non-null task opens its series_jump_url. Either way
     * "?access_token=" plus the current token is appended as the query.
     */
    fun openTaskPage(task: Task?) {
        val url = if (task != null){
            task.series_jump_url + "?access_token=" + UserManager.getAccessToken()
        }else{
            AlbeMexConstant.ANCHOR_TASK_HOME + "?access_token=" + UserManager.getAccessToken();
        }
        ChatNavigator.openWebView(context, url, false)
    }

    /**
     * A null taskInfo or task hides the current-task group. A task whose id is null also hides the
     * countdown. The rows are cleared and rebuilt only when task_list is non-null, so a null list
     * leaves the previous rows in place.
     */
    fun setData(taskInfo: AnchorTaskInfo?) {
        taskInfo?.task?.let { task ->
            task.id?.let {
                taskLayoutBinding.currentTaskGroup.visible()
                taskLayoutBinding.anchorTaskTitle.text = task.title
                // The countdown is stopped before it is restarted. Its start value is expired_ts
                // times 1000, with null read as 0; for example, 90 gives 90000.
                taskLayoutBinding.taskCountdown.stop()
                taskLayoutBinding.taskCountdown.start((task.expired_ts?: 0L)*1000)
                taskLayoutBinding.taskProgressHint.text = task.hint
                taskLayoutBinding.taskProgressbc.setProgress(task.progress_amount?:0)
                taskLayoutBinding.taskProgressbc.setMax(task.condition_times?:0)
                // Reads as amount over target; for example, 3 of 10 gives "3/10".
                taskLayoutBinding.taskProgress.text = "${task.progress_amount}/${task.condition_times}"
            }?: kotlin.run {
                taskLayoutBinding.taskCountdown.gone()
                taskLayoutBinding.currentTaskGroup.gone()
            }
        }?: kotlin.run {
            taskLayoutBinding.currentTaskGroup.gone()
        }

        taskInfo?.task_list?.let {taskList ->
            taskLayoutBinding.taskProgressLl.removeAllViews()
            taskList.forEach { item ->
                val rewardTaskItemViewBinding = HomeTaskItemViewBinding.inflate(LayoutInflater.from(context), taskLayoutBinding.taskProgressLl, true)
                rewardTaskItemViewBinding.taskCompleteHint.text = item.series_title + "："
                rewardTaskItemViewBinding.taskCompleteReward.text = item.prize
                rewardTaskItemViewBinding.taskCompleteBt.text = item.btn_title
                rewardTaskItemViewBinding.taskCompleteBt.setOnClickListener {
                    openTaskPage(item)
                }
            }
            // The summary row is added last and only inside the task_list branch. It comes from
            // the first total_prize entry, if there is one, and its button opens the task home
            // page.
            taskInfo.total_prize?.firstOrNull()?.let {
                val rewardTaskItemViewBinding = HomeTaskItemViewBinding.inflate(LayoutInflater.from(context), taskLayoutBinding.taskProgressLl, true)
                rewardTaskItemViewBinding.taskCompleteHint.text = AlbeMexAPP.instance.getString(R.string.task_complete_hint)
                rewardTaskItemViewBinding.taskCompleteReward.text = it.prize
                rewardTaskItemViewBinding.taskCompleteBt.text = AlbeMexAPP.instance.getString(R.string.task_complete_look)
                rewardTaskItemViewBinding.taskCompleteBt.setOnClickListener {
                    openTaskPage(null)
                }
            }
        }
    }
}
