/*
 * A Glide request listener for a conversation row's avatar. When the load fails it puts the given
 * placeholder drawable into the holder's avatarView itself. When the load succeeds it leaves the
 * display to Glide.
 */
package app.chat.card;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A conversation row's avatar load: when it fails the row keeps its placeholder.
 */
public final class AvatarLoadListener implements RequestListener<Drawable> {
    public final ConversationViewHolder holder;
    public final String url;
    public final Drawable placeholder;

    public AvatarLoadListener(ConversationViewHolder holder, String url, Drawable placeholder) {
        this.holder = holder;
        this.url = url;
        this.placeholder = placeholder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.avatarView.setImageDrawable(placeholder);
        // Returning true tells Glide the failure is handled, so the target's own error handling
        // does not run and the placeholder set above stays.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide hand the loaded drawable to the target as usual.
        return false;
    }
}
