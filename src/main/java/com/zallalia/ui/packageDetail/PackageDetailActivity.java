package com.zallalia.ui.packageDetail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.zallalia.data.model.PopLesson;
import com.zallalia.data.model.User;

import java.util.ArrayList;

import app.adapter3.MultiTypeAdapter;
import app.common.PreferencesHelper;
import app.packagedetail.PackageDetailClickListener;
import app.packagedetail.PackageDetailLinkHandler;
import app.packagedetail.PackageDetailObserver;
import app.renvonix.ui.ActionClickListener;
import app.sync.Repository;
import app.ui.binding.ActivityPackageDetailBinding;
import news.ClickHandler;
import settings.SettingsCheckedChangeListener;

/**
 * One crop's package of practices (extras CROP_ID, CROP_NAME, or a shared link that names them,
 * PackageDetailLinkHandler kind 1): an image pager with its dots, the package's name, a favourite
 * box (SettingsCheckedChangeListener kind 1, PackageDetailObserver kind 0) and its lessons, each
 * opening TopicDetailActivity (PackageDetailObserver kind 1). The lessons can be searched by name
 * (ActionClickListener kind 2 opens the field, news ClickHandler kind 3 closes it and puts the full
 * list back). Share (signed in) makes a short link (PackageDetailClickListener kind 1); back is kind 0.
 */
public final class PackageDetailActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int requestCode;
    public static int stable;
    public static int DEFAULT_INT;
    public static int defaultFlag;

    private ActivityPackageDetailBinding binding;
    public Repository viewModel;
    public User user;
    public Boolean isLoggedIn = Boolean.FALSE;
    public Integer cropId;
    public String cropName;
    public Integer popId;
    /** The package shown, its id and name, which the favourite request sends with cropId. */
    public String packageId;
    public String packageName;
    /** The package's lessons as loaded; the list shown may be narrowed by the search. */
    public ArrayList<PopLesson> lessons;
    public ArrayList<PopLesson> packageList;
    public MultiTypeAdapter lessonAdapter;
    public MultiTypeAdapter adapter;

    public final ActivityPackageDetailBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPackageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userJson = prefs.getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        isLoggedIn = prefs.getBoolean("is_logged_in", false);
        cropId = getIntent().hasExtra("CROP_ID") ? getIntent().getIntExtra("CROP_ID", 0) : null;
        cropName = getIntent().getStringExtra("CROP_NAME");
        binding.titleText.setText(cropName);
        binding.imageBack.setOnClickListener(new PackageDetailClickListener(this, 0));
        binding.shareIcon.setOnClickListener(new PackageDetailClickListener(this, 1));
        binding.searchIcon.setOnClickListener(new ActionClickListener(2, binding));
        binding.closeIcon.setOnClickListener(new ClickHandler(3, binding, this));
        binding.favoriteCheckBox.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 1));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterLessons(s.toString().trim());
            }
        });
        if (cropId != null) loadPackageDetail();
        else FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, data -> new PackageDetailLinkHandler(this, 1).invoke(data));
    }

    /** Loads the package of the crop in cropId (PackageDetailObserver kind 1), then keeps the package shown. */
    public final void loadPackageDetail() {
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        LiveData<?> pop = viewModel.getPopList(this, user != null ? user.getLanguageId() : null, cropId, prefs.getValue("user_id"), prefs.getString("user_token"));
        pop.observe(this, new PackageDetailObserver(this, 1));
        // Observed after PackageDetailObserver, which has put the loaded package's id and name in popId and cropName.
        pop.observe(this, result -> { packageId = popId == null ? null : String.valueOf(popId); packageName = cropName; });
    }

    /** Shows the lessons whose name holds the text; empty text shows them all. */
    public final void filterLessons(String text) {
        if (lessons == null || lessonAdapter == null) return;
        packageList = lessons;
        adapter = lessonAdapter;
        ArrayList<PopLesson> shown = new ArrayList<>();
        for (PopLesson lesson : lessons) {
            String title = lesson.getName();
            if (text.isEmpty() || (title != null && title.toLowerCase().contains(text.toLowerCase()))) shown.add(lesson);
        }
        lessonAdapter.items = shown;
        lessonAdapter.notifyDataSetChanged();
    }
}
