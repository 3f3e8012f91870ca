/*
 * Runs a two-argument suspend block on a receiver as a state machine over label. The first resume
 * invokes block with this continuation as its completion, the second returns the value it was
 * resumed with, and any later resume throws.
 */
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import utils.CommonUtils;

/** A suspend function started on receiver within context: one step, then done. */
public final class ContextContinuation extends ContinuationImpl {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public ContextContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            // label moves to 1 before the block runs, so if the block suspends, its eventual
            // resume takes the second branch.
            label = 1;
            CommonUtils.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            // This branch is reached when the suspended block resumes, and result is its value,
            // returned as the outcome.
            label = 2;
            CommonUtils.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
