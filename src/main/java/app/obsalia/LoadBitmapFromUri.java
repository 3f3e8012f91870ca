/*
 * Decodes the image at a Uri into a Bitmap through the fragment's ContentResolver. It uses
 * ImageDecoder on API 28 and newer, and MediaStore.Images.Media.getBitmap below that. It returns
 * null instead of failing when the Uri is null, when the fragment has no context, or when decoding
 * throws IOException. create and invoke give each coroutine start a fresh copy bound to its
 * continuation, while run calls invokeSuspend directly. The body has no suspension point, so
 * either path returns the result at once.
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

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import functions.SuspendFunction2;

import java.io.IOException;

import kotlin.Unit;

public final class LoadBitmapFromUri extends SuspendLambda implements SuspendFunction2 {
    public final ObsaLiaFragment fragment;
    public final Uri uri;

    public LoadBitmapFromUri(ObsaLiaFragment obsaLiaFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = obsaLiaFragment;
        this.uri = uri;
    }

    /** The decode on its own, run where the caller already is off the main thread. */
    public LoadBitmapFromUri(ObsaLiaFragment obsaLiaFragment, Uri uri) {
        this(obsaLiaFragment, uri, null);
    }

    /**
     * Passes Unit as the resume value, the same value invoke uses, and returns the Bitmap or null.
     */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapFromUri(this.fragment, this.uri, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadBitmapFromUri) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        CommonUtils.throwOnFailure(obj);
        // getContext is null once the fragment is detached, which leaves contentResolver null and
        // the result null.
        Context context = this.fragment.getContext();
        ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
        Uri uri = this.uri;
        Bitmap decodedBitmap = null;
        if (uri != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                if (contentResolver != null) {
                    try {
                        // Only IOException is caught here and in the older branch; any other
                        // exception from decoding reaches the caller.
                        bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri));
                    } catch (IOException e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    decodedBitmap = bitmap;
                }
            } else if (contentResolver != null) {
                try {
                    decodedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return decodedBitmap;
    }
}
