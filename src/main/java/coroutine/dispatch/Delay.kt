package coroutine.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

/** A dispatcher that can run a block after a delay. */
interface Delay {
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle
}
