package app.post;

import android.net.Uri;

import app.video.convert.VideoConverter;

import com.zallalia.ui.sharePost.SharePostActivity;

/**
 * Returns the result of VideoConverter.convertVideo for uri and path (run by
 * resolveUriWithNameCoroutine).
 */
public final class MediaPathSuspend {
    private MediaPathSuspend() {
    }

    public static String convert(SharePostActivity activity, Uri uri, String path) {
        // convertVideo is static. The instance is used only by getClass, which throws if
        // getInstance returned null.
        VideoConverter videoConverter = VideoConverter.getInstance(activity);
        videoConverter.getClass();
        return VideoConverter.convertVideo(uri, path);
    }
}
