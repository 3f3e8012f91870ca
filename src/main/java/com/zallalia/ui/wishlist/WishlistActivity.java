package com.zallalia.ui.wishlist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart4.AddToCartCallback;
import app.cart4.ResponseObserver;
import app.cartlist.ProductListAdapter;
import app.common.PreferencesHelper;
import app.listeners2.EmptyStateObserver;
import app.listeners2.ProductActionLambda;
import app.listeners2.SelectedItemLambda;
import app.listeners2.WishlistClickListener;
import app.listeners2.WishlistObserver;
import app.product.SortOption;
import app.request.ShopViewModel;
import app.ui.binding.WishlistBinding;
import app.ui.products.ProductsAdapter;
import app.productdetail.RequestParams;
import app.request.LoadCartRoutine;
import app.actions.CartActionHandler;
import app.renmerio.ObserverWrapper;

import kotlinx.coroutines.Dispatchers;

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
 * A saved list (extras "title", "type" the list type: 1 saved for later, 2 liked products, 3 past
 * purchases, 5 recommended; "visitId", "cartType"): the paged list or its empty state, a strip of
 * recommended products (or of top deals on the recommended list itself), sort and filter sheets,
 * like and save marks, an add-to-cart sheet per product and the cart badge. Its handlers live in
 * app.listeners2.
 */
public final class WishlistActivity extends AppCompatActivity {
    /** Markers read by the shared click handlers; fixed at 0. */
    public static final int CLASS_INIT = 0;
    public static final int SCREEN_ID = 0;
    public static final int initMarker = 0;

    public WishlistBinding binding;
    public ShopViewModel viewModel;
    public ProductsAdapter adapter;
    public ProductListAdapter savedAdapter;
    public User user;
    public String userId;
    public String userToken;
    public int listType;
    public int visitId = -1;
    public int cartType;

    // sort and filter sheets
    public final ArrayList sortOptions = new ArrayList();
    public final ArrayList selectedSortOptions = new ArrayList();
    public final ArrayList selectedCrops = new ArrayList();
    public final ArrayList selectedCropIds = new ArrayList();
    public final ArrayList selectedPests = new ArrayList();
    public final ArrayList selectedPestIds = new ArrayList();
    public final ArrayList selectedBrandIds = new ArrayList();
    public final ArrayList selectedCategoryIds = new ArrayList();
    public RecyclerView.Adapter selectedadapter;
    public RecyclerView.Adapter selectedPestadapter;
    public RecyclerView recSelectedCrops;
    public RecyclerView recSelectedPest;
    public RecyclerView cropsRecyclerView;
    public RecyclerView diseasesRecyclerView;
    public TextView minPriceText;
    public TextView maxPriceText;
    public TextView priceRangeText;
    public RangeSeekBar priceSeekBar;

    // add-to-cart sheet
    public Product product;
    public VariantsItem selectedVariant;
    public ProductsItem cartProduct;
    public View bottomSheet2;
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList changedItems = new ArrayList();
    public List<VariantsItem> selectedVariants = new ArrayList<>();
    public final ArrayList variantRequests = new ArrayList();
    public final HashMap variantParams = new HashMap();
    public Integer cartCount = 0;
    public Float cartTotal = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist);
        binding = new WishlistBinding(findViewById(R.id.root));
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, User.class);
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        listType = getIntent().getIntExtra("type", 1);
        visitId = getIntent().getIntExtra("visitId", -1);
        cartType = getIntent().getIntExtra("cartType", 0);
        binding.textTitle.setText(getIntent().getStringExtra("title"));

        // The heart marks a like, the bookmark saves the product, the add button opens the sheet.
        adapter = new ProductsAdapter(new ProductActionLambda(this, 0), new ProductActionLambda(this, 1), new SelectedItemLambda(this, 2));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        viewModel.detailsResult.observe(this, new WishlistObserver(this, 3));
        viewModel.detailsLiveData.observe(this, new EmptyStateObserver(this, listType));
        viewModel.detailsInput.setValue(new RequestParams(this, languageId(), userId, userToken, listType));

        // The recommended list shows the top deals beside it; every other list the recommended products.
        if (listType == 5) {
            binding.textFour.setText(R.string.shop_top_deals);
            views.ViewFinder.liveData(Dispatchers.getIO(), new LoadCartRoutine(viewModel, this, languageId(), null))
                    .observe(this, new WishlistObserver(this, 2));
        } else {
            binding.textFour.setText(R.string.shop_recommended);
            viewModel.loadAddresses(this, languageId(), userId, userToken, user != null ? user.getStateId() : null)
                    .observe(this, new WishlistObserver(this, 1));
        }

        binding.imageBack.setOnClickListener(new WishlistClickListener(this, 0));
        binding.textSort.setOnClickListener(new WishlistClickListener(this, 1));
        binding.textFilter.setOnClickListener(new WishlistClickListener(this, 2));
        binding.imageCart.setOnClickListener(new WishlistClickListener(this, 3));
        binding.textViewAll.setOnClickListener(new WishlistClickListener(this, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadCart();
    }

    public final WishlistBinding getBinding() {
        return binding;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    private int languageId() {
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    /** Asks for the cart count again; the badge shows it. */
    public final void reloadCart() {
        viewModel.loadOrders(this, languageId(), 1, 0, 0, userId, userToken).observe(this, new WishlistObserver(this, 0));
    }

    /** The heart of a card: likes (status 1) or unlikes (0) the product. */
    public static void handleIncrement(WishlistActivity activity, ProductsItem item, int status) {
        activity.viewModel.loadCartSummary(activity, activity.languageId(), activity.userId, activity.userToken, item.getId(), status)
                .observe(activity, new ResponseObserver(17, item, activity));
    }

    /** The bookmark of a card: saves (status 1) or unsaves (0) the product. */
    public static void handleDecrement(WishlistActivity activity, ProductsItem item, int status) {
        activity.viewModel.loadProductDetails(activity, activity.languageId(), activity.userId, activity.userToken, item.getId(), status)
                .observe(activity, new WishlistObserver(activity, 4));
    }

    /**
     * Asks for the product with the parts the flags name (details, variants, attributes, ...);
     * the add-to-cart sheet opens with the answer.
     */
    public static void updateProduct(WishlistActivity activity, Integer productId, Integer variants, Integer attributeHeadings,
            Integer attributes, Integer images, Integer states, Integer diseases, Integer recommendedCrops,
            Integer suitableCrops, Integer aboutBrand, ProductsItem item) {
        activity.viewModel.loadVariants(activity, activity.languageId(), String.valueOf(productId), 1, variants, attributeHeadings,
                attributes, images, states, diseases, recommendedCrops, suitableCrops, aboutBrand, 0, 0,
                activity.userId, activity.userToken).observe(activity, new AddToCartCallback(activity, item, productId, 21));
    }

    /**
     * Adds the sheet's variants (variantRequests) of the product to the cart; action is "cart" or "buy".
     * Once the add is answered, "cart" toasts and asks for the cart count again, "buy" opens the checkout.
     */
    public final void submitVariants(Integer productId, String action) {
        String variants = variantRequests.toString();
        variantRequests.clear();
        viewModel.loadProducts(this, visitId != -1 ? visitId : 0, languageId(), cartType, userId, userToken, String.valueOf(productId), variants)
                .observe(this, new ObserverWrapper(11, new CartActionHandler(this, action, productId, 16)));
    }
}
