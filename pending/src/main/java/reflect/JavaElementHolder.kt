/*
 * Holds a JavaElement as a LifecycleState, and prints as the holder's class name followed by the
 * element.
 */
package reflect

import descriptors.LifecycleState
import javamodel.JavaElement

class JavaElementHolder(
    val javaElement: JavaElement
) : LifecycleState {
    override fun toString(): String = JavaElementHolder::class.java.name + ": " + javaElement
}
