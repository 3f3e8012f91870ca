/*
 * Shows a two-column product grid, optionally limited to a manufacturer passed in the Intent.
 * onCreate checks every required view, builds an OrderProductCellBinding and reads the stored user
 * id, token and profile. It then calls loadProducts, which installs a fresh ProductsAdapter and
 * pushes a CategoryParamsWithManufacturer request into ShopViewModel's ordersInput; the result
 * observers are registered on the first call only. onResume calls refresh, which reloads items
 * when a profile is known. The filter and add-to-cart sheets work through public fields and thin
 * delegating methods that all end in loadProducts, fetchProducts or loadFilters.
 */
package com.zallalia.ui.allProductList;

import app.common.PreferencesHelper;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Filters;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;
import com.criyagen.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.crops.ui.CropAdapter;
import app.allproductlist.callbacks.ProductActionHandler;
import app.allproductlist.callbacks.ProductListClickListener;
import allproductlist.ProductListCoroutine;
import app.allproductlist.callbacks.ProductListObserver;
import app.allproductlist.callbacks.ProductSelectionHandler;
import app.cart4.AddToCartCallback;
import app.cart4.BooleanObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import app.ui.binding.OrderProductCellBinding;
import kotlinx.coroutines.Dispatchers;
import app.meldanex.GridSpanSizeLookup;
import app.holder.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import json.ProductStore;
import app.listeners.ClickDispatcher;
import androidx.preference.PreferenceManager;
import app.ui.products.ProductsAdapter;
import app.product.CategoryParamsWithManufacturer;
import kotlinx.coroutines.CoroutineDispatcher;
import app.request.ShopViewModel;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelProvider;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The public mutable fields are the state shared with the listener, observer and coroutine objects
 * built with this activity. binding and viewModel stay null until onCreate sets them, and
 * getBinding and getViewModel throw before that.
 */
public final class AllProductListActivity extends AppCompatActivity {
    /**
     * Null until setBottomSheet2 is called, and getBottomSheet throws
     * UninitializedPropertyAccessException while it is unset.
     */
    public View bottomSheet2;


    /**
     * Final collections created empty with the activity. Their contents change, but the references
     * stay the same, so other objects holding them always see the current contents.
     */
    public final ArrayList<Product> allProducts = new ArrayList();

    public final ArrayList<VariantsItem> allVariants = new ArrayList();
    public final ArrayList<String> allCategories = new ArrayList();
    public final ArrayList<String> allBrands = new ArrayList();
    public final HashMap<String, Product> filterMap = new HashMap();

    /**
     * A single ProductStore instance that lasts as long as this activity.
     */
    public final ProductStore pagedData = new ProductStore();

    public Filters filters;
    public RecyclerView.Adapter categoryAdapter;
    public RecyclerView.Adapter brandAdapter;
    public com.innovattic.rangeseekbar.RangeSeekBar priceSeekBar;
    public TextView textCount;
    public TextView textPrice;

    public TextView textSummary;

    public RecyclerView recFilterOne;
    public RecyclerView recFilterTwo;

    public CropAdapter filterAdapter;

    public RecyclerView recFilterThree;
    public RecyclerView recFilterFour;

    /**
     * selectedCategoryIds is the same list object as cartRequests. fetchProducts sends its
     * toString text as the selected ids.
     */
    public final ArrayList<String> selectedCategoryIds = new ArrayList();
    public final ArrayList<String> selectedBrandIds = new ArrayList();
    /**
     * Unlike the final lists, this list can be replaced entirely through setSelectedSizes. Readers
     * should therefore fetch it again rather than keep an old reference.
     */
    public List<VariantsItem> selectedVariants = (List)(new ArrayList());
    public final ArrayList<String> selectedColors = new ArrayList();

    public CropAdapter cartAdapter;
    public ArrayList productItems;
    public List<Product> productList;
    public ProductsAdapter adapter;
    public User user;
    public OrderProductCellBinding binding;
    public ShopViewModel viewModel;
    public String userId;
    public String userToken;
    public Product selectedProduct;
    public String manufacturerId;
    public ProductsItem selectedProductItem;
    public VariantsItem selectedVariant;
    /**
     * Starts at 1. Each loadProducts call overwrites it with the stored user's language id
     * whenever userData is not empty.
     */
    public Integer languageId = 1;
    /**
     * totalCount and totalPrice are read and written through getMinPrice/setMinPrice and
     * getPriceValue/setPriceValue.
     */
    public Integer totalCount = 0;
    public Float totalPrice = 0.0F;

    public static final int DEFAULT_INDEX = 0;

    /**
     * False until loadProducts first runs, then true for good. Later calls from applyFilters and
     * filterProducts therefore push new requests without adding more observers to ordersResult and
     * ordersLiveData.
     */
    private boolean ordersObserved;

    public AllProductListActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is cast to ConstraintLayout when the binding is built,
        // so the layout's top element must be that type.
        View view = getLayoutInflater().inflate(R.layout.activity_all_product_list, null, false);
        // Look up every view of the layout; a missing one ends in the exception below.
        int id = R.id.all_products_toolbar;
        // id tracks the view being looked up, so the final exception names the first one missing.
        // For example, a layout without cartCount fails with R.id.cartCount's resource name.
        MaterialToolbar allProductsToolbar = (MaterialToolbar) ViewFinder.findById(R.id.all_products_toolbar, view);
        if (allProductsToolbar != null) {
            id = R.id.cart;
            ImageView cart = (ImageView) ViewFinder.findById(R.id.cart, view);
            if (cart != null) {
                id = R.id.cartCount;
                TextView cartCount = (TextView) ViewFinder.findById(R.id.cartCount, view);
                if (cartCount != null) {
                    id = R.id.edtSearch;
                    EditText edtSearch = (EditText) ViewFinder.findById(R.id.edtSearch, view);
                    if (edtSearch != null) {
                        id = R.id.imageCloseSearch;
                        ImageView imageCloseSearch = (ImageView) ViewFinder.findById(R.id.imageCloseSearch, view);
                        if (imageCloseSearch != null) {
                            id = R.id.imageMenu;
                            ImageView imageMenu = (ImageView) ViewFinder.findById(R.id.imageMenu, view);
                            if (imageMenu != null) {
                                id = R.id.layout;
                                ConstraintLayout layout = (ConstraintLayout) ViewFinder.findById(R.id.layout, view);
                                if (layout != null) {
                                    id = R.id.notifCount;
                                    TextView notifCount = (TextView) ViewFinder.findById(R.id.notifCount, view);
                                    if (notifCount != null) {
                                        id = R.id.notification;
                                        ImageView notification = (ImageView) ViewFinder.findById(R.id.notification, view);
                                        if (notification != null) {
                                            id = R.id.recProducts;
                                            RecyclerView recProducts = (RecyclerView) ViewFinder.findById(R.id.recProducts,
                                                    view);
                                            if (recProducts != null) {
                                                id = R.id.search;
                                                ImageView search = (ImageView) ViewFinder.findById(R.id.search, view);
                                                if (search != null) {
                                                    id = R.id.search_layout;
                                                    ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.findById(R.id.search_layout,
                                                            view);
                                                    if (searchLayout != null) {
                                                        id = R.id.textFilter;
                                                        TextView textFilter = (TextView) ViewFinder.findById(R.id.textFilter,
                                                                view);
                                                        if (textFilter != null) {
                                                            id = R.id.textSort;
                                                            TextView textSort = (TextView) ViewFinder.findById(R.id.textSort,
                                                                    view);
                                                            if (textSort != null) {
                                                                id = R.id.textView3;
                                                                TextView textView3 = (TextView) ViewFinder.findById(R.id.textView3,
                                                                        view);
                                                                if (textView3 != null) {
                                                                    id = R.id.view11;
                                                                    View view11 = ViewFinder.findById(R.id.view11,
                                                                            view);
                                                                    if (view11 != null) {
                                                                        id = R.id.wishList;
                                                                        ImageView wishList = (ImageView) ViewFinder.findById(R.id.wishList,
                                                                                view);
                                                                        if (wishList != null) {
                                                                            // Receives the root and all seventeen views found
                                                                            // above, in this order. The chain below reaches this
                                                                            // point only when none of them is null.
                                                                            this.binding = new OrderProductCellBinding((ConstraintLayout) view,
                                                                                    allProductsToolbar, cart, cartCount, edtSearch, imageCloseSearch,
                                                                                    imageMenu, layout, notifCount, notification, recProducts,
                                                                                    search, searchLayout, textFilter, textSort, textView3,
                                                                                    view11, wishList);
                                                                            // getBinding succeeds here only because binding was
                                                                            // assigned on the line before; called any earlier,
                                                                            // it would throw.
                                                                            setContentView(getBinding().root);
                                                                            // Scoped to this activity, so the same ShopViewModel
                                                                            // and its LiveData survive configuration changes.
                                                                            this.viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

                                                                            // A stored id of 0 and an empty token both become
                                                                            // null, so later requests carry null for a missing
                                                                            // account.
                                                                            this.userId = String.valueOf(PreferencesHelper.createHelper(this).getInt("user_id"));
                                                                            this.userToken = PreferencesHelper.createHelper(this).getString("user_token", "");
                                                                            if (Intrinsics.areEqual(this.userId, "0")) {
                                                                                this.userId = null;
                                                                            }

                                                                            if (Intrinsics.areEqual(this.userToken, "")) {
                                                                                this.userToken = null;
                                                                            }

                                                                            // The profile is read only when a user id exists.
                                                                            // Without one, user stays null, refresh does nothing
                                                                            // and loadProducts sends a null user type.
                                                                            // loadProducts still parses userData on its own to
                                                                            // get the language.
                                                                            if (this.userId != null) {
                                                                                Gson converter = new Gson();
                                                                                String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
                                                                                if (!Intrinsics.areEqual(userJson, "")) {
                                                                                    this.user = converter.fromJson(userJson, User.class);
                                                                                }
                                                                            }

                                                                            // The toolbar title comes from the "manufacturer"
                                                                            // extra. A null extras Bundle sets a null title.
                                                                            if (getIntent().hasExtra("manufacturer")) {
                                                                                Toolbar toolbar = (MaterialToolbar) getBinding().allProductsToolbar;
                                                                                BaseBundle extras = getIntent().getExtras();
                                                                                toolbar.setTitle(extras != null
                                                                                        ? extras.getString("manufacturer")
                                                                                        : null);
                                                                            }

                                                                            // When this extra is absent, manufacturerId stays
                                                                            // null and loadProducts sends null as the
                                                                            // manufacturer.
                                                                            if (getIntent().hasExtra("manufacturer_id")) {
                                                                                BaseBundle extras = getIntent().getExtras();
                                                                                this.manufacturerId = String.valueOf(extras != null
                                                                                        ? extras.getString("manufacturer_id")
                                                                                        : null);
                                                                            }

                                                                            // First load, with every filter value, the sort and
                                                                            // the search text empty. Because ordersObserved is
                                                                            // still false, this call also registers the result
                                                                            // observers.
                                                                            loadProducts("", "", "", "", "", "");

                                                                            // The search icon and its close icon get a
                                                                            // ClickHandler of kind 14 and a ClickDispatcher of
                                                                            // kind 13, both given this binding; the dispatcher
                                                                            // also receives the activity.
                                                                            OrderProductCellBinding viewBinding = getBinding();
                                                                            ((ImageView) viewBinding.search)
                                                                                    .setOnClickListener(new ClickHandler(14, viewBinding));
                                                                            ((ImageView) viewBinding.imageCloseSearch)
                                                                                    .setOnClickListener(new ClickDispatcher(13, viewBinding,
                                                                                    this));
                                                                            // ProductListCoroutine is launched on the main
                                                                            // dispatcher in GlobalScope. That scope is not tied
                                                                            // to this activity's lifecycle, so the activity's
                                                                            // destruction does not cancel the coroutine.
                                                                            GlobalScope scope = GlobalScope.INSTANCE;
                                                                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProductListCoroutine(this, null));
                                                                            ((ImageView) viewBinding.notification)
                                                                                    .setOnClickListener(new ProductListClickListener(this, 0));
                                                                            ((MaterialToolbar) getBinding().allProductsToolbar)
                                                                                    .setNavigationOnClickListener(new ProductListClickListener(this,
                                                                                    1));
                                                                            // Kinds 0 to 5 of one listener class handle the taps
                                                                            // on notification, toolbar navigation, filter, sort,
                                                                            // cart and wish list, in that order.
                                                                            ProductListClickListener filterClickListener = new ProductListClickListener(this, 2);
                                                                            viewBinding.textFilter.setOnClickListener(filterClickListener);
                                                                            ProductListClickListener sortClickListener = new ProductListClickListener(this, 3);
                                                                            viewBinding.textSort.setOnClickListener(sortClickListener);
                                                                            ((ImageView) viewBinding.cart)
                                                                                    .setOnClickListener(new ProductListClickListener(this, 4));
                                                                            ((ImageView) viewBinding.wishList)
                                                                                    .setOnClickListener(new ProductListClickListener(this, 5));
                                                                            // The only path that skips the exception below.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the list on every call: a new ProductsAdapter, a new two-span GridLayoutManager,
     * and a new request pushed into ordersInput. sortBy and search must be non-null or the Kotlin
     * checks throw NullPointerException. category, brand, size and color are passed through
     * unchecked.
     */
    public final void loadProducts(String category, String brand, String size, String color, String sortBy, String search) {
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(search, "search");

        // Handler kinds 0 and 1 and selection handler kind 2 become the adapter's three callbacks,
        // in that order.
        ProductActionHandler productActionHandler = new ProductActionHandler(this, 0);
        ProductActionHandler addToCartCallback = new ProductActionHandler(this, 1);
        ProductSelectionHandler onSuccess = new ProductSelectionHandler(this, 2);

        this.adapter = new ProductsAdapter(productActionHandler, addToCartCallback, onSuccess);
        // Two spans per row. GridSpanSizeLookup returns each position's span count: 2 makes that
        // cell full width, 1 a half-width cell.
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        GridSpanSizeLookup spanSizeLookup = new GridSpanSizeLookup(1, this);
        manager.setSpanSizeLookup(spanSizeLookup);

        // The layout manager and the new adapter go onto the same recProducts view, so the
        // previous adapter and its items are replaced.
        OrderProductCellBinding binding = this.getBinding();
        RecyclerView recyclerView = (RecyclerView)binding.recProducts;
        recyclerView.setLayoutManager(manager);

        OrderProductCellBinding productsBinding = this.getBinding();
        RecyclerView productsView = (RecyclerView)productsBinding.recProducts;
        ProductsAdapter productsAdapter = this.adapter;
        if (productsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        productsView.setAdapter(productsAdapter);

        // The stored profile is parsed on every call, separately from onCreate's userId check.
        // languageId therefore follows userData even when userId is null.
        Gson json = new Gson();
        String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
        if (!Intrinsics.areEqual(userJson, "")) {
            Object parsed = json.fromJson(userJson, User.class);
            User user = (User) parsed;

            this.languageId = user.getLanguageId();
        }

        ShopViewModel viewModel = this.getViewModel();
        MutableLiveData ordersInput = viewModel.ordersInput;
        // device_id defaults to "0" when absent, and the null check also maps a stored null to
        // "0".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(mContext)");

        String deviceId = prefs.getString("device_id", "0");
        if (deviceId == null) {
            deviceId = "0";
        }

        String manufacturer = this.manufacturerId;
        // languageId as text; for example, 1 becomes "1".
        String language = String.valueOf(this.languageId);
        Integer zero = 0;
        String currentUserId = this.userId;
        String currentToken = this.userToken;
        User currentUser = this.user;
        String userType;
        // userType is null when no profile was parsed.
        if (currentUser != null) {
            userType = currentUser.getUserType();
        } else {
            userType = null;
        }

        // The request carries this activity, the device id, the manufacturer and the language
        // text. Then come category, brand, size, color and sortBy, a boxed 0, the user id and
        // token, the search text and the user type.
        CategoryParamsWithManufacturer request = new CategoryParamsWithManufacturer(
                this,
                deviceId,
                manufacturer,
                language,
                category,
                brand,
                size,
                color,
                sortBy,
                zero,
                currentUserId,
                currentToken,
                search,
                userType
        );

        // setValue delivers the request to ordersInput's active observers at once. LiveData
        // requires this call to run on the main thread.
        ordersInput.setValue(request);
        // The observers are attached once only; later calls just change ordersInput's value. Both
        // use this activity as lifecycle owner, so they are removed when it is destroyed.
        if (!this.ordersObserved) {
            this.ordersObserved = true;
            this.getViewModel().ordersResult.observe(this, new ProductListObserver(this, 1));

            this.getViewModel().ordersLiveData.observe(this, new BooleanObserver(1));
        }
    }

    /**
     * Asks ShopViewModel for products in categoryId together with the selected category ids. The
     * answer goes to AddToCartCallback kind 2, which also receives keyword and categoryId.
     */
    public final void fetchProducts(Integer categoryId, String keyword) {
        ShopViewModel shopViewModel = this.getViewModel();
        String currentUserId = this.userId;
        String currentToken = this.userToken;
        User currentUser = this.user;
        Integer userLanguageId;
        int languageValue;
        // The language falls back to 1 when no profile was parsed or the profile has no language
        // id.
        if (currentUser != null && (userLanguageId = currentUser.getLanguageId()) != null) {
            languageValue = userLanguageId;
        } else {
            languageValue = 1;
        }

        Integer language = languageValue;
        // String.valueOf turns 12 into "12" and a null Integer into "null".
        String categoryText = String.valueOf(categoryId);
        // ArrayList.toString gives bracketed, comma-separated text; for example, ids "3" and "7"
        // become "[3, 7]".
        String selectedIds = this.selectedCategoryIds.toString();

        // The fixed arguments are null and 0. Each call registers a new observer on the LiveData
        // that loadProducts returns, with this activity as owner.
        shopViewModel.loadProducts(this, null, language, 0, currentUserId, currentToken, categoryText, selectedIds)
                .observe(this, new AddToCartCallback(this, keyword, categoryId, 2));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" if
     * onCreate has not yet set it.
     */
    public final OrderProductCellBinding getBinding() {
        OrderProductCellBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return currentBinding;
    }

    /**
     * Throws until setBottomSheet2 has stored a view.
     */
    public final View getBottomSheet() {
        View sheet = this.bottomSheet2;
        if (sheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet2");
            throw null;
        }

        return sheet;
    }

    /**
     * Runs after onCreate and on every return to the screen, so the items reload each time the
     * activity comes back to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Does nothing when no profile was parsed, that is when there is no stored user id or userData
     * is empty. Otherwise it loads items with the user's language (or 1), the values 1, 0 and 0,
     * and the id and token. ProductListObserver kind 0 observes the result.
     */
    public final void refresh() {
        if (this.user != null) {
            ShopViewModel shopViewModel = this.getViewModel();
            String currentUserId = this.userId;
            String currentToken = this.userToken;
            User currentUser = this.user;
            Integer userLanguageId;
            int language;
            if (currentUser != null && (userLanguageId = currentUser.getLanguageId()) != null) {
                language = userLanguageId;
            } else {
                language = 1;
            }

            shopViewModel.loadItems(this, language, 1, 0, 0, currentUserId, currentToken)
                    .observe(this, new ProductListObserver(this, 0));
        }
    }

    /**
     * Unlike refresh, this runs without a profile too, using language 1 then. It passes "0" to
     * loadWishlist and hands the result to ProductListObserver kind 3.
     */
    public final void loadFilters() {
        ShopViewModel shopViewModel = this.getViewModel();
        User currentUser = this.user;
        Integer userLanguageId;
        int language;
        if (currentUser != null && (userLanguageId = currentUser.getLanguageId()) != null) {
            language = userLanguageId;
        } else {
            language = 1;
        }

        shopViewModel.loadWishlist(this, language, "0").observe(this, new ProductListObserver(this, 3));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "viewModel" until onCreate has created
     * it.
     */
    public final ShopViewModel getViewModel() {
        ShopViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return currentViewModel;
    }

    /**
     * Null is rejected with NullPointerException, so this setter can only store a real view.
     */
    public final void setBottomSheet2(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.bottomSheet2 = view;
    }


    /**
     * The add-to-cart sheet's variant lines, item count and total, which its handlers read as
     * selectedVariants, totalCount and totalPrice, under the names the sheet's result handlers
     * use (AddToCartCallback 1 and 2).
     */
    public final List<VariantsItem> getSelectedSizes() {
        return selectedVariants;
    }

    public final void setSelectedSizes(List<VariantsItem> value) {
        selectedVariants = value;
    }

    /**
     * Reads and writes totalCount under these accessor names.
     */
    public final Integer getMinPrice() {
        return totalCount;
    }

    public final void setMinPrice(Integer value) {
        totalCount = value;
    }

    /**
     * Reads and writes totalPrice under these accessor names.
     */
    public final Float getPriceValue() {
        return totalPrice;
    }

    public final void setPriceValue(Float value) {
        totalPrice = value;
    }

    /** After an add to the cart: the cart badge is loaded again. */
    public final void refreshData() {
        refresh();
    }

    /*
     * The filter sheet (ProductListClickListener 3, ProductListObserver's filter kind and the
     * crop and pest toggles): its views, the sort options, the crops and pests on offer and the
     * ones picked, with the picks' ids.
     */
    public final ArrayList sortOptions = new ArrayList();
    public final ArrayList appliedFilters = new ArrayList();
    public final ArrayList selectedCrops = new ArrayList();
    public final ArrayList selectedPests = new ArrayList();
    public final ArrayList selectedCategories = new ArrayList();
    public final ArrayList selectedDiseases = new ArrayList();
    public final ArrayList selectedDiseaseIds = new ArrayList();
    /** The crop rows shown in the sheet whose checks follow the picks. */
    public ArrayList selectedFilters = new ArrayList();
    /**
     * allCrops and diseases start null. Nothing in this class assigns them.
     */
    public ArrayList allCrops;
    public List diseases;
    public CropAdapter cropAdapter;
    public CropAdapter diseaseAdapter;
    public RecyclerView recSelectedCrops;
    public RecyclerView recSelectedPest;
    public RecyclerView recCrops;
    public RecyclerView recPests;
    public TextView textStart;
    public TextView textEnd;
    public TextView textValue;
    public com.innovattic.rangeseekbar.RangeSeekBar priceRangeBar;

    /** The variant sheet's cart request: the shared map each variant is put into, and the entries sent. */
    public final HashMap cartParams = new HashMap();
    /**
     * The same list object as selectedCategoryIds, not a copy. Entries added here appear in
     * fetchProducts' selected-ids text; for example, adding "4" and "9" sends "[4, 9]".
     */
    public final ArrayList cartRequests = selectedCategoryIds;

    /** The filter sheet's options are loaded again (the sheet's observer fills it). */
    public final void fetchFilters() {
        // Same result as a direct loadFilters call: the wishlist request with language 1 when
        // there is no profile.
        loadFilters();
    }

    /** The list is loaded again with the sheet's picks. */
    public final void applyFilters(String category, String brand, String size, String color, String sortBy, String search) {
        // Each call pushes one new request, because the observers were already attached by the
        // first loadProducts call.
        loadProducts(category, brand, size, color, sortBy, search);
    }

    /**
     * Same path as applyFilters; both only forward their six values to loadProducts.
     */
    public final void filterProducts(String category, String brand, String size, String color, String sortBy, String search) {
        loadProducts(category, brand, size, color, sortBy, search);
    }

    /** The variant sheet's Buy ("buy") and Cart ("cart"): the collected entries are sent. */
    public final void handleCartAction(Integer productId, String action) {
        // productId becomes fetchProducts' categoryId and the action text its keyword. For
        // example, (5, "buy") sends "5" and hands "buy" to AddToCartCallback.
        fetchProducts(productId, action);
    }
}
