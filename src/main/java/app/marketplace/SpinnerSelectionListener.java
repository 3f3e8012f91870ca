/*
 * Stores the id of the dropdown row the user clicks on the market-place activity. The list must be
 * the one whose names were bound to the dropdown in the same order, because the clicked position
 * indexes straight into it.
 */
package app.marketplace;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;

import java.util.ArrayList;

public final class SpinnerSelectionListener implements AdapterView.OnItemClickListener {
    // 0: crop list, otherwise: purposes list
    public final int mode;
    public final ExMarketPlaceActivity activity;
    public final ArrayList list;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int mode = this.mode;
        ArrayList list = this.list;
        ExMarketPlaceActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Row 2 of a crop list stores that crop's id in pendingIntValue; any other mode
                // writes the purpose id to pendingIntValue2.
                activity.pendingIntValue = ((CropsItem) list.get(position)).getId();
                return;
            default:
                activity.pendingIntValue2 = ((PurposesItem) list.get(position)).getId();
                return;
        }
    }

    public SpinnerSelectionListener(ExMarketPlaceActivity activity, ArrayList list, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.list = list;
    }
}
