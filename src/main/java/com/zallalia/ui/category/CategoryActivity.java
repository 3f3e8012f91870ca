package com.zallalia.ui.category;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.PreferencesHelper;
import app.request.ShopViewModel;
import app.ui.binding.CategoryListBinding;

import category.CategoryDataObserver;
import category.CategoryNavClickListener;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.User;

import java.util.ArrayList;

import zallalia.ui.MultiTypeListAdapter;

/**
 * The shop's categories (extra "id", the parent category), ten a page, the next page asked for
 * as the list scrolls to its end; a tap opens the category's products. The toolbar leads back,
 * to notifications, the cart, the liked products and search. Its handlers live in the category
 * package.
 */
public final class CategoryActivity extends AppCompatActivity {
    /** Marker read by the shared click handlers; fixed at 0. */
    public static final int REQUEST_CODE = 0;
    public static final int PAGE_SIZE = 10;

    public CategoryListBinding binding;
    public ShopViewModel viewModel;
    public MultiTypeListAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    public final ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    public User user;
    public String userId;
    public String userToken;
    public Integer parentId;
    public boolean canLoadMore;
    public int currentPage;
    public int visibleItemCount;
    public int totalItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        binding = new CategoryListBinding(findViewById(R.id.root));
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, User.class);
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        int id = getIntent().getIntExtra("id", 0);
        // id 1 is the "All Products" entry of the side menu: the top-level categories
        parentId = id == 1 ? 0 : id;

        binding.imageBack.setOnClickListener(new CategoryNavClickListener(this, 0));
        binding.imageNotification.setOnClickListener(new CategoryNavClickListener(this, 1));
        binding.imageCart.setOnClickListener(new CategoryNavClickListener(this, 2));
        binding.imageLiked.setOnClickListener(new CategoryNavClickListener(this, 3));
        binding.imageSearch.setOnClickListener(new CategoryNavClickListener(this, 4));
        loadNextPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadOrders(this, languageId(), 1, 0, 0, userId, userToken).observe(this, new CategoryDataObserver(this, 0));
    }

    public final CategoryListBinding getBinding() {
        return binding;
    }

    private int languageId() {
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    /** Asks for the page currentPage of the categories. */
    public final void loadNextPage() {
        String deviceId = PreferencesHelper.createHelper(this).getString("device_id", "0");
        viewModel.loadProductsByType(this, deviceId, parentId, languageId(), currentPage * PAGE_SIZE, PAGE_SIZE)
                .observe(this, new CategoryDataObserver(this, 1));
    }
}
