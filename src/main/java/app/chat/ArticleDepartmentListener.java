package app.chat;

/**
 * The categories screen's row listener, as a category row (app.chat.card.ArticleDeptViewHolder)
 * keeps it: the screen (fragment) whose article list a tapped category opens.
 */
public abstract class ArticleDepartmentListener {
    public final ArticleCategoryFragment fragment;

    protected ArticleDepartmentListener(ArticleCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
