/*
 * A RecyclerView.EdgeEffectFactory whose createEdgeEffect override first calls the base factory's
 * createEdgeEffect and discards its result.
 */
package chat.albemex.android.common.wigdet

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeEffectFactory:RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        super.createEdgeEffect(view, direction)

        throw NullPointerException()

    }
}
