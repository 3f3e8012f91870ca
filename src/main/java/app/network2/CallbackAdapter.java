package app.network2;

import androidx.paging.PageKeyedDataSource;
import kotlin.jvm.functions.Function2;

/**
 * Forwards tracker callbacks to a two-argument suspend function. On each call one argument slot is
 * filled and the other is null.
 */
public final class CallbackAdapter extends PageKeyedDataSource {
   public final Function2 callback;

   public CallbackAdapter(Function2 callback) {
      this.callback = callback;
   }

   @Override
   public final void loadInitial(LoadInitialParams params, LoadInitialCallback tracker) {
      // The first-page callback goes in the first slot; the params are not passed on.
      this.callback.invoke(tracker, null);
   }

   @Override
   public final void loadAfter(LoadParams params, LoadCallback tracker) {
      this.callback.invoke(null, tracker);
   }

   /**
    * Stopping does not reach the callback.
    */
   @Override
   public final void loadBefore(LoadParams params, LoadCallback tracker) {
   }
}
