/*
 * Adapts a GeneratorSequence to an Iterator. The first element comes from getInitialValue, each
 * later one comes from getNextValue applied to the previous element, and the first null ends
 * iteration.
 */
package app.sequence

class SequenceIterator<T : Any>(val sequence: GeneratorSequence<T>) : Iterator<T> {
    var value: T? = null

    var state: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    fun advance() {
        value = if (state == -2) sequence.getInitialValue() else sequence.getNextValue(value!!)
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            advance()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            advance()
        }
        if (state == 0) throw NoSuchElementException()
        val result = value as T
        // Setting the state back to unknown makes the next element be computed lazily, on the
        // following call.
        state = -1
        return result
    }
}
