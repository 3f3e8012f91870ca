package app.ui.async;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.ui.myAccount.MyAccountActivity;

import coroutine.dispatch.t_2;

import java.io.IOException;

import ol.l_2;

import yl.p_2;

/**
 * Coroutine body that decodes the chosen image uri into a Bitmap. The bitmap, or null, is its
 * result.
 */
public final class LoadBitmapFromUri extends tl.h_2 implements p_2 {
    public final MyAccountActivity activity;
    public final Uri uri;

    public LoadBitmapFromUri(MyAccountActivity myAccountActivity, Uri uri, rl.d_2 continuation) {
        super(2, continuation);
        this.activity = myAccountActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapFromUri) create((t_2) obj, (rl.d_2) obj2)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        af.b_2.Z(obj);
        ContentResolver contentResolver = this.activity.getContentResolver();
        Uri uri = this.uri;
        Bitmap bitmap = null;
        if (uri != null) {
            // ImageDecoder is available from API 28. Older versions use
            // MediaStore.Images.Media.getBitmap instead.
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
        // A null uri or a null content resolver also yields null.
        return null;
    }

    /**
     * Builds a new instance with the same activity and uri, bound to the given continuation.
     */
    @Override
    public final rl.d_2 create(Object obj, rl.d_2 continuation) {
        return new LoadBitmapFromUri(this.activity, this.uri, continuation);
    }
}
