/*
 * Inflates a rule list row binding from the parent's context by finding the binding's static
 * inflate method through reflection and calling it, without attaching the row to the parent.
 */
package chat.albemex.android.ui.task

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.albemex.android.databinding.ItemRuleListBinding

internal object ItemRuleListInflater :
    (ViewGroup, Int) -> ItemRuleListBinding {
    /**
     * viewType is not used, so every call inflates the same row layout.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): ItemRuleListBinding {
        return ItemRuleListBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(
            null,
            LayoutInflater.from(parent.context),
            parent,
            false
        ) as ItemRuleListBinding
    }
}
