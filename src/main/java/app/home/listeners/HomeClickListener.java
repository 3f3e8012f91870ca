/*
 * Handles every tappable control on the home screen in one listener and switches on the actionId
 * given at construction. Most ids start another activity with an Intent built from the fragment.
 * Id 1 opens weather only for logged-in users and otherwise passes the context to d_2.l0. Ids 6, 7
 * and 8 switch the farming-tips tabs: each loads its content into the fragment or its view model,
 * then paints its own tab as selected and the other two as unselected. Id 9 places a phone call if
 * the permission is granted and otherwise launches the permission request.
 */
package app.home.listeners;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.ui.BlogParam;
import app.content.BlogListAdapter;
import app.observer.FunctionObserver;
import app.ui.binding.FragmentNewHomeBinding;
import app.video.VideoParam;

import com.zallalia.data.model.User;
import com.zallalia.ui.addFarm.AddFarmActivity;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.sideMenu.SideMenuActivity;
import com.zallalia.ui.weather.WeatherActivity;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.criyagen.R;

import com.bumptech.glide.d_2;

import app.video.adapter.VideoAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * 0 through 10 select a case. Id 10 and any other unlisted value open the same add-farm
     * screen.
     */
    public final int actionId;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }

    /**
     * Reads the fragment at click time, so the fragment must still be attached to its activity.
     */
    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (actionId) {
            case 0:
                // Static read that triggers HomeFragment's class initialization.
                int i = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), NotificationActivity.class));
                return;
            case 1:
                int i2 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // A missing "is_logged_in" key counts as logged out because the default is false.
                if (PreferencesHelper.createHelper(requireContext).getBoolean("is_logged_in", false)) {
                    homeFragment.startActivity(new Intent(homeFragment.getActivity(), WeatherActivity.class));
                    return;
                }
                Context requireContext2 = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                d_2.l0(requireContext2);
                return;
            case 2:
                int i3 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                FragmentActivity currentActivity = homeFragment.getActivity();
                // The wishlist screen is opened with the title "Recommended" and type 5 as extras.
                homeFragment.startActivity(new Intent(currentActivity, WishlistActivity.class).putExtra("title", "Recommended").putExtra("type", 5));
                return;
            case 3:
                int i4 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), SearchProductsActivity.class));
                return;
            case 4:
                int i5 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), SideMenuActivity.class));
                return;
            case 5:
                int i6 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), CartActivity.class));
                return;
            case 6:
                int i7 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The news tab only calls loadTips. It changes no adapter or observer, unlike the
                // blog and video tabs.
                homeFragment.loadTips();
                // Selected tab: selected background and white text. The other two tabs get the
                // unselected background and colorPrimary text.
                homeFragment.getBinding().farmingTipsNews.setBackground(ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_selected_bg));
                homeFragment.getBinding().farmingTipsNewsTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), android.R.color.white));
                FragmentNewHomeBinding tipsBinding = homeFragment.getBinding();
                Drawable tipsDrawable = ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_unselected_bg);
                tipsBinding.farmingTipsBlogs.setBackground(tipsDrawable);
                homeFragment.getBinding().farmingTipsBlogsTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), R.color.colorPrimary));
                homeFragment.getBinding().farmingTipsVideos.setBackground(ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_unselected_bg));
                homeFragment.getBinding().farmingTipsVideosTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), R.color.colorPrimary));
                return;
            case 7:
                int i8 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                MutableLiveData blogParams = homeFragment.getViewModel().blogParams;
                FragmentActivity activity = homeFragment.getActivity();
                BlogParam blogParam;
                // Without an activity, null is published as the blog params, so the view model's
                // consumer receives null.
                if (activity != null) {
                    User blogUser = homeFragment.user;
                    // Language defaults to 1 and state to 0 when there is no user or the field is
                    // null. For example, a user with a null languageId and stateId 7 gives
                    // language 1, state 7.
                    int blogLanguageId = 1;
                    if (blogUser != null) {
                        Integer languageId = blogUser.getLanguageId();
                        if (languageId != null) {
                            blogLanguageId = languageId;
                        }
                    }
                    User blogUser2 = homeFragment.user;
                    Integer blogStateIdValue;
                    int blogStateId = blogUser2 != null && (blogStateIdValue = blogUser2.getStateId()) != null ? blogStateIdValue : 0;
                    // The user id, token and login flag are copied from the fragment at tap time.
                    // Later login changes need another tap.
                    blogParam = new BlogParam(activity, blogLanguageId, null, "0", homeFragment.userId, homeFragment.userToken, 1, blogStateId, homeFragment.isLoggedIn);
                } else {
                    blogParam = null;
                }
                blogParams.setValue(blogParam);
                FragmentActivity requireActivity = homeFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // A new adapter is created on every tap and replaces whatever forYouArticlesRv
                // held, including the video adapter set by id 8.
                homeFragment.blogsAdapter = new BlogListAdapter(requireActivity);
                RecyclerView blogList = homeFragment.getBinding().forYouArticlesRv;
                BlogListAdapter blogListAdapter = homeFragment.blogsAdapter;
                if (blogListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blogsAdapter");
                    throw null;
                }
                blogList.setAdapter(blogListAdapter);
                LiveData blogs = homeFragment.getViewModel().blogs;
                LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
                // Blog list updates go to HomeFragmentCallback id 0 on the view lifecycle.
                blogs.observe(viewLifecycleOwner, new FunctionObserver(28, new HomeFragmentCallback(homeFragment, 0)));
                FragmentNewHomeBinding blogBinding = homeFragment.getBinding();
                Drawable blogDrawable = ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_selected_bg);
                blogBinding.farmingTipsBlogs.setBackground(blogDrawable);
                homeFragment.getBinding().farmingTipsBlogsTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), android.R.color.white));
                homeFragment.getBinding().farmingTipsNews.setBackground(ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_unselected_bg));
                homeFragment.getBinding().farmingTipsNewsTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), R.color.colorPrimary));
                homeFragment.getBinding().farmingTipsVideos.setBackground(ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_unselected_bg));
                homeFragment.getBinding().farmingTipsVideosTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), R.color.colorPrimary));
                return;
            case 8:
                int i9 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireContext is used here instead of getActivity, so there is no null-params
                // branch. A detached fragment throws IllegalStateException.
                MutableLiveData videoParams = homeFragment.getViewModel().videoParams;
                Context videoContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(videoContext, "requireContext()");
                User videoUser = homeFragment.user;
                Integer videoStateIdValue;
                // Same defaults as the blog tab: state 0 and language 1 when the user or the field
                // is null.
                int videoStateId = videoUser != null && (videoStateIdValue = videoUser.getStateId()) != null ? videoStateIdValue : 0;
                User videoUser2 = homeFragment.user;
                int videoLanguageId = 1;
                if (videoUser2 != null) {
                    Integer languageId2 = videoUser2.getLanguageId();
                    if (languageId2 != null) {
                        videoLanguageId = languageId2;
                    }
                }
                videoParams.setValue(new VideoParam(videoContext, videoStateId, 1, null, videoLanguageId, homeFragment.isLoggedIn));
                // The video adapter also takes the shared forYouArticlesRv, so the list shows
                // whichever tab was tapped last.
                homeFragment.videoAdapter = new VideoAdapter();
                RecyclerView videoList = homeFragment.getBinding().forYouArticlesRv;
                VideoAdapter videoAdapter = homeFragment.videoAdapter;
                if (videoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                    throw null;
                }
                videoList.setAdapter(videoAdapter);
                LiveData videos = homeFragment.getViewModel().videos;
                LifecycleOwner videoOwner = homeFragment.getViewLifecycleOwner();
                // Videos, like blogs, use the view lifecycle owner, so updates stop when the
                // fragment's view is destroyed. Earlier video observers are dropped before adding one.
                videos.removeObservers(videoOwner);
                // Video updates go to HomeFragmentCallback id 8.
                videos.observe(videoOwner, new FunctionObserver(28, new HomeFragmentCallback(homeFragment, 8)));
                homeFragment.getBinding().farmingTipsVideos.setBackground(ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_selected_bg));
                homeFragment.getBinding().farmingTipsVideosTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), android.R.color.white));
                homeFragment.getBinding().farmingTipsNews.setBackground(ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_unselected_bg));
                homeFragment.getBinding().farmingTipsNewsTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), R.color.colorPrimary));
                FragmentNewHomeBinding videoBinding = homeFragment.getBinding();
                Drawable videoDrawable = ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.farming_tips_unselected_bg);
                videoBinding.farmingTipsBlogs.setBackground(videoDrawable);
                homeFragment.getBinding().farmingTipsBlogsTv.setTextColor(ContextCompat.getColor(homeFragment.requireContext(), R.color.colorPrimary));
                return;
            case 9:
                int i10 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(homeFragment.requireContext(), "android.permission.CALL_PHONE") == 0) {
                    Intent callIntent = new Intent("android.intent.action.CALL");
                    callIntent.setData(Uri.parse("tel:5550100000"));
                    homeFragment.startActivity(callIntent);
                    return;
                }
                // Without the permission, no call is placed on this tap; only the request is
                // launched.
                homeFragment.callPermissionLauncher.launch("android.permission.CALL_PHONE");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), AddFarmActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), AddFarmActivity.class));
                return;
        }
    }
}
