/*
 * Opens a tapped search result by starting the articles activity from the held activity, passing
 * the article's id as the "article_id" extra.
 */
package app.chat;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.ArticleListener;
import app.message.Article;

/**
 * Opens an article found by the home's search.
 */
public final class ArticleSearchOpener implements ArticleListener {

    public final Activity activity;

    public ArticleSearchOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onArticleClick(Article article) {
        Intent intent = new Intent();
        // The target is named by a class-name string, so this code holds no compile-time reference
        // to that activity class.
        intent.setClassName(activity, "com.zoho.livechat.android.ui.activities.ArticlesActivity");
        intent.putExtra("article_id", article.id);
        activity.startActivity(intent);
    }
}
