/*
 * Builds the saved-content layout under the saved-blogs title, then asks the Repository for
 * content categories in the stored user's language. The tabs exist only once ResultObserver 10
 * gets that answer. languageId is static, takes any activity and parses the stored user again on
 * each call.
 */
package com.zallalia.ui.blogSaved;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.PreferencesHelper;
import app.crops.ResultObserver;
import app.holder.ClickHandler;
import app.sync.Repository;
import app.ui.binding.ActivitySavedContentBinding;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.User;

/**
 * The signed-in user's saved blogs: one tab and page (FavBlogFragment) per content category,
 * built by ResultObserver 10 when the categories arrive; back is ClickHandler 18.
 */
public final class FavBlogsActivity extends AppCompatActivity {
    public ActivitySavedContentBinding binding;
    public Repository viewModel;

    public final ActivitySavedContentBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavedContentBinding.inflateSavedContent(getLayoutInflater(), R.string.content_saved_blogs);
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(Repository.class);
        binding.image.setOnClickListener(new ClickHandler(18, this));
        viewModel.getContentCategories(this, languageId(this)).observe(this, new ResultObserver(10, this));
    }

    /** The stored user's language, 1 when there is none. */
    public static Integer languageId(AppCompatActivity activity) {
        String userData = PreferencesHelper.createHelper(activity).getString("userData", "");
        User user = userData.isEmpty() ? null : new Gson().fromJson(userData, User.class);
        // No stored user, and a user whose JSON lacks languageId (Gson leaves it null), both give
        // 1.
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }
}
