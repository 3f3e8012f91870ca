package app.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.criyagen.R;

import app.chat2.ArticleFetcher;
import app.chat2.ArticleTask;
import app.chat2.ChatUtils;
import app.chat3.ActionReceiver;
import app.message.Article;
import app.util.CommonUtils;

/**
 * One help article (argument "article_id"): its text (HTML, with the app's article CSS from the
 * preference "article_css") in a web view that can play videos full screen, its like and dislike
 * counts, and the vote buttons; after a vote, a thanks note. Opening the article counts a view
 * and puts it last under "Recently viewed", whichever list opened it.
 */
public class ArticleDetailFragment extends Fragment {

    public static final int ZERO = 0;

    public String articleId;
    public Article article;
    public boolean voted;
    public boolean isVoted;
    public WebView webView;
    public TextView titleView;
    public View voteLayout;
    public View thanksLayout;
    public View lottieView;
    public View likeButton;
    public View dislikeButton;
    public ImageView likeImage;
    public ImageView dislikeImage;
    public TextView likeCountView;
    public TextView dislikeCountView;
    /** The fetched article and its votes while the screen shows (ActionReceiver kind 15). */
    public final ActionReceiver articleReceiver = new ActionReceiver(15, this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.siq_fragment_article_detail, container, false);
        titleView = view.findViewById(R.id.siq_article_title);
        webView = view.findViewById(R.id.siq_article_webview);
        webView.setWebChromeClient(new FullscreenChromeClient());
        voteLayout = view.findViewById(R.id.siq_article_vote_layout);
        thanksLayout = view.findViewById(R.id.siq_article_thanks_layout);
        lottieView = view.findViewById(R.id.siq_article_vote_animation);
        likeButton = view.findViewById(R.id.siq_article_like_parent);
        dislikeButton = view.findViewById(R.id.siq_article_dislike_parent);
        likeImage = view.findViewById(R.id.siq_article_like_image);
        dislikeImage = view.findViewById(R.id.siq_article_dislike_image);
        likeCountView = view.findViewById(R.id.siq_article_like_count);
        dislikeCountView = view.findViewById(R.id.siq_article_dislike_count);
        likeButton.setOnClickListener(new VoteClickListener(this, 0));
        dislikeButton.setOnClickListener(new VoteClickListener(this, 1));
        articleId = getArguments() != null ? getArguments().getString("article_id") : null;
        if (articleId != null) ChatUtils.markArticleViewed(articleId);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(articleReceiver, new IntentFilter("receivearticles"));
        loadArticle(articleId);
        if (article != null) {
            new ArticleTask(article.views, article.id, "viewed").start();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(articleReceiver);
        super.onDestroyView();
    }

    /**
     * Shows the stored article; one without its text is fetched (ArticleFetcher stores it).
     */
    public void loadArticle(String id) {
        article = ChatUtils.getArticle(id);
        if (article == null || article.content == null) {
            new ArticleFetcher(id, 1).start();
        }
        if (article == null) {
            return;
        }
        titleView.setText(ChatUtils.formatTitle(article.title));
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(ChatUtils.getArticlesTitle());
        }
        String css = CommonUtils.getSessionPrefs() != null ? CommonUtils.getSessionPrefs().getString("article_css", "") : "";
        webView.loadDataWithBaseURL(null, "<html><head><style>" + css + "</style></head><body>" + (article.content == null ? "" : article.content) + "</body></html>", "text/html", "utf-8", null);
        likeCountView.setText(String.valueOf(article.likeCount));
        dislikeCountView.setText(String.valueOf(article.dislikeCount));
        updateVoteState();
    }

    /**
     * After a vote the buttons give way to the thanks note.
     */
    public void updateVoteState() {
        boolean done = voted || isVoted;
        voteLayout.setVisibility(done ? View.GONE : View.VISIBLE);
        thanksLayout.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    public void restoreScroll(int x, int y) {
        webView.scrollTo(x, y);
    }

    /**
     * The vote's animation: the pressed button grows and shrinks; then the count shows the new
     * number and the thanks note fades in (VoteAnimationListener).
     */
    public static void animateVote(ArticleDetailFragment owner, View button, ImageView image, boolean disliked, int count) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(image, "scaleX", 1f, 1.3f, 1f), ObjectAnimator.ofFloat(image, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(300L);
        set.addListener(new VoteAnimationListener(owner, disliked, count));
        set.start();
    }
}
