package app.callbacks;

import app.message.Article;

/**
 * Opens an article tapped in a list.
 */
public interface ArticleListener {

    void onArticleClick(Article article);
}
