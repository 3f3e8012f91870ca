/*
 * Builds the product list screen for one category. onCreate reads the saved user and the intent
 * extras and wires the header views to ProductListClickListener by index. It then asks for the
 * category's products, whose answer goes to ProductListResponseHandler mode 2. Those handlers call
 * back into the public fields and methods here, so the filter strings, the categories list and the
 * filter-sheet lists are state shared with them. showCategories rebuilds the pager and tabs on
 * each call, searchProducts feeds it a copy of categories, setupFilterLists asks for the choices
 * of the page on screen, and reloadList refreshes the cart badge on every resume.
 */
package com.zallalia.ui.productList;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.common.PreferencesHelper;
import app.crops.ui.CropAdapter;
import app.product.ProductListClickListener;
import app.product.ProductListResponseHandler;
import app.product.SortOption;
import app.renmerio.ObserverWrapper;
import app.request.ShopViewModel;
import app.ui.binding.PagerBinding;
import app.category.pager.CategoryPagerAdapter;
import app.cart4.CategoryTabListener;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.Filters;
import com.zallalia.data.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A category's products (extras "title", "id" the category, or "type" 5 for the top deals): one
 * tab and one product grid page per sub-category, a search field (three letters or more, after
 * a second's pause), sort and filter sheets whose choices reach the pages as a ProductList
 * event, and the cart badge. Its handlers live in app.product.
 */
public final class ProductListActivity extends AppCompatActivity {
    /** Marker read by the shared click handlers; fixed at 0. */
    public static final int REQUEST_ID = 0;

    public PagerBinding binding;
    public ShopViewModel viewModel;
    public User user;
    public String userId;
    public String userToken;
    public Integer categoryId;
    /**
     * Null unless the intent carries a nonzero "type"; it is passed to every pager adapter
     * showCategories builds.
     */
    public String filterSortBy;

    /** The sub-categories shown as tabs; the pager position indexes this list. */
    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    public final ArrayList<SortOption> sortOptions = new ArrayList<>();

    // the filter values sent with each ProductList event
    public String sortId = "";
    public String minPrice = "";
    public String maxPrice = "";
    public String cropIds = "";
    public String diseaseIds = "";

    // filter sheet
    public Filters filters;
    public final ArrayList selectedFilters = new ArrayList();
    public List<Crops> cropList;
    public List<DiseasesItem> diseaseList;
    public final ArrayList selectedCrops = new ArrayList();
    public final ArrayList selectedCropIds = new ArrayList();
    public final ArrayList selectedDiseases = new ArrayList();
    public final ArrayList selectedDiseaseIds = new ArrayList();
    public CropAdapter cropAdapter;
    public CropAdapter diseaseAdapter;
    public RecyclerView.Adapter selectedCropAdapter;
    public RecyclerView.Adapter selectedDiseaseAdapter;
    public RecyclerView selectedCropsRecycler;
    public RecyclerView selectedPestsRecycler;
    public RecyclerView cropsRecycler;
    public RecyclerView pestsRecycler;
    public TextView minPriceText;
    public TextView maxPriceText;
    public TextView priceRangeText;
    public RangeSeekBar priceSeekBar;

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread and may touch the
     * pager and tabs directly.
     */
    private final Handler searchHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        // The views are handed over positionally, so their order must match PagerBinding's
        // constructor; the trailing 0 is passed as it stands.
        binding = new PagerBinding((ConstraintLayout) findViewById(R.id.root),
                (ImageView) findViewById(R.id.imageBack), (TextView) findViewById(R.id.textTitle),
                (EditText) findViewById(R.id.edtSearch), (ImageView) findViewById(R.id.imageCart),
                (ImageView) findViewById(R.id.imageNotification), (ImageView) findViewById(R.id.imageSearch),
                (ImageView) findViewById(R.id.imageLiked), (TabLayout) findViewById(R.id.tabs),
                (TextView) findViewById(R.id.textCartCount), (TextView) findViewById(R.id.textSort),
                (TextView) findViewById(R.id.textFilter), (ViewPager2) findViewById(R.id.viewPager),
                (ImageView) findViewById(R.id.imageClose), 0);
        // Scoped to this activity through ViewModelProvider, so the same ShopViewModel survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        // With no saved user data, user stays null and languageId() falls back to 1.
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, User.class);
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");

        binding.titleA.setText(getIntent().getStringExtra("title"));
        Serializable id = getIntent().getSerializableExtra("id");
        // An Integer extra is used as is, and any other Serializable is parsed from its text, so a
        // String "12" gives 12. A missing extra leaves categoryId null; a text that is not a
        // number makes Integer.valueOf throw.
        categoryId = id instanceof Integer ? (Integer) id : id != null ? Integer.valueOf(id.toString()) : null;
        int type = getIntent().getIntExtra("type", 0);
        // the top deals list opens sorted by discount (sort option 5)
        filterSortBy = type != 0 ? String.valueOf(type) : null;

        // One listener class serves all eight views; the second argument picks the action it runs
        // for that view.
        binding.imageD.setOnClickListener(new ProductListClickListener(this, 0));
        binding.imageF.setOnClickListener(new ProductListClickListener(this, 1));
        binding.imageC.setOnClickListener(new ProductListClickListener(this, 2));
        binding.imageA.setOnClickListener(new ProductListClickListener(this, 3));
        binding.labelB.setOnClickListener(new ProductListClickListener(this, 4));
        binding.labelC.setOnClickListener(new ProductListClickListener(this, 5));
        binding.imageB.setOnClickListener(new ProductListClickListener(this, 6));
        binding.imageE.setOnClickListener(new ProductListClickListener(this, 7));
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping any pending search first means only the last edit within a second
                // fires. Typing "rice" quickly posts one search, 1000 ms after the "e".
                searchHandler.removeCallbacksAndMessages(null);
                searchHandler.postDelayed(() -> {
                    String query = binding.inputField.getText().toString().trim();
                    // One or two letters do nothing; an empty field rebuilds the pages with no
                    // search text.
                    if (query.length() >= 3 || query.isEmpty()) searchProducts(query, categories);
                }, 1000);
            }
        });

        String deviceId = prefs.getString("device_id", "0");
        // The device id defaults to "0" when none is stored; the list answer goes to
        // ProductListResponseHandler mode 2.
        viewModel.loadProductsByType(this, deviceId, categoryId, languageId(), 0, 50)
                .observe(this, new ObserverWrapper(11, new ProductListResponseHandler(this, 2)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the badge picks up cart changes made on other
        // screens.
        reloadList();
    }

    public final PagerBinding getBinding() {
        return binding;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    private int languageId() {
        // Falls back to language 1 when there is no user or the user has no language id.
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    /** Asks for the cart count again; the badge shows it. */
    public final void reloadList() {
        viewModel.loadOrders(this, languageId(), 1, 0, 0, userId, userToken)
                .observe(this, new ObserverWrapper(11, new ProductListResponseHandler(this, 0)));
    }

    /**
     * One tab and one product page per sub-category; search is the text the pages search for. The
     * pages are category grids (CategoryFragment), which rebuild on the sort and filter events.
     */
    public final void showCategories(String search, List<CategoryItem> list) {
        // A fresh adapter on each call rebuilds every page with the current filterSortBy and
        // search text.
        binding.pager.setAdapter(new CategoryPagerAdapter(this, list, filterSortBy, search, null, null, false));
        // The mediator is attached anew for the new adapter; tab labels come from the list by
        // pager position.
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> tab.setText(list.get(position).getName())).attach();
        // Clearing first keeps repeated calls from stacking one CategoryTabListener per rebuild.
        binding.tabs.clearOnTabSelectedListeners();
        binding.tabs.addOnTabSelectedListener(new CategoryTabListener(this, list, 1));
    }

    public final void searchProducts(String search, ArrayList<CategoryItem> list) {
        // An empty categories list makes the call a no-op, so a search typed before sub-categories
        // arrive is dropped. The copy gives the adapter its own list.
        if (!list.isEmpty()) showCategories(search, new ArrayList<>(list));
    }

    /** Asks for the filter choices (price range, crops, pests) of the category on screen. */
    public final void setupFilterLists() {
        // Before any sub-category is known this is the screen's categoryId. Otherwise it is the id
        // of the page on screen: with the pager on position 2 it is categories.get(2).getId().
        Integer current = categories.isEmpty() ? categoryId : categories.get(binding.pager.getCurrentItem()).getId();
        // The answer goes to ProductListResponseHandler mode 1, which fills the filter sheet.
        viewModel.loadWishlist(this, languageId(), String.valueOf(current))
                .observe(this, new ObserverWrapper(11, new ProductListResponseHandler(this, 1)));
    }
}
