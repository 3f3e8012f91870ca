/*
 * Shows one product offer and drives its cart actions. onCreate binds the views by id into
 * ResultPanelBinding, reads the stored user and credentials, wires four click kinds, and loads the
 * offer named by the OFFER_ID extra. onResume then refreshes the cart badge each time the screen
 * returns. Every request carries languageId(), the user id and the token, and each answer goes to
 * a handler kind that is given this activity. The add-to-cart sheet's state lives in public fields
 * that those handlers share, and addOffer sends the collected requests and then empties them.
 */
package com.zallalia.ui.offers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.cart4.AddToCartCallback;
import app.cart4.ResponseObserver;
import app.common.PreferencesHelper;
import app.offers.handlers.OffersClickListener;
import app.offers.handlers.OffersObserver;
import app.request.DeviceQueryLoader;
import app.request.ShopViewModel;
import app.ui.binding.ResultPanelBinding;

import com.criyagen.R;
import com.google.gson.Gson;
import com.zallalia.data.model.Offer;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

/**
 * A combo or buy-x-get-y offer (extra "OFFER_ID"): its banner, type, description and end date,
 * the products it gives and the products to buy, like and save marks on them, an add-to-cart
 * sheet per product, the whole offer into the cart, sharing, and the cart badge. Its handlers
 * live in app.offers.handlers.
 */
public final class OffersActivity extends AppCompatActivity {
    /** Markers read by the shared click handlers; fixed at 0. */
    public static final int REQUEST_CODE = 0;
    public static final int CLASS_INIT = 0;
    public static final int SCREEN_ID = 0;
    public int requestCode;

    public ResultPanelBinding binding;
    public ShopViewModel viewModel;
    public User user;
    public String userId;
    public String userToken;
    public Boolean isLoggedIn = Boolean.FALSE;

    public Integer offerId;
    public String offerType;
    public Offer offer;

    // add-to-cart sheet
    public Product product;
    public VariantsItem selectedVariant;
    public ProductsItem productItem;
    public View bottomSheet2;
    /**
     * Of these lists, this class itself touches only requests, in addOffer.
     */
    public final ArrayList addedItems = new ArrayList();
    public final ArrayList cartItems = new ArrayList();
    public final ArrayList offerItems = new ArrayList();
    public List<VariantsItem> variants = new ArrayList<>();
    public final ArrayList requests = new ArrayList();
    public final HashMap params = new HashMap();
    public Integer totalCount = 0;
    public Float totalPrice = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        // The views are passed by position, so this argument order must match ResultPanelBinding's
        // constructor parameters.
        binding = new ResultPanelBinding((ConstraintLayout) findViewById(R.id.root), (ImageView) findViewById(R.id.imageBanner),
                (ImageView) findViewById(R.id.imageBack), (ImageView) findViewById(R.id.imageCart),
                (ConstraintLayout) findViewById(R.id.layBottom), (RecyclerView) findViewById(R.id.recProducts),
                (RecyclerView) findViewById(R.id.recOfferProducts), (RecyclerView) findViewById(R.id.recExtra),
                (TextView) findViewById(R.id.textTitle), (TextView) findViewById(R.id.textCartCount),
                (TextView) findViewById(R.id.textDescription), (TextView) findViewById(R.id.textGet),
                (TextView) findViewById(R.id.textPdts), (TextView) findViewById(R.id.btnAddOffer),
                (TextView) findViewById(R.id.textEndDate), (TextView) findViewById(R.id.textOfferType),
                findViewById(R.id.viewCartBadge));
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userData = prefs.getString("userData", "");
        if (!userData.isEmpty()) user = new Gson().fromJson(userData, User.class);
        userId = String.valueOf(prefs.getInt("user_id"));
        userToken = prefs.getString("user_token", "");
        isLoggedIn = prefs.getBoolean("is_logged_in", false);

        ((TextView) binding.optionB).setOnClickListener(new OffersClickListener(this, 0));
        binding.actionButton.setOnClickListener(new OffersClickListener(this, 1));
        binding.inputField.setOnClickListener(new OffersClickListener(this, 2));
        findViewById(R.id.imageShare).setOnClickListener(new OffersClickListener(this, 3));

        // The extra may be an Integer or another Serializable such as a String. Any other value is
        // parsed from its toString, so a non-numeric value throws NumberFormatException. With no
        // extra, nothing is loaded.
        Serializable id = getIntent().getSerializableExtra("OFFER_ID");
        offerId = id instanceof Integer ? (Integer) id : id != null ? Integer.valueOf(id.toString()) : null;
        if (offerId != null) loadOffer(offerId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and on every later return to the screen, so the badge is
        // requested again each time.
        refreshCart();
    }

    public final ResultPanelBinding getBinding() {
        return binding;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    private int languageId() {
        // Falls back to 1 when no user is stored or the user has no language. For example, a null
        // user gives 1.
        return user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
    }

    public final View bottomSheetView() {
        return bottomSheet2;
    }

    public final void setBottomSheet2(View view) {
        bottomSheet2 = view;
    }

    /** Asks for the offer (api/productOfferDetails); OffersObserver 1 shows it. */
    public final void loadOffer(Integer id) {
        // The loader is given the IO dispatcher, and its answer is observed with this activity as
        // owner by OffersObserver kind 1.
        views.ViewFinder.liveData(Dispatchers.getIO(), new DeviceQueryLoader(viewModel, this, languageId(), userId, userToken, id))
                .observe(this, new OffersObserver(this, 1));
    }

    /** Asks for the cart count again; the badge shows it. */
    public final void refreshCart() {
        // Each call registers a new OffersObserver kind 0 on the returned LiveData, and this
        // method is called on every resume.
        viewModel.loadOrders(this, languageId(), 1, 0, 0, userId, userToken).observe(this, new OffersObserver(this, 0));
    }

    /** The heart of a product: likes (status 1) or unlikes (0) it. */
    public static void onItemClick(OffersActivity activity, ProductsItem item, int status) {
        // This method is static and takes the activity as an argument, reading its viewModel,
        // language and credentials. The answer goes to OffersObserver kind 3.
        activity.viewModel.loadProductDetails(activity, activity.languageId(), activity.userId, activity.userToken, item.getId(), status)
                .observe(activity, new OffersObserver(activity, 3));
    }

    /** The bookmark of a product: saves (status 1) or unsaves (0) it. */
    public static void onItemAction(OffersActivity activity, ProductsItem item, int status) {
        // ResponseObserver kind 11 is given the product item as well as the activity.
        activity.viewModel.loadCartSummary(activity, activity.languageId(), activity.userId, activity.userToken, item.getId(), status)
                .observe(activity, new ResponseObserver(11, item, activity));
    }

    /**
     * Asks for the product with the parts the flags name (details, variants, attributes, ...);
     * the add-to-cart sheet opens with the answer.
     */
    public static void openProduct(OffersActivity activity, Integer productId, Integer variants, Integer attributeHeadings,
            Integer attributes, Integer images, Integer states, Integer diseases, Integer recommendedCrops,
            Integer suitableCrops, Integer aboutBrand, ProductsItem item) {
        // The flags are passed straight through. String.valueOf turns a null productId into the
        // text "null".
        activity.viewModel.loadVariants(activity, activity.languageId(), String.valueOf(productId), 1, variants, attributeHeadings,
                attributes, images, states, diseases, recommendedCrops, suitableCrops, aboutBrand, 0, 0,
                activity.userId, activity.userToken).observe(activity, new AddToCartCallback(activity, item, productId, 10));
    }

    /** Adds the sheet's variants (requests) of the product to the cart; action is "cart" or "buy". */
    public final void addOffer(Integer productId, String action) {
        // The list is turned into text before it is cleared, so this request keeps the current
        // batch and the next sheet starts empty. For example, entries a and b give "[a, b]".
        String variantsJson = requests.toString();
        requests.clear();
        // AddToCartCallback kind 11 receives the action string along with the product id.
        viewModel.loadProducts(this, 0, languageId(), 0, userId, userToken, String.valueOf(productId), variantsJson)
                .observe(this, new AddToCartCallback(this, action, productId, 11));
    }
}
