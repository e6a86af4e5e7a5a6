package chat.albemex.android.ui.task

/** Matches every item to the rule item type. */
internal object AlwaysTrueSelector : (Any?, Int) -> Boolean {
    /**
     * Ignores item and position, so every row uses the rule layout.
     */
    override fun invoke(item: Any?, position: Int): Boolean = true
}
