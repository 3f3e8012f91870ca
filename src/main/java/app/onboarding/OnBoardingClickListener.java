/*
 * Drives the onboarding screen's buttons. Action 0 skips straight to authentication. Any other
 * action moves the pager forward one page, or leaves for authentication when already on the last
 * page. Both exits start AuthenticationActivity and then finish this activity, so Back does not
 * return to onboarding. The activity's binding and onBoardingAdapter must be initialised before a
 * tap, or a Kotlin uninitialized-property exception is thrown.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.ui.auth.AuthenticationActivity;
import com.zallalia.ui.onboarding.OnBoardingActivity;

import app.actions.HeaderItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingClickListener implements View.OnClickListener {
    // 0 = skip to authentication, anything else = go to the next page
    public final int action;
    public final OnBoardingActivity activity;

    public OnBoardingClickListener(OnBoardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBoardingActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                activity.finish();
                return;
            }
            default: {
                HeaderItemBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example with 3 pages: on index 1, nextItem is 2, which is less than 3, so the
                // pager moves to page 2. On index 2, nextItem is 3, which is not less than 3, so
                // the user goes to authentication.
                int nextItem = ((ViewPager2) binding.viewPager).getCurrentItem() + 1;
                ListAdapter<?, ?> adapter = activity.onBoardingAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBoardingAdapter");
                    throw null;
                }
                if (nextItem < adapter.getItemCount()) {
                    HeaderItemBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = (ViewPager2) currentBinding.viewPager;
                    // This sets the index to current plus one, the same value as nextItem.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                    activity.finish();
                }
                return;
            }
        }
    }
}
