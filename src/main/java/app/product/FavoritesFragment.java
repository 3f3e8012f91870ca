/*
 * Shows a two-column grid of products for the category passed in the fragment's arguments and
 * keeps the add-to-cart state used by its click handlers. onViewCreated gets a ShopViewModel,
 * reads the signed-in user's id, token and stored profile, and picks up an optional sort order. It
 * then calls setupProductList, which builds the adapter and grid, packs all filters into a
 * CategoryParams, posts it to productsInput and observes productsResult. fetchProducts runs a
 * second request through loadProducts that carries the pending cart entries, and hands the result
 * to AddToCartCallback. Both requests depend on viewModel, user, userId and userToken having been
 * set in onViewCreated.
 */
package app.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;

import app.json.ImageryStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.paging.ClickHandler;
import app.meldanex.GridSpanSizeLookup;
import app.request.ShopViewModel;
import app.ui.products.ProductsAdapter;
import app.cart4.AddToCartCallback;
import app.renmerio.ObserverWrapper;
import app.ui.async.ActionHandler;
import app.ui.binding.ChipBinding;
import views.ViewFinder;
import androidx.preference.PreferenceManager;
import app.common.PreferencesHelper;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesFragment extends Fragment {
    public ShopViewModel viewModel;

    public ProductsAdapter adapter;
    public ChipBinding binding;
    /**
     * Starts at 1 and is replaced by the stored user's language each time setupProductList finds
     * saved user data.
     */
    public Integer languageId=1;
    public User user;
    public View bottomSheet;
    public Product productDetail;
    /**
     * Both are set in onViewCreated; null stands for no signed-in user, where the id is 0, or no
     * token, where the string is empty.
     */
    public String userId;
    public String userToken;
    public List<ProductsItem> items = new ArrayList<>();
    public ProductsItem selectedProduct;
    public VariantsItem variant;
    public final HashMap<String, List<String>> filterMap = new HashMap<>();
    public final ImageryStore pendingRequests = new ImageryStore();
    public final ArrayList<String> selectedCropIds = new ArrayList<>();
    public final ArrayList<String> selectedPestIds = new ArrayList<>();
    /**
     * Initial value of selectedCategoryId.
     */
    public static final int DEFAULT_ID = 0;
    public static int CLASS_INIT;
    /**
     * These four filters are always empty and are what onViewCreated passes on, so the first
     * request carries no price, crop or disease filter.
     */
    public final String minPrice="";
    public final String maxPrice="";
    public final String cropId="";
    public final String diseaseId="";
    /**
     * Stays empty unless onViewCreated copies in the filterSortBy argument.
     */
    public String sortBy="";
    public Integer selectedCategoryId=DEFAULT_ID;
    public Float distance=0f;
    // add-to-cart sheet: the variants shown, their totals, and the JSON entries sent with fetchProducts
    public List<VariantsItem> variants = new ArrayList<>();
    public final HashMap quantities = new HashMap();
    public final ArrayList<String> jsonItems = new ArrayList<>();
    public Integer cartCount = 0;
    public Float cartTotal = 0f;
    // Two more lists the add-to-cart sheet empties when it opens (CartActionHandler 14).
    public final ArrayList filterlist = new ArrayList();
    public final ArrayList listOfVariants = new ArrayList();

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View view = inflater.inflate(com.criyagen.R.layout.fragment_product, container, false);
        RecyclerView recProducts = (RecyclerView) ViewFinder.findChildViewById(com.criyagen.R.id.recProducts, view);
        // Fails fast with the resource name when the layout lacks recProducts, instead of failing
        // later when setupProductList uses binding.chip.
        if (recProducts == null) {
            String resourceName = view.getResources().getResourceName(com.criyagen.R.id.recProducts);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout, so the layout's root element must be one.
        binding = new ChipBinding(5, (ConstraintLayout) view, recProducts);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");


        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment exists.
        Object viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        ShopViewModel vm = (ShopViewModel) viewModel;
        this.viewModel = vm;

      FragmentActivity act = getActivity();
        // Yields null when the fragment has no activity; otherwise the stored integer id is
        // converted to text, so an id of 0 becomes "0".
        this.userId = act != null ? String.valueOf(PreferencesHelper.createHelper(act)
                .getInt("user_id")) : null;

        FragmentActivity act2 = getActivity();
        this.userToken = act2 != null
                ? PreferencesHelper.createHelper(act2).getString("user_token", "")
                : null;
   // The id "0" and an empty token both become null, which the code below treats as signed out.
   if (Intrinsics.areEqual(userId, "0")) {
            userId = null;
        }

        if (Intrinsics.areEqual(userToken, "")) {
            userToken = null;
        }

        String storedUserId = userId;
        // The stored profile is parsed only for a signed-in id; an empty userData string leaves
        // user unchanged.
        if (storedUserId != null) {
            Gson gson = new Gson();
            Context requireContext =requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String userDetail = PreferencesHelper.createHelper(requireContext).getString("userData", "");
            if (!Intrinsics.areEqual(userDetail, "")) {
               User fromJson = gson.fromJson(userDetail, User.class);
                this.user = fromJson;
            }
       }

      // requireArguments throws IllegalStateException when no arguments were supplied, so the
      // fragment must always be created with a bundle.
      Bundle args = requireArguments();
        Intrinsics.checkNotNullExpressionValue(args, "requireArguments()");

        Object obj;

        // API 33 added the typed getSerializable overload. Older releases use the untyped call,
        // and the instanceof test turns a value of another type into null, so the cast below
        // cannot fail.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            obj = args.getSerializable("category", CategoryItem.class);
        } else {
            Object serializable = args.getSerializable("category");
            obj = serializable instanceof CategoryItem ? serializable : null;
        }


        CategoryItem category = (CategoryItem) obj;

        String getSortBy = null;
        // Non-null here because requireArguments already succeeded; a missing filterSortBy key
        // gives null.
        Bundle arguments1 = getArguments();
        if (arguments1 != null) {
                    getSortBy = arguments1.getString("filterSortBy");
        }


        Integer categoryIdValue;

        // A present filterSortBy replaces the sortBy field. categoryIdValue is the category's id
        // in both branches, or null when no category was passed.
        if (getSortBy != null) {
            sortBy = getSortBy;
            categoryIdValue = category != null ? category.getId() : null;
        } else {
            categoryIdValue = category != null ? category.getId() : null;
        }

        setupProductList( minPrice,  maxPrice,  cropId, diseaseId, categoryIdValue,  sortBy);

    }
    /**
     * Builds a new adapter and grid, then publishes a request. Each call replaces the view's
     * observer on productsResult.
     */
    public final void setupProductList(
            String minPrice, String maxPrice, String cropId, String diseaseId,Integer categoryIdValue, String sortBy) {
        // All five String filters must be non-null; only categoryIdValue may be null.
        Intrinsics.checkNotNullParameter(minPrice, "minPrice");
        Intrinsics.checkNotNullParameter(maxPrice, "maxPrice");
        Intrinsics.checkNotNullParameter(cropId, "cropId");
        Intrinsics.checkNotNullParameter(diseaseId, "diseaseId");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");

        VariantSelectListener cartClickListener = new VariantSelectListener(this, 0);

        VariantSelectListener buyNowClickListener = new VariantSelectListener(this, 1);

        ClickHandler detailClickListener = new ClickHandler(15, this);

        adapter = new ProductsAdapter(cartClickListener, buyNowClickListener, detailClickListener);

        // Set up GridLayoutManager with 2 columns and a custom span size lookup
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(2, this));


        // Set up RecyclerView with the layout manager and adapter
        RecyclerView recyclerView = (RecyclerView) binding.chip;
        // binding.chip is the recProducts view wired in onCreateView. binding is null after
        // onDestroyView, so this method needs a live view.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Retrieve user data from SharedPreferences
        Gson gson = new Gson();
        Context requireContext =requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        String userData = PreferencesHelper.createHelper(requireContext).getString("userData", "");
        // An empty userData leaves languageId at its previous value; saved user data overwrites
        // it.
        if (!Intrinsics.areEqual(userData, "")) {
            User user = gson.fromJson(userData, User.class);
            languageId = user.getLanguageId();

        }


        // Trigger product data load via ViewModel
       MutableLiveData mutableLiveData = this.getViewModel().productsInput;
       FragmentActivity activity = this.getActivity();
        // p stays null when the fragment has no activity, and that null is still published to
        // productsInput below.
        CategoryParams p = null;
        if (activity != null) {
          Context context = this.requireContext();
            Context context2 = context;
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
           SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context2);
            Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(mContext)");

            // The device id comes from the default SharedPreferences, not PreferencesHelper. A
            // missing key gives "0", and the null check keeps deviceId non-null.
            String deviceId = prefs.getString("device_id", "0");
            if (deviceId == null) {
                deviceId = "0";
            }


            // String.valueOf turns a null categoryIdValue into the text "null"; an id of 7 becomes
            // "7".
            String categoryId = String.valueOf(categoryIdValue);
            String languageId=String.valueOf(this.languageId);
            // This screen always sends 0 for the drone-service filter.
            Integer droneService=0;
            String userId=this.userId;
            String userToken=this.userToken;
            Bundle arguments = getArguments();
            String searchText = null;
            if (arguments != null) {
                searchText =arguments.getString("search");
            }
            User user = this.user;
            // The activity is passed as the context, and equality compares it too, so two requests
            // match only when the context and every filter match.
            p = new CategoryParams( activity,deviceId,categoryId,
            languageId,minPrice,maxPrice,cropId,diseaseId,sortBy,droneService,userId,userToken,searchText,user!=null?user.getUserType():null);
        }
      // LiveData.setValue must run on the main thread and throws otherwise.
      mutableLiveData.setValue(p);

       LiveData liveData = this.getViewModel().productsResult;
       LifecycleOwner activity2 = this.getViewLifecycleOwner();
      ActionHandler action = new ActionHandler(3, this);
        // The observer is bound to the fragment view's lifecycle, so it is removed at
        // onDestroyView.
        liveData.removeObservers(activity2);
        liveData.observe(activity2, new ObserverWrapper(11, action));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view; a later setupProductList call would
        // fail on binding.
        binding = null;
    }


    /**
     * Sends the category id and the current jsonItems to loadProducts, using the user's language
     * or 1 when none is known. Each call attaches another AddToCartCallback observer tied to the
     * view lifecycle, and getViewLifecycleOwner throws when the view is gone.
     */
    public final void fetchProducts(Integer CategoryId,String proId){

       ShopViewModel model = this.getViewModel();
       Context context = this.requireContext();
       Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
       User user = this.user;
       Integer userLanguageId;
       int intValue;
       // Fall back to language 1 when the user or their language is unknown
       if (user != null && (userLanguageId = user.getLanguageId()) != null) {
           intValue = userLanguageId;
       } else {
           intValue = 1;
       }
       // jsonItems.toString() follows ArrayList's format: entries a and b give "[a, b]", and an
       // empty list gives "[]". A null CategoryId becomes the text "null".
       LiveData productList = model.loadProducts( context, null, intValue, 0, this.userId, this.userToken, String.valueOf(CategoryId),this.jsonItems.toString());
       LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

     AddToCartCallback action = new AddToCartCallback(this,proId,CategoryId,16);

       productList.observe(lifecycleOwner, action );



    }


    public final View getBottomSheet() {
       // Throws until bottomSheet has been assigned.
       View view = this.bottomSheet;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet2");
        }

        return view;
    }

    public final ShopViewModel getViewModel() {
      ShopViewModel model = this.viewModel;
        // viewModel is assigned in onViewCreated, so any call before that throws.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return model;
    }


}
