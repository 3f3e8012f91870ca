/*
 * Forwards a dialog's dismissal to the given ChatFragment's onActivityResult, based on the int
 * code: code 0 sends request 302, code 1 sends nothing, and any other code sends 305. Each call
 * passes result code 0 and null data.
 */
package app.chat;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final int code;
   public final ChatFragment fragment;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      int code = this.code;
      ChatFragment fragment = this.fragment;
      switch(code){
         case 0:
            fragment.onActivityResult(302, 0, null);
            return;
         case 1:
            return;
         default:
            fragment.onActivityResult(305, 0, null);
            return;
      }
   }

   public DismissListener(ChatFragment fragment, int code){
      this.code=code;
      this.fragment=fragment;
   }
}
