/*
 * Decodes the image at a content URI into a Bitmap, as the body of a two-argument suspend lambda
 * that uses the add-event activity's ContentResolver. invoke builds a fresh instance through
 * create, which carries over the activity and URI, then runs invokeSuspend with Unit. The result
 * is the Bitmap, or null when the URI or resolver is null or decoding throws an IOException.
 */
package app.addevent.image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.util.CommonUtils;

import com.zallalia.executive_UI.add_events.ExAddEventActivity;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

public final class BitmapLoader extends SuspendLambda implements SuspendFunction2 {
    public final ExAddEventActivity activity;
    public final Uri imageUri;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance bound to the given continuation runs on each call, so runs do not share
        // coroutine state.
        return ((BitmapLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        Bitmap bitmap = null;
        ContentResolver contentResolver = activity.getContentResolver();
        if (imageUri != null) {
            try {
                // ImageDecoder is available from API 28; older versions use MediaStore.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (contentResolver != null) {
                        ImageDecoder.Source createSource = ImageDecoder.createSource(contentResolver, imageUri);
                        bitmap = ImageDecoder.decodeBitmap(createSource);
                    }
                } else if (contentResolver != null) {
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                }
            } catch (IOException e) {
                // The IOException is only logged, so the caller receives null and must cope with a
                // missing bitmap.
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    public BitmapLoader(ExAddEventActivity exAddEventActivity, Uri uri, Continuation continuation) {
        // The arity 2 matches invoke's two parameters, the scope and the continuation.
        super(2, continuation);
        this.activity = exAddEventActivity;
        this.imageUri = uri;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BitmapLoader(activity, imageUri, completion);
    }
}
