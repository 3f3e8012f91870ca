package com.zallalia.ui.planting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zallalia.data.model.CalendarList;
import com.zallalia.data.model.CropCalender;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cart4.AddToCartCallback;
import app.cartlist.ProductListAdapter;
import app.common.PreferencesHelper;
import app.network2.ApiClient;
import app.paging.ClickHandler;
import app.planting.ui.PlantingClickListener;
import app.planting.ui.ShopItemClickListener;
import app.planting.ui.ToggleVisibilityListener;
import app.request.ShopViewModel;
import app.ui.binding.FormFieldHolder;

/**
 * One crop-calendar task (extras CalendarData, CropName, FarmID): its picture, operation, practice
 * and tips (the two sections open and close, ToggleVisibilityListener kinds 0 and 1) and the
 * products advised for it, which can be liked, saved (ShopItemClickListener kinds 0 and 1) or
 * bought through a variants sheet (paging ClickHandler kind 13, AddToCartCallback kinds 12 and 13).
 * A task not yet done can be rated (PlantingClickListener kind 1 opens BrineDorActivity); back is
 * kind 0.
 */
public final class PlantingActivity extends AppCompatActivity {
    public static int requestCode;
    public static int CLASS_INIT;
    public static int SCREEN_ID;

    private FormFieldHolder binding;
    public ShopViewModel viewModel;
    public User user;
    public String userId;
    public String userToken;
    public Boolean loginStatus = Boolean.FALSE;
    public CropCalender garviLia;
    public String cropName;
    public Integer farmId;
    public ProductListAdapter productAdapter;

    /** The product whose variants sheet is open, its variants and the chosen counts. */
    public Product product;
    public ProductsItem productItem;
    public VariantsItem selectedVariant;
    public List<VariantsItem> variants = new ArrayList<>();
    public List selectedVariants = new ArrayList();
    public List cartVariants = new ArrayList();
    public List checkedVariants = new ArrayList();
    public View bottomSheet2;
    public Integer totalQuantity = 0;
    public Integer cartCount = 0;
    public Float totalPrice = 0.0f;
    /** One variant's cart parameters, reused for each variant queued. */
    public HashMap<String, Object> variantParams = new HashMap<>();
    /** The queued variants as JSON, one entry a variant. */
    public ArrayList<String> pendingItems = new ArrayList<>();
    public JSONArray tracker = new JSONArray();

    public final FormFieldHolder getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormFieldHolder.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        PreferencesHelper prefs = PreferencesHelper.createHelper(this);
        String userJson = prefs.getString("userData", "");
        if (!userJson.isEmpty()) user = new Gson().fromJson(userJson, User.class);
        userId = prefs.getValue("user_id");
        userToken = prefs.getString("user_token");
        loginStatus = prefs.getBoolean("is_logged_in", false);
        garviLia = (CropCalender) getIntent().getSerializableExtra("CalendarData");
        cropName = getIntent().getStringExtra("CropName");
        farmId = getIntent().hasExtra("FarmID") ? getIntent().getIntExtra("FarmID", 0) : null;
        binding.imageBack.setOnClickListener(new PlantingClickListener(this, 0));
        binding.btnFeedback.setOnClickListener(new PlantingClickListener(this, 1));
        binding.imageFirst.setOnClickListener(new ToggleVisibilityListener(binding, 0));
        binding.imageSecond.setOnClickListener(new ToggleVisibilityListener(binding, 1));
        binding.textTitle.setText(cropName);
        if (garviLia != null) {
            binding.textOperation.setText(garviLia.getOperation());
            binding.textDate.setText(garviLia.getNotificationDate());
            binding.labelFirst.setText(garviLia.getPractice());
            binding.footerFirst.setText(garviLia.getTips());
            Glide.with(this).load(ApiClient.baseUrl + garviLia.getImage()).into(binding.image);
            Integer complete = garviLia.isComplete();
            binding.btnFeedback.setVisibility(complete != null && complete == 0 ? View.VISIBLE : View.GONE);
            CalendarList calendar = garviLia.getCalendar();
            List<ProductsItem> products = calendar != null && calendar.getProducts() != null ? calendar.getProducts() : new ArrayList<>();
            productAdapter = new ProductListAdapter(products, new ShopItemClickListener(this, 0), new ShopItemClickListener(this, 1), new ClickHandler(13, this), 0);
            binding.recProducts.setAdapter(productAdapter);
            binding.textProducts.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Adds the queued variants to the cart (kind "cart") or buys them (kind "buy");
     * AddToCartCallback kind 13 answers.
     */
    public final void submitCartItems(Integer productId, String kind) {
        Integer languageId = user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
        viewModel.loadProducts(this, null, languageId, 0, userId, userToken, String.valueOf(productId), pendingItems.toString())
                .observe(this, new AddToCartCallback(this, kind, productId, 13));
        pendingItems.clear();
    }

    /** Shows the variants' count and total after a change in the sheet. */
    public final void refreshCart() {
        if (productAdapter != null) productAdapter.notifyDataSetChanged();
    }

    /** The variants' sheet's list under the name its product handler uses: the same list as variants. */
    public final List<VariantsItem> getVariantList() {
        return variants;
    }

    public final void setVariantList(List<VariantsItem> list) {
        variants = list;
    }
}
