/*
 * Shows the top-selling list and holds the state its handlers share. onCreate wires a hand-built
 * ContentBinding, reads the stored user, attaches ProductsAdapter to a two-column grid, and keys
 * the list request on variantsInput, whose results reach TopSellersObserver kinds 1 and 2. The
 * public lists and fields are the working state of the sort, filter and add-to-cart sheets.
 * submitCart drains variantJsonList into one cart request, and each resume asks again for the cart
 * count, which TopSellersObserver kind 0 receives.
 */
package com.zallalia.ui.topSellingProducts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart4.AddToCartCallback;
import app.common.PreferencesHelper;
import app.request.ShopViewModel;
import app.topsellers.ui.ProductActionLambda;
import app.topsellers.ui.ProductsAdapter;
import app.topsellers.ui.SelectionRemover;
import app.topsellers.ui.TopSellersClickListener;
import app.topsellers.ui.TopSellersObserver;
import app.topsellers.ui.UserParams;
import app.ui.binding.ContentBinding;

import com.criyagen.R;
import com.google.gson.Gson;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Top-selling products (extras "title", "type" 4): a paged two-column list of the best sellers,
 * 20 a page, with sort and filter sheets, like and save marks, an add-to-cart sheet per product
 * and the cart badge. Its handlers live in app.topsellers.ui.
 */
public final class TopSellersActivity extends AppCompatActivity {
    /** Markers read by the shared click handlers; fixed at 0. */
    public static final int CLASS_INIT = 0;
    public static final int SCREEN_ID = 0;
    public static final int initMarker = 0;

    /**
     * Built in onCreate from views looked up by id, so it is usable only after setContentView. A
     * missing id passes null into it.
     */
    public ContentBinding binding;
    public ShopViewModel viewModel;
    public User user;
    public String userId;
    public String userToken;
    public ProductsAdapter topSellersAdapter;

    // sort and filter sheets
    public final ArrayList sortList = new ArrayList();
    public final ArrayList cropFilters = new ArrayList();
    public final ArrayList pestFilters = new ArrayList();
    public final ArrayList selectedCrops = new ArrayList();
    public final ArrayList selectedCropIds = new ArrayList();
    public final ArrayList selectedDiseases = new ArrayList();
    public final ArrayList selectedDiseaseIds = new ArrayList();
    public RecyclerView.Adapter selectedCropsAdapter;
    public RecyclerView.Adapter selectedDiseasesAdapter;
    public RecyclerView recSelectedCrops;
    public RecyclerView recSelectedPest;
    public RecyclerView recCrops;
    public RecyclerView recPests;
    public TextView textSt;
    public TextView textEnd;
    public TextView textValue;
    public RangeSeekBar distanceProgress;

    // add-to-cart sheet
    public Product product;
    public VariantsItem selectedVariant;
    public ProductsItem cartItem;
    public View bottomSheet2;
    /**
     * Unlike the sheet lists beside it, this one is not final, so handlers may replace it as well
     * as fill it.
     */
    public List<VariantsItem> selectedVariants = new ArrayList<>();
    public final ArrayList sizeList = new ArrayList();
    public final ArrayList quantityList = new ArrayList();
    public final ArrayList priceList = new ArrayList();
    public final ArrayList variantJsonList = new ArrayList();
    public final HashMap cartParams = new HashMap();
    /**
     * Running totals for the add-to-cart sheet, starting at 0 and 0.0.
     */
    public Integer totalCount = 0;
    public Float totalPrice = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_sellers);
        binding = new ContentBinding((ConstraintLayout) findViewById(R.id.root),
                (ImageView) findViewById(R.id.imageBack), (TextView) findViewById(R.id.textCartCount),
                (ImageView) findViewById(R.id.imageCart), (ImageView) findViewById(R.id.imageSort),
                (ConstraintLayout) findViewById(R.id.layEmpty), (TextView) findViewById(R.id.textTitle),
                (RecyclerView) findViewById(R.id.recTopSellers), (ImageView) findViewById(R.id.imageEmpty),
                (TextView) findViewById(R.id.textSort), (TextView) findViewById(R.id.textFilter),
                (TextView) findViewById(R.id.textEmpty), (TextView) findViewById(R.id.textCount),
                findViewById(R.id.viewCartBadge), findViewById(R.id.viewLine), (ImageView) findViewById(R.id.imageFilter));
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        // With no stored user JSON, user stays null and languageId() falls back to 1.
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, User.class);
        // The stored int id as text. userId and userToken go into every request this screen makes.
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        binding.subtitle.setText(getIntent().getStringExtra("title"));

        // The heart marks a like, the bookmark saves the product, the add button opens the sheet.
        topSellersAdapter = new ProductsAdapter(this, new ProductActionLambda(this, 0), new ProductActionLambda(this, 1), new SelectionRemover(this, 2));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(topSellersAdapter);
        viewModel.variantsResult.observe(this, new TopSellersObserver(this, 1));
        viewModel.variantsLiveData.observe(this, new TopSellersObserver(this, 2));
        // The list request is keyed on these params: the language from languageId(), the user id
        // and the token. The two observers above are attached before it is set.
        viewModel.variantsInput.setValue(new UserParams(this, languageId(), userId, userToken));

        // The four header views each get their own TopSellersClickListener kind, 0 to 3.
        binding.icon.setOnClickListener(new TopSellersClickListener(this, 0));
        binding.label1.setOnClickListener(new TopSellersClickListener(this, 1));
        binding.label2.setOnClickListener(new TopSellersClickListener(this, 2));
        binding.imageLeft.setOnClickListener(new TopSellersClickListener(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the cart badge
        // catches up after returning from another screen.
        returnToCart();
    }

    public final ContentBinding getBinding() {
        return binding;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    private int languageId() {
        // Falls back to 1 when there is no user or the user has no language id; a user whose
        // language id is 3 gives 3.
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    /** Asks for the cart count again; the badge shows it. */
    public final void returnToCart() {
        // Each call makes a new request and attaches a new observer to it.
        viewModel.loadOrders(this, languageId(), 1, 0, 0, userId, userToken).observe(this, new TopSellersObserver(this, 0));
    }

    /** Adds the sheet's variants (variantJsonList) of the product to the cart; action is "cart" or "buy". */
    public final void submitCart(Integer productId, String action) {
        // Turned into text before the list is cleared. ArrayList.toString joins entries as "[a,
        // b]", so clearing first would send "[]". The emptied list is then ready for the next
        // sheet.
        String variants = variantJsonList.toString();
        variantJsonList.clear();
        // String.valueOf turns a null productId into the text "null". The action and productId
        // also go to AddToCartCallback, which handles the result.
        viewModel.loadProducts(this, 0, languageId(), 0, userId, userToken, String.valueOf(productId), variants)
                .observe(this, new AddToCartCallback(this, action, productId, 20));
    }

    /**
     * The id the add-to-cart result logs as the analytics user (AddToCartCallback 20 reads it
     * under this name): the signed-in user's id.
     */
    public final String getCategoryId() {
        // The same text as userId, read from the stored int in onCreate.
        return userId;
    }
}
