/*
 * Holds references to the views of a screen layout in public fields, so callers can reach them
 * without looking each one up. Three constructors fill the same twenty-one final fields from three
 * different sets of widget types. A field such as guidelineMiddle therefore holds a TextView, a
 * ScrollView or a Guideline depending on which constructor built the object. Each constructor only
 * stores its arguments and does no lookup, casting or checking, so a null argument simply becomes
 * a null field. The two non-final fields at the end are filled only by the third constructor and
 * stay null otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is typed as a common supertype of the arguments the three constructors pass for it.
 * Code that needs a narrower type must cast, and that cast is only valid for instances built by
 * the constructor that passed that type.
 */
public final class ContentBinding2 {
    public final ConstraintLayout root;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    /**
     * A NestedScrollView in the first constructor, a ConstraintLayout in the second and an
     * ImageView in the third, so only View methods apply without a cast.
     */
    public final View contentView;
    /**
     * A RecyclerView in the first and third constructors but a TabLayout in the second, so check
     * how the instance was built before casting to RecyclerView.
     */
    public final ViewGroup listView;
    public final ViewGroup headerGroup;
    public final TextView labelFirst;
    public final TextView labelSecond;
    /**
     * A TextView in the first two constructors and a Guideline in the third, so text methods need
     * a cast that fails on third-constructor instances.
     */
    public final View guidelineStart;
    public final View guidelineMiddle;
    public final View guidelineEnd;
    public final View footerFirst;
    public final View footerSecond;
    public final View footerThird;
    public final View panelFirst;
    public final View panelSecond;

    /**
     * Takes its arguments in exactly the order the fields are declared and stores each one
     * unchanged.
     */
    public ContentBinding2(
            ConstraintLayout root,
            ImageView imageFirst,
            ImageView imageSecond,
            ConstraintLayout container,
            TextView titleText,
            TextView subtitleText,
            ImageView iconFirst,
            ImageView iconSecond,
            NestedScrollView contentView,
            RecyclerView listView,
            ConstraintLayout headerGroup,
            TextView labelFirst,
            TextView labelSecond,
            TextView guidelineStart,
            TextView guidelineMiddle,
            TextView guidelineEnd,
            TextView footerFirst,
            TextView footerSecond,
            TextView footerThird,
            View panelFirst,
            View panelSecond) {
        this.root = root;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.contentView = contentView;
        this.listView = listView;
        this.headerGroup = headerGroup;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.footerFirst = footerFirst;
        this.footerSecond = footerSecond;
        this.footerThird = footerThird;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
    }

    /**
     * Arguments come grouped by widget type rather than in field order, so a call site must match
     * each argument to its parameter name, not its position. Here guidelineMiddle is a ScrollView
     * and guidelineEnd a MaterialButton.
     */
    public ContentBinding2(
            ConstraintLayout root,
            ScrollView guidelineMiddle,
            ConstraintLayout container,
            ConstraintLayout headerGroup,
            MaterialButton guidelineEnd,
            ImageView imageFirst,
            ImageView imageSecond,
            ImageView iconFirst,
            ImageView iconSecond,
            ImageView footerFirst,
            ImageView footerSecond,
            CircleImageView footerThird,
            ConstraintLayout contentView,
            TabLayout listView,
            TextView titleText,
            TextView subtitleText,
            TextView labelFirst,
            TextView labelSecond,
            TextView guidelineStart,
            Toolbar panelFirst,
            ViewPager2 panelSecond) {
        this.root = root;
        this.guidelineMiddle = guidelineMiddle;
        this.container = container;
        this.headerGroup = headerGroup;
        this.guidelineEnd = guidelineEnd;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.footerFirst = footerFirst;
        this.footerSecond = footerSecond;
        this.footerThird = footerThird;
        this.contentView = contentView;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.guidelineStart = guidelineStart;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
    }

    /**
     * Three Guideline arguments fill the guideline fields and headerGroup is a CardView. listView
     * and footerSecond are both RecyclerViews, the two views this constructor also copies into the
     * extra fields at the end.
     */
    public ContentBinding2(
            ConstraintLayout root,
            ConstraintLayout container,
            CardView headerGroup,
            ImageView imageFirst,
            TextView titleText,
            ImageView imageSecond,
            Guideline guidelineStart,
            Guideline guidelineMiddle,
            Guideline guidelineEnd,
            ImageView iconFirst,
            TextView subtitleText,
            ImageView iconSecond,
            TextView labelFirst,
            ImageView footerFirst,
            RecyclerView listView,
            RecyclerView footerSecond,
            ImageView footerThird,
            TextView labelSecond,
            View panelFirst,
            View panelSecond,
            ImageView contentView) {
        this.root = root;
        this.container = container;
        this.headerGroup = headerGroup;
        this.imageFirst = imageFirst;
        this.titleText = titleText;
        this.imageSecond = imageSecond;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.iconFirst = iconFirst;
        this.subtitleText = subtitleText;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.footerFirst = footerFirst;
        this.listView = listView;
        this.footerSecond = footerSecond;
        this.footerThird = footerThird;
        this.labelSecond = labelSecond;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.contentView = contentView;
        // These are aliases, not copies: bannerRecycler and listView point at the same
        // RecyclerView, as do farmRecycler and footerSecond. A change made through either name
        // reaches one view.
        this.bannerRecycler = listView;
        this.farmRecycler = footerSecond;
    }

    /** The crop calendar's banners (recAddBanner) and its farms' crops (recStories); third constructor only. */
    public View bannerRecycler;
    public View farmRecycler;
}
