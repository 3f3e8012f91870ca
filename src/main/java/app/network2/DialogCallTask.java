/*
 * Runnable that first closes any dialog held in a shared Ref and then starts a network call
 * through RetryApiCallKt.retryApiCall, with kind choosing the suspending runner that performs it.
 * The retry and show2 flags, the context and the call function are captured at construction and
 * forwarded unchanged to that runner.
 */
package app.network2;

import android.app.Dialog;
import android.content.Context;

import app.network3.FetchTrackingCoroutine;
import connection.RetryApiCallKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import logging.Logger2;
import weather2.NetworkFetchBlockKt;

public final class DialogCallTask implements Runnable {
   public final Function1 call;
   public final Context context;
   public final Ref.ObjectRef dialog;
   public final int kind;
   public final boolean retry;
   public final boolean show2;

   public DialogCallTask(Ref.ObjectRef dialog, Context context, boolean retry, boolean show2, Function1 call, int kind) {
      this.kind = kind;
      this.dialog = dialog;
      this.context = context;
      this.retry = retry;
      this.show2 = show2;
      this.call = call;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Ref.ObjectRef holder = this.dialog;
      Context context = this.context;
      boolean retry = this.retry;
      boolean show2 = this.show2;
      Function1 call = this.call;
      // Kind 0 uses ApiClient.execute, kind 1 hands the whole job to ApiClient.cancelDialogAndRun,
      // kind 2 uses FetchTrackingCoroutine, and every other value uses NetworkFetchBlock.
      switch (kind) {
         case 0:
            // Only kind 0 guards the cast and the cancel; an exception there is reported with
            // Logger2.flush and the call still starts.
            try {
               if (holder.element != null) {
                  ((Dialog) holder.element).cancel();
               }
            } catch (Exception e) {
               Logger2.flush();
            }

            RetryApiCallKt.retryApiCall(context, (Function1) c -> ApiClient.INSTANCE.execute(retry, show2, context, call, (kotlin.coroutines.Continuation) c));
            break;
         case 1:
            ApiClient.cancelDialogAndRun(holder, context, retry, show2, call);
            break;
         case 2: {
            // Here a failing cast or cancel escapes run, so the call is not started.
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.cancel();
            }

            RetryApiCallKt.retryApiCall(context, (Function1) c -> new FetchTrackingCoroutine(retry, show2, context, call).invoke((kotlin.coroutines.Continuation) c));
            break;
         }
         default: {
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.cancel();
            }

            RetryApiCallKt.retryApiCall(context, (Function1) c -> NetworkFetchBlockKt.NetworkFetchBlock(retry, show2, context, call, (kotlin.coroutines.Continuation) c));
         }
      }
   }
}
