package farm;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.marketPrice.MarketPriceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F16, F17: see mandi prices for a state, and a row's price trend. */
public class MarketPriceTest extends FarmTest {
    private MarketPriceActivity openWithGujaratPrices() {
        signIn("2");
        MarketPriceActivity activity = Robolectric.buildActivity(MarketPriceActivity.class).setup().get();
        // The screen's choices are in (its first setup answered) before the farmer types a state
        idleUntil(() -> activity.isSetupLoaded);
        ((AutoCompleteTextView) activity.findViewById(R.id.stateDropdown)).setText("Gujarat");
        idleUntil(() -> lastCall("api/marketPrice") != null && "Gujarat".equals(lastCall("api/marketPrice").get("state")));
        idleUntil(() -> activity.marketPriceAdapter.getItemCount() > 0);
        return activity;
    }

    @Test
    public void typingAStateLoadsItsPrices() {
        openWithGujaratPrices();
    }

    @Test
    public void tappingARowShowsItsPriceTrend() {
        MarketPriceActivity activity = openWithGujaratPrices();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.btnOpenChart).performClick();
        idleUntil(() -> activity.findViewById(R.id.lineChart).getVisibility() == View.VISIBLE);
        assertEquals("Gujarat", lastCall("api/marketPriceDetails").get("state"));
    }
}
