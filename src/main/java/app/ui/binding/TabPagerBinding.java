/*
 * Holds a card with an image, a tab strip, six text views and a pager, storing each view under a
 * positional name and again under an alias. The class has no inflate method, so callers build it
 * from views they already have.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
  public final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView image;

  public final TabLayout tabLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final ViewPager2 viewPager;

  // The same views under the names the saved-posts adapters read them by: avatar letter, name,
  // designation, text, comment count, time, menu button and media pager.
  public final TextView dateText;
  public final TextView statusText;
  public final TextView priceText;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView countText;
  public final ImageView imageView;
  public final ViewPager2 pager;

  public TabPagerBinding(ConstraintLayout rootView, CardView cardView,
      ImageView image, TabLayout tabLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      ViewPager2 viewPager, int variant) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.viewPager = viewPager;
    // The aliases map as follows: titleText is firstText, subtitleText is secondText, dateText is
    // thirdText, priceText is fourthText, countText is fifthText and statusText is sixthText.
    // Writing through either name changes the same view.
    this.dateText = thirdText;
    this.statusText = sixthText;
    this.priceText = fourthText;
    this.subtitleText = secondText;
    this.titleText = firstText;
    this.countText = fifthText;
    this.imageView = image;
    this.pager = viewPager;
  }
}
