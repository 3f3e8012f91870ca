/*
 * Runs a suspending block into this MediatorLiveData while observers are active, and cancels it
 * once they have stayed away for timeoutInMs. The BlockRunner built in init holds the scope, block
 * and timeout. onActive drops any pending stop and starts the block if none runs. onInactive
 * schedules the delayed stop. When the block completes normally, onDone nulls the runner, so later
 * activations do nothing.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CoroutineLiveData<T>(
        context: CoroutineContext,
        timeoutInMs: Long,
        block: Block<T>
) : MediatorLiveData<T>() {
    private var scope: BlockRunner<T>? = null

    init {
        // The supervisor is a child of any Job in context, so cancelling that parent stops the
        // block, while one failing child leaves its siblings running.
        val supervisorJob = SupervisorJob(context[Job])
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

        this.scope = BlockRunner(
                liveData = this,
                block = block,
                timeoutInMs = timeoutInMs,
                scope = scope,
                onDone = {
                    this.scope = null
                }
        )
    }

    override fun onActive() {
        super.onActive()
        scope?.let {
            it.cancellationJob?.cancel()
            it.cancellationJob = null
            if (it.runningJob == null) {
                it.runningJob = it.scope.launch {
                    it.block(LiveDataScopeImpl(it.liveData, coroutineContext))
                    it.onDone()
                }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        scope?.let {
            if (it.cancellationJob != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            it.cancellationJob = it.scope.launch(Dispatchers.Main.immediate) {
                delay(it.timeoutInMs)
                // Re-checks after the delay, so an observer that returned in time keeps the block
                // alive.
                if (!it.liveData.hasActiveObservers()) {
                    it.runningJob?.cancel()
                    it.runningJob = null
                }
            }
        }
    }

    suspend fun clearSource() {
        // No emitted source is kept, so there is nothing to clear.
    }
}
