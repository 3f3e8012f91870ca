/*
 * Reads the sign-in flag and the stored user from preferences, wires back, share and the favourite
 * box, then fills the screen in one of two ways: straight from a serialized Blog extra through
 * showBlog, or, with no extra, after the dynamic link resolves and goes to BlogDeepLinkHandler.
 * The fields blog, url, name, image and fav are the state that showBlog and updateFavorite read,
 * so they must be set before either runs. updateFavorite stores the new mark in fav first and then
 * sends it to the server.
 */
package com.zallalia.ui.blogDetail;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.PreferencesHelper;
import app.crops.ResultObserver;
import app.detail.listeners.BlogDeepLinkHandler;
import app.detail.listeners.BlogDetailClickListener;
import app.sync.Repository;
import app.ui.binding.ActivityBlogDetailBinding;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.zallalia.data.model.Blog;
import com.zallalia.data.model.User;

import detail.FavoriteCheckListener;

/**
 * A blog's page in a web view, opened from a blog row (extra "BlogItem") or from a shared link
 * (BlogDeepLinkHandler 1). The favourite box (FavoriteCheckListener, signed in) saves the mark,
 * whose answer ResultObserver 9 shows; share (BlogDetailClickListener 1) shares a link to the blog.
 */
public final class BlogDetailActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public static final int initMarker = 0;

    public ActivityBlogDetailBinding binding;
    public Repository viewModel;
    public Boolean isLoggedIn = Boolean.FALSE;
    public User user;
    public Blog blog;
    public String url;
    public String name;
    public String image;
    public Integer fav;

    public final ActivityBlogDetailBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlogDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(Repository.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        isLoggedIn = prefs.getBoolean("is_logged_in", false);
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) {
            // Without stored user data, user stays null and updateFavorite sends a null language
            // id.
            user = new Gson().fromJson(userData, User.class);
        }
        binding.imgBack.setOnClickListener(new BlogDetailClickListener(this, 0));
        binding.imgShare.setOnClickListener(new BlogDetailClickListener(this, 1));
        // Attached before showBlog runs, so the setChecked call there reaches this listener
        // whenever it changes the box's state.
        binding.favourite.setOnCheckedChangeListener(new FavoriteCheckListener(this, binding, 2));
        binding.webView.setWebViewClient(new WebViewClient());

        // A blog row passes the Blog itself; any intent without that extra is treated as a dynamic
        // link.
        if (getIntent().hasExtra("BlogItem")) {
            blog = (Blog) getIntent().getSerializableExtra("BlogItem");
            // A null Blog leaves the title empty and nothing loaded.
            if (blog != null) {
                url = blog.getUrl();
                name = blog.getName();
                image = blog.getImage();
                fav = blog.isFavorited();
                showBlog();
            }
        } else {
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                    .addOnSuccessListener(this, data -> new BlogDeepLinkHandler(this, 1).invoke(data));
        }
    }

    /** The title, the favourite mark and the page at url in the web view. */
    private void showBlog() {
        binding.txtTitle.setText(name);
        // Only an Integer equal to 1 checks the box; null, 0 or any other value leaves it
        // unchecked.
        binding.favourite.setChecked(fav != null && fav == 1);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        if (url != null) {
            String scheme = Uri.parse(url).getScheme();
            // Only http and https pages load. A url with no scheme, such as "blog/12", parses to a
            // null scheme, matches neither, and leaves the view blank.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                binding.webView.loadUrl(url);
            }
        }
    }

    /** Marks the blog a favourite (1) or not (0) for the signed-in user. */
    public final void updateFavorite(int status) {
        // fav is set before the request, so later reads see the new mark even before the server
        // answers.
        fav = status;
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        Integer languageId = user != null ? user.getLanguageId() : null;
        Integer blogId = blog != null ? blog.getId() : null;
        // user_id is read as an int and sent as its decimal text, and the token falls back to "".
        viewModel.updateBlogFavorite(this, languageId, String.valueOf(prefs.getInt("user_id")), prefs.getString("user_token", ""), blogId, status)
                .observe(this, new ResultObserver(9, this));
    }
}
