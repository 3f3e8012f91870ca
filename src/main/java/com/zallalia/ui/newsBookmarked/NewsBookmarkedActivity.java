/*
 * Sets up the bookmarked-news screen. It inflates the saved-content layout with its title string
 * and wires back. It then asks the Repository for content categories in the language that
 * FavBlogsActivity.languageId gives for this context.
 */
package com.zallalia.ui.newsBookmarked;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.crops.ResultObserver;
import app.holder.ClickHandler;
import app.sync.Repository;
import app.ui.binding.ActivitySavedContentBinding;

import com.criyagen.R;
import com.zallalia.ui.blogSaved.FavBlogsActivity;

/**
 * The signed-in user's bookmarked news: one tab and page (BookmarkedNewsFragment) per content
 * category, built by ResultObserver 17; back is ClickHandler's default kind.
 */
public final class NewsBookmarkedActivity extends AppCompatActivity {
    public ActivitySavedContentBinding binding;
    public Repository viewModel;

    public final ActivitySavedContentBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavedContentBinding.inflateSavedContent(getLayoutInflater(), R.string.content_bookmarked_news);
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(Repository.class);
        binding.image.setOnClickListener(new ClickHandler(29, this));
        // The LiveData is observed with this activity as lifecycle owner, so ResultObserver 17
        // gets the categories only while the screen is active, and the observer is dropped when
        // the activity is destroyed.
        viewModel.getContentCategories(this, FavBlogsActivity.languageId(this)).observe(this, new ResultObserver(17, this));
    }
}
