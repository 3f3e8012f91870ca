/*
 * Handles the like and dislike buttons on an article detail screen. Mode 1 records a dislike; any
 * other mode records a like. Both set the owner's voted flag, post the vote through an ArticleTask
 * thread, and animate the button with the count shown one higher.
 */
package app.chat;

import android.view.View;

import java.util.concurrent.ThreadPoolExecutor;

import app.chat2.ArticleTask;
import app.chat2.ChatUtils;

public final class VoteClickListener implements View.OnClickListener {
    public final ArticleDetailFragment owner;

    public final int mode;

    public VoteClickListener(ArticleDetailFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default: {
                // The voted flag is shared by both buttons and set before any work starts, so only
                // the first tap on either one counts.
                if (!(owner.voted)) {
                    owner.voted = (true);
                    // The task gets the article's current count, its id and the vote word, and
                    // runs on its own thread so the click returns at once.
                    Thread thread = new ArticleTask(owner.article.likeCount, owner.article.id, "liked");
                    thread.start();
                    // The count shown is raised locally without waiting for the task; a like count
                    // of 4 shows 5.
                    ArticleDetailFragment.animateVote(owner, owner.likeButton, owner.likeImage, false, owner.article.likeCount + 1);
                    String articleId = owner.article.id;
                    ThreadPoolExecutor analyticsExecutor = ChatUtils.executor;
                }
                break;
            }
            case 1: {
                if (!(owner.voted)) {
                    owner.voted = true;
                    Thread thread = new ArticleTask(owner.article.dislikeCount, owner.article.id, "disliked");
                    thread.start();
                    ArticleDetailFragment.animateVote(owner, owner.dislikeButton, owner.dislikeImage, true, owner.article.dislikeCount + 1);
                    String articleId = owner.article.id;
                    ThreadPoolExecutor analyticsExecutor = ChatUtils.executor;
                }
            }
        }
    }
}
