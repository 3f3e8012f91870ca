/*
 * A dialog button listener that opens a fixed store listing in a viewing app; both variants build
 * the same ACTION_VIEW intent and start it from the dashboard activity.
 */
package app.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zallalia.ui.dashboard.DashBoardActivity;

public final class PlayStoreLinkClickListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final String link;
   public final DashBoardActivity activity;

   public PlayStoreLinkClickListener(DashBoardActivity dashBoardActivity, int variant) {
      this.variant = variant;
      // The link is set here and never changes, so the null checks in onClick always pass.
      this.link = "https://play.google.com/store/apps/details?id=com.example.farmapp";
      this.activity = dashBoardActivity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      String link = this.link;
      Context context = this.activity;
      switch (this.variant) {
         case 0:
            if (link != null) {
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
               // The listing opens in its own task.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               // startActivity throws ActivityNotFoundException if no installed app can handle the
               // URI.
               context.startActivity(intent);
            }
            return;
         default:
            if (link != null) {
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(intent);
            }
            return;
      }
   }
}
