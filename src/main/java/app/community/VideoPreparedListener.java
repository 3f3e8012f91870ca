package app.community;

import android.media.MediaPlayer;

/** A post's video is ready: it shows its first frame and waits for its controller's play. */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(1);
    }
}
