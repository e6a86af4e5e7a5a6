/*
 * Walks a SplitSequence lazily, yielding the ranges between delimiter matches and then the tail up
 * to the input's last index. hasNext and next share nextState: each range is computed once, cached
 * in currentRange and cleared by next, so repeated hasNext calls don't advance.
 */
package textsplit

import ranges.CodeRange
import app.dispatch.MessageBuilder

class SplitIterator(
    private val splitSequence: SplitSequence,
) : MutableIterator<CodeRange> {
    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var currentStart = MessageBuilder.coerceIn(splitSequence.startIndex, 0, splitSequence.input.length)
    private var nextSearchIndex = currentStart
    private var counter = 0
    private var currentRange: CodeRange? = null

    private fun computeNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            currentRange = null
        } else {
            // With limit 2, the first call splits (counter 1) and the second returns the rest as
            // the final range; counter only grows when limit is positive.
            if (splitSequence.limit > 0 && ++counter >= splitSequence.limit || nextSearchIndex > splitSequence.input.length) {
                currentRange = CodeRange(currentStart, splitSequence.input.lastIndex, 1)
                nextSearchIndex = -1
            } else {
                // nextMatcher returns the match start and length, or null when no delimiter
                // remains.
                val match = splitSequence.nextMatcher.invoke(splitSequence.input, nextSearchIndex) as Pair<Int, Int>?
                if (match == null) {
                    currentRange = CodeRange(currentStart, splitSequence.input.lastIndex, 1)
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    currentRange = MessageBuilder.until(currentStart, index)
                    currentStart = index + length
                    // A zero-length match moves the search one character on; otherwise the same
                    // position would match forever.
                    nextSearchIndex = currentStart + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override operator fun hasNext(): Boolean {
        if (nextState == -1)
            computeNext()
        return nextState == 1
    }

    override operator fun next(): CodeRange {
        if (nextState == -1)
            computeNext()
        if (nextState == 0)
            throw NoSuchElementException()
        val result = currentRange
        currentRange = null
        nextState = -1
        return result as CodeRange
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
