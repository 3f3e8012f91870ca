/*
 * Lists article search results in a RecyclerView. Each row's title is formatted before display. A
 * header appears only on the first row, and its label depends on which of the two flags is set.
 * Each holder is created with the adapter's ArticleListener.
 */
package app.chat.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.callbacks.ArticleListener;
import app.chat.card.ArticleSearchHolder;
import app.chat.card.ClickHandler2;
import app.chat2.ChatUtils;
import app.util.CommonUtils;
import app.message.Article;

import java.util.ArrayList;

public final class SearchArticleAdapter extends RecyclerView.Adapter {
    public final ArticleListener clickHandler;
    public ArrayList articles;
    public boolean showRecentSearch = false;
    public boolean showRecentViewed = false;

    public SearchArticleAdapter(ArticleListener articleListener) {
        this.clickHandler = articleListener;
        this.articles = null;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any articles are
        // assigned.
        ArrayList arrayList = this.articles;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleSearchHolder articleSearchHolder = (ArticleSearchHolder) holder;
        Article article = (Article) this.articles.get(position);
        // Both flags apply only at position 0. If both are set, the recent-search label wins over
        // the recent-viewed one.
        boolean showSearchHeader = this.showRecentSearch && position == 0;
        boolean showViewedHeader = this.showRecentViewed && position == 0;
        TextView textView = articleSearchHolder.headerView;
        if (!showSearchHeader && !showViewedHeader) {
            // Rows other than the first hide the header explicitly, because a recycled holder may
            // still show the header from position 0.
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
            if (showSearchHeader) {
                textView.setText(R.string.articles_recent_search);
            } else {
                textView.setText(R.string.articles_recent_viewed);
            }
        }
        String title = article.title;
        articleSearchHolder.titleView.setText(ChatUtils.formatTitle(title));
        // Holders without a listener get no click handler on their title. Otherwise a new
        // ClickHandler2 with code 14 is bound to the current article on each bind.
        if (articleSearchHolder.listener != null) {
            articleSearchHolder.titleLayout.setOnClickListener(new ClickHandler2(14, articleSearchHolder, article));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ArticleSearchHolder(CommonUtils.inflateLayout(viewGroup, R.layout.siq_item_search_article, viewGroup, false), this.clickHandler);
    }
}
