package chat.albemex.android.common.wigdet.keyboard

/**
 * What a keyboard transition runs, in order: primary when it starts, secondary with each height,
 * tertiary when it ends.
 */
class ImeCallbacks(
    val primary: () -> Unit,
    val secondary: (Int) -> Unit,
    val tertiary: () -> Unit,
)
