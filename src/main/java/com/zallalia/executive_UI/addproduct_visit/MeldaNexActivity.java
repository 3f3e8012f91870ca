/*
 * Shows a two-column product grid and submits a cart for a visit, using the signed-in user stored
 * in preferences. onCreate must run first: it assigns the binding and both view models, reads the
 * user id, token and stored user, picks up the optional visitId and cartType extras, fetches
 * products, wires the click listeners and starts a search coroutine on searchScope, which
 * onDestroy cancels. loadProducts rebuilds the grid's adapter and layout manager, then posts a
 * ProductRequest into the view model's productRequest LiveData. submitCart sends cartItems with
 * the visit, cart type and credentials. Without a user or language id, language 1 is sent.
 */
package com.zallalia.executive_UI.addproduct_visit;

import app.common.PreferencesHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.k_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;

import app.sync.ZaldeVioViewModel;

import app.adapter.ProductListAdapter;

import app.ui.binding.CartItemBinding;

import app.chat3.CropItemBinding;

import com.google.gson.Gson;
import json.CartManager;

import app.actions.CartActionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.paging.ClickHandler;

import app.meldanex.BackPressListener;
import app.meldanex.GridSpanSizeLookup;
import app.meldanex.ProductSearchCollector;
import app.meldanex.SearchToggleListener;

import request.ProductRequest;

import app.cart3.CartParam;

import app.request.ShopViewModel;

import app.crops.ResultObserver;

import app.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CoroutineBuilders;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;

public final class MeldaNexActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null means not signed in: onCreate turns a stored id of "0" and an empty token into null,
     * and both are passed on to requests unchanged.
     */
    public String userId;
    public String userToken;
    public ZaldeVioViewModel viewModel;
    public View bottomSheet2;
    public ProductListAdapter adapter;
    /**
     * Cleared in onCreate, so each creation of the screen starts with no selection.
     */
    public final ArrayList<Object> selectedProducts = new ArrayList<Object>();
    public String selectedTitle;
    public Integer sortOrder;
    public Product product;
    public ProductsItem productsItem;
    public VariantsItem variant;
    public CartItemBinding binding;
    /**
     * A Boolean compared with Intrinsics.areEqual, so a null value counts as not open and posts no
     * event on back press.
     */
    public Boolean isCartOpened = false;
    /**
     * Stays 0 unless the launching intent has a "cartType" extra; submitCart forwards it.
     */
    public Integer cartType = 0;
    public Integer quantity = 0;
    public Float totalAmount = 0.0F;
    public final HashMap<Integer, Integer> quantityByProduct = new HashMap();
    public final CartManager cartManager = new CartManager();
    public ShopViewModel cartViewModel;
    /**
     * submitCart sends this list's toString() as the item payload, so the text sent depends on the
     * elements' own toString output.
     */
    public final ArrayList<Object> cartItems = new ArrayList<Object>();
    public final ArrayList<Object> cartList = new ArrayList<Object>();
    public List<Object> productList;
    /**
     * Null unless the intent carries "visitId"; submitCart passes it even when null.
     */
    public Integer visitId;
    public User user;
    // The two lists the add-to-cart sheet empties when it opens (CartActionHandler 3).
    public final ArrayList filterlist = new ArrayList();
    public final ArrayList listOfVariants = new ArrayList();
    /** The category the product grid is filtered by (null for all), as loadProducts takes it. */
    public Integer categories;
    /**
     * A main-thread scope owned by this activity; onDestroy cancels it, which stops the search
     * collector launched in onCreate.
     */
    private final CoroutineScope searchScope = CoroutineScopeKt.MainScope();

    /**
     * productList starts as an empty list rather than null.
     */
    public MeldaNexActivity() {
        List<Object> list = new ArrayList<Object>();
        this.productList = list;
    }

    /**
     * Each call replaces the adapter and layout manager and registers another requestState
     * observer with this activity as owner. offset goes through String.valueOf, so a null offset
     * is sent as the text "null".
     */
    public final void loadProducts(String keyword, Integer offset) {
        ProductListAdapter productAdapter = new ProductListAdapter(new ClickHandler(5, this));
        this.adapter = productAdapter;
        // Two columns; GridSpanSizeLookup decides how many columns each item spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(0, this));
        ((RecyclerView) this.getBinding().trackList).setLayoutManager(gridLayoutManager);
        ((RecyclerView) this.getBinding().trackList).setAdapter(this.adapter);
        MutableLiveData productRequest = this.getViewModel().productRequest;
        String deviceId = "0";
        // Falls back to "0" when no device id has been stored.
        String storedDeviceId = PreferenceManager.getDefaultSharedPreferences(this).getString("device_id", "0");
        if (storedDeviceId != null) {
            deviceId = storedDeviceId;
        }

        String offsetText = String.valueOf(offset);
        User currentUser = this.user;
        Integer languageId;
        int language;
        // Uses the user's language id when present; with no stored user, as when signed out,
        // language is 1 and is sent as "1".
        if (currentUser != null && (languageId = currentUser.getLanguageId()) != null) {
            language = languageId;
        } else {
            language = 1;
        }

        String languageText = String.valueOf(language);
        String currentUserId = this.userId;
        String currentToken = this.userToken;
        User loggedUser = this.user;
        String userType = loggedUser != null ? loggedUser.getUserType() : null;

        // LiveData.setValue must be called on the main thread, which holds here because the call
        // comes from the activity.
        productRequest.setValue(new ProductRequest(
                this, deviceId, offsetText, languageText,
                null, null, null, null, null,
                0, currentUserId, currentToken, keyword, userType
        ));
        this.getViewModel().productsResponse.e(this, new ResultObserver(1, this));
        LiveData requestState = this.getViewModel().requestState;
        b1_2 stateCallback = b1_2.Y;
        requestState.observe(this, new g1_2(19, stateCallback));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" until onCreate assigns it; the
     * throw null after it cannot be reached.
     */
    public final CartItemBinding getBinding() {
        CartItemBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Fails the same way as getBinding until onCreate assigns viewModel.
     */
    public final ZaldeVioViewModel getViewModel() {
        ZaldeVioViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            return currentViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Fails the same way until setBottomSheet2 is given a view.
     */
    public final View getBottomSheet2() {
        View sheet = this.bottomSheet2;
        if (sheet != null) {
            return sheet;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet2");
            throw null;
        }
    }

    public final void setBottomSheet2(View view) {
        this.bottomSheet2 = view;
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first; the CartParam event is posted afterwards, and only
        // while isCartOpened is TRUE.
        super.onBackPressed();
        if (Intrinsics.areEqual(this.isCartOpened, Boolean.TRUE)) {
            // sticky, so subscribers registered later still receive it
            EventBus.getDefault().postSticky(new CartParam());
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CartItemBinding inflatedBinding = CartItemBinding.inflate(this.getLayoutInflater());
        // Assigned before any getBinding call, because getBinding throws while the field is null.
        this.binding = inflatedBinding;
        this.setContentView(this.getBinding().getRoot());
        this.viewModel = new CropItemBinding(this).get(ZaldeVioViewModel.class);
        this.cartViewModel = new CropItemBinding(this).get(ShopViewModel.class);
        // The stored int becomes a string, so a missing or zero id reads "0" and is cleared just
        // below.
        this.userId = String.valueOf(PreferencesHelper.createHelper(this).getInt("user_id"));
        this.userToken = PreferencesHelper.createHelper(this).getString("user_token", "");
        if (Intrinsics.areEqual(this.userId, "0")) {
            this.userId = null;
        }

        if (Intrinsics.areEqual(this.userToken, "")) {
            this.userToken = null;
        }

        // The user is parsed only when there is an id and a non-empty stored JSON string;
        // otherwise user stays null and language falls back to 1.
        if (this.userId != null) {
            Gson jsonConverter = new Gson();
            String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
            if (!Intrinsics.areEqual(userJson, "")) {
                this.user = jsonConverter.fromJson(userJson, User.class);
            }
        }
        Intent intent = getIntent();
        // hasExtra keeps visitId null rather than 0 when the extra is missing.
        if (intent.hasExtra("visitId")) {
            this.visitId = intent.getIntExtra("visitId", 0);
        }
        if (intent.hasExtra("cartType")) {
            this.cartType = intent.getIntExtra("cartType", 0);
        }
        this.selectedProducts.clear();
        ZaldeVioViewModel productsViewModel = this.getViewModel();
        // Same device-id and language fallbacks as loadProducts, so the first fetch and later
        // reloads send matching values.
        String deviceId = PreferenceManager.getDefaultSharedPreferences(this).getString("device_id", "0");
        if (deviceId == null) {
            deviceId = "0";
        }
        User currentUser = this.user;
        Integer languageId;
        int language;
        if (currentUser != null && (languageId = currentUser.getLanguageId()) != null) {
            language = languageId;
        } else {
            language = 1;
        }
        productsViewModel.fetchProducts(this, deviceId, null, language, 0, 50).e(this, new g1_2(19, new k_2(9, this)));
        final CartItemBinding views = this.getBinding();
        // price and statusText share SearchToggleListener with the same binding and differ only in
        // the int passed.
        views.price.setOnClickListener(new SearchToggleListener(views, 0));
        views.statusText.setOnClickListener(new SearchToggleListener(views, 1));
        views.addButton.setOnClickListener(new ClickDispatcher(4, views, this));
        // image and header both get BackPressListener, differing only in the int passed.
        views.image.setOnClickListener(new BackPressListener(this, 0));
        views.header.setOnClickListener(new BackPressListener(this, 1));
        // launches the search collector coroutine
        CoroutineBuilders.launchJob(this.searchScope, Dispatchers.getMain(), new ProductSearchCollector(this, null), 2);
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled before super.onDestroy, so the search job is not left running.
        CoroutineScopeKt.cancel(this.searchScope, null);
        super.onDestroy();
    }

    /**
     * totalAmount goes through String.valueOf, so 250 is sent as "250" and null as "null".
     * promoCodeId and totalAmount also go to CartActionHandler together with this activity.
     */
    public final void submitCart(Integer totalAmount, String promoCodeId) {
        ZaldeVioViewModel cartRequestViewModel = this.getViewModel();
        Integer currentVisitId = this.visitId;
        String currentUserId = this.userId;
        String currentToken = this.userToken;
        User currentUser = this.user;
        Integer id;
        // Language 1 unless the stored user has a language id, as in loadProducts.
        if (currentUser == null || (id = currentUser.getLanguageId()) == null) {
            id = 1;
        }

        cartRequestViewModel.submitCartRequest(this, currentVisitId, id, this.cartType, currentUserId, currentToken, String.valueOf(totalAmount), cartItems.toString()).e(this,
                new g1_2(19,
                        new CartActionHandler(this, promoCodeId, totalAmount, 2)));
    }

    /** Read by the screen's listeners at the start of each click, as the class's companion marker. */
    public static final int COMPANION = 0;
}
