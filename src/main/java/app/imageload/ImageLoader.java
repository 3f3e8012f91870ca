/*
 * Two static pass-throughs to ImageLoaderKt that add no logic of their own: loadAvatar hands every
 * argument on unchanged to loadImage, and loadImage forwards to showImage.
 */
package app.imageload;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

/**
 * The chat's image loading (ImageLoaderKt) under the names the lists call it by.
 */
public final class ImageLoader {
    /**
     * Not meant to be instantiated; only the static methods are used.
     */
    private ImageLoader() {
    }

    public static void loadAvatar(ImageView imageView, Object model, Float cornerRadius, boolean useCacheSignature, boolean circleCrop, RequestListener<Drawable> listener, Drawable placeholder, String cacheKey) {
        ImageLoaderKt.loadImage(imageView, model, cornerRadius, useCacheSignature, circleCrop, listener, placeholder, cacheKey);
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoaderKt.showImage(imageView, url);
    }
}
