package app.select

import cg.LocaleStrings
import kotlinx.coroutines.DisposableHandle
import nm.Segment

class SelectClause(
   val request: SelectImplementation<*>,
   val param: Any?,
   val registerBlock: Function3<*, *, *, *>,
   val processResult: Function3<*, *, *, *>,
   val processBlock: Any?,
   val block: Any?,
   val onCancel: Function3<*, *, *, *>?
) {

    /** Segment or disposable handle that holds this clause's registration. */
    var state: Any? = null

    var index = -1

    /**
     * A Segment state is cancelled through onCancellation with this clause's index. A
     * DisposableHandle is disposed. Null or any other state is ignored.
     */
    fun dispose() {
        state.apply {
            when(this){
                is Segment<*> -> {onCancellation(this@SelectClause.index, request.context)}
                else->{
                    (this as? DisposableHandle)?.dispose()
                }
            }
        }
    }

    /** Runs the clause block, without an argument when the clause takes no parameter. */
    suspend fun invokeClause(clauseResult: Any?): Any? {
        // NO_PARAM is compared by identity, so only that exact object selects the no-argument
        // block.
        return if (processBlock === LocaleStrings.NO_PARAM) (block as suspend () -> Any?).invoke() else
            (block as suspend (Any?) -> Any?).invoke(clauseResult)
    }
}
