/*
 * Shows a dashboard screen. It inflates a layout, confirms every required view exists, wraps them
 * in a binding, and reads the stored session (user id, token, serialized user, login flag) from
 * preferences. It then starts two view-model requests whose LiveData results are observed against
 * the fragment's view lifecycle, and it wires click handlers. The fields set in onCreateView
 * (binding, userId, userToken, user, languageId) are read again in onResume. onResume re-registers
 * the loading observer, repeats the home request, and shows or hides the notification badge from a
 * stored count.
 */
package com.zallalia.ui.dashboard.crop_calendar;

import app.common.PreferencesHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.x1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SkeletonAdapter;
import app.crops.ResultObserver;
import app.dashboard.CustomerRegistrationTask;
import app.dashboard.SoilViewModel;
import app.dashboard.calendar.CalendarResponseHandler;
import app.dashboard.calendar.DashboardClickListener;
import app.dashboard.calendar.ViewModelExtrasProvider;
import app.observer.FunctionObserver;
import app.ui.binding.ContentBinding2;

import coroutine.dispatch.IoDispatcher;

import com.zallalia.data.model.User;
import com.criyagen.R;

import com.google.gson.Gson;

import kotlin.Lazy;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CropCalanderFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Assigned only in onCreateView once every required view has been found; each later read
     * checks it for null and throws UninitializedPropertyAccessException naming "binding".
     */
    public ContentBinding2 binding;
    /**
     * Read from the "is_logged_in" preference with a default of false.
     */
    public boolean isLoggedIn;

    /**
     * The stored integer "user_id" as a string; "0" is turned into null, and the soil-test request
     * is sent only while this is non-null.
     */
    public String userId;
    /**
     * An empty stored token is turned into null before any request uses it.
     */
    public String userToken;
    /**
     * Parsed from the "userData" JSON preference; stays null when that string is empty or no
     * activity is attached.
     */
    public User user;
    /**
     * Created lazily: the first getValue() builds or fetches the SoilViewModel, and onCreateView
     * and onResume share that instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SoilViewModel.class),
            new x1_2(this, 6),
            new x1_2(this, 7));
    /**
     * Starts at 1 and is replaced by the stored user's language only when a user id exists.
     */
    public Integer languageId = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View view = inflater.inflate(R.layout.fragment_crop_calander, container, false);
        // Holds the id being looked up so the exception after the block names the view that was
        // absent; e.g. if cart is missing, the break leaves missingId = R.id.cart and the message
        // carries that resource name.
        int missingId;
        // Every required view is looked up; the first missing one ends in the exception below
        bindViews:
        {
            missingId = R.id.addCrop;
            ConstraintLayout addCrop = (ConstraintLayout) ViewFinder.findView(R.id.addCrop, view);
            if (addCrop == null) {
                break bindViews;
            }
            missingId = R.id.cardLay;
            CardView cardLay = (CardView) ViewFinder.findView(R.id.cardLay, view);
            if (cardLay == null) {
                break bindViews;
            }
            missingId = R.id.cart;
            ImageView cart = (ImageView) ViewFinder.findView(R.id.cart, view);
            if (cart == null) {
                break bindViews;
            }
            missingId = R.id.cartCount;
            TextView cartCount = (TextView) ViewFinder.findView(R.id.cartCount, view);
            if (cartCount == null) {
                break bindViews;
            }
            missingId = R.id.constraintLayout3;
            // Only its presence is checked; this view is not passed into the binding.
            if (ViewFinder.findView(R.id.constraintLayout3, view) == null) {
                break bindViews;
            }
            missingId = R.id.drawer;
            ImageView drawer = (ImageView) ViewFinder.findView(R.id.drawer, view);
            if (drawer == null) {
                break bindViews;
            }
            missingId = R.id.guideline10;
            if (ViewFinder.findView(R.id.guideline10, view) == null) {
                break bindViews;
            }
            missingId = R.id.guideline11;
            Guideline guideline11 = (Guideline) ViewFinder.findView(R.id.guideline11, view);
            if (guideline11 == null) {
                break bindViews;
            }
            missingId = R.id.guideline12;
            Guideline guideline12 = (Guideline) ViewFinder.findView(R.id.guideline12, view);
            if (guideline12 == null) {
                break bindViews;
            }
            missingId = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewFinder.findView(R.id.guideline2, view);
            if (guideline2 == null) {
                break bindViews;
            }
            missingId = R.id.imageView23;
            ImageView imageView23 = (ImageView) ViewFinder.findView(R.id.imageView23, view);
            if (imageView23 == null) {
                break bindViews;
            }
            missingId = R.id.imageView4;
            TextView imageView4 = (TextView) ViewFinder.findView(R.id.imageView4, view);
            if (imageView4 == null) {
                break bindViews;
            }
            missingId = R.id.imageView8;
            ImageView imageView8 = (ImageView) ViewFinder.findView(R.id.imageView8, view);
            if (imageView8 == null) {
                break bindViews;
            }
            missingId = R.id.notifCount;
            TextView notifCount = (TextView) ViewFinder.findView(R.id.notifCount, view);
            if (notifCount == null) {
                break bindViews;
            }
            missingId = R.id.notification;
            ImageView notification = (ImageView) ViewFinder.findView(R.id.notification, view);
            if (notification == null) {
                break bindViews;
            }
            missingId = R.id.recAddBanner;
            RecyclerView recAddBanner = (RecyclerView) ViewFinder.findView(R.id.recAddBanner, view);
            if (recAddBanner == null) {
                break bindViews;
            }
            missingId = R.id.recStories;
            RecyclerView recStories = (RecyclerView) ViewFinder.findView(R.id.recStories, view);
            if (recStories == null) {
                break bindViews;
            }
            missingId = R.id.search;
            ImageView search = (ImageView) ViewFinder.findView(R.id.search, view);
            if (search == null) {
                break bindViews;
            }
            missingId = R.id.textView5;
            TextView textView5 = (TextView) ViewFinder.findView(R.id.textView5, view);
            if (textView5 == null) {
                break bindViews;
            }
            missingId = R.id.textView6;
            if (ViewFinder.findView(R.id.textView6, view) == null) {
                break bindViews;
            }
            missingId = R.id.toolbar;
            if (ViewFinder.findView(R.id.toolbar, view) == null) {
                break bindViews;
            }
            missingId = R.id.viewCartBg;
            View viewCartBg = ViewFinder.findView(R.id.viewCartBg, view);
            if (viewCartBg == null) {
                break bindViews;
            }
            missingId = R.id.viewNotifBg;
            View viewNotifBg = ViewFinder.findView(R.id.viewNotifBg, view);
            if (viewNotifBg == null) {
                break bindViews;
            }
            missingId = R.id.wishList;
            ImageView wishList = (ImageView) ViewFinder.findView(R.id.wishList, view);
            if (wishList == null) {
                break bindViews;
            }
            // The inflated root is cast to ConstraintLayout, so the layout's root must be that
            // type or a ClassCastException occurs.
            this.binding = new ContentBinding2((ConstraintLayout) view,
                    addCrop, cardLay, cart, cartCount, drawer,
                    guideline11, guideline12, guideline2,
                    imageView23, imageView4, imageView8, notifCount, notification,
                    recAddBanner, recStories, search, textView5, viewCartBg,
                    viewNotifBg, wishList);

            FragmentActivity activity = getActivity();
            // The int is turned into a string so a stored 0 becomes "0", which is cleared to null
            // further down.
            this.userId = activity != null ? String.valueOf(PreferencesHelper.createHelper(activity).getInt("user_id")) : null;
            FragmentActivity activity2 = getActivity();
            this.userToken = activity2 != null ? PreferencesHelper.createHelper(activity2).getString("user_token", "") : null;

            Gson gson = new Gson();
            FragmentActivity activity3 = getActivity();
            String string = activity3 != null ? PreferencesHelper.createHelper(activity3).getString("userData", "") : null;
            // An empty or null string skips parsing, so user keeps its earlier value.
            if (string != null && string.length() != 0) {
                this.user = gson.fromJson(string, User.class);
            }

            // requireActivity() throws IllegalStateException when the fragment is not attached,
            // unlike the getActivity() calls above, which just yield null.
            this.isLoggedIn = PreferencesHelper.createHelper(requireActivity()).getBoolean("is_logged_in", false);

            FragmentActivity activity4 = getActivity();
            ContentBinding2 binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView storiesList = (RecyclerView) binding.footerSecond;
            // The skeleton adapter is set only if a layout manager is already on the list;
            // otherwise a toast is shown and the list keeps whatever adapter it had.
            if (storiesList.getLayoutManager() == null) {
                Toast.makeText(activity4, "Please Call Skelton After setting recyclerView layoutManager", Toast.LENGTH_LONG).show();
            } else {
                storiesList.setAdapter(new SkeletonAdapter(R.layout.layout_crop__add_status_item));
            }

            // Normalises the sentinels so the null checks below treat "0" and "" as no session.
            if (Intrinsics.areEqual(this.userId, "0")) {
                this.userId = null;
            }

            if (Intrinsics.areEqual(this.userToken, "")) {
                this.userToken = null;
            }

            // Without a user id no soil-test request is made; with one, "userData" is parsed a
            // second time just to take the language id.
            if (this.userId != null) {
                Gson gson2 = new Gson();
                Context requireContext = requireContext();
                String string2 = PreferencesHelper.createHelper(requireContext).getString("userData", "");
                if (!Intrinsics.areEqual(string2, "")) {
                    this.languageId = gson2.fromJson(string2, User.class).getLanguageId();
                }

                FragmentActivity activity6 = getActivity();
                if (activity6 != null) {
                    SoilViewModel soilViewModel = (SoilViewModel) this.viewModel.getValue();
                    Integer num = this.languageId;
                    String str = this.userId;
                    String str2 = this.userToken;
                    // The fragment's view is the lifecycle owner here, so the observer is removed
                    // when the view is destroyed.
                    soilViewModel.fetchSoilTests(activity6, num, 1, 0, 0, str, str2).observe(getViewLifecycleOwner(), new ResultObserver(13, this));
                }
            }

            FragmentActivity activity7 = getActivity();
            if (activity7 != null) {
                SoilViewModel soilViewModel2 = (SoilViewModel) this.viewModel.getValue();
                // Falls back to language 1 when there is no stored user or its language id is
                // null; e.g. user == null gives num2 = 1.
                Integer userLanguage = this.user != null ? this.user.getLanguageId() : null;
                Integer num2 = userLanguage != null ? userLanguage : 1;
                // The task runs through ViewFinder.liveData on IoDispatcher.b, and its result goes
                // to CalendarResponseHandler with mode 0, the same handler class onResume uses
                // with mode 1.
                ViewFinder.liveData(IoDispatcher.b, new CustomerRegistrationTask(soilViewModel2, activity7, num2, "3",
                        PreferencesHelper.createHelper(activity7).getString("device_id"), (Integer) 3, null)).observe(
                        getViewLifecycleOwner(), new FunctionObserver(27, new CalendarResponseHandler(this, activity7, 0)));
            }

            ContentBinding2 binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FragmentActivity activity8 = getActivity();
            // Each listener gets its own index, 0 through 5, which DashboardClickListener uses to
            // tell the views apart; without an attached activity no listener is set.
            if (activity8 != null) {
                binding2.imageSecond.setOnClickListener(new DashboardClickListener(this, activity8, 0));

                binding2.container.setOnClickListener(new DashboardClickListener(this, activity8, 1));

                binding2.imageFirst.setOnClickListener(new DashboardClickListener(this, activity8, 2));

                ((ImageView) binding2.footerFirst).setOnClickListener(new DashboardClickListener(this, activity8, 3));

                ((ImageView) binding2.contentView).setOnClickListener(new DashboardClickListener(this, activity8, 4));

                ((ImageView) binding2.footerThird).setOnClickListener(new DashboardClickListener(this, activity8, 5));
            }
            ContentBinding2 binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The inflated root is returned only after all wiring is done, so a failed lookup
            // never yields a half-bound view.
            ConstraintLayout root = binding3.root;
            return root;
        }
        // Reached only through a break out of bindViews, so missingId always names the view that
        // was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // The session fields were set in onCreateView; the same normalisation runs again so the
        // request below gets null rather than "0" or an empty token.
        super.onResume();

        if (Intrinsics.areEqual(this.userId, "0")) {
            this.userId = null;
        }
        if (Intrinsics.areEqual(this.userToken, "")) {
            this.userToken = null;
        }

        // Only a non-null activity allows the requests, since both the preferences helper and the
        // view model calls need it.
        FragmentActivity activity = getActivity();
        // The loading observer is replaced on every resume. With the fragment's view as owner, it
        // is removed when the view is destroyed.
        if (activity != null) {
            ((SoilViewModel) this.viewModel.getValue()).loading.removeObservers(getViewLifecycleOwner());
            ((SoilViewModel) this.viewModel.getValue()).loading.observe(getViewLifecycleOwner(), new FunctionObserver(27, new CalendarResponseHandler(this, activity, 1)));
            // The home page (services and my farms) is requested here; its answer comes into loading.
            ((SoilViewModel) this.viewModel.getValue()).sendRequest(activity, this.user != null ? this.user.getLanguageId() : null,
                    PreferencesHelper.createHelper(activity).getString("device_id"), this.userId, this.userToken);
        }

        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            // A positive stored count is written into labelFirst and the label is shown; zero or a
            // negative count hides it. For example, 3 shows "3", and the early return skips the
            // hide step.
            int i = PreferencesHelper.createHelper(activity2).getInt("NOTIF_COUNT");
            if (i > 0) {
                ContentBinding2 binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.labelFirst.setText(String.valueOf(i));
                ContentBinding2 binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding3.labelFirst;
                textView.setVisibility(View.VISIBLE);
                return;
            }
            // View.GONE also removes the label's space from the layout, which View.INVISIBLE would
            // keep.
            ContentBinding2 binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = binding4.labelFirst;
            textView2.setVisibility(View.GONE);
        }
    }
}
