/*
 * Decodes an image Uri into a Bitmap through the activity's ContentResolver, written as a Kotlin
 * suspend lambda whose body never actually suspends. create and invoke build a fresh instance tied
 * to a continuation and run invokeSuspend, while load skips the coroutine machinery by calling
 * invokeSuspend directly with a null continuation. A null Uri, a null resolver, or an IOException
 * while decoding makes the result null instead of throwing.
 */
package app.post;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.ui.sharePost.SharePostActivity;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharePostActivity activity;
    public final Uri uri;

    public BitmapLoader(SharePostActivity sharePostActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = sharePostActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is the coroutine receiver and is ignored; only the captured activity
        // and Uri carry over to the new instance.
        return new BitmapLoader(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; the Unit passed by invoke and load goes
        // straight through.
        ResultKt.throwOnFailure(result);
        ContentResolver contentResolver = this.activity.getContentResolver();
        Uri uri = this.uri;
        if (uri != null) {
            // ImageDecoder needs API 28, so older releases fall back to the deprecated
            // MediaStore.Images.Media.getBitmap call.
            if (Build.VERSION.SDK_INT >= 28) {
                if (contentResolver != null) {
                    try {
                        ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                        return ImageDecoder.decodeBitmap(source);
                    } catch (IOException e) {
                        // The error is only printed; control falls through to the final return
                        // null, so callers must handle a null Bitmap.
                        e.printStackTrace();
                    }
                }
            } else if (contentResolver != null) {
                try {
                    return MediaStore.Images.Media.getBitmap(contentResolver, uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Runs this body at once on the calling thread, as it never suspends; the caller picks the
     * dispatcher (its withContext).
     */
    public static Bitmap load(SharePostActivity activity, Uri uri) {
        return (Bitmap) new BitmapLoader(activity, uri, null).invokeSuspend(Unit.INSTANCE);
    }
}
