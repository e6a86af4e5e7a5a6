package descriptors

abstract class DescriptorVisibility(val name: String, val isPublicApi: Boolean) {
    open val internalDisplayName: String
        get() = name

    open fun normalize(): DescriptorVisibility = this

    // Difference of the two levels, or null when either level is unknown or both are equal.
    open fun compareLevel(other: DescriptorVisibility): Int? {
        val thisIndex = VisibilityLevels.ORDER[this]
        val otherIndex = VisibilityLevels.ORDER[other]
        return when {
            this === other -> 0
            // Identity is checked first, so an instance compared with itself gives 0 even when
            // ORDER has no entry for it.
            thisIndex == null || otherIndex == null || thisIndex == otherIndex -> null
            else -> thisIndex - otherIndex
        }
    }

    /**
     * Final, so subclasses change the printed text only through internalDisplayName.
     */
    final override fun toString(): String =
        internalDisplayName
}
