/*
 * Holds the locals that safeApiCall keeps across a suspension (two flags and four objects), the
 * step counter label and the value it was resumed with. invokeSuspend stores that value and
 * re-enters safeApiCall with false and null arguments, passing this object as its continuation.
 */
package com.zallalia.apiPrakshep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspension state for ApiClient.safeApiCall. */
public final class SaveItemJob extends ContinuationImpl {
    boolean savedFlagFirst;
    Object savedFirst;
    boolean savedFlagSecond;
    Object savedSecond;
    Object savedThird;
    Object savedFourth;
    final ApiClient apiClient;
    int label;
    Object result;

    public SaveItemJob(ApiClient companion, Continuation<Object> continuation) {
        super(continuation);
        this.apiClient = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so that the re-entered call can tell it is resuming this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.safeApiCall(false, false, null, null, this);
    }
}
