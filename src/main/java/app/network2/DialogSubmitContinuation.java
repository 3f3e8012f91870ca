/*
 * Continuation state object for a suspended ApiClient.execute call. Its fields hold the call's
 * saved locals, and invokeSuspend re-enters execute on the ApiClient given at construction when
 * the suspended step completes.
 */
package app.network2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DialogSubmitContinuation extends ContinuationImpl {
   public Function1 call;
   public ApiClient client;
   public Context context;
   public Ref.ObjectRef dialog;
   public Object loading;
   public int loadingIcon;
   public boolean retry;
   public boolean show2;
   public final ApiClient apiClient;

   public DialogSubmitContinuation(ApiClient apiClient, Continuation completion) {
      super(completion);
      this.apiClient = apiClient;
   }

   // Stores the result, flags the resume and re-enters the suspended call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.loading = result;
      // Setting the sign bit (Integer.MIN_VALUE) of this field follows the Kotlin coroutine
      // convention for marking a resumed continuation.
      this.loadingIcon |= -2147483648;
      return this.apiClient.execute(false, false, this.context, this.call, this);
   }
}
