package app.network2;

import androidx.paging.DataSource;

/**
 * Data source factory that wraps exactly one CallbackAdapter, fixed at construction.
 */
public final class CallbackHolder extends DataSource.Factory {
   public final CallbackAdapter callback;

   public CallbackHolder(CallbackAdapter callback) {
      this.callback = callback;
   }

   @Override
   public final DataSource create() {
      return this.callback;
   }
}
