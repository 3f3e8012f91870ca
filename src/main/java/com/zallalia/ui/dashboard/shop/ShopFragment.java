/*
 * Builds the shop screen: onCreateView inflates the layout, gathers its required child views into
 * a binding, reads the user id, token and JSON profile from preferences, then starts the home,
 * cart, wishlist and, for a known user, address requests. Each request returns LiveData observed
 * by a ShopObserver, AddToCartCallback or ResponseObserver built with a numeric code and this
 * fragment, and those observers work through the fragment's public fields and methods. onResume
 * fetches notifications again and shows the stored unread count. The static helpers take the
 * fragment as an argument and reuse the user, id and token that onCreateView loaded.
 */
package com.zallalia.ui.dashboard.shop;

import app.common.PreferencesHelper;

import app.cartlist.ProductListAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;
import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.SoilTestingItemBinding;

import fi.EventHelper;
import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.SkeletonAdapter;

import app.adapter3.MultiTypeAdapter;

import kotlinx.coroutines.CoroutineDispatcher;

import app.cart4.AddToCartCallback;
import app.cart4.ResponseObserver;

import views.ViewFinder;

import app.request.LoadCartRoutine;
import app.request.LoadWishlistRoutine;
import app.request.ShopClickListener;
import app.request.ShopObserver;
import app.request.ShopViewModel;

import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * State is held in public fields, and the observers and click listeners created here receive this
 * fragment as a reference.
 */
public final class ShopFragment extends Fragment {
    public static final int INITIAL_VALUE;
    public int selectedCategoryId;
    public int selectedStateId;
    /**
     * Both stay null when preferences hold no usable user, and requests pass them on as they are.
     */
    public String userId, userToken;
    public SoilTestingItemBinding binding;
    public ShopViewModel viewModel;
    public MultiTypeAdapter bannerAdapter;
    // The category list's paging listener, replaced on each page (ShopObserver code 4).
    public category.PagingScrollListener categoryPaging;
    public ProductListAdapter adapterHelper;
    public boolean isFirstLoad = true;
    public final ArrayList selectedIds = new ArrayList<>();
    public final HashMap productCache = new HashMap();
    public final EventHelper eventHelper = new EventHelper();
    public LinearLayoutManager layoutManager;
    /**
     * Sent to getProducts in its toString form, so a list holding 3 and 5 becomes "[3, 5]".
     */
    public final ArrayList selectedFilters = new ArrayList();
    /**
     * Page index passed to loadProductsByType; it starts at 0.
     */
    public int currentPage;
    /**
     * Parsed from the userData preference; while null, the recommended section is hidden and
     * requests use language 1.
     */
    public User user;
    public ProductsItem selectedItem;
    public final ArrayList productList = new ArrayList<>();
    public Product selectedProduct;
    public VariantsItem selectedVariant;
    /**
     * Starts empty; setVariantList swaps in the given list object rather than copying its items.
     */
    public List categoryList = new ArrayList<>();
    public View bottomSheet2;

    static {
        INITIAL_VALUE = 0;
    }

    public ShopFragment() {
        new ArrayList<>();
    }

    public final View getBottomSheet2(){
        return bottomSheet2;
    }

    public Integer cartCount = 0;
    public Float cartTotal = 0f;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the host adds it.
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        // Each lookup throws if the id is absent, so a layout lacking any of these views fails
        // here rather than later.
        ImageView cart = (ImageView) requireView(view, R.id.cart);
        TextView cartCountText = (TextView) requireView(view, R.id.cartCount);
        TabLayout categoryIndicator = (TabLayout) requireView(view, R.id.categoryIndicator);
        ImageView drawer = (ImageView) requireView(view, R.id.drawer);
        TextView imageView4 = (TextView) requireView(view, R.id.imageView4);
        ConstraintLayout layCategory = (ConstraintLayout) requireView(view, R.id.layCategory);
        TextView notifCount = (TextView) requireView(view, R.id.notifCount);
        ImageView notification = (ImageView) requireView(view, R.id.notification);
        RecyclerView recCategories = (RecyclerView) requireView(view, R.id.recCategories);
        RecyclerView recRecommended = (RecyclerView) requireView(view, R.id.recRecommended);
        // Looked up only to require its presence; the binding is not given this view.
        requireView(view, R.id.recServices);
        RecyclerView recTopDeals = (RecyclerView) requireView(view, R.id.recTopDeals);
        RecyclerView recTopSellers = (RecyclerView) requireView(view, R.id.recTopSellers);
        ImageView search = (ImageView) requireView(view, R.id.search);
        TabLayout tabLayout = (TabLayout) requireView(view, R.id.tab_layout);
        TextView textRecommended = (TextView) requireView(view, R.id.textRecommended);
        TextView textService = (TextView) requireView(view, R.id.textService);
        TextView textTopSellers = (TextView) requireView(view, R.id.textTopSellers);
        TextView textTopdeals = (TextView) requireView(view, R.id.textTopdeals);
        TextView textView = (TextView) requireView(view, R.id.textView);
        TextView textView3 = (TextView) requireView(view, R.id.textView3);
        TextView textViewRec = (TextView) requireView(view, R.id.textViewRec);
        TextView textViewdeals = (TextView) requireView(view, R.id.textViewdeals);
        TextView textViewsellers = (TextView) requireView(view, R.id.textViewsellers);
        Toolbar toolbar = (Toolbar) requireView(view, R.id.toolbar);
        View view1 = requireView(view, R.id.view1);
        ImageView wishList = (ImageView) requireView(view, R.id.wishList);
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new SoilTestingItemBinding(root, cart, cartCountText, categoryIndicator, drawer, imageView4,
                layCategory, notifCount, notification, recCategories, recRecommended, recTopDeals, recTopSellers,
                search, tabLayout, textRecommended, textService, textTopSellers, textTopdeals, textView, textView3,
                textViewRec, textViewdeals, textViewsellers, toolbar, view1, wishList);
        // The category list's scroll selects the indicator tab that ShopObserver fills.
        binding.tabLayout = categoryIndicator;
        // Scoped to this fragment, so a rebuilt view gets the same ShopViewModel while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        // The stored int is turned into text, so 7 becomes "7"; with no activity both id and token
        // are null.
        userId = getActivity() != null ? String.valueOf(PreferencesHelper.createHelper(getActivity()).getInt("user_id")) : null;
        userToken = getActivity() != null ? PreferencesHelper.createHelper(getActivity()).getString("user_token", "") : null;
        if (getActivity() != null) {
            PreferencesHelper.createHelper(getActivity()).getBoolean("is_logged_in", false);
        }
        // An id of "0" and an empty token are set to null before any request reads them.
        if (userId != null && userId.equals("0")) userId = null;
        if (userToken != null && userToken.equals("")) userToken = null;

        //========================
        // Load user data
        //========================
        Gson converter = new Gson();
        // An empty string means no stored profile; user then keeps its current value, which is
        // null on a new fragment.
        String userData = PreferencesHelper.createHelper(requireContext()).getString("userData", "");
        if (!userData.isEmpty()) {
            user = converter.fromJson(userData, User.class);
        }

        //========================
        // Initialize RecyclerViews
        //========================

            FragmentActivity activity = getActivity();
            RecyclerView recyclerView = (RecyclerView) getBinding().shareIcon;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recCategories");
            // The skeleton adapter is set only if the list already has a layout manager at this
            // point; otherwise a long toast is shown and no adapter is set here.
            if (recyclerView.getLayoutManager() == null) {
                Toast.makeText(activity, "Please Call Skelton After setting recyclerView layoutManager", Toast.LENGTH_LONG).show();
            } else {
                recyclerView.setAdapter(new SkeletonAdapter(R.layout.layout_category_list_cell));
            }

        // Runs after user has been parsed, because loadHomeData reads its language id.
        loadHomeData();

        FragmentActivity activity2 = getActivity();
        RecyclerView recyclerView2 = (RecyclerView) getBinding().imageView23;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recTopDeals");
        // Same layout-manager check as above, here with the product cell skeleton.
        if (recyclerView2.getLayoutManager() == null) {
            Toast.makeText(activity2, "Please Call Skelton After setting recyclerView layoutManager", Toast.LENGTH_LONG).show();
        } else {
            recyclerView2.setAdapter(new SkeletonAdapter(R.layout.layout_product_list_cell));
        }

        ShopViewModel shopViewModel = getViewModel();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        User user = this.user;
        // Falls back to language 1 when there is no user or it has no language id; a user with
        // language 3 sends 3.
        Integer langId = user != null && user.getLanguageId() != null ? user.getLanguageId() : 1;
        // The IO dispatcher runs the cart routine here and is reused for the wishlist routine
        // below.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Each request passes its own code to ShopObserver: 0 notifications, 1 recommended, 2
        // cart, 3 wishlist, 4 home data, 5 add to cart. The cart and wishlist observers are bound
        // to the view, so they stop when the view is destroyed.
        ViewFinder.liveData(dispatcher, new LoadCartRoutine(shopViewModel, context, langId, null)).observe(getViewLifecycleOwner(), new ShopObserver(this, 2));

        FragmentActivity activity3 = getActivity();
        RecyclerView recyclerView3 = (RecyclerView) getBinding().imageView25;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recTopSellers");
        if (recyclerView3.getLayoutManager() == null) {
            Toast.makeText(activity3, "Please Call Skelton After setting recyclerView layoutManager", Toast.LENGTH_LONG).show();
        } else {
            recyclerView3.setAdapter(new SkeletonAdapter(R.layout.layout_product_list_cell));
        }


        ShopViewModel shopViewModel2 = getViewModel();
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        User user2 = this.user;
        Integer valueOf = user2 != null && user2.getLanguageId() != null ? user2.getLanguageId() : 1;
        String str = userId;
        String str2 = userToken;
        // The wishlist request also carries userId and userToken, which are null for a signed-out
        // user.
        ViewFinder.liveData(dispatcher, new LoadWishlistRoutine(context2, shopViewModel2, valueOf, str, str2, null)).observe(getViewLifecycleOwner(), new ShopObserver(this, 3));

        if (this.user != null) {

            // A known user gets the recommended header, the textPrice control and the recommended
            // list made visible.
            binding.textDate.setVisibility(View.VISIBLE);
            binding.textPrice.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.storyImage).setVisibility(View.VISIBLE);
            FragmentActivity activity4 = getActivity();
            RecyclerView recyclerView4 = (RecyclerView) getBinding().storyImage;
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.recRecommended");
            if (recyclerView4.getLayoutManager() == null) {
                Toast.makeText(activity4, "Please Call Skelton After setting recyclerView layoutManager", Toast.LENGTH_LONG).show();
            } else {
                recyclerView4.setAdapter(new SkeletonAdapter(R.layout.layout_product_list_cell));
            }


            if (this.user != null) {

                ShopViewModel shopViewModel3 = getViewModel();
                Context context3 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                User user3 = this.user;
                Integer valueOf2 = user3 != null && user3.getLanguageId() != null ? user3.getLanguageId() : 1;
                String str3 = userId;
                String str4 = userToken;
                User user4 = this.user;
                // The state id falls back to 2 when absent. ShopObserver code 1 observes with the
                // activity as owner, so it keeps receiving while the activity lives, unlike the
                // view-bound cart and wishlist observers.
                shopViewModel3.loadAddresses(context3, valueOf2, str3, str4, user4 != null && user4.getStateId() != null ? user4.getStateId() : 2).observe(requireActivity(), new ShopObserver(this, 1));
            }
        } else {
            // Without a user the same three views are hidden and the address request is not made.
            binding.textDate.setVisibility(View.GONE);
            binding.textPrice.setVisibility(View.GONE);
            ((RecyclerView) binding.storyImage).setVisibility(View.GONE);
        }


        //========================
        // Setup RecyclerViews
        //========================
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        ((RecyclerView) binding.shareIcon).setLayoutManager(layoutManager);
        // The snap helper settles the horizontal category list on the item nearest its center
        // after a scroll.
        new LinearSnapHelper().attachToRecyclerView((RecyclerView) binding.shareIcon);
        //========================
        // Setup Click Listeners
        //========================

        binding.imageView19.setOnClickListener(new ShopClickListener(this,0));
        ((ImageView) binding.cardView).setOnClickListener(new ShopClickListener(this,1));
        // Each control gets its own ShopClickListener built with this fragment and a distinct code
        // from 0 to 7.
        binding.imageView18.setOnClickListener(new ShopClickListener(this,2));
        binding.imageMedal.setOnClickListener(new ShopClickListener(this,3));
        binding.deleteIcon.setOnClickListener(new ShopClickListener(this,4));
        binding.textProvider.setOnClickListener(new ShopClickListener(this,5));
        binding.textPrice.setOnClickListener(new ShopClickListener(this,6));
        binding.printIcon.setOnClickListener(new ShopClickListener(this,7));
        // binding.root is the inflated view, so the layout itself becomes the fragment's view.
        return binding.root;
    }

    // Looks up a child view that the layout must contain.
    private static View requireView(View root, int id) {
        View child = ViewFinder.findView(id, root);
        if (child == null) {
            // A missing cart view, for example, gives a NullPointerException whose message ends
            // with the full resource name of R.id.cart.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    public final ShopViewModel getViewModel() {
        return viewModel;
    }

    public final SoilTestingItemBinding getBinding() {
        return binding;
    }



    /**
     * Kept so each refresh can detach the observer from the previous LiveData; without this, every
     * resume would leave another code 0 observer attached.
     */
    private LiveData notificationsData;
    private ShopObserver notificationsObserver;

    public final void refreshNotifications() {
        // Notifications are fetched only for a known user and an attached activity.
        if (user == null) {
            return;
        }
        FragmentActivity ctx = getActivity();
        if (ctx == null) return;

        ShopViewModel vm = getViewModel();
        // Detaching first means only the newest request updates the fragment.
        if (notificationsData != null) {
            notificationsData.removeObserver(notificationsObserver);
        }
        // Uses the same language fallback of 1 and the stored id and token.
        notificationsData = vm.loadOrders(ctx, user != null && user.getLanguageId() != null ? user.getLanguageId() : 1, 1, 0, 0, userId, userToken);
        notificationsObserver = new ShopObserver(this, 0);
        // Observed with the activity as owner, so it outlives view recreation until the next
        // refresh detaches it.
        notificationsData.observe(requireActivity(), notificationsObserver);
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the screen requests notifications again.
        refreshNotifications();

        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // A stored count of 3 shows "3" on textAddFeedback; 0 or a negative count hides it.
        int unread = PreferencesHelper.createHelper(activity).getInt("NOTIF_COUNT");
        if (unread > 0) {
            getBinding().textAddFeedback.setText(String.valueOf(unread));
            getBinding().textAddFeedback.setVisibility(View.VISIBLE);
        } else {
            getBinding().textAddFeedback.setVisibility(View.GONE);
        }
    }

      public final void loadHomeData() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        // Reads the default shared preferences rather than PreferencesHelper, and an absent
        // device_id is sent as "0".
        String deviceId = preferences.getString("device_id", "0");
        if (deviceId == null) {
            deviceId = "0";
        }
        // Requests the currentPage page with language fallback 1; the result goes to ShopObserver
        // code 4, observed with the activity as owner.
        getViewModel().loadProductsByType(requireActivity(),
                deviceId,
                null,
                this.user != null && this.user.getLanguageId() != null
                        ? this.user.getLanguageId() : 1,
                this.currentPage,
                10)
                .observe(requireActivity(), new ShopObserver(this, 4));
    }


    public final void loadProducts(Integer categoryId, String categoryName) {
        // The category id is sent as text, so a null id becomes "null", and the filters go as the
        // list's toString. AddToCartCallback type 8 gets the category name and id along with the
        // result.
        getViewModel().getProducts(requireContext(),
                null,
                this.user != null && this.user.getLanguageId() != null
                        ? this.user.getLanguageId() : 1,
                0,
                this.userId,
                this.userToken,
                String.valueOf(categoryId),
                this.selectedFilters.toString())
                .observe(requireActivity(), new AddToCartCallback(this, categoryName, categoryId, 8));
    }

    /**
     * Reports the result to ResponseObserver with code 8 and the product; position is passed
     * through to the view model.
     */
    public static final void addToWishList(ShopFragment fragment, ProductsItem product, int position) {
        fragment.getViewModel()
                .addToWishList(fragment.requireContext(), fragment.user != null && fragment.user.getLanguageId() != null ? fragment.user.getLanguageId() : 1, fragment.userId, fragment.userToken, product.getId(), position)
                .observe(fragment.requireActivity(), new ResponseObserver(8, product, fragment));
    }

    /**
     * Reports the result to ShopObserver code 5; position is passed through to the view model.
     */
    public static final void addToCart(ShopFragment fragment, ProductsItem product, int position) {
        fragment.getViewModel()
                .addToCart(fragment.requireContext(), fragment.user != null && fragment.user.getLanguageId() != null ? fragment.user.getLanguageId() : 1, fragment.userId, fragment.userToken, product.getId(), position)
                .observe(fragment.requireActivity(), new ShopObserver(fragment, 5));
    }

    public static final void filterProducts(ShopFragment fragment, Integer loadType, Integer vendorId,
                                       Integer minPrice, Integer maxPrice, Integer category, Integer start,
                                       Integer position, Integer finalPosition, Integer page, Integer sortOrder,
                                       ProductsItem product) {
        // loadType goes as text in the third argument and also to the callback; this 1 fills the
        // next two arguments, and 0 fills the slot after page.
        Integer loadTypeForRequest = 1;
        fragment.getViewModel().getFilteredProducts(
                fragment.requireContext(),
                fragment.user != null && fragment.user.getLanguageId() != null ? fragment.user.getLanguageId() : 1,
                String.valueOf(loadType),
                loadTypeForRequest,
                loadTypeForRequest,
                vendorId,
                minPrice,
                maxPrice,
                category,
                start,
                position,
                finalPosition,
                page,
                0,
                sortOrder,
                fragment.userId,
                fragment.userToken
        ).observe(fragment.requireActivity(), new AddToCartCallback(fragment, loadType, product, 7));
    }

    /** The marker its listeners read for "no count" (0). */
    public static final int DEFAULT_FIELD_FLAG = 0;

    /**
     * The add-to-cart sheet's total (cartTotal) and its variant lines (categoryList), under the
     * names the sheet's handlers in AddToCartCallback use (types 7 and 8).
     */
    public final Float getTotalPrice() {
        return cartTotal;
    }

    public final void setTotalPrice(Float value) {
        cartTotal = value;
    }

    public final List<VariantsItem> getVariantList() {
        // Returns the list object itself, so changes made through it show up in categoryList.
        return categoryList;
    }

    public final void setVariantList(List<VariantsItem> value) {
        categoryList = value;
    }
}
