package app.post;

import android.net.Uri;

import app.video.convert.VideoConverter;

import com.zallalia.ui.sharePost.SharePostActivity;

/**
 * This body is the same as in MediaPathSuspend. A change made to one should be checked against the
 * other.
 */
public final class MediaPathCopySuspend {
    private MediaPathCopySuspend() {
    }

    public static String convert(SharePostActivity activity, Uri uri, String path) {
        // convertVideo is static. The instance is used only by getClass, which throws if
        // getInstance returned null.
        VideoConverter videoConverter = VideoConverter.getInstance(activity);
        videoConverter.getClass();
        return VideoConverter.convertVideo(uri, path);
    }
}
