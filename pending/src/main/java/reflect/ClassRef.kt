/*
 * Wraps a Java class together with a VideoRecorder value. Equality and hashing use only the Java
 * class.
 */
package reflect

import app.encoder.VideoRecorder

class ClassRef(val javaClass: Class<*>, val kotlinType: VideoRecorder) {

    /**
     * For example, class a.b.C yields a/b/C.class.
     */
    val resourcePath: String
        get() = javaClass.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean = other is ClassRef && javaClass == other.javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = ClassRef::class.java.name + ": " + javaClass
}
