/*
 * Runs the same two-step machine as ContextContinuation, but on RestrictedContinuationImpl, which
 * takes only the completion and no context. The first resume invokes block on receiver, the second
 * returns the resumed value, and any later resume throws.
 */
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

import utils.CommonUtils;

/** A suspend function started on receiver, for a completion with no context: one step, then done. */
public final class RestrictedContinuation extends RestrictedContinuationImpl {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public RestrictedContinuation(Object receiver, Continuation completion, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            // label moves to 1 before the block runs, so if the block suspends, its resume lands
            // in the second branch.
            label = 1;
            CommonUtils.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            // This branch is the resume after suspension, and result is the block's value, passed
            // back unchanged.
            label = 2;
            CommonUtils.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
