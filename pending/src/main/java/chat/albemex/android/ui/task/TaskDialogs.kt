package chat.albemex.android.ui.task

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import chat.albemex.android.R
import chat.albemex.android.common.recyclerview.CommonAdapterBuilder
import chat.albemex.android.common.recyclerview.CommonItemDecoration
import chat.albemex.android.databinding.DialogOnlineDurationRuleBinding
import app.pendant.DebouncedClickListener
import com.galbelix.common.utils.dpToPx
import com.galbelix.common.utils.dpToPxInt
import lifecycle.clipToRoundedOutline
import app.widget.DialogBuilder

/**
 * Shows a 315 dp wide dialog with a title and a list; the confirm button closes it.
 */
internal fun showListDialog(
    context: Context,
    title: String = context.getString(R.string.title_online_reward_rule),
    list: ArrayList<Any?>,
) {
    val listDialogOnClose = ShowListDialogOnClose.instance
    val listDialogSetup = ShowListDialogSetup(list)
    val inflater = LayoutInflater.from(context)
    val binding = DialogOnlineDurationRuleBinding.inflate(inflater)
        .apply {
            // Clips the whole dialog content to 15 dp rounded corners.
            root.clipToRoundedOutline(15.dpToPx())
            tvTitle.text = title
            val spacing = 10.dpToPxInt()
            recyclerView.addItemDecoration(
                CommonItemDecoration(
                    spacing,
                    23
                )
            )
            val adapterBuilder = CommonAdapterBuilder(null)
            // Setup fills the builder before the adapter is attached, and refresh runs only when
            // the builder asks for it.
            listDialogSetup(adapterBuilder, recyclerView)
            recyclerView.adapter = adapterBuilder.adapter
            if (adapterBuilder.shouldRefresh) {
                adapterBuilder.refresh()
            }
        }
    val dialog = DialogBuilder(context)
        .apply { contentView = binding.root }
        .setWidth(315.dpToPxInt())
        .apply { height = WindowManager.LayoutParams.WRAP_CONTENT }
        .dialogFactory.create()
    dialog.show()
    // The click listener is attached after show, with the dialog passed so the close handler can
    // act on it.
    binding.btnConfirm.setOnClickListener(DebouncedClickListener(listDialogOnClose, dialog, 2))
}
