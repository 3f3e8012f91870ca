/*
 * Holds the views of one article row in a RecyclerView list and styles them once, when it is
 * built, so binding code can fill them without looking them up again. The constructor finds each
 * child by id and gives the three text views the shared regular typeface. It applies a ripple tint
 * to the row's parent layout and sets a theme-tinted like icon. The action handler passed in is
 * stored beside the views for the code that binds the row.
 */
package app.chat.card;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ArticleActions;
import app.chat2.ChatUtils;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import app.util3.InAppMessageHelper;

import com.criyagen.R;

public final class ArticleHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView viewCount;
    public final TextView likeCount;
    public final View separator;
    public final ImageView likeIcon;
    public final ArticleActions actions;

    public ArticleHolder(View view, ArticleActions actions) {
        super(view);
        this.actions = actions;
        RelativeLayout parentLayout = view.findViewById(R.id.siq_article_parent);
        // The tint comes from the list item background colour attribute of the theme, applied to
        // the whole row layout.
        InAppMessageHelper.applyRippleTint(R.attr.siq_articles_listitem_backgroundcolor, parentLayout);
        this.iconView = view.findViewById(R.id.siq_article_icon);
        this.nameView = view.findViewById(R.id.siq_article_name);
        nameView.setTypeface(CommonUtils.regularTypeface);
        this.viewCount = view.findViewById(R.id.siq_article_views);
        viewCount.setTypeface(CommonUtils.regularTypeface);
        this.likeCount = view.findViewById(R.id.siq_article_likes);
        likeCount.setTypeface(CommonUtils.regularTypeface);
        this.separator = view.findViewById(R.id.siq_article_separatorview);
        this.likeIcon = view.findViewById(R.id.siq_articles_likes_icon);
        // The like icon is built from a vector drawable in the theme's like icon colour, read
        // through the parent layout's context, so it does not use the drawable's own colours.
        Drawable drawable = ChatUtils.getVectorDrawable(likeIcon.getContext(), R.drawable.salesiq_vector_like_flat, ThemeUtils.getThemeColor(parentLayout.getContext(), R.attr.siq_article_item_like_icon_color));
        likeIcon.setImageDrawable(drawable);
    }
}
