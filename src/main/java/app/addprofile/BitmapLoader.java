/*
 * Decodes the image at a content Uri into a Bitmap inside a coroutine, returning null when no
 * bitmap can be made. invoke builds a fresh instance through create, carrying over the activity
 * and Uri, and runs invokeSuspend on it with Unit. The activity's ContentResolver is the source
 * for both decoding paths.
 */
package app.addprofile;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.util.CommonUtils;

import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BitmapLoader extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ExAddProfileActivity activity;
    public final Uri uri;

    public BitmapLoader(
            ExAddProfileActivity activity,
            Uri uri,
            Continuation continuation) {

        // The arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CommonUtils.throwOnFailure($result);

        ContentResolver resolver =
                activity.getContentResolver();

        Bitmap bitmap = null;

        // A null Uri, a null resolver or an IOException from either decoder all leave bitmap null,
        // so callers must handle a null result; exceptions other than IOException are not caught
        // here and reach the caller.
        if (uri != null) {

            // ImageDecoder is available from API 28; older versions use MediaStore.
            if (Build.VERSION.SDK_INT >= 28) {

                if (resolver != null) {

                    try {

                        ImageDecoder.Source source =
                                ImageDecoder.createSource(resolver, uri);

                        bitmap =
                                ImageDecoder.decodeBitmap(source);

                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }

            } else {

                if (resolver != null) {

                    try {

                        bitmap =
                                MediaStore.Images.Media.getBitmap(resolver, uri);

                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
            }
        }

        return bitmap;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a CoroutineScope and continuation a Continuation, or the casts throw
        // ClassCastException. invokeSuspend has no suspension point, so decoding runs to the end
        // within this call.
        return ((BitmapLoader) create((CoroutineScope) value,
                (Continuation) continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a new instance sharing the same activity and Uri, so one loader can be
        // started more than once.
        return new BitmapLoader(activity, uri, continuation);
    }
}
