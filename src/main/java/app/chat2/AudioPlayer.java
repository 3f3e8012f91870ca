/*
 * Process-wide playback state shared by ArticleTask, AudioPreparedListener and PlaybackTimerTask:
 * one MediaPlayer, its one-second Timer, and the loaded item's id.
 */
package app.chat2;

import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Timer;

public abstract class AudioPlayer {

    public static Timer timer;
    public static MediaPlayer player;
    public static final Handler handler = new Handler();

    public static boolean isPlaying(String id) {
        return id.equals(currentId) && player != null && player.isPlaying();
    }

    public static String currentId;
}
