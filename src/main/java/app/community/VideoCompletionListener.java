package app.community;

import android.media.MediaPlayer;
import android.widget.VideoView;

/** A post's video has played to its end: the row goes back to the video's first frame. */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoViewHolder holder;

    public VideoCompletionListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ((VideoView) holder.binding.content).seekTo(1);
    }
}
