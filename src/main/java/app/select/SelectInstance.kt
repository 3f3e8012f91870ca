package app.select

import kotlin.coroutines.CoroutineContext

/** A select in progress, as its clauses see it: its context, and a way to pick a clause with its result. */
interface SelectInstance<R> {
    val context: CoroutineContext

    /** Picks the clause with the given result; false when another clause was picked already. */
    fun trySelect(clauseObject: Any, result: Any?): Boolean
}
