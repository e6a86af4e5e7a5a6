/*
 * Binds daily task rows and passes taps on a row's action label back through the supplied
 * callback, along with the tapped TaskInfo. Each row shows the task name, an optional progress
 * line, the bonus, and a label. That label switches to a fixed completed string once the task is
 * finished.
 */
package chat.albemex.android.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.CpDadiltaskItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.albemex.sdk.model.TaskInfo
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.interfaces.CallBack

class CpDailyTaskAdapter(val callBack: CallBack) : BaseQuickAdapter<TaskInfo, CpDailyTaskAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TaskInfo?) {
        holder.binding.apply {
            item?.apply {
                cpTaskTitle.text = this.task_name
                // Null or empty progress hides the line; otherwise the line is shown and filled.
                // Because both branches set visibility, a recycled row never keeps a stale state.
                if (TextUtils.isEmpty(this.task_progress)) {
                    cpTaskIntroduce.gone()
                } else {
                    cpTaskIntroduce.visible()
                    cpTaskIntroduce.text = this.task_progress
                }
                // Comparing with true treats a null finished flag as unfinished, so the row shows
                // the task's own button label.
                cpTaskSign.text = if (this.task_is_finished == true) {
                    AlbeMexAPP.instance.getString(R.string.task_completed)
                } else {
                    this.task_btn_label
                }
                // Each bind replaces the listener, so a recycled row reports the item it currently
                // shows.
                cpTaskSign.setOnClickListener {
                    callBack.onBack(item)
                }
                cpTaskIncome.text = this.task_bonus
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(CpDadiltaskItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }
    class VH(val binding: CpDadiltaskItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
