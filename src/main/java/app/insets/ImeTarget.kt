package app.insets

/**
 * A view's own padding, captured before IME insets are added to its bottom.
 */
class ImeTarget(val start: Int, val top: Int, val end: Int, val bottom: Int)
