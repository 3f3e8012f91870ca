/*
 * Decodes the image at a content Uri into a Bitmap as a Kotlin coroutine body tied to an
 * ExVisitActivity. invoke builds a fresh copy through create and runs invokeSuspend on it.
 * invokeSuspend takes the activity's ContentResolver and uses ImageDecoder on API 28 and later, or
 * MediaStore.Images.Media.getBitmap before that. The result is the Bitmap, or null.
 */
package app.executive.visit;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.coroutines.Continuation;

import com.zallalia.executive_UI.E_Visit.ExVisitActivity;

import functions.BinaryFunction;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;

public final class BitmapLoadTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExVisitActivity activity;
    public final Uri uri;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapLoadTask) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContentResolver resolver = this.activity.getContentResolver();
        Uri uri = this.uri;
        // Stays null when the Uri or the resolver is null or when decoding throws, so callers must
        // accept a null result.
        Bitmap bitmap = null;
        if (uri != null) {
            // ImageDecoder is only available from API 28
            if (Build.VERSION.SDK_INT >= 28) {
                if (resolver != null) {
                    try {
                        bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri));
                    } catch (IOException e) {
                        // The IOException is only printed, so the task still completes and returns
                        // null.
                        e.printStackTrace();
                    }
                }
            } else if (resolver != null) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured activity and Uri into a new task with the given completion, so each
        // launch runs its own instance.
        return new BitmapLoadTask(this.activity, this.uri, completion);
    }

    public BitmapLoadTask(ExVisitActivity activity, Uri uri, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
    }
}
