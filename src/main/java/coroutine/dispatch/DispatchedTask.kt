package coroutine.dispatch

import core.CoroutinesInternalError
import internals.DispatchedContinuation
import scheduling.DefaultMode
import scheduling.TaskBase
import threading.NO_THREAD_ELEMENTS
import threading.restoreThreadContext
import threading.updateThreadContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * resumeMode decides whether an inactive job overrides a successful resume. Only modes 1 and 2
 * check the job.
 */
abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : TaskBase(0L,DefaultMode.nonBlocking) {
    /**
     * Called when this task was cancelled while it was being dispatched.
     */
    public abstract fun cancelResult(state: Any?, cause: CancellationException)

    public abstract fun getDelegate(): Continuation<T>

    /**
     * Returns the exception held by the state of an associated continuation, if any.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Returns the successful result held by the state of an associated continuation.
     */
    public open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Resumes the delegate continuation with the taken state, or with the cancellation
     * cause if its job is no longer active.
     */
    public final override fun run() {
        // Read before the try so the outer finally can still probe it when resuming throws.
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val outerContext = continuation.context
            // Installs the continuation's thread context elements for this resume. The inner
            // finally undoes them.
            val oldValue = updateThreadContext(outerContext, countOrElement)
            // An undispatched completion is tracked only when some element was actually installed.
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(outerContext, oldValue) else null
            try {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val mode = resumeMode
                // only the cancellable resume modes look at the job
                val job = if (exception == null && (mode == 1 || mode == 2)) context[Job] else null
                // A cancelled job wins over a successful state. The state goes to cancelResult and
                // the continuation fails with the cancellation cause.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                    }
                }
            } finally {
                // When an undispatched completion exists and clearThreadContext returns false, the
                // context is not restored here.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(outerContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Any throwable, including one from resumeWith, is kept for reporting and is not
            // rethrown to the worker thread.
            fatalException = e
        } finally {
            // fails only when the task context is missing
            val result = runCatching { taskContext.javaClass }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Handles a fatal exception thrown while running this task or while finishing it,
     * and reports it to the coroutine exception handling.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // When both exceptions are null, the task finished normally and nothing is reported.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // The exception from running wins. The one from finishing is attached to it as
            // suppressed.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        // Reported through the delegate's context, wrapped so it reads as an internal error.
        handleCoroutineException(getDelegate().context, reason)
    }

    /**
     * Takes the state of the current task.
     */
    public abstract fun takeState(): Any?
}
