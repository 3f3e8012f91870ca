package app.network2;

import app.chat3.AlertDialogBuilder;
import app.paging.EventTracker;
import app.paging.FallbackEventTracker;
import app.paging.TrackerListener;
import events.Event;
import functions.SuspendFunction2;

/**
 * Forwards tracker callbacks to a two-argument suspend function. On each call one argument slot is
 * filled and the other is null.
 */
public final class CallbackAdapter extends TrackerListener {
   public final SuspendFunction2 callback;

   public CallbackAdapter(SuspendFunction2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onEvent(Event event, EventTracker tracker) {
      // The event tracker goes in the first slot; the event itself is not passed on.
      this.callback.invoke(tracker, null);
   }

   @Override
   public final void onStart(AlertDialogBuilder builder, FallbackEventTracker tracker) {
      this.callback.invoke(null, tracker);
   }

   /**
    * Stopping does not reach the callback.
    */
   @Override
   public final void onStop(AlertDialogBuilder builder, FallbackEventTracker tracker) {
   }
}
