package app.select

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

/**
 * A select that keeps the result of the first clause picked, and the handle of a scheduled
 * timeout so it can be disposed once the select is over.
 */
open class SelectImplementation<R>(override val context: CoroutineContext) : SelectInstance<R> {
    var result: Any? = null
    var disposableHandle: DisposableHandle? = null
    private var selected = false

    override fun trySelect(clauseObject: Any, result: Any?): Boolean {
        synchronized(this) {
            if (selected || this.result != null) return false
            selected = true
            this.result = result
        }
        disposableHandle?.dispose()
        return true
    }
}
