package type.descriptor

import descriptors.ClassDescriptor
import types.KotlinType

/**
 * Class which holds the [ClassDescriptor] field to get
 * its default type correctly.
 */
class ClassDescriptorType(
    private val classDescriptor: ClassDescriptor
) : TypeKey {

    override fun defaultType(): KotlinType = classDescriptor.defaultType

    /**
     * Equality and hash depend only on the descriptor, so wrappers of one descriptor act as one
     * key.
     */
    override fun equals(other: Any?) = classDescriptor == (other as? ClassDescriptorType)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{${classDescriptor.defaultType}}"
}
