/*
 * Stores one value behind delegate-style getValue and setValue operators; reads always return the
 * stored value, while writes can be refused.
 */
package app.render

import kotlin.reflect.jvm.internal.impl.renderer.c_2
import properties.Logger2
import reflection.MatchStageItem

class ObservableOption(var value: Any?,val options: c_2):Logger2<Any?, Any?> {
    operator fun setValue(thisRef: Any?, property: MatchStageItem, value: Any?) {
        // Writes throw while options.a is true; reads are still allowed.
        if (options.a) throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: MatchStageItem): Any? = value
    override fun toString(): String = "ObservableProperty(value=$value)"
}
