/*
 * Shows a dialog with a title and a RecyclerView list. ListDialogSetup fills a
 * CommonAdapterBuilder from the list, and then the builder's adapter is attached. The dialog is
 * 315 dp wide and wraps its content height, and its confirm button goes through a debounced
 * listener.
 */
package chat.albemex.android.ui.task

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import chat.albemex.android.R
import chat.albemex.android.common.recyclerview.CommonAdapterBuilder
import chat.albemex.android.common.recyclerview.CommonItemDecoration
import chat.albemex.android.databinding.DialogOnlineDurationRuleBinding
import app.pendant.DebouncedClickListener
import clicks.ClickAction
import com.galbelix.common.utils.dpToPx
import com.galbelix.common.utils.dpToPxInt
import lifecycle.clipToRoundedOutline
import app.widget.DialogBuilder

/**
 * The title defaults to the online reward rule string, and each list element is treated as a Pair
 * of a value and its display text.
 */
internal fun showListDialog(
    context: Context,
    title: String = context.getString(R.string.title_online_reward_rule),
    list: ArrayList<Any?>,
) {
    // The confirm button only closes the dialog.
    val listDialogOnClose = ClickAction { }
    // The cast is unchecked, so element types are only checked when each pair is read.
    val listDialogSetup = ListDialogSetup<CommonAdapterBuilder>(list as List<Pair<Any?, CharSequence>>)
    val inflater = LayoutInflater.from(context)
    val binding = DialogOnlineDurationRuleBinding.inflate(inflater)
        .apply {
            root.clipToRoundedOutline(dpToPx(15))
            tvTitle.text = title
            // A spacing of 10 dp is converted to pixels and passed to the decoration.
            val spacing = dpToPxInt(10)
            recyclerView.addItemDecoration(
                CommonItemDecoration(
                    spacing,
                    23
                )
            )
            val adapterBuilder = CommonAdapterBuilder(null)
            // Setup fills the builder before its adapter is attached on the next line.
            listDialogSetup(adapterBuilder, recyclerView)
            recyclerView.adapter = adapterBuilder.adapter
            // Refresh runs only when setup has flagged the builder, and only after the adapter is
            // in place.
            if (adapterBuilder.shouldRefresh) {
                adapterBuilder.refresh()
            }
        }
    val dialog = DialogBuilder(context)
        .apply { contentView = binding.root }
        .setWidth(dpToPxInt(315))
        .apply { height = WindowManager.LayoutParams.WRAP_CONTENT }
        .build()
    dialog.show()
    // The listener is attached after show() and receives the dialog together with the click
    // action.
    binding.btnConfirm.setOnClickListener(DebouncedClickListener(listDialogOnClose, dialog, 2))
}
