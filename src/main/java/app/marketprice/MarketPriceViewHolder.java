/*
 * Finds the date and price text views of a market price row once, when the holder is created, so
 * binding a row never searches its view tree again.
 */
package app.marketprice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

public final class MarketPriceViewHolder extends RecyclerView.ViewHolder {
   public final TextView dateView;
   public final TextView priceView;

   public MarketPriceViewHolder(View itemView) {
      super(itemView);
      View dateTextView = itemView.findViewById(R.id.dateTextView);
      this.dateView = (TextView)dateTextView;
      View priceTextView = itemView.findViewById(R.id.priceTextView);
      this.priceView = (TextView)priceTextView;
   }
}
