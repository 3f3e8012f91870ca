/*
 * Shows a paged news list for one category, with a shimmer placeholder while it loads.
 * onCreateView binds the layout, creates the Repository view model, and reads the user id, token,
 * login flag and stored user JSON from preferences, plus the category and search term from the
 * arguments. onResume turns that state into a NewsParam, pushes it into the view model, installs a
 * new NewsAdapter and re-registers two NewsObserver instances that switch between the shimmer, the
 * list and the empty text. When the category id is exactly 0, onResume loads nothing.
 */
package app.news;

import app.common.PreferencesHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import androidx.lifecycle.ViewModelProvider;
import app.news2.NewsAdapter;
import app.ui.binding.ShimmerScreenBinding;
import app.sync.Repository;
import views.ViewFinder;

import com.zallalia.data.model.User;
import com.criyagen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NewsFragment extends Fragment {
    /**
     * Replaced in onCreateView. It becomes null when there are no arguments and 0 when the
     * arguments lack "CatId", because Bundle.getInt defaults to 0.
     */
    public Integer catId = 0;
    public NewsAdapter adapter;
    public ShimmerScreenBinding binding;
    public Boolean isLoggedIn = Boolean.FALSE;
    public String searchTerm;
    public Repository viewModel;

    public User user;
    public String userId;
    public String userToken;

    /**
     * Throws before onCreateView has bound the views; NewsObserver reaches the views through this
     * method.
     */
    public final ShimmerScreenBinding getBinding() {
        ShimmerScreenBinding shimmerScreenBinding = this.binding;
        if (shimmerScreenBinding != null) {
            return shimmerScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the container only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_news, container, false);
        // Holds the id of the view being looked up, so the exception at the end names the first
        // view that is missing.
        int viewId = R.id.btnReadMore;
        TextView textView = (TextView) ViewFinder.find(R.id.btnReadMore, inflate);
        if (textView != null) {
            viewId = R.id.noData;
            TextView textView2 = (TextView) ViewFinder.find(R.id.noData, inflate);
            if (textView2 != null) {
                viewId = R.id.recNews;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recNews, inflate);
                if (recyclerView != null) {
                    viewId = R.id.shimmerLay;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.find(R.id.shimmerLay, inflate);
                    if (shimmerFrameLayout != null) {
                        this.binding = new ShimmerScreenBinding((NestedScrollView) inflate, textView, textView2, recyclerView, shimmerFrameLayout, 1);
                        // The view model is scoped to this fragment, so it outlives configuration
                        // changes while the fragment lives.
                        this.viewModel = new ViewModelProvider(this).get(Repository.class);
                        FragmentActivity requireActivity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // A stored id of 0 becomes "0" here and is set to null below.
                        this.userId = String.valueOf(PreferencesHelper.createHelper(requireActivity).getInt("user_id"));
                        FragmentActivity requireActivity2 = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        this.userToken = PreferencesHelper.createHelper(requireActivity2).getString("user_token", "");
                        FragmentActivity requireActivity3 = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                        this.isLoggedIn = PreferencesHelper.createHelper(requireActivity3).getBoolean("is_logged_in", false);
                        // An id of "0" and an empty token count as absent, so NewsParam carries
                        // null for them.
                        if (Intrinsics.areEqual(this.userId, "0")) {
                            this.userId = null;
                        }
                        if (Intrinsics.areEqual(this.userToken, "")) {
                            this.userToken = null;
                        }
                        Gson jsonConverter = new Gson();
                        FragmentActivity requireActivity4 = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                        String string = PreferencesHelper.createHelper(requireActivity4).getString("userData", "");
                        // With no stored user JSON, user stays null and onResume falls back to the
                        // default language and state.
                        if (string.length() != 0) {
                            this.user = jsonConverter.fromJson(string, User.class);
                        }
                        Bundle arguments = getArguments();
                        this.catId = arguments != null ? Integer.valueOf(arguments.getInt("CatId")) : null;
                        Bundle arguments2 = getArguments();
                        if (arguments2 != null && arguments2.containsKey("SearchTerm")) {
                            Bundle arguments3 = getArguments();
                            this.searchTerm = arguments3 != null ? arguments3.getString("SearchTerm") : null;
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE: the shimmer shows and the list
                        // stays hidden until NewsObserver gets the first page.
                        getBinding().shimmerLayout.setVisibility(0);
                        getBinding().listRecycler.setVisibility(8);
                        getBinding().shimmerLayout.startShimmer();
                        NestedScrollView root = getBinding().scrollView;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        Integer num = this.catId;
        // Example: missing "CatId" gives 0 and skips loading, so the shimmer keeps running; a null
        // catId or any nonzero id loads.
        if (num == null || num.intValue() != 0) {
            Integer num2 = this.catId;
            String str = this.searchTerm;
            Repository newsViewModel = this.viewModel;
            if (newsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            FragmentActivity activity = getActivity();
            // Stays null if the fragment has no activity, and that null is still pushed into the
            // view model.
            NewsParam newsParam = null;
            if (activity != null) {
                User currentUser = this.user;
                Integer userLanguageId;
                int languageId;
                if (currentUser != null && (userLanguageId = currentUser.getLanguageId()) != null) {
                    languageId = userLanguageId;
                } else {
                    // Defaults to 1 when there is no user or the user has no language id; the
                    // state below defaults to 0 in the same way.
                    languageId = 1;
                }
                User stateUser = this.user;
                Integer userStateId;
                int stateId;
                if (stateUser != null && (userStateId = stateUser.getStateId()) != null) {
                    stateId = userStateId;
                } else {
                    stateId = 0;
                }
                // The type is always "0" here.
                newsParam = new NewsParam(activity, languageId, str, "0", this.userId, this.userToken, num2, stateId, this.isLoggedIn);
            }
            newsViewModel.newsParam.setValue(newsParam);
            FragmentActivity activity2 = getActivity();
            // A new adapter on each resume drops the pages from earlier visits before the
            // observers deliver again.
            this.adapter = activity2 != null ? new NewsAdapter(activity2) : null;
            getBinding().listRecycler.setAdapter(this.adapter);
            Repository newsViewModel2 = this.viewModel;
            if (newsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // onResume runs on every return to the fragment, so old observers tied to this view
            // lifecycle are removed before one is added, which keeps any one page from being
            // delivered twice.
            newsViewModel2.newsList.removeObservers(getViewLifecycleOwner());
            newsViewModel2.newsList.observe(getViewLifecycleOwner(), new NewsObserver(this, 0));
            Repository newsViewModel3 = this.viewModel;
            if (newsViewModel3 != null) {
                // Index 1 observes the empty-state flag, and index 0 above observes the paged
                // list.
                newsViewModel3.emptyList22.removeObservers(getViewLifecycleOwner());
                newsViewModel3.emptyList22.observe(getViewLifecycleOwner(), new NewsObserver(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
