package app.network2;

/**
 * Wraps exactly one CallbackAdapter, fixed at construction.
 */
public final class CallbackHolder {
   public final CallbackAdapter callback;

   public CallbackHolder(CallbackAdapter callback) {
      this.callback = callback;
   }
}
