package com.zallalia.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.zallalia.ui.auth.AuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

/**
 * Checks the three-page onboarding pager. Next moves one page at a time and, on the last page,
 * opens sign-in and finishes. Skip does the same from the first page.
 */
public class OnBoardingActivityTest extends AppTest {

    private OnBoardingActivity open() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Draining the main looper lets the first page's title bind before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void click(OnBoardingActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Each tap is followed by idling so the page change or activity start has happened before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextPagesThroughThenOpensSignIn() {
        OnBoardingActivity activity = open();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.onboarding_title_1), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        click(activity, R.id.nextButton);
        click(activity, R.id.nextButton);
        // Two taps from page 0 reach index 2, the last of the three pages.
        assertEquals(2, pager.getCurrentItem());
        // A tap on the last page starts sign-in instead of paging on.
        click(activity, R.id.nextButton);
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensSignIn() {
        OnBoardingActivity activity = open();
        click(activity, R.id.skipButton);
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
