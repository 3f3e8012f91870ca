package farm;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.marketPrice.MarketPriceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        RecyclerView rows = rows(() -> activity.findViewById(R.id.recyclerView), activity.marketPriceAdapter.getItemCount());
        rows.getChildAt(0).findViewById(R.id.btnOpenChart).performClick();
        idleUntil(() -> activity.findViewById(R.id.lineChart).getVisibility() == View.VISIBLE);
        assertEquals("Gujarat", lastCall("api/marketPriceDetails").get("state"));
    }

    /**
     * F16 as a farmer does it: a state picked from the suggestions its first letters show, then a
     * crop and a market of that state from theirs, each narrowing the prices shown.
     */
    @Test
    public void pickingAStateItsCropAndMarketShowsTheirPrices() {
        signIn("2");
        ActivityController<MarketPriceActivity> screen = Robolectric.buildActivity(MarketPriceActivity.class).setup();
        // Its window is shown and has the focus, as the start command's device gives the screen on top
        screen.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        screen.windowFocusChanged(true);
        idleUntil(() -> screen.get().isSetupLoaded);
        choose(R.id.stateDropdown, "Guj", "Gujarat");
        await("Cotton - Shankar-6");
        await("Groundnut - Bold");
        assertEquals("Gujarat", lastCall("api/marketPriceSetup").get("state"));

        choose(R.id.cropDropdown, "Cot", "Cotton");
        idleUntil(() -> "Cotton".equals(lastCall("api/marketPrice").get("crop")));
        assertEquals("Gujarat", lastCall("api/marketPrice").get("state"));
        assertEquals("₹ 6420 / Q", ((TextView) view(R.id.textPrice, "Cotton - Shankar-6")).getText().toString());

        // Choosing the market shows its latest price, with its history
        choose(R.id.marketDropdown, "Gon", "Gondal");
        idleUntil(() -> "Gondal".equals(lastCall("api/marketPrice").get("market")));
        await(R.id.modalPriceText);
        assertEquals("Gondal", shows(R.id.marketText));
        assertEquals("Groundnut", shows(R.id.commodityText));
        assertEquals("₹ 5490 / Q", shows(R.id.modalPriceText));
    }

    /** Types the first letters in the field and taps the suggestion in the list they open, as the start command's type and click do. */
    private static void choose(int field, String letters, String suggestion) {
        type(field, letters);
        AutoCompleteTextView shown = (AutoCompleteTextView) view(field);
        idleUntil(shown::isPopupShowing);
        click(suggestion);
    }
}
