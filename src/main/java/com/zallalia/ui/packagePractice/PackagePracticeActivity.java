package com.zallalia.ui.packagePractice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zallalia.data.model.User;

import app.adapter3.MultiViewAdapter;
import app.common.PreferencesHelper;
import app.crops.ResultObserver;
import app.practice.search.SearchDebounceCollector;
import app.renvonix.ui.ActionClickListener;
import app.sync.Repository;
import app.ui.binding.ActivityPackagePracticeBinding;
import kotlinx.coroutines.BuildersKt;
import news.ClickHandler;

/**
 * Crops that have a package of practices, by category (ResultObserver kind 19); a crop opens
 * PackageDetailActivity. The search field (shown by ActionClickListener kind 4, hidden and cleared
 * by news ClickHandler kind 4) searches from three characters on, a second after typing stops
 * (SearchDebounceCollector); back is ActionClickListener kind 3.
 */
public final class PackagePracticeActivity extends AppCompatActivity {
    public static int stable;
    public static int defaultFlag;

    public ActivityPackagePracticeBinding binding;
    public Repository viewModel;
    public MultiViewAdapter adapter;
    public User user;

    public final ActivityPackagePracticeBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPackagePracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        binding.imageBack.setOnClickListener(new ActionClickListener(3, this));
        binding.dateText.setOnClickListener(new ActionClickListener(4, binding));
        binding.imageSecond.setOnClickListener(new ClickHandler(4, binding, this));
        SearchDebounceCollector collector = new SearchDebounceCollector(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> collector.run(continuation));
        loadPractices(null);
    }

    /** Loads the crop categories, narrowed by the search text when one is given. */
    public final void loadPractices(String search) {
        viewModel.getPopCropCategories(this, user != null ? user.getLanguageId() : null, search)
                .observe(this, new ResultObserver(19, this));
    }

    public final void search(String text) {
        loadPractices(text);
    }
}
