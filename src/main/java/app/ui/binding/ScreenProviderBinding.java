/*
 * Holds either a screen's views or a set of dependency providers in the same untyped fields, and
 * variant records which of the two it is. The two view constructors (variants 0 and 1) store 35
 * views each. The provider constructor (variant 2) builds a graph of provider objects from an
 * AppModule, ServiceModule, AppComponent, AppContext and BaseDependency, where later providers
 * take earlier fields as inputs. inflateCart inflates the cart layout, builds variant 0 and then
 * copies selected fields into typed cart aliases. Code that reads a field must know the variant
 * before casting it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.textview.MaterialTextView;

import base.BaseDependency;
import component.AppComponent;
import component.ComponentProvider;
import core.AppContext;
import core.CompositeProvider;
import core.MainProvider;
import core.ModuleProvider;
import core.WrappedProvider;
import de.hdodenhof.circleimageview.CircleImageView;
import factories.GroupProvider;
import inject.ValueProvider;
import modules.AppModule;
import modules.AppModuleFactory;
import modules.AppModuleProvider;
import modules.CombinedProvider;
import modules.ServiceModule;
import modules.ServiceModuleProvider;
import scoping.CachedProvider;
import scoping.InstanceProvider;

/**
 * Each constructor assigns all 35 Object fields, the int-taking one through delegation, so a null
 * in one of them comes from a null argument. The typed cart aliases stay null unless inflateCart
 * fills them.
 */
public final class ScreenProviderBinding {
    // Which constructor built this instance
    public int variant;
    /**
     * Under variants 0 and 1 these hold views, and under variant 2 they hold providers. For
     * example, listView is the cart RecyclerView when built by inflateCart, a plain View under
     * variant 1, and a ComponentProvider under variant 2.
     */
    public Object actionPanel;
    public Object avatarView;
    public Object badgeView;
    public Object captionLabel;
    /**
     * root and container are the only final Object fields. Under variant 2 they hold the
     * AppComponent and the AppModule themselves, and under inflateCart they hold the layout root
     * and null.
     */
    public final Object container;
    public Object contentPanel;
    public Object dateLabel;
    public Object dividerView;
    public Object footerPanel;
    public Object gridView;
    public Object headerPanel;
    public Object hintView;
    public Object iconView;
    public Object itemsView;
    public Object labelEight;
    public Object labelFive;
    public Object labelFour;
    public Object labelNine;
    public Object labelOne;
    public Object labelSeven;
    public Object labelSix;
    public Object labelThree;
    public Object labelTwo;
    public Object listView;
    public Object menuPanel;
    public final Object root;
    public Object scrollView;
    public Object sidebar;
    public Object statusView;
    public Object subtitleLabel;
    public Object tagsView;
    public Object thumbnailView;
    public Object titleLabel;
    public Object toolbarPanel;
    public Object valueLabel;

    /**
     * The cart screen's views (variant 0, inflateCart) under the names its handlers also use: the
     * empty-cart panel (menuPanel), the price panel (toolbarPanel), the checkout bar (actionPanel),
     * the cart lines (listView), the recommended, past-purchase and saved strips (gridView,
     * itemsView, tagsView) with their titles and see-all links, and the coupon line.
     */
    public View emptyCart;
    public View priceLay;
    public View checkoutLay;
    public RecyclerView recCart;
    public RecyclerView recRecommended;
    public RecyclerView recommendedList;
    public RecyclerView recPast;
    /**
     * savedList refers to the same object as recPast (the recPast list), while recSaved and
     * moreList both refer to the recSaved list.
     */
    public RecyclerView savedList;
    public RecyclerView recSaved;
    public RecyclerView moreList;
    public View couponTitle;
    public View couponSavedText;
    public View recommendedTitle;
    public View recommendedSubtitle;
    public View savedTitle;
    public View savedSubtitle;
    public View moreTitle;
    public View moreSubtitle;

    /**
     * Stores each argument in parameter order under unrelated names; for example rootProvider goes
     * to menuPanel and maskProvider goes to toolbarPanel. inflateCart depends on this mapping when
     * it reads the empty-cart and price layouts back out.
     */
    public ScreenProviderBinding(ConstraintLayout rootView, TextView titleViewProvider, ConstraintLayout labelProvider, ConstraintLayout labelFourProvider, ConstraintLayout labelFiveProvider, ConstraintLayout labelSixProvider, ConstraintLayout scrollViewProvider, ConstraintLayout rootProvider, ImageView statusProvider, ImageView dividerProvider, ImageView hintProvider, ConstraintLayout menuProvider, NestedScrollView titleProvider, ConstraintLayout maskProvider, RecyclerView toolbarProvider, RecyclerView footerProvider, RecyclerView headerProvider, RecyclerView actionProvider, TextView contentProvider, TextView menuProvider2, TextView sidebarProvider, TextView labelProvider2, TextView itemsViewProvider, TextView dividerViewProvider, TextView tagsViewProvider, TextView containerProvider, TextView labelEightProvider, TextView titleLabelProvider, TextView valueViewProvider, TextView badgeLabelProvider, TextView badgeViewProvider, TextView dateLabelProvider, TextView statusViewProvider, TextView hintLabelProvider, View hintViewProvider) {
        this.variant = 0;
        this.root = rootView;
        this.titleLabel = titleViewProvider;
        this.container = labelProvider;
        this.sidebar = labelFourProvider;
        this.headerPanel = labelFiveProvider;
        this.footerPanel = labelSixProvider;
        this.actionPanel = scrollViewProvider;
        this.menuPanel = rootProvider;
        this.iconView = statusProvider;
        this.thumbnailView = dividerProvider;
        this.avatarView = hintProvider;
        this.contentPanel = menuProvider;
        this.scrollView = titleProvider;
        this.toolbarPanel = maskProvider;
        this.listView = toolbarProvider;
        this.gridView = footerProvider;
        this.itemsView = headerProvider;
        this.tagsView = actionProvider;
        this.subtitleLabel = contentProvider;
        this.captionLabel = menuProvider2;
        this.dateLabel = sidebarProvider;
        this.valueLabel = labelProvider2;
        this.labelOne = itemsViewProvider;
        this.labelTwo = dividerViewProvider;
        this.labelThree = tagsViewProvider;
        this.labelFour = containerProvider;
        this.labelFive = labelEightProvider;
        this.labelSix = titleLabelProvider;
        this.labelSeven = valueViewProvider;
        this.labelEight = badgeLabelProvider;
        this.labelNine = badgeViewProvider;
        this.badgeView = dateLabelProvider;
        this.statusView = statusViewProvider;
        this.hintView = hintLabelProvider;
        this.dividerView = hintViewProvider;
    }

    /**
     * Fills the same fields from another layout. The two Switches go to badgeView and statusView,
     * the ConstraintLayout switchElevenProvider goes to headerPanel, and the final nine plain View
     * parameters fill dividerView, hintView, thumbnailView, avatarView, scrollView, listView,
     * gridView, itemsView and tagsView.
     */
    public ScreenProviderBinding(ConstraintLayout rootView, MaterialTextView labelViewProvider, MaterialTextView titleProvider, ConstraintLayout rootProvider, ConstraintLayout contentPanelProvider, TextView actionPanelProvider, ImageView menuPanelProvider, CircleImageView subtitleViewProvider, CircleImageView thumbnailViewProvider, TextView labelViewSevenProvider, ConstraintLayout switchElevenProvider, Switch switchTenProvider, Switch switchEightProvider, TextView maskProvider, TextView containerProvider, TextView contentProvider, TextView headerPanelProvider, TextView footerPanelProvider, TextView captionLabelProvider, TextView labelValueSixProvider, TextView valueLabelSixProvider, TextView dateLabelProvider, TextView labelFiveProvider, TextView labelFourProvider, TextView valueViewSevenProvider, ConstraintLayout titleLabelTwoProvider, View footerPanelTwoProvider, View hintViewProvider, View captionViewProvider, View dividerViewProvider, View labelValueEightProvider, View valueViewTwelveProvider, View dateViewTenProvider, View iconViewProvider, View valueViewFourProvider) {
        this.variant = 1;
        this.root = rootView;
        this.actionPanel = labelViewProvider;
        this.menuPanel = titleProvider;
        this.container = rootProvider;
        this.sidebar = contentPanelProvider;
        this.titleLabel = actionPanelProvider;
        this.iconView = menuPanelProvider;
        this.contentPanel = subtitleViewProvider;
        this.toolbarPanel = thumbnailViewProvider;
        this.subtitleLabel = labelViewSevenProvider;
        this.headerPanel = switchElevenProvider;
        this.badgeView = switchTenProvider;
        this.statusView = switchEightProvider;
        this.captionLabel = maskProvider;
        this.dateLabel = containerProvider;
        this.valueLabel = contentProvider;
        this.labelOne = headerPanelProvider;
        this.labelTwo = footerPanelProvider;
        this.labelThree = captionLabelProvider;
        this.labelFour = labelValueSixProvider;
        this.labelFive = valueLabelSixProvider;
        this.labelSix = dateLabelProvider;
        this.labelSeven = labelFiveProvider;
        this.labelEight = labelFourProvider;
        this.labelNine = valueViewSevenProvider;
        this.footerPanel = titleLabelTwoProvider;
        this.dividerView = footerPanelTwoProvider;
        this.hintView = hintViewProvider;
        this.thumbnailView = captionViewProvider;
        this.avatarView = dividerViewProvider;
        this.scrollView = labelValueEightProvider;
        this.listView = valueViewTwelveProvider;
        this.gridView = dateViewTenProvider;
        this.itemsView = iconViewProvider;
        this.tagsView = valueViewFourProvider;
    }

    /**
     * Delegates to the five-argument constructor without passing the int along, so the result is
     * the same variant 2 instance whatever value the int has.
     */
    public ScreenProviderBinding(AppModule rDogtag, ServiceModule titleVerb, AppComponent iconProvider, AppContext rightIconProvider, BaseDependency valueViewProvider, int switchEightProvider) {
        this(rDogtag, titleVerb, iconProvider, rightIconProvider, valueViewProvider);
    }

    /**
     * Creates each provider before any provider that takes it as input, and later steps read
     * earlier results back through fields. Moving an assignment below its first use would hand
     * null to the provider that uses it. Each ComponentProvider pairs the same AppComponent with a
     * distinct int from 0 to 17.
     */
    public ScreenProviderBinding(AppModule rDogtag, ServiceModule titleVerb, AppComponent iconProvider, AppContext rightIconProvider, BaseDependency valueViewProvider) {
        this.variant = 2;
        this.root = iconProvider;
        this.container = rDogtag;
        this.sidebar = new ComponentProvider(iconProvider, 2);
        this.headerPanel = new ComponentProvider(iconProvider, 13);
        this.footerPanel = new ComponentProvider(iconProvider, 6);
        this.actionPanel = new ComponentProvider(iconProvider, 7);
        ComponentProvider menuPanelProvider = new ComponentProvider(iconProvider, 10);
        this.menuPanel = menuPanelProvider;
        ServiceModuleProvider contentPanelProvider = new ServiceModuleProvider(2, titleVerb);
        this.contentPanel = contentPanelProvider;
        // toolbarPanel combines the ServiceModule with the menuPanel and contentPanel providers
        // created just above. titleLabel is then layered on toolbarPanel, and dateLabel is layered
        // on titleLabel.
        ValueProvider toolbarPanelProvider = CachedProvider.wrap(new CombinedProvider(titleVerb, menuPanelProvider, contentPanelProvider, 1));
        this.toolbarPanel = toolbarPanelProvider;
        ValueProvider titleLabelProvider = CachedProvider.wrap(new WrappedProvider(toolbarPanelProvider, 0));
        this.titleLabel = titleLabelProvider;
        ComponentProvider subtitleLabelProvider = new ComponentProvider(iconProvider, 4);
        this.subtitleLabel = subtitleLabelProvider;
        ComponentProvider captionLabelProvider = new ComponentProvider(iconProvider, 15);
        this.captionLabel = captionLabelProvider;
        this.dateLabel = CachedProvider.wrap(new AppModuleFactory(rDogtag, titleLabelProvider, subtitleLabelProvider, captionLabelProvider));
        this.valueLabel = new ComponentProvider(iconProvider, 1);
        this.labelOne = new ComponentProvider(iconProvider, 17);
        this.labelTwo = new ComponentProvider(iconProvider, 11);
        this.labelThree = new ComponentProvider(iconProvider, 16);
        this.labelFour = new ComponentProvider(iconProvider, 3);
        AppModuleProvider labelFiveProvider = new AppModuleProvider(rDogtag, 2);
        this.labelFive = labelFiveProvider;
        // labelSix and labelNine both take the single AppModuleProvider instance stored in
        // labelFive rather than creating new ones.
        this.labelSix = new ModuleProvider(rDogtag, labelFiveProvider, 1);
        this.labelSeven = new AppModuleProvider(rDogtag, 1);
        ComponentProvider labelEightProvider = new ComponentProvider(iconProvider, 9);
        this.labelEight = labelEightProvider;
        this.labelNine = new CombinedProvider(rDogtag, labelFiveProvider, labelEightProvider, 0);
        // The AppContext enters the graph only here and the BaseDependency only in avatarView,
        // each through InstanceProvider.of.
        InstanceProvider badgeViewProvider = InstanceProvider.of(rightIconProvider);
        this.badgeView = badgeViewProvider;
        ComponentProvider statusViewProvider = new ComponentProvider(iconProvider, 5);
        this.statusView = statusViewProvider;
        // Takes 15 inputs, 13 of them read from fields assigned above. labelFive and labelEight
        // are not passed directly but reach it through labelSix and labelNine. Each cast from
        // Object throws ClassCastException at run time if that field's object does not implement
        // ValueProvider.
        this.hintView = CachedProvider.wrap(new MainProvider((ValueProvider) this.sidebar, (ValueProvider) this.headerPanel, (ValueProvider) this.footerPanel, (ValueProvider) this.actionPanel, (ValueProvider) this.dateLabel, (ValueProvider) this.valueLabel, (ValueProvider) this.labelOne, (ValueProvider) this.labelTwo, (ValueProvider) this.labelThree, (ValueProvider) this.labelFour, (ValueProvider) this.labelSix, (ValueProvider) this.labelSeven, (ValueProvider) this.labelNine, badgeViewProvider, statusViewProvider));
        this.iconView = new ComponentProvider(iconProvider, 14);
        this.thumbnailView = new AppModuleProvider(rDogtag, 0);
        InstanceProvider avatarViewProvider = InstanceProvider.of(valueViewProvider);
        this.avatarView = avatarViewProvider;
        ComponentProvider scrollViewProvider = new ComponentProvider(iconProvider, 0);
        this.scrollView = scrollViewProvider;
        ComponentProvider listViewProvider = new ComponentProvider(iconProvider, 8);
        this.listView = listViewProvider;
        // Must follow the assignments of thumbnailView, labelSeven, actionPanel and statusView,
        // whose fields it reads; it is built with a trailing 1, while dividerView uses 0.
        ValueProvider gridViewProvider = CachedProvider.wrap(new GroupProvider((ValueProvider) this.thumbnailView, avatarViewProvider, scrollViewProvider, (ValueProvider) this.labelSeven, (ValueProvider) this.actionPanel, listViewProvider, (ValueProvider) this.statusView, 1));
        this.gridView = gridViewProvider;
        ValueProvider labelNineProvider = (ValueProvider) this.labelNine;
        // Combines six field providers with gridView and labelNine. Unlike gridView and
        // dividerView, it is stored without a CachedProvider.wrap.
        CompositeProvider itemsViewProvider = new CompositeProvider((ValueProvider) this.labelTwo, (ValueProvider) this.actionPanel, (ValueProvider) this.labelOne, (ValueProvider) this.labelThree, (ValueProvider) this.footerPanel, (ValueProvider) this.labelFour, gridViewProvider, labelNineProvider);
        this.itemsView = itemsViewProvider;
        ComponentProvider tagsViewProvider = new ComponentProvider(iconProvider, 12);
        this.tagsView = tagsViewProvider;
        // Depends on hintView, itemsView and listView, which themselves draw on most of the graph,
        // so it is assigned after all of them.
        this.dividerView = CachedProvider.wrap(new GroupProvider((ValueProvider) this.hintView, (ValueProvider) this.iconView, labelNineProvider, (ValueProvider) this.labelSeven, itemsViewProvider, (ValueProvider) this.listView, tagsViewProvider, 0));
    }

    /** Inflates the cart screen (activity_cart) as variant 0 and fills the names above. */
    public static ScreenProviderBinding inflateCart(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the cart root comes back unattached, and it
        // must be a ConstraintLayout for the cast that follows.
        View v = inflater.inflate(R.layout.activity_cart, null, false);
        // Only the variant 0 constructor accepts these casts: a TextView in the second position,
        // where variant 1 expects a MaterialTextView, and a ConstraintLayout in the seventh, where
        // it expects an ImageView. An id missing from the layout yields null, which is stored
        // without error.
        ScreenProviderBinding b = new ScreenProviderBinding((ConstraintLayout) v, (TextView) v.findViewById(R.id.txtCheckout),
                null, null, null, null, (ConstraintLayout) v.findViewById(R.id.layCheckout), (ConstraintLayout) v.findViewById(R.id.layEmptyCart),
                (ImageView) v.findViewById(R.id.imgBack), null, null, (ConstraintLayout) v.findViewById(R.id.layCoupon),
                (NestedScrollView) v.findViewById(R.id.scrollCart), (ConstraintLayout) v.findViewById(R.id.layPrice),
                (RecyclerView) v.findViewById(R.id.recCart), (RecyclerView) v.findViewById(R.id.recRecommended),
                (RecyclerView) v.findViewById(R.id.recPast), (RecyclerView) v.findViewById(R.id.recSaved),
                (TextView) v.findViewById(R.id.txtCouponTitle), (TextView) v.findViewById(R.id.txtCouponSaved), null,
                (TextView) v.findViewById(R.id.txtPastTitle), (TextView) v.findViewById(R.id.txtTotalDiscount),
                (TextView) v.findViewById(R.id.txtRecommendedTitle), (TextView) v.findViewById(R.id.txtSavedTitle), null, null, null,
                (TextView) v.findViewById(R.id.txtPayable), null, null, (TextView) v.findViewById(R.id.txtPastAll),
                (TextView) v.findViewById(R.id.txtRecommendedAll), (TextView) v.findViewById(R.id.txtSavedAll), null);
        // The casts cannot fail here because b was just built from these views; each alias copies
        // the current reference, so reassigning the source field later leaves the alias unchanged.
        b.emptyCart = (View) b.menuPanel;
        b.priceLay = (View) b.toolbarPanel;
        b.checkoutLay = (View) b.actionPanel;
        b.recCart = (RecyclerView) b.listView;
        b.recRecommended = (RecyclerView) b.gridView;
        b.recommendedList = b.recRecommended;
        b.recPast = (RecyclerView) b.itemsView;
        b.savedList = b.recPast;
        b.recSaved = (RecyclerView) b.tagsView;
        b.moreList = b.recSaved;
        // The titles map as follows: savedTitle and savedSubtitle get the past-purchase views
        // (txtPastTitle, txtPastAll); moreTitle and moreSubtitle get the saved views
        // (txtSavedTitle, txtSavedAll); recommendedSubtitle gets txtRecommendedAll.
        b.couponTitle = (View) b.subtitleLabel;
        b.couponSavedText = (View) b.captionLabel;
        b.recommendedTitle = (View) b.labelTwo;
        b.recommendedSubtitle = (View) b.statusView;
        b.savedTitle = (View) b.valueLabel;
        b.savedSubtitle = (View) b.badgeView;
        b.moreTitle = (View) b.labelThree;
        b.moreSubtitle = (View) b.hintView;
        return b;
    }
}
