package app.chat;

import android.content.Intent;

import com.zoho.livechat.android.ui.activities.ArticlesActivity;

import app.callbacks.ArticleListener;
import app.message.Article;

/**
 * Opens the tapped article in ArticlesActivity by its id; as the categories' row listener, its
 * screen opens a tapped category's articles.
 */
public final class ArticleOpenListener extends ArticleDepartmentListener implements ArticleListener {

    public ArticleOpenListener(ArticleCategoryFragment f) {
        super(f);
    }

    @Override
    public final void onArticleClick(Article article) {
        Intent articleIntent = new Intent(fragment.getActivity(), ArticlesActivity.class);
        articleIntent.putExtra("article_id", article.id);
        fragment.startActivity(articleIntent);
    }
}
