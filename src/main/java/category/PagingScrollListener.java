/*
 * Drives scroll behaviour for three kinds of host, chosen by mode. Modes 0 and 1 request the next
 * page when a downward scroll reaches the end of a category or shop list; mode 2 keeps a pager dot
 * indicator in step with a scrolling list. In modes 0 and 1 the host holds the paging state (item
 * counts, a load gate flag and a page number), and the payload is the last page's response, whose
 * skip of -1 ends paging. Closing the gate before each load prevents repeat requests; for the
 * category screen, CategoryDataObserver re-opens it when the page arrives.
 */
package category;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.ProductCategoryBean;
import com.zallalia.ui.category.CategoryActivity;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.google.android.material.tabs.TabLayout;
import com.zoho.commons.PagerScrollingIndicator;

import app.scroll.ScrollingIndicatorListener;

import kotlin.jvm.internal.Intrinsics;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    // 0: category paging, 1: shop paging with tab sync, 2: pager indicator updates.
    public final int mode;
    /**
     * The last page's ProductCategoryBean in modes 0 and 1, and the ScrollingIndicatorListener in
     * mode 2.
     */
    public final Object payload;
    /**
     * A CategoryActivity in mode 0, a ShopFragment in mode 1, and the PagerScrollingIndicator in
     * mode 2.
     */
    public final Object host;

    /**
     * Used for modes 0 and 1; the host must match the mode, or the casts in onScrolled throw
     * ClassCastException.
     */
    public PagingScrollListener(Object obj, ProductCategoryBean productCategoryBean, int i) {
        this.mode = i;
        this.host = obj;
        this.payload = productCategoryBean;
    }

    /**
     * Always sets mode 2, with the indicator listener as payload and the indicator as host.
     */
    public PagingScrollListener(ScrollingIndicatorListener scrollingIndicatorListener, PagerScrollingIndicator pagerScrollingIndicator) {
        this.mode = 2;
        this.payload = scrollingIndicatorListener;
        this.host = pagerScrollingIndicator;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 2:
                // Only the idle state (0) updates the dots, so the indicator changes once per
                // settled scroll instead of on every frame.
                if (i == 0) {
                    ScrollingIndicatorListener scrollingIndicatorListener = (ScrollingIndicatorListener) this.payload;
                    if (scrollingIndicatorListener.findCurrentPosition() != -1) {
                        int position = scrollingIndicatorListener.findCurrentPosition();
                        if (position != -1) {
                            PagerScrollingIndicator pagerScrollingIndicator = (PagerScrollingIndicator) this.host;
                            // The dot count follows the adapter's current item count, and the
                            // current dot is set only within range: with 5 items, position 4 is
                            // set and position 5 is not.
                            pagerScrollingIndicator.setDotCount(scrollingIndicatorListener.adapter.getItemCount());
                            if (position < scrollingIndicatorListener.adapter.getItemCount()) {
                                pagerScrollingIndicator.setCurrentPosition(position);
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Integer skip;
        TabLayout.Tab tab;
        int i3 = this.mode;
        int i4 = 0;
        Object obj = this.host;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Only downward scrolls (positive dy) can trigger a load; the counts are refreshed
                // only then.
                if (i2 > 0) {
                    CategoryActivity categoryActivity = (CategoryActivity) obj;
                    CategoryActivity categoryActivity2 = categoryActivity;
                    CategoryActivity categoryActivity3 = (CategoryActivity) obj;
                    categoryActivity2.visibleItemCount = categoryActivity3.linearLayoutManager.getChildCount();
                    categoryActivity.totalItemCount = categoryActivity3.linearLayoutManager.getItemCount();
                    CategoryActivity categoryActivity4 = (CategoryActivity) obj;
                    int firstVisiblePosition = categoryActivity4.linearLayoutManager.findFirstVisibleItemPosition();
                    // Loads when the visible rows reach the end: 6 visible from first position 14
                    // gives 20, which meets a total of 20.
                    if (categoryActivity4.canLoadMore && categoryActivity4.visibleItemCount + firstVisiblePosition >= categoryActivity4.totalItemCount) {
                        ProductCategoryBean productCategoryBean = (ProductCategoryBean) this.payload;
                        // A skip of -1 in the last page means no more pages, so i4 becomes 1 and
                        // the load is skipped; a null bean or a null skip still allows a load.
                        if (productCategoryBean != null && (skip = productCategoryBean.getSkip()) != null && skip.intValue() == -1) {
                            i4 = 1;
                        }
                        if (i4 == 0) {
                            // Closing the gate first stops further scroll events from requesting
                            // the same page again while this one is loading.
                            categoryActivity4.canLoadMore = false;
                            categoryActivity4.currentPage++;
                            categoryActivity4.loadNextPage();
                        }
                    }
                }
                ((CategoryActivity) obj).linearLayoutManager.findFirstVisibleItemPosition();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (i2 > 0) {
                    ShopFragment shopFragment = (ShopFragment) obj;
                    // ShopFragment stores the visible count in selectedCategoryId, the total in
                    // selectedStateId, and uses isFirstLoad as the load gate.
                    shopFragment.selectedCategoryId = shopFragment.layoutManager.getChildCount();
                    shopFragment.selectedStateId = shopFragment.layoutManager.getItemCount();
                    int firstVisibleItem = shopFragment.layoutManager.findFirstVisibleItemPosition();
                    if (shopFragment.isFirstLoad && shopFragment.selectedCategoryId + firstVisibleItem >= shopFragment.selectedStateId) {
                        ProductCategoryBean productCategoryBean2 = (ProductCategoryBean) this.payload;
                        if (productCategoryBean2 != null && (skip = productCategoryBean2.getSkip()) != null && skip.intValue() == -1) {
                            i4 = 1;
                        }
                        if (i4 == 0) {
                            shopFragment.isFirstLoad = false;
                            shopFragment.currentPage++;
                            shopFragment.loadHomeData();
                        }
                    }
                }
                // Tab syncing runs on every scroll, up or down. The tab index is the first visible
                // position divided by 3 with integer division, so position 7 selects tab 2.
                // Position 0, or -1 when no row is shown, selects tab 0.
                int findFirstVisibleItemPosition = ((ShopFragment) obj).layoutManager.findFirstVisibleItemPosition();
                if (findFirstVisibleItemPosition > 0) {
                    tab = ((TabLayout) ((ShopFragment) obj).getBinding().tabLayout).getTabAt(findFirstVisibleItemPosition / 3);
                    // A position beyond the last tab yields null, and the method returns without
                    // selecting anything.
                    if (tab == null) {
                        return;
                    }
                } else {
                    tab = ((TabLayout) ((ShopFragment) obj).getBinding().tabLayout).getTabAt(0);
                    if (tab == null) {
                        return;
                    }
                }
                tab.select();
                return;
            default:
                ((ScrollingIndicatorListener) this.payload).scrollActionPerformed();
                return;
        }
    }
}
