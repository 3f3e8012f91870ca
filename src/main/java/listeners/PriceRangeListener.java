/*
 * Implements the range seek bar's change callback, where only onValueChanged acts. It casts host
 * to the activity that kind names, stores both thumb values as decimal strings where that screen
 * keeps them, then writes the shared label text.
 */
package listeners;

import android.widget.TextView;

import com.innovattic.rangeseekbar.RangeSeekBar;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

/**
 * The filter sheet's price bar: as its thumbs move, the range label reads "₹ min - ₹ max". kind
 * picks the screen: 0 RecProductlistActivity and 2 ProductListActivity (which also keep the range
 * for their next ProductList event), 1 AllProductListActivity, 3 TopSellersActivity, 4 WishlistActivity.
 */
public final class PriceRangeListener implements RangeSeekBar.SeekBarChangeListener {
    /**
     * host must be the activity type that kind names, or the cast in onValueChanged throws
     * ClassCastException.
     */
    public final Object host;
    public final int kind;

    public PriceRangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * The start and end of a drag need no action; each value change already refreshes the label.
     */
    @Override
    public void onStartedSeeking() {
    }

    @Override
    public void onStoppedSeeking() {
    }

    @Override
    public void onValueChanged(int minThumbValue, int maxThumbValue) {
        TextView label;
        switch (kind) {
            // Case 0 keeps the minimum in brandFilter and the maximum in cropFilter; thumbs at 200
            // and 1500 give "200" and "1500".
            case 0: {
                RecProductlistActivity activity = (RecProductlistActivity) host;
                activity.brandFilter = String.valueOf(minThumbValue);
                activity.cropFilter = String.valueOf(maxThumbValue);
                label = activity.priceRangeLabel;
                break;
            }
            case 1:
                label = ((AllProductListActivity) host).textValue;
                break;
            case 2: {
                ProductListActivity activity = (ProductListActivity) host;
                activity.minPrice = String.valueOf(minThumbValue);
                activity.maxPrice = String.valueOf(maxThumbValue);
                label = activity.priceRangeText;
                break;
            }
            case 3:
                label = ((TopSellersActivity) host).textValue;
                break;
            case 4:
                label = ((WishlistActivity) host).priceRangeText;
                break;
            // An unknown kind returns before anything is written, so the screen is left untouched.
            default:
                return;
        }
        // The null check skips a screen whose label is not set; with thumbs at 200 and 1500 the
        // label reads "₹ 200 - ₹ 1500".
        if (label != null) label.setText("₹ " + minThumbValue + " - ₹ " + maxThumbValue);
    }
}
