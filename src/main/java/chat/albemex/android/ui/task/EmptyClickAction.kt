package chat.albemex.android.ui.task

/** Placeholder action that does nothing. */
internal object EmptyClickAction : () -> Unit {
    /**
     * Returns Unit with no side effects; fits any no-argument callback slot.
     */
    override fun invoke() = Unit
}
