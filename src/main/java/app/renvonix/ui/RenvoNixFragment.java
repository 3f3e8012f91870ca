/*
 * Shows a paged list of news for one category, loaded through a Repository view model.
 * onCreateView builds the view binding, reads the user id, token and profile JSON from stored
 * preferences, and combines them with the CatId argument into a NewsParam posted to the
 * repository. It then attaches a NewsAdapter and registers two RenvoNixObserver instances on the
 * view lifecycle, one for the paged list and one for the empty flag, which update the shimmer,
 * list and message views. getBinding must only be called after onCreateView has set the binding.
 */
package app.renvonix.ui;

import app.common.PreferencesHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import app.holder.news.NewsAdapter;
import app.news.NewsParam;
import app.sync.Repository;
import app.ui.binding.ShimmerListBinding;

import com.zallalia.data.model.User;
import com.criyagen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class RenvoNixFragment extends Fragment {
    public static final int stable = 0;
    /**
     * Set in onCreateView; read through getBinding, which throws while it is still null.
     */
    public ShimmerListBinding binding;
    /**
     * Null when preferences hold "0".
     */
    public String userId;
    /**
     * Null when preferences hold an empty token.
     */
    public String userToken;
    /**
     * Stays null when no user JSON is stored.
     */
    public User user;
    public Repository viewModel;
    /**
     * Null when no load was started or the fragment had no activity; the list observer skips
     * submitting when it is null.
     */
    public NewsAdapter adapter;

    /**
     * Overwritten in onCreateView before use, so this initial 0 never decides whether loading
     * happens.
     */
    public Integer categoryId = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_favorite_news, container, false);
        // i tracks the id being looked up, so the exception at the end names the first view not
        // found; for example, a layout without recNews reports that id.
        int i = R.id.noData;
        TextView textView = (TextView) ViewFinder.find(R.id.noData, inflate);
        if (textView != null) {
            i = R.id.recNews;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recNews, inflate);
            if (recyclerView != null) {
                i = R.id.shimmerLay;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.find(R.id.shimmerLay, inflate);
                if (shimmerFrameLayout != null) {
                    this.binding = new ShimmerListBinding((ConstraintLayout) inflate, textView, recyclerView, shimmerFrameLayout, 2);
                    // Scoped to this fragment, so the same Repository instance is returned for as
                    // long as the fragment lives, including across configuration changes.
                    this.viewModel = new ViewModelProvider(this).get(Repository.class);
                    FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    this.userId = String.valueOf(PreferencesHelper.createHelper(requireActivity).getValue("user_id"));
                    FragmentActivity requireActivity2 = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    this.userToken = PreferencesHelper.createHelper(requireActivity2).getString("user_token", "");
                    // Turns placeholder values into null so the request carries null rather than
                    // "0" or an empty token.
                    if (Intrinsics.areEqual(this.userId, "0")) {
                        this.userId = null;
                    }
                    if (Intrinsics.areEqual(this.userToken, "")) {
                        this.userToken = null;
                    }
                    Gson jsonConverter = new Gson();
                    FragmentActivity requireActivity3 = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    String e = PreferencesHelper.createHelper(requireActivity3).getString("userData", "");
                    // The JSON is parsed only when non-empty; otherwise user stays null and the
                    // language and state values fall back below.
                    if (!(e.length() == 0)) {
                        this.user = jsonConverter.fromJson(e, User.class);
                    }
                    Bundle arguments = getArguments();
                    // With no arguments at all categoryId is null and the list loads; with
                    // arguments that lack CatId, getInt returns 0 and the empty state is shown.
                    this.categoryId = arguments != null ? Integer.valueOf(arguments.getInt("CatId")) : null;
                    // The shimmer shows first; the list observer hides it once a page arrives.
                    getBinding().shimmerLayout.setVisibility(0);
                    getBinding().listRecycler.setVisibility(8);
                    getBinding().shimmerLayout.startShimmer();
                    Integer num = this.categoryId;
                    // Loads for a null or any non-zero id. For example, CatId 5 loads, while CatId
                    // 0 sets no params, adapter or observers and shows the empty state.
                    boolean z = num == null || (num != null && num.intValue() != 0);
                    Integer num2 = this.categoryId;
                    if (z) {
                        Repository zaldeVioViewModel = this.viewModel;
                        if (zaldeVioViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // setValue posts the params synchronously, which requires the main thread
                        // that onCreateView runs on.
                        MutableLiveData paramsHolder = zaldeVioViewModel.newsParam;
                        FragmentActivity activity = getActivity();
                        // Stays null when there is no activity, and null is then posted.
                        NewsParam newsParam = null;
                        if (activity != null) {
                            User user = this.user;
                            Integer languageId = user != null ? user.getLanguageId() : null;
                            String str = this.userId;
                            String str2 = this.userToken;
                            User user2 = this.user;
                            Integer stateId = user2 != null ? user2.getStateId() : null;
                            // A missing user or state id becomes 0, while a missing language id
                            // stays null.
                            Integer stateIdOrZero = stateId != null ? stateId : 0;
                            Boolean bool = Boolean.TRUE;
                            newsParam = new NewsParam(activity, languageId, null, "2", str, str2, num2, stateIdOrZero, bool);
                        }
                        paramsHolder.setValue(newsParam);
                        FragmentActivity activity2 = getActivity();
                        // The adapter is attached before observing, so the first list emitted has
                        // somewhere to go.
                        this.adapter = activity2 != null ? new NewsAdapter(activity2) : null;
                        getBinding().listRecycler.setAdapter(this.adapter);
                        Repository zaldeVioViewModel2 = this.viewModel;
                        if (zaldeVioViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Observers are tied to the view lifecycle, so they stop when the view is
                        // destroyed and do not pile up if it is recreated; id 0 receives the paged
                        // lists.
                        zaldeVioViewModel2.newsList.observe(getViewLifecycleOwner(), new RenvoNixObserver(this, 0));
                        Repository zaldeVioViewModel3 = this.viewModel;
                        if (zaldeVioViewModel3 != null) {
                            // Id 1 receives the Boolean empty flag.
                            zaldeVioViewModel3.emptyList22.observe(getViewLifecycleOwner(), new RenvoNixObserver(this, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        // With no load started, no observer would ever stop the shimmer, so it is
                        // stopped and hidden here.
                        getBinding().shimmerLayout.stopShimmer();
                        getBinding().shimmerLayout.setVisibility(8);
                        textView.setVisibility(0);
                    }
                    ConstraintLayout constraintLayout = getBinding().rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // Reached only when one of the three view lookups returned null.
        String str3 = "Missing required view with ID: ";
        throw new NullPointerException(str3.concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException before onCreateView has set the
     * binding; the throw null after it is never reached.
     */
    public final ShimmerListBinding getBinding() {
        ShimmerListBinding shimmerListBinding = this.binding;
        if (shimmerListBinding != null) {
            return shimmerListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
