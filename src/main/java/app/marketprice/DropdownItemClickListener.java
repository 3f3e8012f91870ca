/*
 * Stores the string the user picks from a market price dropdown into the screen's selection. Kind
 * 0 sets the selected market, and any other kind sets the selected crop.
 */
package app.marketprice;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.ui.marketPrice.MarketPriceActivity;

import java.util.ArrayList;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
   public final int kind;
   public final ArrayList items;
   public final MarketPriceActivity activity;

   public DropdownItemClickListener(MarketPriceActivity activity, ArrayList items, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      switch (this.kind) {
         case 0:
            // position indexes items directly, so items must be the very list the dropdown's
            // adapter shows, or a click picks the wrong entry.
            this.activity.selectedMarket = (String)this.items.get(position);
            break;
         default:
            this.activity.selectedCrop = (String)this.items.get(position);
      }

   }
}
