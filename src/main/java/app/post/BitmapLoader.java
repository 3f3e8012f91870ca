package app.post;

import android.content.ContentResolver;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.ui.sharePost.SharePostActivity;

import coroutine.dispatch.t_2;

import java.io.IOException;

/**
 * Coroutine body that decodes the image at uri into a Bitmap, or returns null.
 */
public final class BitmapLoader extends tl.h_2 implements yl.p_2 {
    public final SharePostActivity activity;
    public final Uri uri;

    public BitmapLoader(SharePostActivity sharePostActivity, Uri uri, rl.d_2 continuation) {
        super(2, continuation);
        this.activity = sharePostActivity;
        this.uri = uri;
    }

    @Override
    public final rl.d_2 create(Object value, rl.d_2 continuation) {
        return new BitmapLoader(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapLoader) create((t_2) scope, (rl.d_2) continuation)).invokeSuspend(ol.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        af.b_2.Z(result);
        ContentResolver contentResolver = this.activity.getContentResolver();
        Uri uri = this.uri;
        if (uri != null) {
            // ImageDecoder exists only from API 28. Older releases use
            // MediaStore.Images.Media.getBitmap instead.
            if (Build.VERSION.SDK_INT >= 28) {
                if (contentResolver != null) {
                    try {
                        ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                        return ImageDecoder.decodeBitmap(source);
                    } catch (IOException e) {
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
        // A null uri, a missing resolver or an IOException all end here, so callers must handle a
        // null bitmap. Other exceptions still propagate.
        return null;
    }
}
