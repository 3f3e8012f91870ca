/*
 * Plays one video and shows its comments. The video comes either as a VideosItem extra, which
 * fills the video fields and calls loadVideo directly, or from a dynamic link handed to
 * CallbackLambda 15. loadVideo loads the URL into the WebView player and calls loadComments, which
 * sets videoCommentParam. The comment list is fed from videoComments, whose observer is attached
 * in onCreate before either route runs.
 */
package com.zallalia.ui.videoDetail;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import app.comment.CommentAdapter;
import app.comment.SocialMetaParam;
import app.comment.VideoDetailClickListener;
import app.common.PreferencesHelper;
import app.crops.ResultObserver;
import app.sync.Repository;
import app.ui.binding.ActivityVideoDetailsBinding;
import app.ui.binding.CartItemBinding;

import callbacks.CallbackLambda;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VideosItem;

import news.ClickHandler;

/**
 * A video (extra "video", or a shared link read by CallbackLambda 15): the player, title,
 * description, "Comments (n)" with the paged comments (ResultObserver 28) and a comment input
 * (news ClickHandler 16, signed in). Back and share are VideoDetailClickListener 0 and 2.
 */
public final class VideoDetailActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public static final int requestCode = 0;
    public static final int defaultFlag = 0;

    public ActivityVideoDetailsBinding binding;
    public CartItemBinding rowBinding;
    public Repository viewModel;
    public PagedListAdapter commentAdapter;
    public VideosItem video;
    public Boolean isLoggedIn = Boolean.FALSE;
    /**
     * Sharing is allowed only for a signed-in user; this copies isLoggedIn once in onCreate.
     */
    public Boolean canShare = Boolean.FALSE;
    /**
     * Null when no user JSON is stored; loadComments then uses 1.
     */
    public Integer languageId;
    public Integer videoId;
    public String videoName;
    public String videoDescription;
    public String videoUrl;
    public String parentId = "0";
    public String mentionName = "";

    public final ActivityVideoDetailsBinding getBinding() {
        return binding;
    }

    public final VideosItem getVideo() {
        return video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDetailsBinding.inflate(getLayoutInflater());
        // A second view of the same layout. The title and description are set through it, and it
        // also goes to the send button's handler.
        rowBinding = binding.asCartItemBinding();
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        isLoggedIn = prefs.getBoolean("is_logged_in", false);
        canShare = isLoggedIn;
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) {
            // May still be null if the stored user has no language id.
            languageId = new Gson().fromJson(userData, User.class).getLanguageId();
        }
        binding.imgBack.setOnClickListener(new VideoDetailClickListener(this, 0));
        binding.imgShare.setOnClickListener(new VideoDetailClickListener(this, 2));
        binding.btnSend.setOnClickListener(new ClickHandler(16, this, rowBinding));
        // A plain WebViewClient keeps pages the player navigates to inside this WebView instead of
        // handing them to a browser. JavaScript is enabled for the player.
        binding.player.setWebViewClient(new WebViewClient());
        binding.player.getSettings().setJavaScriptEnabled(true);
        commentAdapter = new CommentAdapter();
        binding.recComments.setAdapter(commentAdapter);
        viewModel.videoComments.observe(this, new ResultObserver(28, this));

        // Null when the screen was opened without the extra, which sends it down the link route.
        video = (VideosItem) getIntent().getSerializableExtra("video");
        if (video != null) {
            videoId = video.getId();
            videoName = video.getName();
            videoDescription = video.getDescription();
            videoUrl = video.getYoutubeUrl();
            rowBinding.subtitle.setText(videoName);
            rowBinding.title.setText(videoDescription);
            loadVideo(videoId);
        } else {
            // Only a successful lookup continues, and CallbackLambda 15 gets the link data.
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                    .addOnSuccessListener(this, data -> new CallbackLambda(15, this, rowBinding).invoke(data));
        }
    }

    /** Plays the video at videoUrl and loads its comments; a link-opened video becomes the current one. */
    public final void loadVideo(Integer id) {
        // With the extra, video is already set and kept. Otherwise it is built from the fields set
        // before the call, in the order name, description, id, URL.
        if (video == null) {
            video = new VideosItem(videoName, videoDescription, id, videoUrl);
        }
        // Without a URL the player stays empty, but the comments still load.
        if (videoUrl != null) {
            binding.player.loadUrl(videoUrl);
        }
        loadComments(id);
    }

    /** The video's comments, paged, in the comment list (ResultObserver 28 shows their count). */
    public final void loadComments(Integer id) {
        // Each call sets a new param with the video id and the language, using 1 when none is
        // known.
        viewModel.videoCommentParam.setValue(new SocialMetaParam(this, languageId != null ? languageId : 1, id));
    }
}
