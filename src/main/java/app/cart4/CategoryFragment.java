/*
 * Shows one category's products in a two-column grid filled from ShopViewModel LiveData, and holds
 * the add-to-cart sheet state that other classes use through its accessors. Constructor values go
 * through the arguments bundle into the fields in onCreate. onCreateView reads the user from
 * preferences and loads the grid with initProductGridWithFilters (categoryParams) in category mode
 * or when cropId is set, and with initProductGrid (searchParams) otherwise. While started it
 * listens on the default EventBus, and each ProductList event overwrites the filters and reloads
 * through the same choice. Static helpers start product, variant and detail requests on
 * Dispatchers.IO and observe the results on the activity.
 */
package app.cart4;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.CartActionHandler;
import app.callbacks.ActionHandler;
import app.category.pager.ProductAdapter;
import androidx.lifecycle.ViewModelProvider;
import app.observer.FunctionObserver;
import app.product.CategoryParams;
import app.product.ProductList;
import app.request.ShopViewModel;
import app.sync.ProductDetailsRequest;
import app.request.DeviceStatusLoader;
import app.sync.ProductsPageRequest;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;
import com.criyagen.R;

import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.gson.Gson;
import json.JsonTree;

import org.greenrobot.eventbus.ThreadMode;

import androidx.preference.PreferenceManager;

import views.ViewFinder;

import viewbinding.CropCheckBinding;

public final class CategoryFragment extends Fragment {
    /**
     * Page index 0 is sent with every CategoryParams, and the same value is the kind given to the
     * ProductObserver of searchProducts.
     */
    public static final int DEFAULT_INDEX = 0;
    public ProductAdapter adapter;
    public Product product;
    public CropCheckBinding binding;
    public CategoryItem category;
    public ShopViewModel viewModel;
    public List filterList;
    public String searchQuery;
    public String filterMinPrice;
    public String filterMaxPrice;
    public String filterCropId;
    public String filterDiseaseId;
    public String sortBy;
    public String initialSortBy;
    public Integer pageNumber;
    public Float distance;
    public User user;
    public Integer languageId;
    public String userId;
    public String userToken;
    public Integer cropId;
    public Integer pestId;
    public boolean isCategoryMode;
    /**
     * The constructor makes this the same map object as cartParams, so an entry put under either
     * name is seen under the other.
     */
    public final HashMap itemCache;
    public final ArrayList productList;
    public View bottomSheet;
    public ProductsItem selectedProduct;
    public VariantsItem selectedVariant;
    /**
     * The constructor makes this the same JsonTree instance as apiHelper.
     */
    public final JsonTree parser;
    /**
     * Same list as selectedItems. fetchFilteredProducts sends its toString() as the preselected
     * variant ids: entries 5 and 9 give "[5, 9]", and an empty list gives "[]".
     */
    public final ArrayList selectedIds;
    // The add-to-cart sheet: its variant lines with their quantities, the item count and total
    // they make, and the cart entries its buttons send (CartActionHandler 5, CartTotalsUpdater,
    // DialogClickListener); the two lists the sheet empties when it opens.
    public List<VariantsItem> variants = new ArrayList<>();
    public Integer cartCount = 0;
    public Float cartTotal = 0f;
    public ArrayList selectedItems;
    // The sheet's cart request: the shared map each variant is put into, and the log of its JSON.
    public final HashMap cartParams;
    public final JsonTree apiHelper;
    public final ArrayList filterlist = new ArrayList();
    public final ArrayList listOfVariants = new ArrayList();

    /**
     * onCreate reads these values back from the arguments, so the bundle, not these assignments,
     * is what the rest of the page uses.
     */
    public CategoryFragment(CategoryItem category, String initialSortBy, String searchQuery, Integer cropId, Integer pestId, boolean isCategoryMode) {
        this.category = category;
        this.initialSortBy = initialSortBy;
        this.searchQuery = searchQuery;

        this.cropId = cropId;
        this.pestId = pestId;
        this.isCategoryMode = isCategoryMode;


        // Language 1 stays until an init method finds a stored user. The static fetch helpers
        // instead use the user's language, or fall back to 1 themselves.
        this.languageId = 1;
        new ArrayList();
        this.itemCache = new HashMap();

        this.parser = new JsonTree();
        this.selectedIds = new ArrayList();
        // The cart entries the sheet's buttons collect are the ids submitAction sends.
        this.selectedItems = this.selectedIds;
        this.cartParams = this.itemCache;
        this.apiHelper = this.parser;
        this.productList = new ArrayList();


        this.filterList = new ArrayList();
        // Filters and sort start as empty strings, so the first load from onCreateView in the
        // filtered branches sends empty values and sort "".
        this.filterMinPrice = "";
        this.filterMaxPrice = "";
        this.filterCropId = "";
        this.filterDiseaseId = "";
        this.sortBy = "";
        this.pageNumber = 0;
        this.distance = 0f;
        // The page's values also go into its arguments, so a page the system recreates (rotation,
        // process restore) reads them back in onCreate.
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putString("filterSortBy", initialSortBy);
        args.putString("search", searchQuery);
        args.putSerializable("cropId", cropId);
        args.putSerializable("pestId", pestId);
        args.putBoolean("isCategoryMode", isCategoryMode);
        setArguments(args);
    }

    /** The constructor the system uses to recreate the page; its values come from the arguments. */
    public CategoryFragment() {
        this(null, null, null, null, null, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle is set; both constructors
        // set one.
        Bundle args = requireArguments();
        this.category = (CategoryItem) args.getSerializable("category");
        this.initialSortBy = args.getString("filterSortBy");
        this.searchQuery = args.getString("search");
        // A missing or null entry gives a null Integer, which selects the initProductGrid branch
        // when the page is not in category mode.
        this.cropId = (Integer) args.getSerializable("cropId");
        this.pestId = (Integer) args.getSerializable("pestId");
        this.isCategoryMode = args.getBoolean("isCategoryMode");
    }


    /**
     * Returns the binding set in onCreateView, and otherwise throws Kotlin's
     * UninitializedPropertyAccessException, so it must not be called before the view exists.
     */
    public final CropCheckBinding getBinding() {

        CropCheckBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // The intrinsic always throws, so the throw below only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same rule for the view model, which is also created in onCreateView; every static fetch
     * helper depends on it.
     */
    public final ShopViewModel getViewModel() {

        ShopViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Throws the same exception, naming "bottomSheet2", until setBottomSheetView stores a view.
     */
    public final View getBottomSheet() {
        View view = this.bottomSheet;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet2");
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so onMessage1 receives ProductList events only
        // while the page is started; an event posted while it is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Unregisters before super.onStop, the reverse of the order in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment machinery adds the returned root to the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_product_list, container, false);

        int viewId = R.id.recProducts;
        // recProducts is required. When it is absent the method skips all loading and throws
        // NullPointerException naming the id's resource.
        RecyclerView recProducts = (RecyclerView) ViewFinder.findChildViewById(viewId, inflate);
        if (recProducts != null) {
            this.binding = new CropCheckBinding(6, (ConstraintLayout) inflate, recProducts);
            // The view model is scoped to this fragment, so each page has its own params and
            // result LiveData.
            this.viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

            FragmentActivity activity = getActivity();
            // When an activity is attached, userId is the text form of the stored user_id and is
            // never null, so the check below only fails without an activity. The token defaults to
            // "".
            this.userId = activity != null ? String.valueOf(PreferencesHelper.createHelper(activity).getValue("user_id")) : null;
            FragmentActivity activity1 = getActivity();
            this.userToken = activity1 != null ? PreferencesHelper.createHelper(activity1).getString("user_token", "") : null;

            if (this.userId != null) {
                Gson jsonConverter = new Gson();
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The user is parsed with Gson from the stored JSON. An empty value leaves user
                // null, so later requests send a null user type.
                String userData = PreferencesHelper.createHelper(context).getString("userData", "");
                if (!Intrinsics.areEqual(userData, "")) {
                    this.user = jsonConverter.fromJson(userData, User.class);
                }
            }

            // Category mode and a non-null cropId both go to initProductGridWithFilters with the
            // current filter fields and sortBy, ignoring initialSortBy; only the remaining case
            // uses initProductGrid.
            if (this.isCategoryMode) {
                // category must be non-null here. Its name is lowercased with the default locale
                // before it is compared with "all".
                String titlesText = String.valueOf(this.category.getName());
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = titlesText.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // the "all" category is requested with id 0
                Integer id = Intrinsics.areEqual(lowerCase, "all") ? Integer.valueOf(0) : category.getId();
                initProductGridWithFilters(filterMinPrice, filterMaxPrice, filterCropId, filterDiseaseId, id, sortBy);
            } else if (this.cropId == null) {
                String titlesText = String.valueOf(this.category.getName());
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = titlesText.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // A null name becomes the text "null" and never matches "all". Example: a category
                // named "All" with id 12 is sent as 0.
                Integer id = Intrinsics.areEqual(lowerCase, "all") ? Integer.valueOf(0) : category.getId();
                String sortOption = this.initialSortBy;
                if (sortOption != null) {
                    // A given initialSortBy is also stored in sortBy, so the first request uses
                    // it, and so do later ones in this branch whose event picks no sort.
                    this.sortBy = sortOption;
                } else {
                    sortOption = this.sortBy;
                }
                initProductGrid(filterMinPrice, filterMaxPrice, filterCropId, filterDiseaseId, id, sortOption);
            } else {
                String titlesText = String.valueOf(this.category.getName());
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = titlesText.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                Integer id = Intrinsics.areEqual(lowerCase, "all") ? Integer.valueOf(0) : category.getId();
                initProductGridWithFilters(filterMinPrice, filterMaxPrice, filterCropId, filterDiseaseId, id, sortBy);
            }
            ConstraintLayout root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");

            return root;
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessage1(ProductList event) {
        // Only the event's minPrice, maxPrice, cropId, diseaseId and sortBy are read. Nothing
        // compares the event with this page's category, so every started page reloads with the
        // same filters.
        Intrinsics.checkNotNullParameter(event, "event");

        // The fields are overwritten before reloading, so a null in the event replaces the
        // previous value and is passed on in CategoryParams.
        filterMinPrice = event.minPrice;
        filterMaxPrice = event.maxPrice;
        filterCropId = event.cropId;
        filterDiseaseId = event.diseaseId;
        sortBy = event.sortBy;

        // getBinding throws if the view was never created, so an event that arrives before
        // onCreateView fails here.
        CropCheckBinding binding = getBinding();

        if(isCategoryMode){
            String titlesText = String.valueOf(this.category.getName());
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = titlesText.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            Integer id = Intrinsics.areEqual(lowerCase, "all") ? Integer.valueOf(0) : category.getId();
            initProductGridWithFilters(filterMinPrice, filterMaxPrice, filterCropId, filterDiseaseId, id, sortBy);
        } else {
            if (this.cropId == null) {
                String titlesText = String.valueOf(this.category.getName());
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = titlesText.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                Integer id = Intrinsics.areEqual(lowerCase, "all") ? Integer.valueOf(0) : category.getId();
                String sortOption = initialSortBy;
                // Example: with initialSortBy "3", an event sortBy of "" stores and sends "3",
                // while an event sortBy of "2" sends "2". With initialSortBy null, the event's
                // sortBy is sent as is, even when empty.
                if (sortOption != null && (this.sortBy == null || this.sortBy.isEmpty())) {
                    // An event with no sort (the filter sheet before a sort is picked, its clear)
                    // keeps the initialSortBy passed to the constructor; a picked sort replaces it.
                    this.sortBy = sortOption;
                } else {
                    sortOption = this.sortBy;
                }
                initProductGrid(filterMinPrice, filterMaxPrice, filterCropId, filterDiseaseId, id, sortOption);
                return;
            }

            String titlesText = String.valueOf(this.category.getName());
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = titlesText.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            Integer id = Intrinsics.areEqual(lowerCase, "all") ? Integer.valueOf(0) : category.getId();
            // Here the event's sortBy is sent unchanged, with no fallback to initialSortBy.
            initProductGridWithFilters(filterMinPrice, filterMaxPrice, filterCropId, filterDiseaseId, id, sortBy);
        }
    }

    public final void initProductGrid(String minPrice, String maxPrice, String cropId, String diseaseId, Integer categoryId, String sortBy) {
        // Each call builds a new adapter and layout manager, replacing the earlier ones on the
        // same RecyclerView; the handler kinds differ from those in initProductGridWithFilters.
        this.adapter = new ProductAdapter(this.cropId, this.pestId, new ProductItemClickHandler(this, 2), new ProductItemClickHandler(this, 3), new ProductItemActionHandler(this, 1));
        // Two columns; ProductSpanSizeLookup decides how many columns each cell spans.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new ProductSpanSizeLookup(this, 1));

        ((RecyclerView) getBinding().recProducts).setLayoutManager(layoutManager);
        RecyclerView recyclerView = (RecyclerView) getBinding().recProducts;
        ProductAdapter productAdapter = this.adapter;
        if (productAdapter != null) {
            recyclerView.setAdapter(productAdapter);

            Gson jsonConverter = new Gson();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The language is read again from the stored user on each call, so a changed language
            // is picked up on the next reload. With no stored user, it keeps its last value.
            String userData = PreferencesHelper.createHelper(context).getString("userData", "");
            if (!Intrinsics.areEqual(userData, "")) {
                this.languageId = jsonConverter.fromJson(userData, User.class).getLanguageId();
            }

            MutableLiveData paramsData = getViewModel().searchParams;
            FragmentActivity activity = getActivity();
            CategoryParams params = null;
            if (activity != null) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
                // device_id defaults to "0", and a stored null is also sent as "0".
                String deviceId = preferences.getString("device_id", "0");
                // Numbers become strings here: categoryId 0 (the "all" category) gives "0", and
                // null gives "null". The user type is null when no user was parsed.
                params = new CategoryParams(activity, deviceId == null ? "0" : deviceId, String.valueOf(categoryId), String.valueOf(this.languageId), minPrice, maxPrice, cropId, diseaseId, sortBy, DEFAULT_INDEX, this.userId, this.userToken, this.searchQuery, this.user != null ? this.user.getUserType() : null);
            }
            // With no activity attached, the LiveData is set to null instead of params. setValue
            // must run on the main thread, as it does from onCreateView and from the MAIN-mode
            // event handler.
            paramsData.setValue(params);

            // The observers use the view's lifecycle owner, and the pair from an earlier call is
            // removed first.
            getViewModel().searchProducts.removeObservers(getViewLifecycleOwner());
            getViewModel().searchStatus.removeObservers(getViewLifecycleOwner());
            // Because these observers are tied to the view's lifecycle, they are dropped when the
            // view is destroyed.
            getViewModel().searchProducts.observe(getViewLifecycleOwner(), new ProductObserver(this, DEFAULT_INDEX));
            getViewModel().searchStatus.observe(getViewLifecycleOwner(), new BooleanObserver(0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final void initProductGridWithFilters(String minPrice, String maxPrice, String cropId, String diseaseId, Integer categoryId, String sortByOption) {
        // Same setup as initProductGrid, but with handler kinds 0, 1 and 0, span lookup kind 0,
        // and the categoryParams and categoryProducts pair instead of the search pair.
        this.adapter = new ProductAdapter(this.cropId, this.pestId, new ProductItemClickHandler(this, 0), new ProductItemClickHandler(this, 1), new ProductItemActionHandler(this, 0));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        layoutManager.setSpanSizeLookup(new ProductSpanSizeLookup(this, DEFAULT_INDEX));

        ((RecyclerView) getBinding().recProducts).setLayoutManager(layoutManager);
        RecyclerView recyclerView = (RecyclerView) getBinding().recProducts;
        ProductAdapter productAdapter = this.adapter;
        if (productAdapter != null) {
            recyclerView.setAdapter(productAdapter);

            Gson jsonConverter = new Gson();

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String userData = PreferencesHelper.createHelper(context).getString("userData", "");
            if (!Intrinsics.areEqual(userData, "")) {
                this.languageId = jsonConverter.fromJson(userData, User.class).getLanguageId();
            }

            MutableLiveData paramsData = getViewModel().categoryParams;
            FragmentActivity activity = getActivity();
            CategoryParams params = null;
            if (activity != null) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
                String deviceId = preferences.getString("device_id", "0");
                params = new CategoryParams(activity,
                        deviceId == null ? "0" : deviceId,
                        String.valueOf(categoryId),
                        String.valueOf(languageId),
                        minPrice,
                        maxPrice,
                        cropId,
                        diseaseId,
                        sortByOption,
                        DEFAULT_INDEX,
                        this.userId,
                        this.userToken,
                        this.searchQuery,
                        this.user != null ? this.user.getUserType() : null);
            }
            paramsData.setValue(params);

            getViewModel().categoryProducts.removeObservers(getViewLifecycleOwner());
            // Product results go to ProductObserver kind 1, and the status goes to a
            // FunctionObserver wrapping ActionHandler.boolHandlerThree. Both are removed first, so
            // a reload leaves one observer each.
            getViewModel().categoryProducts.observe(getViewLifecycleOwner(), new ProductObserver(this, 1));
            LiveData liveData = getViewModel().categoryStatus;
            liveData.removeObservers(getViewLifecycleOwner());
            FragmentActivity requireActivity = requireActivity();
            ActionHandler handler = ActionHandler.boolHandlerThree;
            liveData.observe(getViewLifecycleOwner(), new FunctionObserver(8, handler));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Called by submitAction. The cropId argument is the product id given there, sent as the
     * category-id text (42 becomes "42"); the page's own cropId and pestId are sent alongside it.
     */
    public final void fetchFilteredProducts(Integer cropId, String apiEndpoint) {
        ShopViewModel viewModel = getViewModel();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Integer selectedCropId = this.cropId;
        Integer selectedPestId = this.pestId;
        String userId = this.userId;
        String userToken = this.userToken;
        User user = this.user;
        Integer id = user != null ? user.getLanguageId() : null;
        String categoryId = String.valueOf(cropId);
        String preSelectedVariantIds = selectedIds.toString();

        // Falls back to 1 when there is no user or the user has no language id.
        Integer language = id != null ? id : 1;

        // Observed on the activity rather than the view, so the observer outlives this page's
        // view, and each call adds another one. AddToCartCallback receives the action text and the
        // product id.
        viewModel.loadFilteredProducts(requireContext, selectedCropId, language, selectedPestId, userId, userToken, categoryId, preSelectedVariantIds).observe(requireActivity(), new AddToCartCallback(this, apiEndpoint, cropId, 0));
    }

    /**
     * Reached through addProductToCart. The parameter names do not describe what is sent: the
     * values are placed by position into ProductsPageRequest.
     */
    public static final void fetchProductsPaged(CategoryFragment cropListAdapter2, Integer categoryId, Integer pageNumber, Integer pageSize, Integer languageId2, Integer sortOrder, Integer userId2, Integer userToken2, Integer cropId2, Integer mediaId, Integer distance, ProductsItem productItem) {
        ShopViewModel viewModel = cropListAdapter2.getViewModel();
        Context requireContext = cropListAdapter2.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        User user = cropListAdapter2.user;
        Integer id = user != null ? user.getLanguageId() : null;
        if (id == null) {
            id = 1;
        }

        // The first Integer becomes text, e.g. 17 gives "17" and null gives "null".
        String categoryText = String.valueOf(categoryId);

        Integer one = 1;
        Integer zero = 0;
        String userId = cropListAdapter2.userId;
        String userToken = cropListAdapter2.userToken;
        // Besides the forwarded values, the request gets the constants 1, 1 and 0 at fixed
        // positions, the page's user id and token strings, and a trailing null. It is handed with
        // Dispatchers.getIO() to ViewFinder.liveData.
        LiveData productsData = ViewFinder.liveData(Dispatchers.getIO(), new ProductsPageRequest(viewModel, requireContext, id, categoryText, one, one, pageNumber, pageSize, languageId2, sortOrder, userId2, userToken2, cropId2, mediaId, zero, distance, userId, userToken, null));
        FragmentActivity requireActivity = cropListAdapter2.requireActivity();
        // The result is handled by CartActionHandler kind 5, which gets the fragment, the first
        // Integer and the tapped product; it is observed on the activity.
        CartActionHandler handler = new CartActionHandler(cropListAdapter2, categoryId, productItem, 5);
        productsData.observe(requireActivity, new FunctionObserver(8, handler));
    }

    public static final void fetchProductVariants(CategoryFragment cropListAdapter2, ProductsItem productItem, int groupPosition) {
        ShopViewModel viewModel = cropListAdapter2.getViewModel();
        Context requireContext = cropListAdapter2.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        User user = cropListAdapter2.user;
        Integer id = user != null ? user.getLanguageId() : null;
        if (id == null) {
            id = 1;
        }
        // The product's id and groupPosition (the status from openProductDetail) go to
        // DeviceStatusLoader. The result reaches ResponseObserver kind 0 together with the product
        // and the fragment.
        LiveData productVariants = ViewFinder.liveData(Dispatchers.getIO(), new DeviceStatusLoader(viewModel, requireContext, id, cropListAdapter2.userId, cropListAdapter2.userToken, productItem.getId(), Integer.valueOf(groupPosition), null));
        FragmentActivity requireActivity = cropListAdapter2.requireActivity();
        productVariants.observe(requireActivity, new ResponseObserver(0, productItem, cropListAdapter2));
    }

    public static final void fetchProductDetails(CategoryFragment cropListAdapter2, ProductsItem productItem, int groupPosition) {
        ShopViewModel viewModel = cropListAdapter2.getViewModel();
        Context requireContext = cropListAdapter2.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        User user = cropListAdapter2.user;
        Integer id = user != null ? user.getLanguageId() : null;
        if (id == null) {
            id = 1;
        }
        // Same shape as fetchProductVariants, but built with ProductDetailsRequest and answered by
        // ProductObserver kind 2.
        LiveData productDetails = ViewFinder.liveData(Dispatchers.getIO(), new ProductDetailsRequest(viewModel, requireContext, id, cropListAdapter2.userId, cropListAdapter2.userToken, productItem.getId(), Integer.valueOf(groupPosition), null));
        FragmentActivity requireActivity = cropListAdapter2.requireActivity();
        productDetails.observe(requireActivity, new ProductObserver(cropListAdapter2, 2));
    }

    /**
     * The sheet's variant lines and total under the names the add-to-cart result reads them by
     * (AddToCartCallback 0: selectedSizes, priceValue).
     */
    public final List<VariantsItem> getSelectedSizes() {
        // Returns the same list as getCartProduct, so setCartProduct changes what both return.
        return variants;
    }

    public final Float getPriceValue() {
        // Same value as getItemPrice, so setItemPrice changes both.
        return cartTotal;
    }

    /**
     * The page's cart type and visit, as the catalogue hands them to its pages (pestId, cropId): a
     * buy goes to the visit's order for cart types 0, 2 and 3, else to checkout.
     */
    public final Integer getUserType() {
        return pestId;
    }

    public final Integer getVisitId() {
        return cropId;
    }

    /**
     * The add-to-cart sheet's state under the names CartActionHandler (kind 5) reads and writes:
     * the product and variant it opened for, its view, its count and total, and its variant lines.
     */
    public final Product getItemProduct() {
        return product;
    }

    public final void setItemProduct(Product itemProduct) {
        this.product = itemProduct;
    }

    public final VariantsItem getItem() {
        return selectedVariant;
    }

    public final void setItem(VariantsItem item) {
        this.selectedVariant = item;
    }

    public final ProductsItem getProductCart() {
        return selectedProduct;
    }

    public final void setProductCart(ProductsItem productCart) {
        this.selectedProduct = productCart;
    }

    /**
     * Returns the live list rather than a copy, so entries added through it are what
     * fetchFilteredProducts later sends.
     */
    public final ArrayList getSelectedList() {
        return selectedIds;
    }

    public final View getBottomSheetView() {
        // Throws until setBottomSheetView has stored a view.
        return getBottomSheet();
    }

    public final void setBottomSheetView(View view) {
        this.bottomSheet = view;
    }

    public final Integer getItemcount() {
        return cartCount;
    }

    public final void setItemcount(Integer count) {
        this.cartCount = count;
    }

    public final Float getItemPrice() {
        return cartTotal;
    }

    public final void setItemPrice(Float price) {
        this.cartTotal = price;
    }

    public final List<VariantsItem> getCartProduct() {
        return variants;
    }

    public final void setCartProduct(List<VariantsItem> list) {
        this.variants = list;
    }

    /** The sheet's Buy ("buy") and Cart ("cart") buttons send the collected entries. */
    public final void submitAction(Integer productId, String action) {
        // The product id and action text go straight to fetchFilteredProducts, which sends the
        // collected ids with them.
        fetchFilteredProducts(productId, action);
    }

    /** The grid's add button: loads the product with its variants for the add-to-cart sheet. */
    public static final void addProductToCart(CategoryFragment fragment, Integer productId, Integer getHeadings, Integer getAttributes, Integer getImages, Integer getStates, Integer getDiseases, Integer getRecommendedCrops, Integer getSuitableCrops, Integer getAboutBrand, Integer getRefundPolicy, ProductsItem productItem) {
        // Values are forwarded by position: productId lands in categoryId, getHeadings in
        // pageNumber, and so on through getRefundPolicy in distance.
        fetchProductsPaged(fragment, productId, getHeadings, getAttributes, getImages, getStates, getDiseases, getRecommendedCrops, getSuitableCrops, getAboutBrand, getRefundPolicy, productItem);
    }

    /** The like box of a grid cell: 1 adds the product to the wishlist, 0 takes it out. */
    public static final void openProductDetail(CategoryFragment fragment, ProductsItem productItem, int status) {
        // The status travels as the groupPosition argument of the variants request.
        fetchProductVariants(fragment, productItem, status);
    }

    /** The favourite toggle of a grid cell, with the same status values. */
    public static final void openProductList(CategoryFragment fragment, ProductsItem productItem, int status) {
        // Same forwarding as openProductDetail, but to the details request.
        fetchProductDetails(fragment, productItem, status);
    }
}
