/*
 * Decodes a Bitmap from a content Uri through the activity's ContentResolver, using ImageDecoder
 * on API 28 and up and MediaStore.Images.Media.getBitmap below that. The class takes the shape of
 * a Kotlin suspend lambda: create copies the activity and uri into a new instance bound to a
 * continuation, invoke builds one and runs invokeSuspend, and the static helper runs the body
 * directly. The body contains no suspension point, so it returns the bitmap or null at once, and
 * an IOException is printed and gives null.
 */
package app.ui.async;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.ui.myAccount.MyAccountActivity;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadBitmapFromUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountActivity activity;
    public final Uri uri;

    public LoadBitmapFromUri(MyAccountActivity myAccountActivity, Uri uri, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = myAccountActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body with Unit as the
        // resumed value.
        return ((LoadBitmapFromUri) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; Unit passes through.
        ResultKt.throwOnFailure(obj);
        ContentResolver contentResolver = this.activity.getContentResolver();
        Uri uri = this.uri;
        Bitmap bitmap = null;
        if (uri != null) {
            // ImageDecoder exists from API 28 (Android P); older devices take the MediaStore
            // branch.
            if (Build.VERSION.SDK_INT >= 28) {
                if (contentResolver != null) {
                    try {
                        bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }
            } else if (contentResolver != null) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }
        }
        // Reached when the uri is null or the activity has no ContentResolver.
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapFromUri(this.activity, this.uri, continuation);
    }

    /**
     * Runs this body at once on the calling thread, as it never suspends; the caller picks the
     * dispatcher (its withContext).
     */
    public static Bitmap loadBitmapFromUri(MyAccountActivity activity, Uri uri) {
        // With a null continuation the body still works, since it never suspends and so never
        // resumes a continuation.
        return (Bitmap) new LoadBitmapFromUri(activity, uri, null).invokeSuspend(Unit.INSTANCE);
    }
}
