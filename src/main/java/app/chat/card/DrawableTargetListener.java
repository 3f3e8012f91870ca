/*
 * Glide listener that puts a loaded or fallback drawable into one of two holder types, picked by
 * which constructor ran. Mode 0 targets a ConversationViewHolder's image view and mode 1 a
 * BaseChatMessageViewHolder's sender avatar. The tag is the request model this holder expects.
 * Every callback returns true, so Glide leaves its own target alone and this class does all the
 * drawing.
 */
package app.chat.card;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableTargetListener implements RequestListener<Drawable> {

    public final Drawable drawable;
    public final String tag;
    public final RecyclerView.ViewHolder target;
    /**
     * Set to 0 or 1 by the constructor; any value other than 0 takes the avatar branch.
     */
    public final int mode;

    public DrawableTargetListener(ConversationViewHolder holder, String tag, Drawable drawable) {
        this.mode = 0;
        this.target = holder;
        this.tag = tag;
        this.drawable = drawable;
    }

    public DrawableTargetListener(BaseChatMessageViewHolder holder, Drawable drawable, String agentName) {
        this.mode = 1;
        this.target = holder;
        this.drawable = drawable;
        this.tag = agentName;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean z) {
        // Either mode hands the drawable to apply and reports it as handled, so Glide does not set
        // it on its own target.
        switch (this.mode) {
            case 0:
                apply((Drawable) obj, model);
                return true;
            default:
                apply((Drawable) obj, model);
                return true;
        }
    }

    public boolean apply(Drawable obj, Object model) {
        switch (this.mode) {
            case 0:
                // Compared by identity, not equals: a model with equal content but held in a
                // different object is ignored.
                if (model == this.tag) {
                    ((ConversationViewHolder) this.target).imageView.setImageDrawable((Drawable) obj);
                }
                return true;
            default:
                if (model == this.tag) {
                    ((BaseChatMessageViewHolder) this.target).senderAvatar.setImageDrawable((Drawable) obj);
                }
                return true;
        }
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                if (model == this.tag) {
                    ((ConversationViewHolder) this.target).imageView.setImageDrawable(this.drawable);
                }
                return true;
            default:
                ((BaseChatMessageViewHolder) this.target).senderAvatar.setImageDrawable(this.drawable);
                return true;
        }
    }

}
