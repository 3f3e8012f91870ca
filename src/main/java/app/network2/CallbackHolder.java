package app.network2;

import androidx.paging.DataSource;

/**
 * Data source factory that hands out a new CallbackAdapter over the loader of the one given at construction.
 */
public final class CallbackHolder extends DataSource.Factory {
   public final CallbackAdapter callback;

   public CallbackHolder(CallbackAdapter callback) {
      this.callback = callback;
   }

   @Override
   public final DataSource create() {
      return new CallbackAdapter(this.callback.callback);
   }
}
