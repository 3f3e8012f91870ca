/*
 * Runnable with two jobs, chosen by constructor. With show2 set, kinds 0, 2 and 3 build and show a
 * full-screen loading dialog and store it in the shared Ref; kind 1 hands the same inputs to
 * ApiClient.showLoadingDialog. The three-argument constructor fixes kind 4, whose branch marks
 * proxy notifications as initialized and sets or clears the Google Play services notification
 * delegate. It then completes the TaskCompletionSource in a finally block.
 */
package app.network2;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.criyagen.R;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Ref;

public final class LoadingDialogTask implements Runnable {
   public final Context context;
   /**
    * Holds a Ref.ObjectRef for kinds 0 to 3 and a TaskCompletionSource for every other kind. run casts it
    * to match, so a mismatched pair throws ClassCastException.
    */
   public final Object dialog;
   public final int kind;
   /**
    * Gates the dialog branches; in the kind 4 branch it chooses between setting and clearing the
    * delegate.
    */
   public final boolean show2;

   /**
    * Fixing kind at 4 sends run to the default branch, the only branch that casts dialog to
    * TaskCompletionSource.
    */
   public LoadingDialogTask(Context context, boolean show2, TaskCompletionSource completion) {
      this.kind = 4;
      this.context = context;
      this.show2 = show2;
      this.dialog = completion;
   }

   public LoadingDialogTask(boolean show2, Ref.ObjectRef holder, Context context, int kind) {
      this.kind = kind;
      this.show2 = show2;
      this.dialog = holder;
      this.context = context;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            Ref.ObjectRef holder = (Ref.ObjectRef) this.dialog;
            // With show2 false the holder is left as it was, so an earlier element stays.
            if (this.show2) {
               // The Dialog is built outside the try, so a failure while constructing it escapes
               // run and the holder is not touched.
               Dialog loadingDialog = new Dialog(this.context, R.style.FullScreenDialogWithStatusBarColor);

               try {
                  loadingDialog.setCancelable(true);
                  // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
                  // or Android throws.
                  loadingDialog.requestWindowFeature(1);
                  Window window = loadingDialog.getWindow();
                  if (window != null) {
                     // A ColorDrawable of 0 is fully transparent, so only the inflated layout is
                     // visible.
                     window.setBackgroundDrawable(new ColorDrawable(0));
                  }

                  LayoutInflater inflater = LayoutInflater.from(this.context);
                  View view = inflater.inflate(R.layout.loading_dialogue, null);
                  loadingDialog.setContentView(view);
                  loadingDialog.show();
               } catch (Exception e) {
                  // On any failure, including one from show, the holder gets null rather than a
                  // dialog that may not be on screen.
                  loadingDialog = null;
               }

               // This overwrites a previous element without closing it.
               holder.element = loadingDialog;
            }

            return;
         }
         case 1:
            ApiClient.showLoadingDialog(this.show2, (Ref.ObjectRef) this.dialog, this.context);
            return;
         // Kinds 2 and 3 repeat kind 0 step for step.
         case 2: {
            Ref.ObjectRef holder = (Ref.ObjectRef) this.dialog;
            if (this.show2) {
               Dialog loadingDialog = new Dialog(this.context, R.style.FullScreenDialogWithStatusBarColor);

               try {
                  loadingDialog.setCancelable(true);
                  loadingDialog.requestWindowFeature(1);
                  Window window = loadingDialog.getWindow();
                  if (window != null) {
                     window.setBackgroundDrawable(new ColorDrawable(0));
                  }

                  LayoutInflater inflater = LayoutInflater.from(this.context);
                  View view = inflater.inflate(R.layout.loading_dialogue, null);
                  loadingDialog.setContentView(view);
                  loadingDialog.show();
               } catch (Exception e) {
                  loadingDialog = null;
               }

               holder.element = loadingDialog;
            }

            return;
         }
         case 3: {
            Ref.ObjectRef holder = (Ref.ObjectRef) this.dialog;
            if (this.show2) {
               Dialog loadingDialog = new Dialog(this.context, R.style.FullScreenDialogWithStatusBarColor);

               try {
                  loadingDialog.setCancelable(true);
                  loadingDialog.requestWindowFeature(1);
                  Window window = loadingDialog.getWindow();
                  if (window != null) {
                     window.setBackgroundDrawable(new ColorDrawable(0));
                  }

                  LayoutInflater inflater = LayoutInflater.from(this.context);
                  View view = inflater.inflate(R.layout.loading_dialogue, null);
                  loadingDialog.setContentView(view);
                  loadingDialog.show();
               } catch (Exception e) {
                  loadingDialog = null;
               }

               holder.element = loadingDialog;
            }

            return;
         }
         default: {
            TaskCompletionSource completion = (TaskCompletionSource) this.dialog;
            try {
               // Only the app's own uid may change its notification delegate.
               if (Binder.getCallingUid() != this.context.getApplicationInfo().uid) {
                  // On a mismatch nothing is written, and the finally block still completes the
                  // source.
                  Log.e("FirebaseMessaging", "error configuring notification delegate for package " + this.context.getPackageName());
               } else {
                  Context applicationContext = this.context.getApplicationContext();
                  // Falls back to the given context when getApplicationContext returns null; mode
                  // 0 is MODE_PRIVATE.
                  SharedPreferences.Editor editor = (applicationContext == null ? this.context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0).edit();
                  editor.putBoolean("proxy_notification_initialized", true);
                  editor.apply();
                  NotificationManager manager = this.context.getSystemService(NotificationManager.class);
                  // When show2 is true, Google Play services becomes the delegate. When show2 is
                  // false, the delegate is cleared only if it is exactly that package, so a
                  // delegate set to any other package stays.
                  if (this.show2) {
                     manager.setNotificationDelegate("com.google.android.gms");
                  } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                     manager.setNotificationDelegate(null);
                  }
               }
            } finally {
               // setResult runs even when the uid check fails or a write throws, and such an
               // exception still leaves run afterwards. A second setResult on the same source
               // throws IllegalStateException.
               completion.setResult(null);
            }

            return;
         }
      }
   }
}
