package app.chat.model;

/**
 * A help-article category as the categories list shows it: its id, its name (text, also title)
 * and how many articles it holds.
 */
public final class ArticleDepartment {
    public final String categoryId;
    public final String text;
    public final String title;
    public final int count;

    public ArticleDepartment(String categoryId, String text, int count) {
        this.categoryId = categoryId;
        this.text = text;
        this.title = text;
        this.count = count;
    }
}
