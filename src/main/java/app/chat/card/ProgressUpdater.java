/*
 * Pushes a playback position onto an audio message row. It sets the seek bar to millis, writes the
 * formatted duration, using defaultText when millis is 0, and shows the play icon when
 * showPlayIcon is true or the pause icon otherwise.
 */
package app.chat.card;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zoho.livechat.android.ui.activities.ChatActivity;

import app.chat2.ChatUtils;

import java.util.concurrent.ThreadPoolExecutor;

public final class ProgressUpdater {
   public final String defaultText;
   public final AudioMessageHolder holder;

   public final void updateProgress(int millis, boolean showPlayIcon) {
      AudioMessageHolder holder = this.holder;
      // The cast throws ClassCastException if the row's context is not a ChatActivity.
      Activity activity = (ChatActivity) holder.itemView.getContext();
      if (activity != null) {
         ThreadPoolExecutor executor = ChatUtils.executor;
         // Nothing is touched once the activity is destroyed or the holder has no adapter position
         // (-1), so a late update cannot reach a recycled or removed row.
         if (!activity.isDestroyed() && holder.getAdapterPosition() != -1) {
            holder.seekBar.setProgress(millis);
            if (millis != 0) {
               holder.durationView.setText(AudioMessageHolder.formatDuration("" + millis));
            } else {
               holder.durationView.setText(AudioMessageHolder.formatDuration("" + defaultText));
            }

            ImageView view;
            Drawable icon;
            if (showPlayIcon) {
               view = holder.actionIcon;
               icon = holder.getPlayIcon();
            } else {
               view = holder.actionIcon;
               icon = holder.getPauseIcon();
            }
            view.setImageDrawable(icon);
         }
      }
   }

   public ProgressUpdater(AudioMessageHolder holder, String value) {
      this.holder = holder;
      this.defaultText = value;
   }
}
