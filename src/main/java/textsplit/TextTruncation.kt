/*
 * Returns the first requestedChars characters, or the whole string if shorter; negative counts
 * throw.
 */
package textsplit

import kotlin.math.min

fun String.take(requestedChars: Int): String =
    when {
        requestedChars < 0 -> throw IllegalArgumentException("Requested character count $requestedChars is less than zero.")
        else -> substring(0, min(requestedChars, length))
    }
