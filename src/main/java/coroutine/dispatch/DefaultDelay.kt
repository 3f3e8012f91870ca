/*
 * Runs each timed block on one shared daemon thread, so blocks due at the same time run one after
 * another and the thread never keeps the process alive.
 */
package coroutine.dispatch

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

/** The delay used when the context's dispatcher has none: one background timer thread. */
object DefaultDelay : Delay {
    private val timer = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "DefaultDelay").apply { isDaemon = true }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        // cancel(false) stops a pending run but does not interrupt a block already running.
        return DisposableHandle { future.cancel(false) }
    }
}
