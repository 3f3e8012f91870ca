package c1;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** AndroidX's fast-out-slow-in interpolator, under the name the spinner drawable uses. */
public class b_2 extends FastOutSlowInInterpolator {
}
