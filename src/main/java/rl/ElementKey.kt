package rl

/** Casts a lookup's result to the element type it stands for. */
interface ElementKey {
    fun castResult(cast_result: Any?): Any?
}
