package app.select

import coroutine.dispatch.DefaultDelay
import coroutine.dispatch.Delay
import kotlin.coroutines.ContinuationInterceptor

/**
 * Registration function of a [RegisterRequest] clause: a non-positive timeout completes the select
 * at once, otherwise a timeout action is scheduled on the context's [Delay].
 */
object SelectRegisterRef : (RegisterRequest, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(request: RegisterRequest, select: SelectInstance<*>, param: Any?) {
        val timeMillis = request.timeMillis
        // A zero or negative timeout sets the result directly, so the select completes without
        // scheduling a timeout.
        if (timeMillis <= 0L) {
            (select as SelectImplementation<*>).result = Unit
        } else {
            val action = Runnable { select.trySelect(request, Unit) }
            val selectImpl = select as SelectImplementation<*>
            val context = selectImpl.context
            // Uses the interceptor's own Delay when it implements one, otherwise falls back to
            // DefaultDelay.
            val delay = context[ContinuationInterceptor] as? Delay ?: DefaultDelay
            // The handle is kept so the scheduled timeout can be disposed later.
            selectImpl.disposableHandle = delay.invokeOnTimeout(timeMillis, action, context)
        }
    }
}
