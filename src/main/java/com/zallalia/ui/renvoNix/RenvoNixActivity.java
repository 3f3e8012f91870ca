/*
 * Builds the favourite-news screen: it inflates the shared saved-content layout with the favourite
 * news title, wires back, then asks for content categories in the language FavBlogsActivity
 * resolves and hands the answer to ResultObserver 18.
 */
package com.zallalia.ui.renvoNix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.crops.ResultObserver;
import app.renvonix.ui.ActionClickListener;
import app.sync.Repository;
import app.ui.binding.ActivitySavedContentBinding;

import com.criyagen.R;
import com.zallalia.ui.blogSaved.FavBlogsActivity;

/**
 * The signed-in user's favourite news: one tab and page (RenvoNixFragment) per content category,
 * built by ResultObserver 18; back is ActionClickListener 0.
 */
public final class RenvoNixActivity extends AppCompatActivity {
    public static final int stable = 0;

    public ActivitySavedContentBinding binding;
    public Repository viewModel;

    public final ActivitySavedContentBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title string resource is passed in, so the same saved-content layout serves other
        // screens with a different heading.
        binding = ActivitySavedContentBinding.inflateSavedContent(getLayoutInflater(), R.string.content_favourite_news);
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(Repository.class);
        binding.image.setOnClickListener(new ActionClickListener(0, this));
        // The language comes from FavBlogsActivity's shared helper rather than being read from
        // preferences here.
        viewModel.getContentCategories(this, FavBlogsActivity.languageId(this)).observe(this, new ResultObserver(18, this));
    }
}
