/*
 * A touch listener whose result is fixed by the mode given at construction; returning true from
 * onTouch marks the event handled, so the view's own touch handling does not run.
 */
package app.chat.card;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFilter implements View.OnTouchListener {
   public final int touchMode;

   public TouchFilter(int mode) {
      touchMode = mode;
   }

   // Mode 0 lets touches through; any other mode consumes them.
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (touchMode) {
         case 0:
            return false;
         default:
            return true;
      }
   }
}
