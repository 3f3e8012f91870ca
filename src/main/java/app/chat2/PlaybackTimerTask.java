/*
 * Ticks every second while audio is loaded: during playback it adds 1000 to the current item's
 * offset. Once playback has stopped, it resets that offset to 0, cancels the timer and releases
 * the player. Every tick posts ActionRunnable(1, this) to AudioPlayer's handler.
 */
package app.chat2;

import java.util.Hashtable;
import java.util.TimerTask;

public final class PlaybackTimerTask extends TimerTask {

    @Override
    public final void run() {
        if (AudioPlayer.player != null && AudioPlayer.player.isPlaying()) {
            String str = AudioPlayer.currentId;
            int time = PlaybackPositions.getOffset(str) + 1000;
            if (str != null) {
                PlaybackPositions.offsets.put(str, time);
            }
        } else {
            if (AudioPlayer.currentId != null) {
                PlaybackPositions.offsets.put(AudioPlayer.currentId, 0);
            } else {
                Hashtable hashtable = PlaybackPositions.cache;
            }
            if (AudioPlayer.player != null) {
                if (AudioPlayer.timer != null) {
                    AudioPlayer.timer.cancel();
                    AudioPlayer.timer = null;
                }
                AudioPlayer.player.release();
                AudioPlayer.player = null;
            }
        }
        AudioPlayer.handler.post(new ActionRunnable(1, this));
    }
}
