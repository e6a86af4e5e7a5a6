package chat.albemex.android.ui.task

/** Item class of the rule list: (index, content) pairs. */
internal object PairClassProvider : () -> Class<*> {
    /**
     * Returns the raw Pair class; its type arguments are erased at runtime.
     */
    override fun invoke() = Pair::class.java
}
