/*
 * Routes each value emitted by an observed API call to the handling for one screen, chosen by the
 * integer type fixed at construction. The first and second fields carry the values that handling
 * needs, usually a product or cart item plus the activity or fragment that owns the request. On a
 * Success2 whose BaseResponse error code is 0, most cases build a Firebase Analytics bundle, set
 * the user id, Name and Location properties, log an event and show the server message as a toast.
 * Some cases also update views, store a guest token, start another screen or hand work to a
 * background executor. An ErrorResult is either logged or shown as a toast, depending on the case.
 * Loading never changes the UI.
 */
package app.cart4;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.CartList;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.CreateFarmResponse;
import com.zallalia.data.model.GuestTokenResponse;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.addFarm.AddFramMarkArea;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.miriRoPlan.MiriRoPlanActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.m1_2;

import analytics.AnalyticsHolder;
import app.background.DispatchRunnable;
import app.cart5.CartItemChangeHandler;
import app.cart5.CartItemHandler;
import app.common.PreferencesHelper;
import app.executive.visit.CommonUtils;
import app.holder.CartAdapter;
import app.network2.ApiClient;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.product.FavoritesFragment;
import app.ui.binding.ScreenProviderBinding;
import app.util2.AppUtils;
import kotlin.collections.CollectionsKt;
import logging.Logger2;
import logging.LoggerHolder;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Observer of API results shared by several screens; {@code type} selects which
 * screen's handling runs, with {@code first} and {@code second} holding its captured values.
 */
public final class ResponseObserver implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 16 each have their own case, and any other
     * value, including a negative one, falls to the default wishlist handling in
     * handleWishlistActivityResult.
     */
    public final int type;
    /**
     * Captured value whose runtime class depends on type: a ProductsItem or CartItemsItem in the
     * item cases, and the owning activity in cases 1, 5, 6, 7 and 10. The matching case casts it,
     * so a wrong pairing fails with ClassCastException the first time a value arrives.
     */
    public final Object first;
    /**
     * Second captured value, cast per case to the owning screen or to an extra such as the lat-lng
     * list, a transaction id, an index id or a product id.
     */
    public final Object second;

    /**
     * Stores the selector and both captured values as given. The caller must pair a type with
     * first and second objects of the classes that case casts to.
     */
    public ResponseObserver(int i, Object o, Object o1) {
        type = i;
        first = o;
        second = o1;
    }

    /**
     * Handles case 14: a wishlist response for a request made from FavoritesFragment. It reads the
     * fragment's userId and user for analytics, and uses the fragment's context for the analytics
     * instance and the toast.
     */
    private final void handleFavoritesWishlist(Object value) {
        ProductsItem item = (ProductsItem) this.first;
        FavoritesFragment fragment = (FavoritesFragment) second;
        ApiResult apiResult = (ApiResult) value;
        int screenId = FavoritesFragment.DEFAULT_ID;
        // The Kotlin null checks throw at once if either captured value is null, with the label
        // string in the message, before any result is examined.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a Success2 whose response error code is exactly 0 counts as success. A null or
        // nonzero code falls through silently, with no event and no toast.
        if (apiResult instanceof Success2) {
            Success2 success = (Success2) apiResult;
            Integer errorcode = ((BaseResponse) success.response).getErrorcode();
            if (errorcode != null && errorcode.intValue() == 0) {
                // The bundle keys are the standard item fields Firebase Analytics expects for
                // wishlist events. The currency is fixed to the ISO code INR, and the price is
                // passed as the raw string from the item.
                Bundle bundle = new Bundle();
                bundle.putString("item_id", String.valueOf(item.getId()));
                bundle.putString("item_name", item.getProductName());
                bundle.putString("currency", "INR");
                bundle.putString("price", item.getPrice());
                // String.valueOf never returns null, so a missing userId is sent as the
                // four-letter text "null" rather than being left unset.
                String userId = String.valueOf(fragment.userId);
                User user = fragment.user;
                String name = user != null ? user.getName() : null;
                User user1 = fragment.user;
                // When the user is null, the ternary yields null and String.valueOf turns it into
                // "null". With a user whose state id is 7, Location becomes "7".
                String location = String.valueOf(user1 != null ? user1.getStateId() : null);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the response arrives, so a late response after detach ends here.
                FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(fragment.requireContext());
                measurement.setUserId(userId);
                measurement.setUserProperty("Name", name);
                measurement.setUserProperty("Location", location);
                // Logs after the user id and both properties are set, so the event is recorded
                // against those values.
                measurement.logEvent("add_to_wishlist", bundle);
                // Shows the server's message. The last two int arguments are the style values this
                // helper takes, and the error branches of other cases pass 3 in place of 1.
                ToastUtils.makeToast(fragment.requireContext(), ((BaseResponse) success.response).getMessage(), 0, 1).show();
            }
        } else if (apiResult instanceof ErrorResult) {
            Logger2 logger = LoggerHolder.logger;
            String message = ((ErrorResult) apiResult).exception;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.log(args);
        } else {
            // Loading, and any ApiResult that is neither Success2 nor ErrorResult, leaves the
            // screen unchanged.
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Handles case 15 for SearchProductsActivity. The activity itself is the analytics and toast
     * context, so no attach check applies. The message is wrapped in String.valueOf, which turns a
     * null message into the text "null".
     */
    private final void handleSearchWishlist(Object value) {
        ProductsItem item = (ProductsItem) this.first;
        SearchProductsActivity activity = (SearchProductsActivity) second;
        ApiResult apiResult = (ApiResult) value;
        int screenId = SearchProductsActivity.SCREEN_ID;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            Success2 success = (Success2) apiResult;
            Integer errorcode = ((BaseResponse) success.response).getErrorcode();
            if (errorcode != null && errorcode.intValue() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", String.valueOf(item.getId()));
                bundle.putString("item_name", item.getProductName());
                bundle.putString("currency", "INR");
                bundle.putString("price", item.getPrice());
                String userId = String.valueOf(activity.userId);
                User user = activity.user;
                String name = user != null ? user.getName() : null;
                User user1 = activity.user;
                String location = String.valueOf(user1 != null ? user1.getStateId() : null);
                FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                measurement.setUserId(userId);
                measurement.setUserProperty("Name", name);
                measurement.setUserProperty("Location", location);
                measurement.logEvent("add_to_wishlist", bundle);
                ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) success.response).getMessage()), 0, 1).show();
            }
        } else if (apiResult instanceof ErrorResult) {
            Logger2 logger = LoggerHolder.logger;
            String message = ((ErrorResult) apiResult).exception;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.log(args);
        } else {
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Handles case 16 for TopSellersActivity, with the same success and error handling as the
     * search case. Only the owner class differs.
     */
    private final void handleTopSellersWishlist(Object value) {
        ProductsItem item = (ProductsItem) this.first;
        TopSellersActivity activity = (TopSellersActivity) second;
        ApiResult apiResult = (ApiResult) value;
        int screenId = TopSellersActivity.SCREEN_ID;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (apiResult instanceof Success2) {
            Success2 success = (Success2) apiResult;
            Integer errorcode = ((BaseResponse) success.response).getErrorcode();
            if (errorcode != null && errorcode.intValue() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", String.valueOf(item.getId()));
                bundle.putString("item_name", item.getProductName());
                bundle.putString("currency", "INR");
                bundle.putString("price", item.getPrice());
                String userId = String.valueOf(activity.userId);
                User user = activity.user;
                String name = user != null ? user.getName() : null;
                User user1 = activity.user;
                String location = String.valueOf(user1 != null ? user1.getStateId() : null);
                FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                measurement.setUserId(userId);
                measurement.setUserProperty("Name", name);
                measurement.setUserProperty("Location", location);
                measurement.logEvent("add_to_wishlist", bundle);
                ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) success.response).getMessage()), 0, 1).show();
            }
        } else if (apiResult instanceof ErrorResult) {
            Logger2 logger = LoggerHolder.logger;
            String message = ((ErrorResult) apiResult).exception;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.log(args);
        } else {
            Intrinsics.areEqual(apiResult, Loading.INSTANCE);
        }
    }

    /**
     * Handles every type without an explicit case. Unlike the other wishlist handlers, it shows a
     * toast for failures as well. Both outcomes set a message and a toast style, and then share
     * the single toast call at the end.
     */
    private final void handleWishlistActivityResult(Object value) {
        ProductsItem item = (ProductsItem) this.first;
        WishlistActivity activity = (WishlistActivity) second;
        ApiResult apiResult = (ApiResult) value;
        int screenId = WishlistActivity.SCREEN_ID;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message;
        int toastType;
        if (apiResult instanceof Success2) {
            Success2 success = (Success2) apiResult;
            Integer errorcode = ((BaseResponse) success.response).getErrorcode();
            // A success response with a null or nonzero error code returns before any analytics or
            // toast, the same as Loading.
            if (errorcode == null || errorcode.intValue() != 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("item_id", String.valueOf(item.getId()));
            bundle.putString("item_name", item.getProductName());
            bundle.putString("currency", "INR");
            bundle.putString("price", item.getPrice());
            String userId = String.valueOf(activity.userId);
            User user = activity.user;
            String name = user != null ? user.getName() : null;
            User user1 = activity.user;
            String location = String.valueOf(user1 != null ? user1.getStateId() : null);
            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
            measurement.setUserId(userId);
            measurement.setUserProperty("Name", name);
            measurement.setUserProperty("Location", location);
            measurement.logEvent("add_to_wishlist", bundle);
            // The success toast uses style 1, and the error path below uses style 3, so the final
            // call shows either kind.
            message = String.valueOf(((BaseResponse) success.response).getMessage());
            toastType = 1;
        } else {
            // Anything that is not an ErrorResult at this point is Loading or an unknown
            // ApiResult, and it returns without showing a toast.
            if (!(apiResult instanceof ErrorResult)) {
                Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                return;
            }
            // The exception field is used directly as the toast text for failures.
            message = ((ErrorResult) apiResult).exception;
            toastType = 3;
        }
        // Reached only from a zero-error success or an ErrorResult, because every other path has
        // already returned.
        ToastUtils.makeToast(activity, message, 0, toastType).show();
    }

    /**
     * Entry point called by LiveData for each emitted value. It switches on type, and every case
     * returns after its own handling, so only one branch runs per value. The value is always cast
     * to ApiResult, so a LiveData emitting anything else throws ClassCastException.
     */
    @Override
    public final void onChanged(Object value) {
        // Cached once so every case compares against the same singleton instance.
        Loading loading = Loading.INSTANCE;
        int kind = this.type;
        // Neither variable is set before the cases read them. fallback is assigned only in case 7,
        // which never reads it, so every Location built below from a null user becomes "null".
        // token is used only by the guest-token case.
        String token = null;
        Object fallback = null;
        // Local copies of the fields, so the cases cast these locals rather than reading the
        // fields again.
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Case 0: wishlist response for a request from CategoryFragment. It follows the same
            // rules as case 14, and its context also comes from requireContext.
            case 0:
                {
                    ProductsItem item = (ProductsItem) first;
                    // second is the CategoryFragment whose userId, user and context feed
                    // the event and toast.
                    CategoryFragment request = (CategoryFragment) second;
                    ApiResult apiResult = (ApiResult) value;
                    // Throws before anything else if the item or the fragment was captured as
                    // null.
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(request, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        // Any error code other than 0, including a missing one, skips both the
                        // event and the toast.
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", String.valueOf(item.getId()));
                            bundle.putString("item_name", item.getProductName());
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item.getPrice());
                            String userId = String.valueOf(request.userId);
                            User user = request.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = request.user;
                            // fallback is always null here, so a user without data sends Location
                            // as "null".
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(request.requireContext());
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_wishlist", bundle);
                            // Uses requireContext again, so a fragment that detached between the
                            // two calls would throw here instead of showing the toast.
                            ToastUtils.makeToast(request.requireContext(), ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        // Failure is only logged, with no message passed in the argument array,
                        // and no toast is shown.
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 1: the farm-creation response from AddFramMarkArea. The roles are reversed
            // here: first is the activity and second is the list of lat-lng strings for the marked
            // area. Success shows a toast, logs crop_map_added, may open the plan screen, and
            // always finishes the activity.
            case 1:
                {
                    AddFramMarkArea area = (AddFramMarkArea) first;
                    List listLatLngString = (List) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = AddFramMarkArea.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(area, "this$0");
                    Intrinsics.checkNotNullParameter(listLatLngString, "$listLatLngString");
                    // Unlike the wishlist cases, success does not check the error code, so any
                    // Success2 runs the whole flow.
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        // The toast is shown first, so the message is visible even though the
                        // activity finishes a few steps later.
                        Toast.makeText(area, String.valueOf(((BaseResponse) success.response).getMessage()), Toast.LENGTH_SHORT).show();
                        Bundle bundle = new Bundle();
                        BaseResponse response = (BaseResponse) success.response;
                        // The response data is cast to CreateFarmResponse. A data object of
                        // another class would throw ClassCastException here.
                        CreateFarmResponse data = (CreateFarmResponse) response.getData();
                        Integer farmId;
                        String farmIdText;
                        // FarmID is null when either the data or its farm id is missing. For a
                        // farm id of 42, FarmID becomes "42".
                        if (data != null && (farmId = data.getFarmId()) != null) {
                            farmIdText = farmId.toString();
                        } else {
                            farmIdText = null;
                        }
                        bundle.putString("FarmID", farmIdText);
                        // The crop fields come from the activity's own state, so they must already
                        // be filled in before the request completes.
                        bundle.putString("CropName", area.cropName);
                        bundle.putString("CropSowingDate", area.cropSowingDate);
                        bundle.putString("CropAcre", area.cropAcre);
                        String userId = String.valueOf(area.userId);
                        User user = area.user;
                        String name = user != null ? user.getName() : null;
                        User user1 = area.user;
                        String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                        FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(area);
                        measurement.setUserId(userId);
                        measurement.setUserProperty("Name", name);
                        measurement.setUserProperty("Location", location);
                        // The event is logged before navigation, so it is recorded even when the
                        // list is empty and no screen is opened.
                        measurement.logEvent("crop_map_added", bundle);
                        // The plan screen opens only when at least one coordinate string was
                        // captured. The raw response data is passed as a Serializable extra,
                        // together with the crop details.
                        if (!((Collection) listLatLngString).isEmpty()) {
                            area.startActivity(new Intent(area, MiriRoPlanActivity.class)
                                    .putExtra("FarmData", (Serializable) response.getData()).putExtra("CropName", area.cropName)
                                    .putExtra("CropImage", area.cropImage).putExtra("CropDate", area.cropSowingDate)
                                    .putExtra("CropAcre", area.cropAcre));
                        }
                        // Runs whether or not the plan screen was started, so an empty coordinate
                        // list closes the screen without moving on.
                        area.finish();
                    } else if (apiResult instanceof ErrorResult) {
                        // Errors show the exception text in a plain short Android toast, not the
                        // custom helper.
                        Toast.makeText(area, ((ErrorResult) apiResult).exception, Toast.LENGTH_SHORT).show();
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 2: wishlist response for AllProductListActivity, handled exactly as the other
            // activity-owned wishlist cases.
            case 2:
                {
                    ProductsItem item = (ProductsItem) first;
                    AllProductListActivity activity = (AllProductListActivity) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = AllProductListActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", String.valueOf(item.getId()));
                            bundle.putString("item_name", item.getProductName());
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item.getPrice());
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            // With a null user, the null fallback yields the text "null".
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_wishlist", bundle);
                            // The message goes to the helper unwrapped here, while some other
                            // cases wrap it in String.valueOf.
                            ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 3: response to removing an item from the cart in CartActivity. Success logs
            // remove_from_cart, stores the new cart count, toggles the empty-cart and price
            // panels, fills the discount and payable labels, and rebuilds the list adapter from
            // the returned cart.
            case 3:
                {
                    CartItemsItem cartItemsItem = (CartItemsItem) first;
                    CartActivity activity = (CartActivity) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = CartActivity.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(cartItemsItem, "$cartItemsItem");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("currency", "INR");
                            // The value key is set only when both price and quantity are present.
                            // A price of "120.5" with quantity 2 gives 241.0. A non-numeric price
                            // makes Float.parseFloat throw NumberFormatException before any view
                            // is updated.
                            String price = cartItemsItem.getPrice();
                            if (price != null) {
                                float parseFloat = Float.parseFloat(price);
                                Integer quantity = cartItemsItem.getQuantity();
                                if (quantity != null) {
                                    bundle.putFloat("value", quantity.intValue() * parseFloat);
                                }
                            }
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : null);
                            // This case uses the fully qualified class name, but it is the same
                            // FirebaseAnalytics API as the imported name.
                            com.google.firebase.analytics.FirebaseAnalytics measurement = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("remove_from_cart", bundle);
                            // The response data is read as CartListBean, the refreshed cart
                            // returned after the removal.
                            BaseResponse response = (BaseResponse) success.response;
                            Object data = response.getData();
                            ToastUtils.makeToast(activity, response.getMessage(), 0, 1).show();
                            CartListBean cartListBean = (CartListBean) data;
                            // cartCount is cleared to null when the response carries no data.
                            activity.cartCount = cartListBean != null ? cartListBean.getCartCount() : null;
                            CartList cartList;
                            List<CartItemsItem> cartItems;
                            int cartEmpty;
                            // The cart counts as empty only when the item list exists and has no
                            // entries. A missing bean, cart list or item list counts as not empty,
                            // so the price panel stays visible.
                            if (cartListBean != null && (cartList = cartListBean.getCartList()) != null
                                    && (cartItems = cartList.getCartItems()) != null && cartItems.isEmpty()) {
                                cartEmpty = 1;
                            } else {
                                cartEmpty = 0;
                            }
                            // The binding field menuPanel is the view whose null-check label names
                            // it as the empty-cart view, and toolbarPanel is checked as the price
                            // layout. The two are always set to opposite visibilities.
                            View emptyCartView = (ConstraintLayout) activity.getBinding().menuPanel;
                            Intrinsics.checkNotNullExpressionValue(emptyCartView, "binding.emptyCart");
                            if (cartEmpty != 0) {
                                emptyCartView.setVisibility(View.VISIBLE);
                                View priceLayView = (ConstraintLayout) activity.getBinding().toolbarPanel;
                                Intrinsics.checkNotNullExpressionValue(priceLayView, "binding.priceLay");
                                priceLayView.setVisibility(View.GONE);
                            } else {
                                emptyCartView.setVisibility(View.GONE);
                                View priceLayView = (ConstraintLayout) activity.getBinding().toolbarPanel;
                                Intrinsics.checkNotNullExpressionValue(priceLayView, "binding.priceLay");
                                priceLayView.setVisibility(View.VISIBLE);
                            }
                            ScreenProviderBinding binding = activity.getBinding();
                            TextView discountText = (TextView) binding.labelOne;
                            CartList cartList1;
                            String totalDiscount;
                            // The total discount falls back to null when the cart list is missing,
                            // and the helper receives that null together with the prefix.
                            if (cartListBean != null && (cartList1 = cartListBean.getCartList()) != null) {
                                totalDiscount = cartList1.getTotalDiscount();
                            } else {
                                totalDiscount = null;
                            }
                            // The prefix string is placed in front of the amount by
                            // CommonUtils.setTextWithPrefix. Its handling of a null amount is
                            // decided inside that helper.
                            CommonUtils.setTextWithPrefix("\u20b9 ", totalDiscount, discountText);
                            TextView payableText = (TextView) binding.labelSeven;
                            CartList cartList2;
                            String payableAmount;
                            // Read the same way as the discount, but from the payable amount, and
                            // written to labelSeven.
                            if (cartListBean != null && (cartList2 = cartListBean.getCartList()) != null) {
                                payableAmount = cartList2.getPayableAmount();
                            } else {
                                payableAmount = null;
                            }
                            CommonUtils.setTextWithPrefix("\u20b9 ", payableAmount, payableText);
                            RecyclerView recyclerView = (RecyclerView) binding.listView;
                            CartList cartList3;
                            List<CartItemsItem> cartItems1;
                            CartAdapter adapter;
                            // A new CartAdapter is built from the returned items on every
                            // successful removal, instead of the old adapter being updated.
                            if (cartListBean != null && (cartList3 = cartListBean.getCartList()) != null
                                    && (cartItems1 = cartList3.getCartItems()) != null) {
                                // The adapter receives the returned item list plus three callbacks
                                // bound to this activity. Each handler is given its own int
                                // selector, which it uses to choose its action.
                                adapter = new CartAdapter(cartItems1, new CartItemHandler(activity, 3), new CartItemChangeHandler(activity, 7),
                                        new CartItemChangeHandler(activity, 8));
                            } else {
                                adapter = null;
                            }
                            // When the cart list is missing, a null adapter is set, and the
                            // RecyclerView then shows no rows.
                            recyclerView.setAdapter(adapter);
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        // Removal failures show the exception text with toast style 3.
                        ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 4: a wishlist response raised from CartActivity with a ProductsItem, handled
            // the same way as the other item wishlist cases.
            case 4:
                {
                    ProductsItem item = (ProductsItem) first;
                    CartActivity activity = (CartActivity) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = CartActivity.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", String.valueOf(item.getId()));
                            bundle.putString("item_name", item.getProductName());
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item.getPrice());
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            // Because fallback is null, a missing user gives Location "null".
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            com.google.firebase.analytics.FirebaseAnalytics measurement = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_wishlist", bundle);
                            ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 5: order placement in CheckoutActivity, with the transaction id captured as
            // second. Success builds one bundle per cart item, logs purchase with the total,
            // coupon and items, opens the thank-you screen and closes the task's activities.
            case 5:
                {
                    CheckoutActivity activity = (CheckoutActivity) first;
                    String transId = (String) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = CheckoutActivity.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            // The list holds one Bundle per cart item and is attached to the event
                            // under the items key.
                            ArrayList itemBundles = new ArrayList<>();
                            CartListBean cartListBean = activity.cartListBean;
                            CartList cartList;
                            List<CartItemsItem> cartItems;
                            if (cartListBean != null && (cartList = cartListBean.getCartList()) != null) {
                                cartItems = cartList.getCartItems();
                            } else {
                                cartItems = null;
                            }
                            Collection<CartItemsItem> collection = (Collection) cartItems;
                            // The expression is 0 only when the item collection is non-null and
                            // has elements, so per-item bundles are built only for a non-empty
                            // cart. Otherwise the event is sent with an empty items list.
                            if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                                // The cart bean is read from the activity again rather than
                                // reusing the earlier cartItems, so each level is null-checked
                                // again.
                                CartListBean cartListBean1 = activity.cartListBean;
                                if (cartListBean1 != null) {
                                    CartList cartList1 = cartListBean1.getCartList();
                                    if (cartList1 != null) {
                                        List<CartItemsItem> cartItems1 = cartList1.getCartItems();
                                        if (cartItems1 != null) {
                                            int index = 0;
                                            for (Object element : cartItems1) {
                                                int nextIndex = index + 1;
                                                // The index can only go negative after the int
                                                // counter wraps, which needs more than
                                                // Integer.MAX_VALUE items, and in that case the
                                                // Kotlin helper throws.
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                CartItemsItem cartItem = (CartItemsItem) element;
                                                BaseBundle itemBundle = new Bundle();
                                                itemBundle.putString("item_id", String.valueOf(cartItem.getId()));
                                                itemBundle.putString("item_name", cartItem.getName());
                                                // The category id is turned into text with
                                                // String.valueOf, so a missing id is sent as "null".
                                                itemBundle.putString("item_category", String.valueOf(cartItem.getCategoryId()));
                                                itemBundle.putString("item_variant", cartItem.getVariantName());
                                                // Quantity and price are added only when present, so
                                                // an item without a price has no price key rather
                                                // than a zero.
                                                Number quantity = cartItem.getQuantity();
                                                if (quantity != null) {
                                                    itemBundle.putInt("quantity", quantity.intValue());
                                                }
                                                String price = cartItem.getPrice();
                                                if (price != null) {
                                                    // Double.parseDouble throws NumberFormatException
                                                    // for a non-numeric price, which would stop the
                                                    // whole success path before navigation.
                                                    itemBundle.putDouble("price", Double.parseDouble(price));
                                                }
                                                itemBundles.add(itemBundle);
                                                index = nextIndex;
                                            }
                                        }
                                    }
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("currency", "INR");
                            // transaction_id is the captured id, sent unchanged even when null.
                            bundle.putString("transaction_id", transId);
                            String totalAmount = activity.totalAmount;
                            // value is set from the activity's total only when it is present. A
                            // total of "499.00" is sent as 499.0.
                            if (totalAmount != null) {
                                bundle.putDouble("value", Double.parseDouble(totalAmount));
                            }
                            CartListBean cartListBean1 = activity.cartListBean;
                            CartList cartList1;
                            String couponCode;
                            if (cartListBean1 != null && (cartList1 = cartListBean1.getCartList()) != null) {
                                couponCode = cartList1.getCouponCode();
                            } else {
                                couponCode = null;
                            }
                            // The coupon key is skipped only for an exactly empty code. A null
                            // code still passes this check, because null is not equal to "", so
                            // coupon is then put as null.
                            if (!Intrinsics.areEqual(couponCode, "")) {
                                CartListBean cartListBean2 = activity.cartListBean;
                                CartList cartList2;
                                String couponCode1;
                                if (cartListBean2 != null && (cartList2 = cartListBean2.getCartList()) != null) {
                                    couponCode1 = cartList2.getCouponCode();
                                } else {
                                    couponCode1 = null;
                                }
                                bundle.putString("coupon", couponCode1);
                            }
                            // The per-item bundles go into the event under items, and an empty
                            // cart gives an empty list.
                            bundle.putParcelableArrayList("items", itemBundles);
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            com.google.firebase.analytics.FirebaseAnalytics measurement = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            // The purchase event is logged before navigation, so it is sent even
                            // though the activities finish right after.
                            measurement.logEvent("purchase", bundle);
                            // The thank-you screen receives the server message and a page marker
                            // of "checkout".
                            activity.startActivity(new Intent(activity, ThankyouActivity.class)
                                    .putExtra("msg", String.valueOf(((BaseResponse) success.response).getMessage()))
                                    .putExtra("page", "checkout"));
                            // finishAffinity closes this activity and the ones below it in the
                            // same task, so back from the thank-you screen does not return to
                            // checkout or the cart.
                            activity.finishAffinity();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        // A failed order shows the exception text with toast style 3, and the user
                        // stays on checkout.
                        ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 6: for ZaldeVioOldFlowActivity, first is the activity and second is an index id
            // string. Success shows the progress bar and hands the whole result to a
            // DispatchRunnable on a new single-thread executor. A main-looper Handler is passed
            // along so the runnable can post work back to the UI thread. ErrorResult and Loading
            // do nothing.
            case 6:
                {
                    ZaldeVioOldFlowActivity activity = (ZaldeVioOldFlowActivity) first;
                    String indexId = (String) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = ZaldeVioOldFlowActivity.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(indexId, "$indexId");
                    if (apiResult instanceof Success2) {
                        ((ProgressBar) (activity.getBinding().progressLayout).e).setVisibility(View.VISIBLE);
                        try {
                            // A new single-thread executor is created for each success, so every
                            // response gets its own worker thread.
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor()");
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The runnable receives the result, the main-thread handler, the
                            // activity, the index id and the selector 4, which it uses to pick its
                            // own action.
                            executor.execute(new DispatchRunnable(apiResult, handler, activity, indexId, 4));
                            // shutdown lets the task already submitted run to completion, then
                            // lets the thread end. No further tasks can be added to this executor.
                            executor.shutdown();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!(apiResult instanceof ErrorResult)) {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 7: guest-token response for HomeFragment, with the hosting FragmentActivity as
            // first. Success stores the token in ApiClient and in preferences, saves the
            // fragment's device id, then reloads the fragment's data.
            case 7:
                {
                    FragmentActivity activity = (FragmentActivity) first;
                    HomeFragment fragment = (HomeFragment) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = HomeFragment.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (apiResult instanceof Success2) {
                        ApiClient apiClient = ApiClient.INSTANCE;
                        Success2 success = (Success2) apiResult;
                        GuestTokenResponse data = (GuestTokenResponse) ((BaseResponse) success.response).getData();
                        // With no data, ApiClient.authToken becomes the text "null", because
                        // String.valueOf turns a null token into that string.
                        ApiClient.authToken = String.valueOf(data != null ? data.getToken() : null);
                        PreferencesHelper preferences = PreferencesHelper.createHelper(activity);
                        GuestTokenResponse data1 = (GuestTokenResponse) ((BaseResponse) success.response).getData();
                        // The token is read again from the same response, and stays null when data
                        // is missing, so guest_token is then stored as null.
                        if (data1 != null) {
                            token = data1.getToken();
                            fallback = token;
                        }
                        // Preferences get the raw token, while ApiClient gets the String.valueOf
                        // form, so the two can differ when the token is null.
                        preferences.putString("guest_token", token);
                        // A new helper is created for each write. The device id comes from the
                        // fragment, not from the response.
                        PreferencesHelper.createHelper(activity).putString("device_id", fragment.deviceId);
                        // loadData runs only after the token has been written to ApiClient and
                        // preferences.
                        fragment.loadData();
                    } else if (apiResult instanceof ErrorResult) {
                        // Token failures are only logged, and the fragment does not load its data.
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 8: wishlist response for ShopFragment, handled like the other fragment wishlist
            // cases, and needs the fragment to be attached at the time.
            case 8:
                {
                    ProductsItem item = (ProductsItem) first;
                    ShopFragment fragment = (ShopFragment) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = ShopFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", String.valueOf(item.getId()));
                            bundle.putString("item_name", item.getProductName());
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item.getPrice());
                            String userId = String.valueOf(fragment.userId);
                            User user = fragment.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = fragment.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            // requireContext throws if the fragment has detached before this
                            // response arrives.
                            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(fragment.requireContext());
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_wishlist", bundle);
                            ToastUtils.makeToast(fragment.requireContext(), ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 9: wishlist response for DorreVikPestisidesActivity, with the item as first and
            // the activity as second.
            case 9:
                {
                    ProductsItem item = (ProductsItem) first;
                    DorreVikPestisidesActivity activity = (DorreVikPestisidesActivity) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = DorreVikPestisidesActivity.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", String.valueOf(item.getId()));
                            bundle.putString("item_name", item.getProductName());
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item.getPrice());
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_wishlist", bundle);
                            ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 10: add-to-cart response for DorreVikPestisidesActivity, with first as the
            // activity and second as the product id. Success logs add_to_cart with one bundle per
            // variant that has a positive count from m1_2.b, shows the message and refreshes the
            // cart.
            case 10:
                {
                    DorreVikPestisidesActivity activity = (DorreVikPestisidesActivity) first;
                    Integer productId = (Integer) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = DorreVikPestisidesActivity.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            ArrayList itemBundles = new ArrayList<>();
                            // Variants are read from the activity. An empty list skips the loop
                            // and sends an empty items list.
                            if (!((Collection) activity.variants).isEmpty()) {
                                // The size is read once, so the loop assumes the variant list does
                                // not change while it runs.
                                int size = activity.variants.size();
                                for (int index = 0; index < size; index++) {
                                    // only variants that are in the cart are reported
                                    if (m1_2.b(activity.variants.get(index)) > 0) {
                                        BaseBundle itemBundle = new Bundle();
                                        itemBundle.putString("item_id",
                                                String.valueOf(activity.variants.get(index).getId()));
                                        Product product = activity.product;
                                        // item_name and item_category come from the activity's
                                        // product, not from the variant. A missing product gives a
                                        // null name and a category of "null".
                                        itemBundle.putString("item_name", product != null ? product.getName() : null);
                                        Product product1 = activity.product;
                                        itemBundle.putString("item_category",
                                                String.valueOf(product1 != null ? product1.getCategoryId() : null));
                                        itemBundle.putString("item_variant", activity.variants.get(index).getName());
                                        // quantity is taken from the variant's own cart count and
                                        // is added only when the count is present.
                                        Number cartCount = activity.variants.get(index).getCartCount();
                                        if (cartCount != null) {
                                            itemBundle.putInt("quantity", cartCount.intValue());
                                        }
                                        String price = activity.variants.get(index).getPrice();
                                        if (price != null) {
                                            // A non-numeric variant price makes Double.parseDouble
                                            // throw NumberFormatException, which ends the success
                                            // path before the toast and the refresh.
                                            itemBundle.putDouble("price", Double.parseDouble(price));
                                        }
                                        itemBundles.add(itemBundle);
                                    }
                                }
                            }
                            Bundle bundle = new Bundle();
                            // The captured product id becomes the event's item_id. A null id is
                            // sent as "null".
                            bundle.putString("item_id", String.valueOf(productId));
                            Product product = activity.product;
                            bundle.putString("item_name", product != null ? product.getName() : null);
                            bundle.putString("currency", "INR");
                            // totalPrice is sent as a float only when present. For example, 1250
                            // becomes 1250.0.
                            Number totalPrice = activity.totalPrice;
                            if (totalPrice != null) {
                                bundle.putFloat("value", totalPrice.floatValue());
                            }
                            bundle.putParcelableArrayList("items", itemBundles);
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_cart", bundle);
                            ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) success.response).getMessage()), 0, 1).show();
                            // The cart is refreshed last, after the event and the toast, and only
                            // on a zero error code.
                            activity.refreshCart();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        // Add-to-cart failures show the exception text with toast style 3, and the
                        // cart is not refreshed.
                        ToastUtils.makeToast(activity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 11: wishlist response for OffersActivity, following the same item wishlist
            // rules.
            case 11:
                {
                    ProductsItem item = (ProductsItem) first;
                    OffersActivity activity = (OffersActivity) second;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = OffersActivity.SCREEN_ID;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", String.valueOf(item.getId()));
                            bundle.putString("item_name", item.getProductName());
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item.getPrice());
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_wishlist", bundle);
                            ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 12: wishlist response for PlantingActivity. It builds the same bundle as the
            // other cases, but sends it through AnalyticsHolder's measurement object and AppUtils
            // helpers instead of FirebaseAnalytics.getInstance.
            case 12:
                {
                    PlantingActivity activity = (PlantingActivity) second;
                    ProductsItem item = (ProductsItem) first;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = PlantingActivity.SCREEN_ID;
                    // Both captured values are null-checked, the activity first.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", String.valueOf(item.getId()));
                            bundle.putString("item_name", item.getProductName());
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item.getPrice());
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            // The measurement object comes from the shared AnalyticsHolder, so
                            // this case does not need the activity to create an analytics
                            // instance.
                            f1_2 measurement = AnalyticsHolder.get().measurement;
                            // The user id and the two properties are applied through the AppUtils
                            // helpers. The final call on the returned object receives the bundle
                            // and the event name, in that order.
                            AppUtils.withUserProperties(AppUtils.withUserId(measurement, measurement, userId, 0), "Name", name, "Location", location).a(bundle, "add_to_wishlist");
                            ToastUtils.makeToast(activity, String.valueOf(((BaseResponse) success.response).getMessage()), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            // Case 13: wishlist response for ProductDetailActivity. Only the activity is
            // null-checked, so a null item is allowed.
            case 13:
                {
                    ProductDetailActivity activity = (ProductDetailActivity) second;
                    ProductsItem item = (ProductsItem) first;
                    ApiResult apiResult = (ApiResult) value;
                    int screenId = ProductDetailActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (apiResult instanceof Success2) {
                        Success2 success = (Success2) apiResult;
                        Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                        if (errorcode != null && errorcode.intValue() == 0) {
                            Bundle bundle = new Bundle();
                            // Each item field is read null-safely. With a null item, item_id
                            // becomes "null" while item_name and price are put as null.
                            bundle.putString("item_id", String.valueOf(item != null ? item.getId() : null));
                            bundle.putString("item_name", item != null ? item.getProductName() : null);
                            bundle.putString("currency", "INR");
                            bundle.putString("price", item != null ? item.getPrice() : null);
                            String userId = String.valueOf(activity.userId);
                            User user = activity.user;
                            String name = user != null ? user.getName() : null;
                            User user1 = activity.user;
                            String location = String.valueOf(user1 != null ? user1.getStateId() : fallback);
                            FirebaseAnalytics measurement = FirebaseAnalytics.getInstance(activity);
                            measurement.setUserId(userId);
                            measurement.setUserProperty("Name", name);
                            measurement.setUserProperty("Location", location);
                            measurement.logEvent("add_to_wishlist", bundle);
                            ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                        }
                    } else if (apiResult instanceof ErrorResult) {
                        // Failures on the detail screen are only logged, as in the other wishlist
                        // cases.
                        Logger2 logger = LoggerHolder.logger;
                        String message = ((ErrorResult) apiResult).exception;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                    } else {
                        Intrinsics.areEqual(apiResult, loading);
                    }
                    return;
                }
            case 14:
                // Cases 14, 15 and 16 and the default share their logic through private handlers.
                // Each receives only the emitted value and reads first and second itself.
                handleFavoritesWishlist(value);
                return;
            case 15:
                handleSearchWishlist(value);
                return;
            case 16:
                handleTopSellersWishlist(value);
                return;
            // Reached for every type outside 0 to 16. The default handler expects a ProductsItem
            // and a WishlistActivity, and throws ClassCastException for other classes.
            default:
                handleWishlistActivityResult(value);
                return;
        }
    }

    /**
     * The owner is stored as second and the item as first, the reverse of the argument order. The
     * type must name a case that casts first to ProductsItem and second to the owner's class, or
     * the first emitted value throws ClassCastException.
     */
    public ResponseObserver(androidx.appcompat.app.AppCompatActivity owner, ProductsItem item, int i) {
        type = i;
        second = owner;
        first = item;
    }
}
