/*
 * Holds the views of one article search result: a header in bold, a title in the regular typeface,
 * and a title layout with a ripple tint from the list item background attribute. All styling
 * happens once in the constructor, and the listener is stored for the code that binds the row.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ArticleListener;
import app.util.CommonUtils;
import app.util3.InAppMessageHelper;

import com.criyagen.R;

public final class ArticleSearchHolder extends RecyclerView.ViewHolder {

    public final TextView headerView;
    public final TextView titleView;
    public final LinearLayout titleLayout;
    public final ArticleListener listener;

    public ArticleSearchHolder(View view, ArticleListener listener) {
        super(view);
        this.listener = listener;
        this.headerView = view.findViewById(R.id.siq_search_header);
        headerView.setTypeface(CommonUtils.boldTypeface);
        this.titleView = view.findViewById(R.id.siq_search_article_title);
        titleView.setTypeface(CommonUtils.regularTypeface);
        this.titleLayout = view.findViewById(R.id.siq_search_title_layout);
        InAppMessageHelper.applyRippleTint(R.attr.siq_articles_listitem_backgroundcolor, titleLayout);
    }
}
