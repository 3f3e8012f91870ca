/*
 * Shows one category's blog posts as a paged list, with a shimmer placeholder while they load.
 * onCreateView binds the layout, reads the user id, token and stored user from preferences, and
 * takes the category id from the arguments. It then posts a BlogParam to the Repository ViewModel
 * and observes its page list and empty flag through FavBlogObserver. Those observers read the
 * binding and adapter, so both must be in place before the observers are attached.
 */
package app.ui.favblog;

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

import app.blog.ui.BlogParam;
import app.blogs.BlogAdapter;
import androidx.lifecycle.ViewModelProvider;
import app.sync.Repository;
import app.ui.binding.ShimmerListBinding;

import com.zallalia.data.model.User;
import com.criyagen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class FavBlogFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    public BlogAdapter adapter;
    public ShimmerListBinding binding;
    public Integer catId = 0;
    public Repository viewModel;
    public User user;
    public String userId;
    public String userToken;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fav_blog, viewGroup, false);
        // viewId tracks the view being looked up, so the exception at the end names the first one
        // missing.
        int viewId = R.id.noData;
        TextView textView = (TextView) ViewFinder.find(R.id.noData, inflate);
        if (textView != null) {
            viewId = R.id.recBlog;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recBlog, inflate);
            if (recyclerView != null) {
                viewId = R.id.shimmerLay;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.find(R.id.shimmerLay, inflate);
                if (shimmerFrameLayout != null) {
                    this.binding = new ShimmerListBinding((ConstraintLayout) inflate, textView, recyclerView, shimmerFrameLayout, 1);
                    this.viewModel = new ViewModelProvider(this).get(Repository.class);
                    FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // A stored id of "0" and an empty token are turned into null below, so the
                    // request gets null for an absent login instead of those values.
                    this.userId = String.valueOf(PreferencesHelper.createHelper(requireActivity).get("user_id"));
                    FragmentActivity requireActivity2 = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    String string = PreferencesHelper.createHelper(requireActivity2).getString("user_token", "");
                    this.userToken = string;
                    if (Intrinsics.areEqual(this.userId, "0")) {
                        this.userId = null;
                    }
                    if (Intrinsics.areEqual(string, "")) {
                        this.userToken = null;
                    }
                    Gson jsonConverter = new Gson();
                    FragmentActivity requireActivity3 = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    String string2 = PreferencesHelper.createHelper(requireActivity3).getString("userData", "");
                    // An empty userData string leaves user null, and the request's language id is
                    // then null too.
                    if (!(string2.length() == 0)) {
                        this.user = jsonConverter.fromJson(string2, User.class);
                    }
                    Bundle arguments = getArguments();
                    // Bundle.getInt returns 0 when the key is missing, so a missing CatId takes
                    // the category-0 path below. With no arguments at all, catId is null and the
                    // request is sent with a null category.
                    this.catId = arguments != null ? Integer.valueOf(arguments.getInt("CatId")) : null;
                    // The shimmer is shown and started before the request so it covers the load;
                    // the page-list observer stops it.
                    getBinding().shimmerLayout.setVisibility(View.VISIBLE);
                    getBinding().recyclerView.setVisibility(View.GONE);
                    getBinding().shimmerLayout.startShimmer();
                    Integer num = this.catId;
                    // Category 0 returns with the empty state showing. No request, adapter or
                    // observers are set up for it.
                    if (num != null && num.intValue() == 0) {
                        getBinding().shimmerLayout.stopShimmer();
                        getBinding().shimmerLayout.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                        ConstraintLayout constraintLayout = getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                    Integer num2 = this.catId;
                    Repository zaldeVioViewModel = this.viewModel;
                    if (zaldeVioViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData requestParams = zaldeVioViewModel.blogParam;
                    FragmentActivity activity = getActivity();
                    BlogParam blogParam = null;
                    if (activity != null) {
                        User user = this.user;
                        Integer languageId = user != null ? user.getLanguageId() : null;
                        Boolean bool = Boolean.TRUE;
                        blogParam = new BlogParam(activity, languageId, null, "1", this.userId, this.userToken, num2, 1, bool);
                    }
                    // The parameters are set before the observers are attached. blogParam is null
                    // only when the fragment has no activity.
                    requestParams.setValue(blogParam);
                    FragmentActivity activity2 = getActivity();
                    // Created before observing, so the first page has an adapter to go to.
                    this.adapter = activity2 != null ? new BlogAdapter(activity2) : null;
                    getBinding().recyclerView.setAdapter(this.adapter);
                    Repository zaldeVioViewModel2 = this.viewModel;
                    if (zaldeVioViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Both observers are bound to the view lifecycle, so they stop when the view
                    // is destroyed, and a recreated view attaches new ones.
                    zaldeVioViewModel2.blogList.observe(getViewLifecycleOwner(), new FavBlogObserver(this, 0));
                    Repository zaldeVioViewModel3 = this.viewModel;
                    if (zaldeVioViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    zaldeVioViewModel3.emptyList0.observe(getViewLifecycleOwner(), new FavBlogObserver(this, 1));
                    ConstraintLayout constraintLayout2 = getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                    return constraintLayout2;
                }
            }
        }
        // getResourceName gives the package:type/entry name of the missing view for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws if called before onCreateView has assigned the binding.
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
