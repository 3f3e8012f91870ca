package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a layout with a TabLayout and a ViewPager2. Every field has its widget's
 * concrete type, so no cast is needed. The single constructor stores each argument as given, with
 * no null check.
 */
public final class PagerBinding {

    public final ConstraintLayout root;
    public final ImageView imageA;
    public final TextView titleA;
    public final EditText inputField;
    public final ImageView imageB;
    public final ImageView imageC;
    public final ImageView imageD;
    public final ImageView imageE;
    public final TabLayout tabs;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final ViewPager2 pager;
    public final ImageView imageF;

    /**
     * The same views under the names the product list's sort and search handlers use: the pager,
     * the sort label, the search field, its close and open icons and the title.
     */
    public final ViewPager2 viewPager;
    public final TextView txtSort;
    public final EditText laySearch;
    public final ImageView imgClose;
    public final ImageView imgSearch;
    public final TextView toolbar;
    /** The search views again, under the names the product list's search button (ClickHandler 7) reads. */
    public final EditText searchLayout;
    public final ImageView closeSearchButton;
    public final TextView titleText;
    public final ImageView searchButton;

    public PagerBinding(
            ConstraintLayout root,
            ImageView imageA,
            TextView titleA,
            EditText inputField,
            ImageView imageB,
            ImageView imageC,
            ImageView imageD,
            ImageView imageE,
            TabLayout tabs,
            TextView labelA,
            TextView labelB,
            TextView labelC,
            ViewPager2 pager,
            ImageView imageF,
            int variant) {
        this.root = root;
        this.imageA = imageA;
        this.titleA = titleA;
        this.inputField = inputField;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.tabs = tabs;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.pager = pager;
        this.imageF = imageF;
        viewPager = pager;
        txtSort = labelB;
        laySearch = inputField;
        imgClose = imageF;
        imgSearch = imageD;
        toolbar = titleA;
        searchLayout = inputField;
        closeSearchButton = imageF;
        titleText = titleA;
        searchButton = imageD;
    }
}
