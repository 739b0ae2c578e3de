package app.layout

import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.swap

/**
 * Growable stack of ints whose entries span several consecutive slots.
 */
internal class DiffRangeStack(initialCapacity: Int) {
    /**
     * Entries are three ints each for sorting and popping, though pushRange writes four slots at
     * once.
     */
    private var data = IntArray(initialCapacity)
    var size = 0
        private set

    val isNotEmpty: Boolean get() = size != 0

    /**
     * Swaps the three-int entries starting at [i] and [j].
     */
    private fun swapEntries(i: Int, j: Int) {
        data.swap(i, j)
        data.swap(i + 1, j + 1)
        data.swap(i + 2, j + 2)
    }

    /**
     * Whether the entry at [a] orders before or together with the entry at [b],
     * comparing the first value and then the second.
     */
    private fun comparePairs(a: Int, b: Int): Boolean =
        data[a] < data[b] || data[a] == data[b] && data[a + 1] <= data[b + 1]

    /**
     * Moves every entry that orders before the one at [end] in front of it and returns its final position.
     */
    private fun partition(start: Int, end: Int, elSize: Int): Int {
        // Lomuto partition over entries of elSize ints, with the entry at end as pivot; checkedIdx
        // marks the last entry ordered before it.
        var checkedIdx = start - elSize
        for (index in start until end step elSize) {
            if (comparePairs(index, end)) {
                checkedIdx += elSize
                swapEntries(checkedIdx, index)
            }
        }
        checkedIdx += elSize
        swapEntries(checkedIdx, end)
        return checkedIdx
    }

    private fun sortRange(start: Int, end: Int, elSize: Int) {
        if (start < end) {
            val p = partition(start, end, elSize)
            // p holds the pivot in its final slot, so both recursive ranges skip it.
            sortRange(start, p - elSize, elSize)
            sortRange(p + elSize, end, elSize)
        }
    }

    fun sortAll() {
        if (size % 3 != 0) {
            throwIllegalStateException("Array size not a multiple of 3")
        }
        if (size > 3) {
            // end is the offset of the last triple, making the range inclusive; one triple needs
            // no sorting.
            sortRange(0, size - 3, 3)
        }
    }

    private fun grow(stack: IntArray): IntArray {
        val newStack = stack.copyOf(stack.size * 2)
        this.data = newStack
        return newStack
    }

    fun get(index: Int): Int = data[index]
    fun pop(): Int {
        // Removes a single int, so an entry takes one pop per slot, last slot first.
        size -= 1
        return data[size]
    }

    fun pushRange(oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) {
        var stack = data
        val newSize = size + 4
        // Doubles capacity once the new size reaches it, not only when it is exceeded.
        if (newSize >= stack.size) {
            stack = grow(stack)
        }
        stack[size] = oldStart
        stack[size + 1] = oldEnd
        stack[size + 2] = newStart
        stack[size + 3] = newEnd
        size = newSize
    }

    fun pushTriple(x: Int, y: Int, size: Int) {
        var stack = data
        val oldSize = this.size
        val newSize = oldSize + 3
        if (newSize >= stack.size) {
            stack = grow(stack)
        }
        // The parameter size shadows the property; for x=2, y=5, size=3 this stores 5, 8, 3.
        stack[oldSize] = x + size
        stack[oldSize + 1] = y + size
        stack[oldSize + 2] = size
        this.size = newSize
    }
}
