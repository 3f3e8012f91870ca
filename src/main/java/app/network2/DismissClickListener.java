/*
 * Dialog button listener that dismisses the clicked dialog whatever button was pressed and
 * whatever kind it was built with.
 */
package app.network2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final int kind;

   public DismissClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      dialogInterface.dismiss();
   }
}
