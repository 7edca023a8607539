/*
 * Walks the ranges between delimiter matches of a DelimitedRangesSequence, working out one range
 * ahead. nextState is -1 while the next range is unknown, 0 once iteration is over and 1 when
 * nextItem holds a range. hasNext and next compute on demand, and next clears the state for the
 * following call. A nextSearchIndex of -1 means the final range has already been produced.
 */
package kotlin.text

internal class b_2(private val sequence: DelimitedRangesSequence) : Iterator<IntRange> {
    private var nextState: Int = -1
    private var nextItem: IntRange? = null
    /**
     * Clamping keeps a negative or oversized start index inside the input, so every range built
     * from it stays valid.
     */
    private var currentStartIndex: Int = sequence.startIndex.coerceIn(
        minimumValue = 0,
        maximumValue = sequence.input.length
    )
    private var nextSearchIndex: Int = currentStartIndex
    private var counter: Int = 0

    private fun calcNext() {
        val nextSearchIndex = nextSearchIndex
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        // With a limit of n, the nth range takes the rest of the input, so at most n ranges
        // result: limit 2 on "a,b,c" gives 0..0, then 2..4.
        if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > sequence.input.length) {
            nextItem =
                IntRange(
                    first = currentStartIndex,
                    last = sequence.input.lastIndex
                )
            this.nextSearchIndex = -1
        } else {
            val match = sequence.getNextMatch(sequence.input, nextSearchIndex)
            if (match == null) {
                nextItem =
                    IntRange(
                        first = currentStartIndex,
                        last = sequence.input.lastIndex
                    )
                this.nextSearchIndex = -1
            } else {
                val first = match.first
                val second = match.second
                nextItem = currentStartIndex until first
                currentStartIndex = first + second
                // An empty match moves the search on by one, so the same position is not matched
                // again forever, while the next range still starts at the match.
                this.nextSearchIndex = currentStartIndex + (if (second == 0) 1 else 0)
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calcNext()
        }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            calcNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val answer = nextItem!!

        nextItem = null
        nextState = -1
        return answer
    }
}
