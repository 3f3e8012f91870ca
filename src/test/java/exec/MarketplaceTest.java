/*
 * Covers the agent's marketplace screens. These are the visit screen's Marketplace tile, the
 * listings list and a read-only detail, and deleting a listing after its confirm dialog. Listing a
 * farmer's produce is refused until a photo is attached, and a listing is edited from its row's
 * edit icon. Each test builds its activities with Robolectric and follows the intents they start.
 * Fields are set through ServiceTest's pick helpers or directly, and the checks read the request
 * recorded for each marketplace path.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.MarketPlaceList.MarketPlaceListActivity;
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** E40, E41, E42: the agent's produce listings, one deleted, and a farmer's produce listed with its photo. */
public class MarketplaceTest extends ServiceTest {
    @Test
    public void visitsMarketplaceTileOpensTheListings() {
        signInAgent();
        // Fine location is granted before the visit screen is built, so it runs as if the agent
        // had already allowed it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.app.Activity visit = Robolectric.buildActivity(com.zallalia.executive_UI.E_Visit.ExVisitActivity.class,
                new Intent(context(), com.zallalia.executive_UI.E_Visit.ExVisitActivity.class).putExtra("visitId", 101)).setup().get();
        // The visit shows fourteen service tiles, and the fifth is Marketplace.
        RecyclerView tiles = ServiceListsTest.rows(visit, R.id.recServices, 14);
        assertEquals("Marketplace", ((TextView) tiles.getChildAt(4).findViewById(R.id.textTitle)).getText().toString());
        tiles.getChildAt(4).performClick();
        assertEquals(MarketPlaceListActivity.class.getName(), shadowOf(visit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listingsListedAndOneShown() {
        signInAgent();
        MarketPlaceListActivity list = Robolectric.buildActivity(MarketPlaceListActivity.class).setup().get();
        RecyclerView rows = ServiceListsTest.rows(list, R.id.list, 2);
        // The title counts the listings shown, here two.
        assertEquals("2 Results", ((TextView) list.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Arjun Mehta", ((TextView) rows.getChildAt(0).findViewById(R.id.textName2)).getText().toString());
        rows.getChildAt(0).performClick();
        ExMarketPlaceActivity a = Robolectric.buildActivity(ExMarketPlaceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The quantity appearing marks the detail as loaded; listing 901 is the first row's.
        idleUntil(() -> "20 quintal".contentEquals(((TextView) a.findViewById(R.id.qtyInput)).getText()));
        assertEquals("7200", ((TextView) a.findViewById(R.id.priceInput)).getText().toString());
        assertEquals("901", lastCall("api-ae/marketplace/detail").get("marketplace_id"));
        // Opened from the row body, the listing is read-only, with no submit button.
        assertEquals(View.GONE, a.findViewById(R.id.textAdd).getVisibility());
    }

    @Test
    public void listingDeletedOnceConfirmed() {
        signInAgent();
        MarketPlaceListActivity list = Robolectric.buildActivity(MarketPlaceListActivity.class).setup().get();
        ServiceListsTest.rows(list, R.id.list, 2).getChildAt(1).findViewById(R.id.imageDelete2).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete goes out only after the confirm dialog's positive button, and the list then
        // shrinks to one row.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServiceListsTest.rows(list, R.id.list, 1);
        assertEquals("902", lastCall("api-ae/marketplace/delete").get("marketplace_id"));
    }

    @Test
    public void produceListedWithItsPhoto() throws Exception {
        signInAgent();
        MarketPlaceListActivity list = Robolectric.buildActivity(MarketPlaceListActivity.class).setup().get();
        list.findViewById(R.id.imgAdd).performClick();
        ExMarketPlaceActivity a = Robolectric.buildActivity(ExMarketPlaceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        pickFarmer(a, R.id.farmers, 0);
        a.findViewById(R.id.cropDropdown).performClick();
        pickFromDropDown(a, R.id.cropDropdown, 1);
        assertEquals("Wheat", ((TextView) a.findViewById(R.id.cropDropdown)).getText().toString());
        pickFromDropDown(a, R.id.varietyDropdown, 1);
        // The month is zero-based: 2027, 2, 9 is sent as "2027-03-09".
        pickDate(a, R.id.textDate, 2027, 2, 9);
        pickTime(a, R.id.timeText, 7, 5);
        pickPlace(a, R.id.textLocation, "Sanand market yard");
        ((TextView) a.findViewById(R.id.qtyInput)).setText("12 quintal");
        ((TextView) a.findViewById(R.id.gradeInput)).setText("A");
        ((TextView) a.findViewById(R.id.priceInput)).setText("2600");
        // Without a photo the listing is not sent.
        a.findViewById(R.id.textAdd).performClick();
        // Idling lets any request go out before the null check.
        idle();
        assertNull(lastCall("api-ae/marketplace/create"));

        a.findViewById(R.id.uploadHint).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The upload hint starts an activity for a result, answered here with a photo URI as a
        // gallery would.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(ServiceTest.photo(a)));
        // The form's text field turning non-null marks the photo as taken in, and the product
        // image is then shown.
        idleUntil(() -> a.text != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgProduct).getVisibility());
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/marketplace/create") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/marketplace/create");
        assertEquals("11", call.get("farmer_id"));
        assertEquals("3", call.get("crop_id"));
        assertEquals("2", call.get("variety_id"));
        assertEquals("2027-03-09", call.get("market_place_date"));
        // Neither hour nor minute is zero-padded: 7 and 5 are sent as "7:5".
        assertEquals("7:5", call.get("market_place_time"));
        assertEquals("2600", call.get("excepting_price"));
        // The photo goes as a file part named "product_image".
        assertTrue(call.files.containsKey("product_image"));
    }

    @Test
    public void listingEditedFromItsRow() {
        signInAgent();
        MarketPlaceListActivity list = Robolectric.buildActivity(MarketPlaceListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list);
        idleUntil(() -> rows.getChildCount() == 2);
        // Bhavna Shah's groundnut (listing 902, its purpose the second one) opened from its edit icon.
        rows.getChildAt(1).findViewById(R.id.imageView33).performClick();
        ExMarketPlaceActivity a = Robolectric.buildActivity(ExMarketPlaceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Both the quantity and the variety must show before editing, so the stored listing is
        // fully loaded.
        idleUntil(() -> "8 quintal".contentEquals(((TextView) a.findViewById(R.id.qtyInput)).getText())
                && "Product demo".contentEquals(((TextView) a.findViewById(R.id.varietyDropdown)).getText()));
        // In edit mode the button reads "UPDATE".
        assertEquals("UPDATE", ((TextView) a.findViewById(R.id.textAdd)).getText().toString());
        ((TextView) a.findViewById(R.id.priceInput)).setText("5900");
        a.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/marketplace/create") != null && a.isFinishing());
        Server.Call call = lastCall("api-ae/marketplace/create");
        // The edit reuses the create path, and the listing's id makes it an update.
        assertEquals("902", call.get("marketplace_id"));
        assertEquals("12", call.get("farmer_id"));
        // The farmer, crop and variety keep the listing's stored values; only the price was
        // changed.
        assertEquals("2", call.get("crop_id"));
        assertEquals("2", call.get("variety_id"));
        assertEquals("5900", call.get("excepting_price"));
    }
}
