/*
 * Glide request listener whose behaviour depends on the constructor used. The first kind writes
 * into the shared key sets of ImageLoaderKt, marking signed keys that finished loading and plain
 * keys that failed. The second kind, on success, posts a TaskRunnable to the fragment's activity
 * UI thread, handing it the drawable with an 8dp right inset. Every callback returns false, so
 * Glide still delivers the result or failure to the target.
 */
package app.imageload;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.chat.ArticleDetailFragment;

import app.chat3.FarmListViewHolder;

import app.messaging.TaskRunnable;

import app.util.CommonUtils;

import kotlin.jvm.internal.Ref;

public final class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * Selects the behaviour: 0 for key tracking, 1 for the fragment; owner and payload are cast
     * according to this value.
     */
    public final int kind;

    public final Object owner;
    public final Object payload;


    /**
     * The assignment is crossed: the plain cache key goes to payload and the signed current key to
     * owner, which is what showDrawable and onLoadFailed read.
     */
    public ImageLoadListener(Ref.ObjectRef cacheKeyRef, Ref.ObjectRef currentKeyRef) {

        this.kind = 0;
        this.payload = cacheKeyRef;
        this.owner = currentKeyRef;
    }

    public ImageLoadListener(ArticleDetailFragment articleDetailFragment, FarmListViewHolder farmListViewHolder) {


        this.kind = 1;
        this.owner = articleDetailFragment;
        this.payload = farmListViewHolder;
    }

    public final boolean showDrawable(Drawable drawable, Object model) {

        switch(this.kind) {
            case 0: {
                // Marks the signed key as loaded, so later loadImage calls for it skip both the
                // previous-version thumbnail and the placeholder.
                ImageLoaderKt.readyKeys.add(((Ref.ObjectRef) this.owner).element);
                return false;
            }
            default: {
                ((ArticleDetailFragment) this.owner).getActivity().runOnUiThread(new TaskRunnable(5, (FarmListViewHolder) this.payload, new InsetDrawable(drawable, 0, 0, CommonUtils.dpToPx(8.0f), 0)));
                return false;
            }
        }
    }


    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {

        switch(this.kind) {
            case 0: {
                // Failures are stored under the plain cache key, the same value loadImage checks
                // before loading into a view.
                String key = (String) ((Ref.ObjectRef) this.payload).element;
                if (key != null) {
                    ImageLoaderKt.failedKeys.add(key);
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        switch(this.kind) {
            case 0: {
                return showDrawable((Drawable) resource, model);
            }
            default: {
                return showDrawable((Drawable) resource, model);
            }
        }
    }
}
