/*
 * Deferred task that, when run, restores the article detail view's scroll to the saved row and
 * column through restoreScroll.
 */
package app.chat;

public final class ScrollRunnable implements Runnable {
    public final int row;

    public final int column;

    public final ArticleDetailFragment owner;

    public ScrollRunnable(ArticleDetailFragment owner, int row, int column) {
        this.owner = owner;
        this.row = row;
        this.column = column;
    }

    @Override
    public final void run() {
        int zero = ArticleDetailFragment.ZERO;
        owner.restoreScroll(row, column);
    }
}
