/*
 * Sends a tap on a market price row to the MarketPriceActivity behind the adapter's listener. It
 * passes the state, commodity, district, market and variety of the record the row was bound with.
 * The adapter creates a new instance on each bind, with clickType 0 for the chart button and 1 for
 * the row container. Each value goes through String.valueOf, so a missing field or a null record
 * reaches the activity as the text "null", never as null.
 */
package app.marketprice;

import android.view.View;

import com.zallalia.data.model.MarketPriceRecord;
import com.zallalia.ui.marketPrice.MarketPriceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketPriceClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first branch; every other value, including 1, takes the default branch.
     */
    public final int clickType;
    public final MarketPriceAdapter adapter;
    /**
     * Null when the row was bound to a page placeholder; the reads below guard for that.
     */
    public final MarketPriceRecord record;

    public MarketPriceClickListener(MarketPriceAdapter marketPriceAdapter, MarketPriceRecord marketPriceRecord, int i) {
        this.clickType = i;
        this.adapter = marketPriceAdapter;
        this.record = marketPriceRecord;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the chart button, any other value the whole item row; both open the same details
        switch (this.clickType) {
            case 0:
                MarketPriceAdapter marketPriceAdapter = this.adapter;
                MarketPriceRecord marketPriceRecord = this.record;
                // Throws NullPointerException if the listener was built with a null adapter.
                Intrinsics.checkNotNullParameter(marketPriceAdapter, "this$0");
                // Requires the adapter's listener to be a MarketPriceActivity, otherwise this
                // throws ClassCastException.
                MarketPriceActivity marketPriceActivity = (MarketPriceActivity) marketPriceAdapter.listener;
                String valueOf = String.valueOf(marketPriceRecord != null ? marketPriceRecord.getState() : null);
                String valueOf2 = String.valueOf(marketPriceRecord != null ? marketPriceRecord.getCommodity() : null);
                String valueOf3 = String.valueOf(marketPriceRecord != null ? marketPriceRecord.getDistrict() : null);
                String valueOf4 = String.valueOf(marketPriceRecord != null ? marketPriceRecord.getMarket() : null);
                // The argument order is state, commodity, district, market, variety.
                marketPriceActivity.onMarketPriceSelected(valueOf, valueOf2, valueOf3, valueOf4, String.valueOf(marketPriceRecord != null ? marketPriceRecord.getVariety() : null));
                return;
            default:
                MarketPriceAdapter marketPriceAdapter2 = this.adapter;
                MarketPriceRecord marketPriceRecord2 = this.record;
                // Same null check and cast as the chart-button branch.
                Intrinsics.checkNotNullParameter(marketPriceAdapter2, "this$0");
                MarketPriceActivity marketPriceActivity2 = (MarketPriceActivity) marketPriceAdapter2.listener;
                String valueOf5 = String.valueOf(marketPriceRecord2 != null ? marketPriceRecord2.getState() : null);
                String valueOf6 = String.valueOf(marketPriceRecord2 != null ? marketPriceRecord2.getCommodity() : null);
                String valueOf7 = String.valueOf(marketPriceRecord2 != null ? marketPriceRecord2.getDistrict() : null);
                String valueOf8 = String.valueOf(marketPriceRecord2 != null ? marketPriceRecord2.getMarket() : null);
                marketPriceActivity2.onMarketPriceSelected(valueOf5, valueOf6, valueOf7, valueOf8, String.valueOf(marketPriceRecord2 != null ? marketPriceRecord2.getVariety() : null));
                return;
        }
    }
}
