package app.sequence

/**
 * A sequence of values made one from the other: getInitialValue gives the first (null for none)
 * and getNextValue the one after a value (null ends the sequence). SequenceIterator serves them.
 */
class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
