/*
 * Runs VideoConverter.convertVideo on a Uri and a path and returns its String result, wrapped as a
 * Kotlin suspend lambda that never suspends. create and invoke copy the captured activity, Uri and
 * path into a fresh instance and run invokeSuspend. convert bypasses that and calls invokeSuspend
 * directly with no continuation, so the work happens on whatever thread calls it.
 */
package app.post;

import android.net.Uri;

import app.video.convert.VideoConverter;

import com.zallalia.ui.sharePost.SharePostActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MediaPathCopySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharePostActivity activity;
    public final String path;
    public final Uri uri;

    public MediaPathCopySuspend(SharePostActivity sharePostActivity, Uri uri, String path, Continuation continuation) {
        super(2, continuation);
        this.activity = sharePostActivity;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaPathCopySuspend(this.activity, this.uri, this.path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaPathCopySuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result; the Unit passed in by invoke and convert never fails.
        ResultKt.throwOnFailure(result);
        VideoConverter videoConverter = VideoConverter.getInstance(this.activity);
        Uri uri = this.uri;
        // The instance is used for nothing but this call, which throws NullPointerException if
        // getInstance returned null; convertVideo itself is called statically.
        videoConverter.getClass();
        return VideoConverter.convertVideo(uri, this.path);
    }

    /**
     * Runs this body at once on the calling thread, as it never suspends; the caller picks the
     * dispatcher (its withContext).
     */
    public static String convert(SharePostActivity activity, Uri uri, String path) {
        // The cast assumes convertVideo gives a String or null; any other type would throw
        // ClassCastException here.
        return (String) new MediaPathCopySuspend(activity, uri, path, null).invokeSuspend(Unit.INSTANCE);
    }
}
