/*
 * Wraps a single ImageView as a list row holder, passing it to the f2_2 base and keeping a typed
 * field.
 */
package app.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.f2_2;

public final class ImageViewHolder extends f2_2 {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
