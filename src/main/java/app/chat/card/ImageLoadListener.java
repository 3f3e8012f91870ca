package app.chat.card;

import android.graphics.drawable.Drawable;

import imageerror.LoadException;
import imagerequest.LoadListener;
import imagesource.LoadSource;
import imagetarget.ImageTarget;

/**
 * Load listener for ResourceHolder's creator icon.
 */
public final class ImageLoadListener implements LoadListener {

    public final ResourceHolder owner;
    public final Drawable placeholder;

    @Override
    public boolean onLoadFailed(LoadException exception, Object model) {
        // A failed load puts back the default drawable that ResourceHolder also uses as the
        // placeholder.
        this.owner.creatorIcon.setImageDrawable(this.placeholder);
        return true;
    }

    public ImageLoadListener(ResourceHolder owner, Drawable placeholder) {
        this.owner = owner;
        this.placeholder = placeholder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget target, LoadSource dataSource, boolean isFirstResource) {
        return false;
    }
}
