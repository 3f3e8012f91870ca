package app.ui.async;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zallalia.ui.myAccount.MyAccountActivity;

import java.io.IOException;

/**
 * Decodes the chosen image uri into a Bitmap (run by loadUriBitmap off the main thread). The
 * bitmap, or null, is its result.
 */
public final class LoadBitmapFromUri {
    private LoadBitmapFromUri() {
    }

    public static Bitmap loadBitmapFromUri(MyAccountActivity activity, Uri uri) {
        ContentResolver contentResolver = activity.getContentResolver();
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
}
