package app.post;

import android.net.Uri;

import app.video.convert.VideoConverter;

import com.zallalia.ui.sharePost.SharePostActivity;

import coroutine.dispatch.t_2;

/**
 * Coroutine body that returns the result of VideoConverter.convertVideo for uri and path.
 */
public final class MediaPathSuspend extends tl.h_2 implements yl.p_2 {
    public final SharePostActivity activity;
    public final String path;
    public final Uri uri;

    public MediaPathSuspend(SharePostActivity sharePostActivity, Uri uri, String path, rl.d_2 continuation) {
        super(2, continuation);
        this.activity = sharePostActivity;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final rl.d_2 create(Object value, rl.d_2 continuation) {
        return new MediaPathSuspend(this.activity, this.uri, this.path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaPathSuspend) create((t_2) scope, (rl.d_2) continuation)).invokeSuspend(ol.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        af.b_2.Z(result);
        // convertVideo is static. The instance is used only by getClass, which throws if
        // getInstance returned null.
        VideoConverter videoConverter = VideoConverter.getInstance(this.activity);
        Uri uri = this.uri;
        videoConverter.getClass();
        return VideoConverter.convertVideo(uri, this.path);
    }
}
