package app.post;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.ui.sharePost.SharePostActivity;

import java.io.IOException;

/**
 * Decodes the image at uri into a Bitmap, or returns null (run by resolveUriCoroutine).
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(SharePostActivity activity, Uri uri) {
        ContentResolver contentResolver = activity.getContentResolver();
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
