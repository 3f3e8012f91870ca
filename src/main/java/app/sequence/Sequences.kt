package app.sequence

/** Kotlin's generateSequence for a step given as a plain function. */
object Sequences {
    fun generate(seed: Any?, next: Function1<Any?, Any?>): Sequence<Any> = generateSequence(seed) { next(it) }
}
