/*
 * Decodes a bitmap from the uri through the owning fragment's ContentResolver, using ImageDecoder
 * on API 28 and later and MediaStore.Images.Media.getBitmap below that. It returns null when the
 * uri is null, the fragment has no context, or decoding throws IOException. create makes a copy
 * bound to a continuation and invoke runs that copy, while run calls the same body directly on the
 * caller's thread.
 */
package app.obsalia;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.util.CommonUtils;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;

public final class LoadBitmapFromUri2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisitImagesFragment fragment;
    public final Uri uri;

    public LoadBitmapFromUri2(VisitImagesFragment fragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }

    /** The decode on its own, run where the caller already is off the main thread. */
    public LoadBitmapFromUri2(VisitImagesFragment fragment, Uri uri) {
        this(fragment, uri, null);
    }

    /**
     * Passes Unit.INSTANCE as the resumed value, so the decode runs synchronously and the bitmap
     * or null comes back at once.
     */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance sharing fragment and uri, so no continuation
        // state carries over between starts.
        return new LoadBitmapFromUri2(this.fragment, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapFromUri2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        CommonUtils.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
        if (this.uri != null) {
            // ImageDecoder exists only from API 28, hence the split by SDK level.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    if (contentResolver != null) {
                        bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, this.uri));
                    } else {
                        bitmap = null;
                    }
                    return bitmap;
                } catch (IOException e) {
                    // The IOException is only logged; control leaves the try and the method
                    // returns null below.
                    e.printStackTrace();
                }
            } else {
                try {
                    if (contentResolver != null) {
                        bitmap = MediaStore.Images.Media.getBitmap(contentResolver, this.uri);
                    } else {
                        bitmap = null;
                    }
                    return bitmap;
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        bitmap = null;
        return bitmap;
    }

}
