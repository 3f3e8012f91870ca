/*
 * Fragment that shows a paged blog list, with a shimmer placeholder while it loads. onCreateView
 * binds the layout, creates the Repository view model, and copies stored login values, cached user
 * JSON and the CatId and SearchTerm arguments into fields. onResume then packs those fields into a
 * BlogParam, posts it to the view model's blogParam, attaches a fresh BlogListAdapter and
 * registers two BlogObserver instances that swap the shimmer for the list or the empty view.
 * onResume reads viewModel and binding, so onCreateView must have run first.
 */
package app.blog.ui;

import app.common.PreferencesHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.User;
import com.criyagen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.lifecycle.ViewModelProvider;
import app.holder.ClickHandler;
import app.content.BlogListAdapter;
import app.sync.Repository;
import app.ui.binding.ShimmerScreenBinding;

import com.google.gson.Gson;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class BlogFragment extends Fragment {
    /**
     * Recreated on every onResume. It is null when the fragment had no activity at that moment,
     * and BlogObserver then skips submitting the list.
     */
    public BlogListAdapter adapter;
    public ShimmerScreenBinding binding;
    /**
     * Holds the CatId argument, or null when the fragment has no arguments. A value of exactly 0
     * makes onResume skip loading.
     */
    public Integer categoryId = 0;
    /**
     * The int stored under "user_id", as text. It becomes null when that text is "0", and is later
     * passed to BlogParam as its userId.
     */
    public String catId;
    public Boolean isLoggedIn = Boolean.FALSE;
    public String searchTerm;
    public Repository viewModel;
    public User user;
    /**
     * The stored "user_token" string, set to null when empty. It is later passed to BlogParam as
     * its userToken.
     */
    public String userId;

    public static final int STATE_DEFAULT = 0;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater() with no parent. Each required
        // child is then looked up in turn, and i2 always holds the ID currently being sought so
        // the failure path can name it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_blog, null, false);
        int i2 = R.id.btnReadMore;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.btnReadMore, inflate);
        if (textView != null) {
            i2 = R.id.noData;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.noData, inflate);
            if (textView2 != null) {
                i2 = R.id.recBlog;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recBlog, inflate);
                if (recyclerView != null) {
                    i2 = R.id.shimmerLay;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmerLay, inflate);
                    if (shimmerFrameLayout != null) {
                        this.binding = new ShimmerScreenBinding((NestedScrollView) inflate, textView, textView2, recyclerView, shimmerFrameLayout, 0);
                        // Scoping the provider to this fragment ties the view model to the
                        // fragment rather than to the host activity.
                        this.viewModel = new ViewModelProvider(this).get(Repository.class);
                        FragmentActivity requireActivity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        PreferencesHelper createHelper = PreferencesHelper.createHelper(requireActivity);
                        this.catId = String.valueOf(createHelper.getInt("user_id"));
                        FragmentActivity requireActivity2 = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        PreferencesHelper createHelper2 = PreferencesHelper.createHelper(requireActivity2);
                        this.userId = createHelper2.getString("user_token", "");
                        FragmentActivity requireActivity3 = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                        this.isLoggedIn = PreferencesHelper.createHelper(requireActivity3).getBoolean("is_logged_in", false);
                        // String.valueOf turns a stored id of 0 into "0". Both that and an empty
                        // token are turned into null before they reach BlogParam.
                        if (Intrinsics.areEqual(this.catId, "0")) {
                            this.catId = null;
                        }
                        if (Intrinsics.areEqual(this.userId, "")) {
                            this.userId = null;
                        }
                        Gson jsonConverter = new Gson();
                        FragmentActivity requireActivity4 = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                        PreferencesHelper createHelper3 = PreferencesHelper.createHelper(requireActivity4);
                        String e2 = createHelper3.getString("userData", "");
                        boolean z;
                        // The cached user is parsed only when the "userData" string is non-empty.
                        // Otherwise user stays null, and onResume falls back to language 1 and
                        // state 0.
                        if (e2.length() == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (!z) {
                            this.user = jsonConverter.fromJson(e2, User.class);
                        }
                        Bundle arguments = getArguments();
                        String str = null;
                        // Bundle.getInt returns 0 for a missing key. Arguments without CatId
                        // therefore give categoryId 0 and onResume loads nothing, while no
                        // arguments at all give null and loading proceeds.
                        this.categoryId = arguments != null ? Integer.valueOf(arguments.getInt("CatId")) : null;
                        Bundle arguments2 = getArguments();
                        boolean z2 = false;
                        if (arguments2 != null && arguments2.containsKey("SearchTerm")) {
                            z2 = true;
                        }
                        if (z2) {
                            Bundle arguments3 = getArguments();
                            if (arguments3 != null) {
                                str = arguments3.getString("SearchTerm");
                            }
                            this.searchTerm = str;
                        }
                        // The shimmer is shown and the list hidden (0 is VISIBLE, 8 is GONE) until
                        // BlogObserver's list branch reverses this.
                        binding().shimmerLayout.setVisibility(0);
                        binding().listRecycler.setVisibility(8);
                        binding().shimmerLayout.startShimmer();
                        binding().titleText.setOnClickListener(new ClickHandler(17, this));
                        NestedScrollView nestedScrollView = binding().scrollView;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                        return nestedScrollView;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; i2 then names that view's
        // resource.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        Integer num = this.categoryId;
        // Everything is skipped only when categoryId is exactly 0. For example, null (no
        // arguments) or 5 both continue.
        if (num == null || num.intValue() != 0) {
            Integer num2 = this.categoryId;
            String str = this.searchTerm;
            Repository zaldeVioViewModel = this.viewModel;
            if (zaldeVioViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData mutableLiveData = zaldeVioViewModel.blogParam;
            FragmentActivity activity = getActivity();
            // When getActivity() is null, blogParam stays null, and null is what gets posted to
            // the view model.
            BlogParam blogParam = null;
            if (activity != null) {
                User user2 = this.user;
                Integer languageId;
                int intValue;
                // Language falls back to 1 and state to 0 when there is no cached user or the
                // field is null. For example, a user with languageId null and stateId 12 yields
                // languageId 1 and stateId 12.
                if (user2 != null && (languageId = user2.getLanguageId()) != null) {
                    intValue = languageId;
                } else {
                    intValue = 1;
                }
                Integer valueOf = Integer.valueOf(intValue);
                String str2 = this.catId;
                String str3 = this.userId;
                User user4 = this.user;
                Integer stateId;
                int intValue2;
                if (user4 != null && (stateId = user4.getStateId()) != null) {
                    intValue2 = stateId;
                } else {
                    intValue2 = 0;
                }
                // Argument order matters: search term, a fixed type of "0", catId as userId,
                // userId as userToken, then category, state and login flag.
                blogParam = new BlogParam(activity, valueOf, str, "0", str2, str3, num2, Integer.valueOf(intValue2), this.isLoggedIn);
            }
            mutableLiveData.setValue(blogParam);
            FragmentActivity activity2 = getActivity();
            BlogListAdapter blogListAdapter = null;
            if (activity2 != null) {
                blogListAdapter = new BlogListAdapter(activity2);
            }
            this.adapter = blogListAdapter;
            binding().listRecycler.setAdapter(this.adapter);
            Repository zaldeVioViewModel2 = this.viewModel;
            if (zaldeVioViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Both observers follow the view lifecycle, so they stop receiving values once the
            // view is destroyed. Kind 0 takes the paged list and kind 1 takes the empty flag.
            zaldeVioViewModel2.blogList.observe(getViewLifecycleOwner(), new BlogObserver(this, 0));
            Repository zaldeVioViewModel3 = this.viewModel;
            if (zaldeVioViewModel3 != null) {
                zaldeVioViewModel3.emptyList0.observe(getViewLifecycleOwner(), new BlogObserver(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has built the
     * binding.
     */
    public final ShimmerScreenBinding binding() {
        ShimmerScreenBinding shimmerScreenBinding = this.binding;
        if (shimmerScreenBinding != null) {
            return shimmerScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
