/*
 * Starts market price loads when the text of a market or crop box changes on the market price
 * screen. Only afterTextChanged does anything. Kind 0 reads the market box, clears the crop choice
 * and requests market prices and then item prices. Any other kind reads the crop box and requests
 * market prices only. Both branches wait until isSetupLoaded is true and canLoadPrices allows a
 * load, and they skip the placeholder texts "Market" and "Crop".
 */
package app.marketprice;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MarketTextWatcher implements TextWatcher {
   public final int kind;
   public final MarketPriceActivity activity;

   public MarketTextWatcher(MarketPriceActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.kind) {
         case 0:
            MarketPriceActivity screen = this.activity;
            // The crop is cleared before the checks, so even a skipped load drops it, and the
            // request below goes out with a null crop.
            screen.selectedCrop = null;
            if(screen.isSetupLoaded && MarketPriceActivity.canLoadPrices(screen)) {
               String marketText = ((AutoCompleteTextView)screen.binding.marketDropdown).getText().toString();
               if(!"Market".equals(marketText)) {
                  CircularProgressIndicator progress = (CircularProgressIndicator)screen.binding.progressIndicator;
                  // The spinner is shown here; MarketPriceObserver hides it when a paged list or
                  // the Boolean stream emits.
                  progress.setVisibility(0);
                  // The box's current text overrides whatever DropdownItemClickListener stored for
                  // the market.
                  screen.selectedMarket = ((AutoCompleteTextView)screen.binding.marketDropdown).getText().toString();
                  MarketPriceActivity.loadMarketPrices(screen, screen.selectedState, screen.selectedCrop, screen.selectedMarket);
                  // Item prices are requested only when the market changes, and only after the
                  // market price request.
                  MarketPriceActivity.loadItemPrices(screen);
               }
            }
            break;
         default:
            screen = this.activity;
            if(screen.isSetupLoaded && MarketPriceActivity.canLoadPrices(screen)) {
               String cropText = ((AutoCompleteTextView)screen.binding.cropDropdown).getText().toString();
               if(!"Crop".equals(cropText)) {
                  CircularProgressIndicator progress = (CircularProgressIndicator)screen.binding.progressIndicator;
                  progress.setVisibility(0);
                  screen.selectedCrop = ((AutoCompleteTextView)screen.binding.cropDropdown).getText().toString();
                  // This branch reuses selectedMarket exactly as it stands and requests no item
                  // prices.
                  MarketPriceActivity.loadMarketPrices(screen, screen.selectedState, screen.selectedCrop, screen.selectedMarket);
               }
            }
      }

   }
}
