package bitmap;

import android.graphics.Bitmap;

/** Gives bitmaps of a size and takes them back when they are no longer drawn. */
public interface ImageTarget {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapCopy(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
