/*
 * Click handler that MarketAdapter creates at each tap on a row or its panel, carrying the
 * position resolved at that moment. onClick looks the item up in the adapter's current list and
 * starts ExMarketPlaceActivity with it under the "data" extra.
 */
package app.ui.marketplace;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** Opens the market place screen for an item; action 0 opens it for editing. */
public final class MarketItemClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;
    public final MarketAdapter adapter;
    /**
     * Index into getCurrentList(), taken by MarketAdapter when the click happened.
     */
    public final int position;

    public MarketItemClickListener(Context context, MarketAdapter marketAdapter, int position, int action) {
        this.action = action;
        this.context = context;
        this.adapter = marketAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Context context = this.context;
        MarketAdapter marketAdapter = this.adapter;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(marketAdapter, "this$0");
                // The item is cast to Serializable for the extra, so a MarketItem that is not
                // Serializable makes the click throw. The "from" extra set to "edit" tells this
                // launch apart from the default one.
                context.startActivity(
                        new Intent(context, (Class<?>) ExMarketPlaceActivity.class).putExtra("data", (Serializable) marketAdapter.getCurrentList().get(position)).putExtra("from", "edit"));
                return;
            default:
                Intrinsics.checkNotNullParameter(marketAdapter, "this$0");
                context.startActivity(new Intent(context, (Class<?>) ExMarketPlaceActivity.class).putExtra("data", (Serializable) marketAdapter.getCurrentList().get(position)));
                return;
        }
    }
}
