/*
 * Shows a visit's products and prescriptions and reloads them on demand. onCreateView checks every
 * required view and builds the binding. It then gets both view models, reads the user id, token
 * and cached user from preferences and the visit id and order status from the arguments, and loads
 * products if the list is empty. loadProducts empties the shared list and observes a LiveData run
 * on IoDispatcher, handing the result to a ResultHandler built with the visit id. Between onStart
 * and onStop the fragment is on the default EventBus, where a sticky CartParam whose term is
 * "updated" triggers a reload.
 */
package app.obsalia;

import app.common.PreferencesHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.OrdersItemList;
import com.zallalia.data.model.User;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.actions.ResultHandler;
import app.chat3.CropItemBinding;
import app.cart3.CartParam;
import app.holder.ClickHandler;
import com.google.gson.Gson;
import app.listeners.CartAdapter;
import app.observer.FunctionObserver;
import app.request.ShopViewModel;
import app.sync.ZaldeVioViewModel;
import app.sync.MultiStateEmitter;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class VisitProductListFragment extends Fragment {
    /**
     * Set only in onCreateView; read it through getBinding, which throws if it is read before
     * then.
     */
    public android.support.v4.media.b_2 binding;
    public CartAdapter adapter;
    public ZaldeVioViewModel viewModel;
    public ShopViewModel productViewModel;
    /**
     * userId and userToken are both null when the fragment had no context at onCreateView; the
     * token falls back to "" when nothing is stored.
     */
    public String userId;
    public String userToken;
    /**
     * Parsed from the stored "userData" JSON only when a user id exists and the stored value isn't
     * ""; otherwise it is left as it was, and a null user makes observeProducts send a null
     * language id.
     */
    public User user;
    /**
     * visitId and orderStatus come from the arguments through Bundle.getInt, so a missing key
     * gives 0 and missing arguments give null, replacing the initial orderStatus of 0.
     */
    public Integer visitId;
    public final ArrayList productItems;
    public Integer orderStatus;
    public boolean refreshing;
    public static final int DEFAULT_VALUE = 0;
    /**
     * What the recommended-products result (ResultHandler) sets: whether the lists take edits,
     * and the prescriptions with their adapter.
     */
    public boolean editable;
    public final ArrayList<OrdersItemList> prescriptions;
    public CartAdapter prescriptionAdapter;

    /** The order status under the name the handlers read it by: 0 is the editable mode. */
    public final Integer getVisitMode() {
        return orderStatus;
    }

    public final android.support.v4.media.b_2 getBinding() {
        android.support.v4.media.b_2 viewBindingHolder = this.binding;
        if (viewBindingHolder != null) {
            return viewBindingHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Static helper that takes the fragment explicitly and does nothing when the fragment has no
     * context. It throws if productViewModel is unset. It asks for recommendations for one order
     * item, passing the item's variant id and id, the index i, the language id or null, and 2. The
     * answer is observed for the life of the fragment's view.
     */
    public static final void observeProducts(VisitProductListFragment visitProductListFragment, final OrdersItemList ordersItemList, final int i) {
        Context context = visitProductListFragment.getContext();
        if (context != null) {
            ShopViewModel shopViewModel = visitProductListFragment.productViewModel;
            if (shopViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelPdt");
                throw null;
            }
            User user = visitProductListFragment.user;
            LiveData liveData = shopViewModel.loadRecommendations(context, visitProductListFragment.userId, visitProductListFragment.userToken, ordersItemList.getVariantId(), ordersItemList.getId(), Integer.valueOf(i), user != null ? user.getLanguageId() : null, 2);
            LifecycleOwner viewLifecycleOwner = visitProductListFragment.getViewLifecycleOwner();
            final androidx.fragment.app.k_2 contextFunction = new androidx.fragment.app.k_2(17, context);
            liveData.observe(viewLifecycleOwner, new FunctionObserver(18, contextFunction));
        }
    }

    public VisitProductListFragment() {
        ArrayList arrayList = new ArrayList();
        this.orderStatus = 0;
        new HashMap();
        new ArrayList();
        new ArrayList();
        this.productItems = arrayList;
        // The same list: a reload empties it before the answer's prescriptions are added.
        this.prescriptions = arrayList;
        new ArrayList();
        new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_visit_product_list, viewGroup, false);
        // i holds the id being looked up, so a missing view is named in the exception; for
        // example, a missing productList reports R.id.productList's resource name. The binding is
        // built only after all seven views are found.
        int i = R.id.bottomLay;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.bottomLay, viewInflate);
        if (constraintLayout != null) {
            i = R.id.imageView32;
            ImageView imageView = (ImageView) ViewFinder.find(R.id.imageView32, viewInflate);
            if (imageView != null) {
                i = R.id.orderList;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.orderList, viewInflate);
                if (recyclerView != null) {
                    i = R.id.productList;
                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(R.id.productList, viewInflate);
                    if (recyclerView2 != null) {
                        i = R.id.textView;
                        TextView textView = (TextView) ViewFinder.find(R.id.textView, viewInflate);
                        if (textView != null) {
                            i = R.id.textViewConversion;
                            TextView textView2 = (TextView) ViewFinder.find(R.id.textViewConversion, viewInflate);
                            if (textView2 != null) {
                                i = R.id.textViewPrescription;
                                TextView textView3 = (TextView) ViewFinder.find(R.id.textViewPrescription, viewInflate);
                                if (textView3 != null) {
                                    this.binding = new android.support.v4.media.b_2((ConstraintLayout) viewInflate, constraintLayout, imageView, recyclerView, recyclerView2, textView, textView2, textView3, 6);
                                    // The view models exist only from here on, so loadProducts and
                                    // observeProducts throw if they run before onCreateView.
                                    this.viewModel = (ZaldeVioViewModel) new CropItemBinding(this).getViewModel(ZaldeVioViewModel.class);
                                    this.productViewModel = (ShopViewModel) new CropItemBinding(this).getViewModel(ShopViewModel.class);
                                    Context context = getContext();
                                    this.userId = context != null ? m1_2.k(context, "user_id") : null;
                                    Context context2 = getContext();
                                    this.userToken = context2 != null ? PreferencesHelper.createHelper(context2).getString("user_token", "") : null;
                                    String str = this.userId;
                                    if (str != null) {
                                        Gson jsonConverter = new Gson();
                                        Context context3 = getContext();
                                        String string = context3 != null ? PreferencesHelper.createHelper(context3).getString("userData", "") : null;
                                        // Skips parsing when the stored value is the "" default.
                                        if (!Intrinsics.areEqual(string, "")) {
                                            this.user = jsonConverter.fromJson(string, User.class);
                                        }
                                    }
                                    Bundle arguments = getArguments();
                                    if (arguments != null) {
                                        arguments.getInt("farmerId");
                                    }
                                    Bundle arguments2 = getArguments();
                                    this.visitId = arguments2 != null ? Integer.valueOf(arguments2.getInt("visitId")) : null;
                                    Bundle arguments3 = getArguments();
                                    this.orderStatus = arguments3 != null ? Integer.valueOf(arguments3.getInt("orderStatus")) : null;
                                    // Loads only when the list is empty, so a new view over a
                                    // fragment that still holds items does not fetch again.
                                    if (this.productItems.isEmpty()) {
                                        loadProducts(this.visitId);
                                    }
                                    ((ConstraintLayout) getBinding().c).setOnClickListener(new ClickHandler(12, this));
                                    ConstraintLayout constraintLayout2 = getBinding().a();
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                    return constraintLayout2;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Runs on the main thread. Because the subscription is sticky, a CartParam posted while the
     * fragment was stopped is delivered when onStart registers it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessage1(CartParam cartParam) {
        Intrinsics.checkNotNullParameter(cartParam, "event");
        // Reads term from the removed sticky event, not from the parameter; removing it stops the
        // same event from arriving again at the next registration. Any term other than "updated"
        // leaves the list as it is.
        if (Intrinsics.areEqual(((CartParam) EventBus.getDefault().removeStickyEvent(CartParam.class)).term, "updated")) {
            this.productItems.clear();
            loadProducts(this.visitId);
        }
    }

    /**
     * Clears the list first so each answer replaces the items instead of adding to them. Throws if
     * viewModel is unset or the fragment has no context. The observer lasts as long as the view
     * and is built with this fragment and the visit id.
     */
    public final void loadProducts(Integer visitId) {
        this.productItems.clear();
        ZaldeVioViewModel zaldeVioViewModel = this.viewModel;
        if (zaldeVioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        LiveData liveData = ViewFinder.liveData(im.IoDispatcher.b, new MultiStateEmitter(zaldeVioViewModel, contextRequireContext, visitId, null, 2, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final ResultHandler resultHandler = new ResultHandler(25, this, visitId);
        liveData.observe(viewLifecycleOwner, new FunctionObserver(18, resultHandler));
    }

    @Override
    public final void onStart() {
        // Registering here and unregistering in onStop keeps events from reaching the fragment
        // while it is stopped.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
