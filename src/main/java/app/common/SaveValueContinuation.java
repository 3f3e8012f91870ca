/*
 * Runs as a two-argument Kotlin suspend block. invoke makes a fresh copy bound to the given
 * continuation, stores the first argument as that copy's start value, and runs it at once with
 * Unit. The block finishes without suspending.
 */
package app.common;


import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import app.util.CommonUtils;

import kotlin.Unit;

/**
 * Suspend block that writes its start value into the shared Ref.ObjectRef and then reports true.
 */
public final class SaveValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Ref.ObjectRef this_saveValue;

    public SaveValueContinuation(Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.this_saveValue = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveValueContinuation saveValueContinuation = new SaveValueContinuation(this.this_saveValue, continuation);
        // Each call gets its own copy, so one call's value cannot leak into another call.
        saveValueContinuation.value = obj;
        return saveValueContinuation;
    }

    @Override // yl.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveValueContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        Object obj2 = this.value;
        // The caller reads the saved value back through the same Ref once the block has returned.
        this.this_saveValue.element = obj2;
        return Boolean.TRUE;
    }
}
