package com.zallalia.ui.postsComments;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentActionHandler;
import app.comments.CommentClickHandler;
import app.comments.CommentListAdapter;
import app.comments.CommentObserver;
import app.comments.CommunityCommentsParam;
import app.common.PreferencesHelper;
import app.sync.Repository;
import app.ui.binding.ResultPanelBinding;

import com.google.gson.Gson;
import com.zallalia.data.model.User;

import news.ClickHandler;

/**
 * A post's comments (extra "POST_ID"): the paged list (CommentObserver 0), a comment input (news
 * ClickHandler 7, answered by CommentObserver 2), and each comment's menu to block it or report it
 * (CommentActionHandler 0 and 1) with the report form (CommentClickHandler 1 to 5); back is 0.
 */
public final class CommentActivity extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public static final int initMarker = 0;

    public ResultPanelBinding binding;
    public Repository viewModel;
    public PagedListAdapter postCommentsAdapter;
    public User user;
    /** The signed-in user's id, sent with a new comment. */
    public String accountUserId;
    public String userToken;
    /** The comment whose report form is open. */
    public Integer userId;
    public Integer postId;

    public final ResultPanelBinding getBinding() {
        return binding;
    }

    public final Repository getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultPanelBinding.inflateComments(getLayoutInflater());
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        accountUserId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) {
            user = new Gson().fromJson(userData, User.class);
        }
        postId = getIntent().hasExtra("POST_ID") ? getIntent().getIntExtra("POST_ID", 0) : null;

        postCommentsAdapter = new CommentListAdapter(this, new CommentActionHandler(this, 0), new CommentActionHandler(this, 1));
        ((RecyclerView) binding.contentView).setAdapter(postCommentsAdapter);
        viewModel.communityComments.observe(this, new CommentObserver(this, 0));

        binding.backButton.setOnClickListener(new CommentClickHandler(this, 0));
        binding.optionA.setOnClickListener(new CommentClickHandler(this, 1));
        binding.optionB.setOnClickListener(new CommentClickHandler(this, 2));
        ((RadioButton) binding.optionC).setOnClickListener(new CommentClickHandler(this, 3));
        ((RadioButton) binding.optionD).setOnClickListener(new CommentClickHandler(this, 4));
        binding.actionButton.setOnClickListener(new CommentClickHandler(this, 5));
        binding.sendButton.setOnClickListener(new ClickHandler(7, binding, this));
        loadComments();
    }

    /** The post's comments again from the first page. */
    public final void loadComments() {
        viewModel.commentParam.setValue(new CommunityCommentsParam(this, user != null ? user.getLanguageId() : null, postId, accountUserId));
    }

    /** The chosen reason: one of the three offered, or the typed one; "empty" when there is none. */
    public final String getReportReason() {
        if (((RadioButton) binding.optionA).isChecked()) {
            return "I don't like it";
        } else if (((RadioButton) binding.optionB).isChecked()) {
            return "It's spam";
        } else if (((RadioButton) binding.optionC).isChecked()) {
            return "It violates community standards";
        }
        String typed = ((EditText) binding.reasonInput).getText().toString().trim();
        return typed.isEmpty() ? "empty" : typed;
    }
}
