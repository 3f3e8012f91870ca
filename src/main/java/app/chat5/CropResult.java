package app.chat5;

import android.net.Uri;

/** The cropper's result under the name the message helper reads it by. */
public final class CropResult extends CropImageResult {
    public CropResult(Uri uri, Exception error) {
        super(uri, error);
    }
}
