package com.zallalia.ui.dorreVikPestisides;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartList;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cart2.CartActionLambda;
import app.cart4.BooleanObserver;
import app.common.PreferencesHelper;
import app.network2.Success2;
import app.crops.ResultObserver;
import app.paging.ClickHandler;
import app.product.CategoryParams;
import androidx.paging.PagedListAdapter;
import app.product.list.ProductListAdapter;
import app.rentavel.DorreVikClickListener;
import app.request.ShopViewModel;
import app.ui.binding.ActivityDorreVikPestisidesBinding;

/**
 * Pesticides for a drone-spraying booking (opened for result 300): the paged product list
 * (ResultObserver kind 14), a quantity sheet per product (paging ClickHandler kind 12, the variants'
 * sheet in AddToCartCallback kind 9, its add button ClickDispatcher kind 8 adds the chosen variants
 * to the cart, ResponseObserver kind 10), the wishlist mark (CartActionLambda kind 1), and the
 * count and rupee total of what is chosen (VariantsTotalsUpdater). Done returns RESULT_OK
 * (DorreVikClickListener kind 2); back and close are kinds 0 and 1.
 */
public final class DorreVikPestisidesActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int SCREEN_ID;
    public static int DEFAULT_INDEX;

    private ActivityDorreVikPestisidesBinding binding;
    public ShopViewModel viewModel;
    public PagedListAdapter adapter;
    public User user;
    public String userId;
    public String userToken;
    /** The service and crop that the wishlist request sends; the booking form passes none. */
    public Integer serviceId;
    public Integer cropId;

    /** The product whose quantity sheet is open, its variants and the one tapped. */
    public Product product;
    public List<VariantsItem> variants = new ArrayList<>();
    public VariantsItem selectedVariant;
    public ProductsItem productItem;
    public List selectedVariants = new ArrayList();
    /** One variant's cart parameters, reused for each variant added. */
    public HashMap<String, Object> variantParams = new HashMap<>();
    /** The chosen variants as JSON, one entry a variant, sent with the cart request; each sheet starts it afresh. */
    public List<String> selectedVariantIds = new ArrayList<>();
    public JSONArray selectionTracker = new JSONArray();
    public List bottomSheetItems = new ArrayList();
    public List cartItems = selectedVariantIds;
    private View bottomSheet;

    public Integer totalQuantity = 0;
    public Integer totalCartCount = 0;
    public Float totalPrice = 0.0f;

    public final ActivityDorreVikPestisidesBinding getBinding() {
        return binding;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    public final void setBottomSheet2(View view) {
        bottomSheet = view;
    }

    public final View bottomSheetView() {
        return bottomSheet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDorreVikPestisidesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userJson = prefs.getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        userId = prefs.getValue("user_id");
        userToken = prefs.getString("user_token");
        binding.imageBack.setOnClickListener(new DorreVikClickListener(this, 0));
        binding.imageClose.setOnClickListener(new DorreVikClickListener(this, 1));
        binding.btnDone.setOnClickListener(new DorreVikClickListener(this, 2));
        adapter = new ProductListAdapter(new CartActionLambda(1, this), new ClickHandler(12, this));
        binding.recProducts.setAdapter(adapter);
        viewModel.productsResult.observe(this, new ResultObserver(14, this));
        viewModel.emptyListLiveData.observe(this, new BooleanObserver(2));
        // The products that drone spraying can use (has_drone_service 1), paged.
        String languageId = String.valueOf(user != null && user.getLanguageId() != null ? user.getLanguageId() : 1);
        viewModel.productsInput.setValue(new CategoryParams(this, prefs.getString("device_id", "0"), "0", languageId, "", "", "", "", "",
                1, userId, userToken, "", user != null ? user.getUserType() : null));
        refreshCart();
    }

    /** Shows the count and total of what is now in the drone-spraying cart (cart type 1), as the server has it. */
    public final void refreshCart() {
        Integer languageId = user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
        viewModel.loadCartItems(this, languageId, 0, 0, 1, userId, userToken).observe(this, result -> {
            if (!(result instanceof Success2)) return;
            CartListBean cart = (CartListBean) ((BaseResponse) ((Success2) result).response).getData();
            CartList lines = cart != null ? cart.getCartList() : null;
            totalCartCount = cart != null && cart.getCartCount() != null ? cart.getCartCount() : 0;
            binding.textCartCount.setText(String.valueOf(totalCartCount));
            binding.textTotal.setText("\u20b9 " + (lines != null && lines.getPayableAmount() != null ? lines.getPayableAmount() : "0"));
        });
    }
}
