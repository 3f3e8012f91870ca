/*
 * Shows one news story and lets a signed-in reader mark it as a favourite or bookmark it. onCreate
 * reads the signed-in flag and the stored user JSON, then wires the listeners. If the intent holds
 * a News, it copies that story's fields into the activity and calls showNews. If it does not, it
 * waits for Firebase Dynamic Links to resolve the incoming link and hands the data to
 * DeepLinkHandler. The fields newsId, isFavorited and isBookmarked are shared state: each update
 * method writes the new mark into its field and sends newsId with it, and newsId stays null until
 * a story has been set.
 */
package com.zallalia.ui.newsDetail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.PreferencesHelper;
import app.network2.ApiClient;
import app.sync.Repository;
import app.ui.binding.ActivityNewsDetailsBinding;

import com.bumptech.glide.Glide;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.zallalia.data.model.News;
import com.zallalia.data.model.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import detail.DeepLinkHandler;
import detail.FavoriteCheckListener;
import detail.NewsDetailClickListener;
import detail.ResponseToastObserver;

/**
 * A news story (extra "NewsItem", or a shared link read by DeepLinkHandler 1): picture, title,
 * state, place and date, text. The favourite and bookmark boxes (FavoriteCheckListener 0 and 1,
 * signed in) save their marks, answered by ResponseToastObserver; share is NewsDetailClickListener 1.
 */
public final class NewsDetailsActivity extends AppCompatActivity {
    public static final int initMarker = 0;
    public static final int requestCode = 0;

    public ActivityNewsDetailsBinding binding;
    public Repository viewModel;
    public Boolean isLoggedIn = Boolean.FALSE;
    public User user;
    public Integer newsId;
    public String name;
    public String stateName;
    public String date;
    public String location;
    public Integer isFavorited;
    public Integer isBookmarked;
    public String description;
    public String image;

    public final ActivityNewsDetailsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        isLoggedIn = prefs.getBoolean("is_logged_in", false);
        String userData = prefs.getString("userData", "");
        // The stored default is an empty string, so a missing user record leaves user null, and
        // languageId() then returns null.
        if (!userData.isEmpty()) {
            user = new Gson().fromJson(userData, User.class);
        }
        binding.imgBack.setOnClickListener(new NewsDetailClickListener(this, 0));
        binding.imgShare.setOnClickListener(new NewsDetailClickListener(this, 1));
        // These listeners are attached before showNews calls setChecked, so showing a stored mark
        // that changes a box's state also fires FavoriteCheckListener.
        binding.imageMinus.setOnCheckedChangeListener(new FavoriteCheckListener(this, binding, 0));
        binding.imageProduct.setOnCheckedChangeListener(new FavoriteCheckListener(this, binding, 1));

        // getSerializableExtra returns null when the extra is absent, and that is how a launch
        // from a shared link is told apart from an in-app launch.
        News news = (News) getIntent().getSerializableExtra("NewsItem");
        if (news != null) {
            newsId = news.getId();
            name = news.getName();
            stateName = news.getStateName();
            date = news.getDate();
            location = news.getLocation();
            isFavorited = news.isFavorited();
            isBookmarked = news.isBookmarked();
            description = news.getDescription();
            image = news.getImage();
            showNews();
        } else {
            // The success listener is scoped to this activity, so the Task API removes it when the
            // activity stops.
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                    .addOnSuccessListener(this, data -> new DeepLinkHandler(this, 1).invoke(data));
        }
    }

    /** Shows the story's fields as a shared link's handler does. */
    private void showNews() {
        // Image paths are joined to ApiClient.baseUrl. A null or empty path hides the picture view
        // instead of loading anything.
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(ApiClient.baseUrl + image).into(binding.imageAdd);
        } else {
            binding.imageAdd.setVisibility(View.GONE);
        }
        binding.textProduct.setText(name);
        binding.textOfferPrice.setText(stateName);
        // The marks are Integers, and only the value 1 checks a box, so both null and 0 leave it
        // clear.
        binding.imageMinus.setChecked(isFavorited != null && isFavorited == 1);
        binding.imageProduct.setChecked(isBookmarked != null && isBookmarked == 1);
        String shown = "";
        // A date in yyyy-MM-dd HH:mm:ss form is printed again as the full English month name,
        // two-digit day, year and 24-hour time. A date that does not parse is shown as it came,
        // and a null date shows nothing.
        if (date != null) {
            try {
                shown = new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.ENGLISH)
                        .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
            } catch (ParseException e) {
                shown = date;
            }
        }
        // Parsing and formatting both use the device's default zone, so the clock time is printed
        // as stored and the IST suffix is appended as literal text.
        binding.textCount.setText(location + " " + shown + " IST");
        binding.textOffer.setText(description);
    }

    /** Marks the story a favourite (1) or not (0) for the signed-in user. */
    public final void updateFavorite(int status) {
        // The field changes before the request is sent, so the activity's state holds the new mark
        // whatever the server answers.
        isFavorited = status;
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        // The user id read with getInt is sent as a string, and the token defaults to empty.
        // ResponseToastObserver kind 0 receives the answer.
        viewModel.updateNewsFavorite(this, languageId(), String.valueOf(prefs.getInt("user_id")), prefs.getString("user_token", ""), newsId, status)
                .observe(this, new ResponseToastObserver(this, 0));
    }

    /** Bookmarks the story (1) or removes the bookmark (0) for the signed-in user. */
    public final void updateBookmark(int status) {
        isBookmarked = status;
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        // This mirrors updateFavorite, but the answer goes to ResponseToastObserver kind 1.
        viewModel.updateNewsBookmark(this, languageId(), String.valueOf(prefs.getInt("user_id")), prefs.getString("user_token", ""), newsId, status)
                .observe(this, new ResponseToastObserver(this, 1));
    }

    private Integer languageId() {
        // This is null when no user record is stored, and the favourite and bookmark requests then
        // carry a null language id.
        return user != null ? user.getLanguageId() : null;
    }
}
