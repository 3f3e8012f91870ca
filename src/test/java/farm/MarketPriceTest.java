package farm;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;

import com.criyagen.R;
import com.zallalia.ui.marketPrice.MarketPriceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F16: see mandi prices for a state. */
public class MarketPriceTest extends FarmTest {
    @Test
    public void typingAStateLoadsItsPrices() {
        signIn("2");
        MarketPriceActivity activity = Robolectric.buildActivity(MarketPriceActivity.class).setup().get();
        idleUntil(() -> lastCall("api/marketPriceSetup") != null);
        ((AutoCompleteTextView) activity.findViewById(R.id.stateDropdown)).setText("Gujarat");
        idleUntil(() -> lastCall("api/marketPrice") != null && "Gujarat".equals(lastCall("api/marketPrice").get("state")));
        idleUntil(() -> activity.marketPriceAdapter.getItemCount() > 0);
    }
}
