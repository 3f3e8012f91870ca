/*
 * Runnable posted to close whatever Dialog a shared Ref holds at the moment it runs. The holder is
 * read in run, not at construction, so a dialog stored after the task was created is still closed.
 * Every inline branch checks for null first, so an empty holder is a no-op.
 */
package app.network2;

import android.app.Dialog;


import logging.Logger2;
import kotlin.jvm.internal.Ref;

/**
 * Closes the dialog kept in a Ref.ObjectRef. kind picks dismiss or cancel and whether errors are
 * caught. Kinds 2 to 5 leave the work to ApiClient.
 */
public final class DialogDismissTask implements Runnable {
   public final Ref.ObjectRef holder;
   public final int kind;

   public DialogDismissTask(int kind, Ref.ObjectRef holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      Ref.ObjectRef holder = this.holder;
      switch (this.kind) {
         case 0:
            try {
               Object current = holder.element;
               // Dismisses only a dialog that is still showing; the element is read a second time
               // after this check.
               if (current != null && ((Dialog) current).isShowing()) {
                  Dialog showing = (Dialog) holder.element;
                  if (showing != null) {
                     showing.dismiss();
                  }
               }
            } catch (Exception e) {
               // Kind 0 prints the stack trace, while kind 1 reports through Logger2.flush
               // instead.
               e.printStackTrace();
            }
            return;
         case 1:
            try {
               // cancel also notifies any cancel listener before dismissing, which dismiss does
               // not do.
               if (holder.element != null) {
                  ((Dialog) holder.element).cancel();
               }
            } catch (Exception e) {
               Logger2.flush();
            }
            return;
         // The ApiClient methods receive the holder itself, not its element.
         case 2:
            ApiClient.hideDialog(holder);
            return;
         case 3:
            ApiClient.dismissDialog(holder);
            return;
         case 4:
            ApiClient.logErrorMessage(holder);
            return;
         case 5:
            ApiClient.cancelDialog(holder);
            return;
         // Kinds 6, 7, 9 and 10 dismiss, while kind 8 and the default cancel. None of these
         // catches, so an element that is not a Dialog throws ClassCastException out of run.
         case 6: {
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.dismiss();
            }
            return;
         }
         case 7: {
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.dismiss();
            }
            return;
         }
         case 8: {
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.cancel();
            }
            return;
         }
         case 9: {
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.dismiss();
            }
            return;
         }
         case 10: {
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.dismiss();
            }
            return;
         }
         default: {
            Dialog current = (Dialog) holder.element;
            if (current != null) {
               current.cancel();
            }
            return;
         }
      }
   }
}
