/*
 * Holds the home tab's views as forty public final fields, each filled once by the constructor.
 * The class has no inflate or bind of its own, so whoever creates it must already have looked up
 * every view and pass them in. getRoot returns the ConstraintLayout root. After root, the fields
 * are declared in alphabetical order, and the constructor takes its parameters in that same order.
 * A new view therefore has to be added in the matching position in both the field list and the
 * parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_new_home, the home tab: one field per view id, in the ids' order. */
public final class FragmentNewHomeBinding {
    public final ConstraintLayout root;
    /**
     * addCropRvBtn and addNewCropBtn are two separate views of different classes, ImageView and
     * MaterialButton, so a click listener set on one does not reach the other.
     */
    public final ImageView addCropRvBtn;
    public final MaterialButton addNewCropBtn;
    /**
     * cartBtn is a FrameLayout container, not a Button; cartCount and viewCartBg are independent
     * fields, so updating the cart's text goes through cartCount, not through cartBtn.
     */
    public final FrameLayout cartBtn;
    public final TextView cartCount;
    public final ViewPager2 cropViewPager;
    public final FloatingActionButton fabCall;
    /**
     * Each farming-tips entry pairs a ConstraintLayout container with the MaterialTextView
     * declared right after it; blogs, news and videos all share this shape, so code for one entry
     * can be applied to the other two unchanged.
     */
    public final ConstraintLayout farmingTipsBlogs;
    public final MaterialTextView farmingTipsBlogsTv;
    public final ConstraintLayout farmingTipsNews;
    public final MaterialTextView farmingTipsNewsTv;
    public final ConstraintLayout farmingTipsVideos;
    public final MaterialTextView farmingTipsVideosTv;
    public final RecyclerView forYouArticlesRv;
    public final MaterialTextView forYouHeadingTv;
    /**
     * homeNotificationBtn and homeSearchBtn are FrameLayouts rather than buttons; they react to
     * taps through listeners set on the layout itself.
     */
    public final FrameLayout homeNotificationBtn;
    public final FrameLayout homeSearchBtn;
    public final MaterialToolbar homeToolbar;
    public final ImageView humidityIv;
    public final MaterialTextView humidityTv;
    public final LinearLayout lineSeparator;
    public final MaterialTextView manufacturersHeadingTv;
    public final RecyclerView manufacturersRv;
    public final MaterialTextView myCropsHeadingTv;
    public final RecyclerView myCropsTabsRv;
    public final ConstraintLayout noCropsLayout;
    public final RecyclerView recommendedProductsRv;
    public final TextView seeAllRecommendedProductsBtn;
    public final RecyclerView shopCategoriesRv;
    public final MaterialTextView shopHeadingTv;
    /**
     * textView7 is a plain TextView kept under its id's name; it sits between shopHeadingTv and
     * todayTempTv only because the fields are sorted alphabetically.
     */
    public final TextView textView7;
    public final MaterialTextView todayTempTv;
    public final MaterialTextView todayTv;
    /**
     * viewCartBg is typed only as View, so any call beyond the View API needs a cast to the view's
     * real class.
     */
    public final View viewCartBg;
    public final MaterialTextView weatherDateTv;
    public final MaterialTextView weatherDescription;
    /**
     * weatherInformationUnavailableTv and weatherLayout are separate fields, so showing one does
     * not by itself hide the other; each visibility has to be set on its own.
     */
    public final MaterialTextView weatherInformationUnavailableTv;
    public final ConstraintLayout weatherLayout;
    public final MaterialTextView weatherLocationTv;
    public final ImageView weatherTypeIv;

    /**
     * Every argument is stored unchanged in the field of the same name. Many arguments share a
     * type, MaterialTextView above all, so swapping two of them compiles and silently binds the
     * wrong view. No argument is checked for null.
     */
    public FragmentNewHomeBinding(ConstraintLayout root, ImageView addCropRvBtn, MaterialButton addNewCropBtn, FrameLayout cartBtn, TextView cartCount, ViewPager2 cropViewPager, FloatingActionButton fabCall, ConstraintLayout farmingTipsBlogs, MaterialTextView farmingTipsBlogsTv, ConstraintLayout farmingTipsNews, MaterialTextView farmingTipsNewsTv, ConstraintLayout farmingTipsVideos, MaterialTextView farmingTipsVideosTv, RecyclerView forYouArticlesRv, MaterialTextView forYouHeadingTv, FrameLayout homeNotificationBtn, FrameLayout homeSearchBtn, MaterialToolbar homeToolbar, ImageView humidityIv, MaterialTextView humidityTv, LinearLayout lineSeparator, MaterialTextView manufacturersHeadingTv, RecyclerView manufacturersRv, MaterialTextView myCropsHeadingTv, RecyclerView myCropsTabsRv, ConstraintLayout noCropsLayout, RecyclerView recommendedProductsRv, TextView seeAllRecommendedProductsBtn, RecyclerView shopCategoriesRv, MaterialTextView shopHeadingTv, TextView textView7, MaterialTextView todayTempTv, MaterialTextView todayTv, View viewCartBg, MaterialTextView weatherDateTv, MaterialTextView weatherDescription, MaterialTextView weatherInformationUnavailableTv, ConstraintLayout weatherLayout, MaterialTextView weatherLocationTv, ImageView weatherTypeIv) {
        this.root = root;
        this.addCropRvBtn = addCropRvBtn;
        this.addNewCropBtn = addNewCropBtn;
        this.cartBtn = cartBtn;
        this.cartCount = cartCount;
        this.cropViewPager = cropViewPager;
        this.fabCall = fabCall;
        this.farmingTipsBlogs = farmingTipsBlogs;
        this.farmingTipsBlogsTv = farmingTipsBlogsTv;
        this.farmingTipsNews = farmingTipsNews;
        this.farmingTipsNewsTv = farmingTipsNewsTv;
        this.farmingTipsVideos = farmingTipsVideos;
        this.farmingTipsVideosTv = farmingTipsVideosTv;
        this.forYouArticlesRv = forYouArticlesRv;
        this.forYouHeadingTv = forYouHeadingTv;
        this.homeNotificationBtn = homeNotificationBtn;
        this.homeSearchBtn = homeSearchBtn;
        this.homeToolbar = homeToolbar;
        this.humidityIv = humidityIv;
        this.humidityTv = humidityTv;
        this.lineSeparator = lineSeparator;
        this.manufacturersHeadingTv = manufacturersHeadingTv;
        this.manufacturersRv = manufacturersRv;
        this.myCropsHeadingTv = myCropsHeadingTv;
        this.myCropsTabsRv = myCropsTabsRv;
        this.noCropsLayout = noCropsLayout;
        this.recommendedProductsRv = recommendedProductsRv;
        this.seeAllRecommendedProductsBtn = seeAllRecommendedProductsBtn;
        this.shopCategoriesRv = shopCategoriesRv;
        this.shopHeadingTv = shopHeadingTv;
        this.textView7 = textView7;
        this.todayTempTv = todayTempTv;
        this.todayTv = todayTv;
        this.viewCartBg = viewCartBg;
        this.weatherDateTv = weatherDateTv;
        this.weatherDescription = weatherDescription;
        this.weatherInformationUnavailableTv = weatherInformationUnavailableTv;
        this.weatherLayout = weatherLayout;
        this.weatherLocationTv = weatherLocationTv;
        this.weatherTypeIv = weatherTypeIv;
    }

    /**
     * Returns exactly the root passed to the constructor; the class never replaces it.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
