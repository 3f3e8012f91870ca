/*
 * Keeps the onboarding page indicator in step with the pager by passing each newly selected page
 * index to the activity's setCurrentScreenIndicator.
 */
package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.ui.onboarding.OnBoardingActivity;

public final class OnBoardingPageListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity activity;

    public OnBoardingPageListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.setCurrentScreenIndicator(position);
    }
}
