/*
 * Glide listener for a ResourceHolder's creator icon. On failure it puts the given placeholder
 * back into the icon and returns true, so Glide does no failure handling of its own. On success it
 * returns false, so Glide sets the loaded image as usual.
 */
package app.chat.card;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final ResourceHolder owner;
    public final Drawable placeholder;

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.owner.creatorIcon.setImageDrawable(this.placeholder);
        return true;
    }

    public ImageLoadListener(ResourceHolder owner, Drawable placeholder) {
        this.owner = owner;
        this.placeholder = placeholder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
