package app.insets

/**
 * Told when the keyboard state of a KLayout changes.
 */
fun interface ImeChangeListener {
    fun onChanged()
}
