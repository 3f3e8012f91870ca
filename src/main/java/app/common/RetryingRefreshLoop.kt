package app.common

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Keeps the latest value received from [apiFlow]. When no newer value arrives
 * within [interval] milliseconds, that value is handed to [loader] and the loop
 * waits for the next value. Runs as long as the selected clause returns true.
 */
class RetryingRefreshLoop<T>(
    private val apiFlow: ReceiveChannel<T>,
    private val interval: Long,
    private val loader: SendChannel<T>
) : suspend (CoroutineScope) -> Unit {

    /**
     * If apiFlow closes before its first value, receive throws and no loop runs.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // latest value received from the source
        val ref = Ref.ObjectRef<T>()

        // wait for the first value before the loop starts
        ref.element = apiFlow.receive()

        // The step shares ref with the receive branch, so both update one latest value.
        val step = DataRefreshStep(loader, ref, apiFlow)
        do {
            // Each round, the first clause to fire wins. The loop stops only when that clause
            // returns false.
            val shouldContinue = select<Boolean> {
                // The timer restarts every round, so interval counts from the last value or
                // refresh.
                onTimeout(interval) {
                    step.invoke()
                }
                apiFlow.onReceive {
                    SaveValueContinuation(ref, null).invoke(it, null) as Boolean
                }
            }
        } while (shouldContinue)
    }
}
