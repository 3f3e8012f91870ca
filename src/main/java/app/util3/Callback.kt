package app.util3

/** A measurement flag's value, read when asked. */
interface Callback {
    fun zza(): Any
}
