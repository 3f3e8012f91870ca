/*
 * Builds a news list screen from a layout that must contain three views, reading the stored user
 * id, token and JSON user profile, and taking a category id from the fragment arguments. For any
 * category other than 0 it shows a shimmer placeholder, puts a NewsParam into the Repository view
 * model's newsParam, and attaches two BookmarkedNewsObserver instances that later swap the shimmer
 * for the paged list or toggle the empty state. The observers read the binding and newsAdapter
 * fields directly, so both are assigned before the observers are registered.
 */
package app.news.ui;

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
import app.news.NewsParam;
import app.sync.Repository;
import app.ui.binding.ShimmerListBinding;

import com.zallalia.data.model.User;
import com.criyagen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import news.NewsAdapter;

import views.ViewFinder;

public final class BookmarkedNewsFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    public String userId;
    public String userToken;
    public User user;
    public ShimmerListBinding binding;
    /**
     * Starts at 0, but onCreateView overwrites it: null when the fragment has no arguments,
     * otherwise the CatId argument.
     */
    public Integer catId = 0;
    public Repository viewModel;
    public NewsAdapter newsAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the root is returned at the end and the
        // fragment system attaches it.
        View contentView = inflater.inflate(R.layout.fragment_bookmarked_news, container, false);
        // viewId always holds the id of the view being looked up next, so a failed lookup leaves
        // the right id for the exception at the end; for example, if noData is found but recNews
        // is missing, viewId is still recNews.
        int viewId = R.id.noData;
        TextView noDataTextView = (TextView) ViewFinder.find(R.id.noData, contentView);
        if (noDataTextView != null) {
            viewId = R.id.recNews;
            RecyclerView recNewsRecyclerView = (RecyclerView) ViewFinder.find(R.id.recNews, contentView);
            if (recNewsRecyclerView != null) {
                viewId = R.id.shimmerLay;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.find(R.id.shimmerLay, contentView);
                if (shimmerFrameLayout != null) {
                    this.binding = new ShimmerListBinding((ConstraintLayout) contentView, noDataTextView, recNewsRecyclerView, shimmerFrameLayout, 0);

                    // Scoped to this fragment, so the same Repository instance is returned for as
                    // long as the fragment's view-model store lives.
                    this.viewModel = new ViewModelProvider(this).get(Repository.class);
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    this.userId = String.valueOf(PreferencesHelper.createHelper(activity).get("user_id"));
                    activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    this.userToken = PreferencesHelper.createHelper(activity).getString("user_token", "");

                    // The stored id "0" and the empty token are turned into null, so NewsParam
                    // receives null instead of these values.
                    if (Intrinsics.areEqual(this.userId, "0")) {
                        this.userId = null;
                    }

                    if (Intrinsics.areEqual(this.userToken, "")) {
                        this.userToken = null;
                    }

                    Gson jsonConverter = new Gson();
                    activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    String market = PreferencesHelper.createHelper(activity).getString("userData", "");

                    // emptyFlag becomes 1 for an empty stored string and 0 otherwise, so the
                    // profile is parsed only when something was saved; with nothing saved user
                    // stays null and the language id passed to NewsParam is null.
                    int emptyFlag = market.length();
                    if (emptyFlag == 0) {
                        emptyFlag = 1;
                    } else {
                        emptyFlag = 0;
                    }

                    if (emptyFlag == 0) {
                        this.user = jsonConverter.fromJson(market, User.class);
                    }

                    // With no arguments catId stays null, which takes the loading branch below;
                    // with arguments but no CatId key, getInt returns 0, which takes the empty
                    // branch.
                    Bundle arguments = getArguments();
                    Integer catId = null;
                    if (arguments != null) {
                        catId = Integer.valueOf(arguments.getInt("CatId"));
                    }
                    this.catId = catId;

                    // The shimmer is shown and the list hidden first, so the loading state stays
                    // visible until the first page reaches the list observer.
                    getBinding().shimmerLayout.setVisibility(View.VISIBLE);
                    getBinding().listRecycler.setVisibility(View.GONE);
                    getBinding().shimmerLayout.startShimmer();
                    Integer currentCatId = this.catId;
                    // Only a category of 0 skips this block. In that case the shimmer stops, the
                    // empty-state message shows and no observers are attached.
                    if (currentCatId == null || currentCatId.intValue() != 0) {
                        Integer catIdInteger = this.catId;
                        Repository model = this.viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        MutableLiveData newsParam = model.newsParam;
                        // Without an attached activity no NewsParam is built and newsParam is set
                        // to null.
                        FragmentActivity paramActivity = getActivity();
                        newsParam.setValue(paramActivity != null
                                ? new NewsParam(paramActivity, this.user != null ? this.user.getLanguageId() : null, null, "1",
                                this.userId, this.userToken, catIdInteger, Integer.valueOf(2), Boolean.TRUE)
                                : null);

                        FragmentActivity adapterActivity = getActivity();
                        // The adapter is null when there is no activity; the list observer then
                        // skips submitList and the page is dropped.
                        this.newsAdapter = adapterActivity != null ? new NewsAdapter(adapterActivity) : null;
                        getBinding().listRecycler.setAdapter(this.newsAdapter);
                        model = this.viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Observers are tied to the view lifecycle, so they stop receiving values
                        // once this view is destroyed; type 0 handles pages from newsList, type 1
                        // the Boolean from emptyList22.
                        model.newsList.observe(getViewLifecycleOwner(), new BookmarkedNewsObserver(this, 0));
                        model = this.viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        model.emptyList22.observe(getViewLifecycleOwner(), new BookmarkedNewsObserver(this, 1));
                    } else {
                        getBinding().shimmerLayout.stopShimmer();
                        getBinding().shimmerLayout.setVisibility(View.GONE);
                        noDataTextView.setVisibility(View.VISIBLE);
                    }

                    ConstraintLayout rootLayout = getBinding().rootLayout;
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                    return rootLayout;
                }
            }
        }
        // Reached only when one of the three required views is missing; the message names that
        // view's resource.
        String resourceName = contentView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    public final ShimmerListBinding getBinding() {
        ShimmerListBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }
}
