/*
 * Binding action that does nothing with the view holder or its binding.
 */
package chat.albemex.android.ui.task

import androidx.viewbinding.ViewBinding
import chat.albemex.android.common.recyclerview.SpiritViewHolder

internal object NoOpItemBinder :
    (SpiritViewHolder, ViewBinding) -> Unit {
    override fun invoke(viewHolder: SpiritViewHolder, viewBinding: ViewBinding) = Unit
}
