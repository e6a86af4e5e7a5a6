/*
 * Holds the input and split settings; each iterator call starts a fresh SplitIterator over them.
 */
package textsplit

import functions.BinaryFunction
import ranges.CodeRange
import sequences.ValueSequence

class SplitSequence(val input: CharSequence, val startIndex: Int, val limit: Int, val nextMatcher: BinaryFunction) : ValueSequence {
    override fun iterator(): MutableIterator<CodeRange> = SplitIterator(this)
}
