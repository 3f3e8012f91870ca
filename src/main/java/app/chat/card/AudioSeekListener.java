/*
 * Handles a user dragging an audio message's seek bar. It stores the new position under the
 * message key in PlaybackPositions.offsets and shows it as formatted duration text on the holder.
 * If AudioPlayer reports that key as playing, it also starts an ArticleTask with the position, the
 * file's URI and the key.
 */
package app.chat.card;

import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import app.chat2.ArticleTask;
import app.chat2.AudioPlayer;
import app.chat2.PlaybackPositions;

import java.io.File;
import java.util.Hashtable;

public final class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final AudioMessageHolder holder;
   public final String key;
   public final String defaultText;
   public final File file;

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Programmatic setProgress calls arrive with fromUser false and are ignored, so only a real
      // drag stores a position or starts a seek.
      if (fromUser) {
         if (key != null) {
            PlaybackPositions.offsets.put(key, progress);
         } else {
            Hashtable cache = PlaybackPositions.cache;
         }

         TextView durationView = holder.durationView;
         String sub;
         // Position 0 falls back to defaultText, so a bar dragged to the start shows that text
         // rather than zero.
         if (progress != 0) {
            sub = "" + progress;
         } else {
            sub = "" + defaultText;
         }

         durationView.setText(AudioMessageHolder.formatDuration(sub));
         if (AudioPlayer.isPlaying(key)) {
            Uri uri = Uri.fromFile(file);
            ArticleTask thread = new ArticleTask(progress, uri, key);
            thread.start();
         }

      }
   }

   public AudioSeekListener(AudioMessageHolder holder, String key, String defaultText, File file) {
      this.holder = holder;
      this.key = key;
      this.defaultText = defaultText;
      this.file = file;
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
