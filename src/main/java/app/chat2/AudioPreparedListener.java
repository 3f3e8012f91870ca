/*
 * Runs once ArticleTask's player finishes asynchronous preparation: seeks to the task's offset (0
 * when it is -1), starts, makes the task's query the current id and starts the one-second timer.
 */
package app.chat2;

import android.media.MediaPlayer;

import java.util.Timer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ArticleTask task;

    public AudioPreparedListener(ArticleTask task) {
        this.task = task;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.seekTo(task.limit == -1 ? 0 : task.limit);
        mp.start();
        AudioPlayer.currentId = task.query;
        AudioPlayer.timer = new Timer();
        PlaybackTimerTask timerTask = new PlaybackTimerTask();
        String str = AudioPlayer.currentId;
        AudioPlayer.timer.schedule(timerTask, 0, 1000);
    }
}
