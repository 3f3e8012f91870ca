/*
 * Runs the agent's catalogue, RecProductlistActivity, against the fake server on Robolectric.
 * Category tabs and product lists load for the agent, a product's quantity sheet adds to a visit's
 * cart, and the cart icon opens that visit's checkout. Each test waits for the tabs before it
 * touches the screen, because the lists and the sheets fill only after the server answers. The
 * visit id in the intent ties the catalogue, the addToCart call and the checkout together, and the
 * second-visit test relies on carts being kept per visit id. The filter tests compare the crop_id
 * sent after a crop is ticked and after it is unticked.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** E30: the visit's "all products" opens the catalogue: a tab per category, its products for the agent, one put in the visit's cart; the cart opens the visit's checkout. Each visit's cart is its own. */
public class CatalogueTest extends OrderingTest {
    @Test
    public void visitCatalogueListsACategorysProductsAndOpensTheCheckout() {
        signInAgent();
        // Permission is granted before the visit screen's setup, which the visit needs when it
        // opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The visit id 106 rides on the intent, and every later request and intent is checked
        // against it.
        ExVisitActivity visit = Robolectric.buildActivity(ExVisitActivity.class, new Intent(context(), ExVisitActivity.class).putExtra("visitId", 106)).setup().get();
        visit.findViewById(R.id.textAllpdts).performClick();
        // The intent from "all products" is reused to build the catalogue, so the extras the visit
        // puts on it reach the catalogue unchanged.
        Intent open = shadowOf(visit).getNextStartedActivity();
        RecProductlistActivity a = Robolectric.buildActivity(RecProductlistActivity.class, open).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabs);
        // More than one tab means the category answer has arrived.
        idleUntil(() -> tabs.getTabCount() > 1);
        // Both the category and product requests carry the agent's id "1" as ae_user_id.
        assertEquals("1", lastCall("api/productCategoryList").get("ae_user_id"));
        idleUntil(() -> lastCall("api/productList") != null);
        assertEquals("1", lastCall("api/productList").get("ae_user_id"));
        // A product of the first tab put in the visit's cart.
        RecyclerView products = ServiceListsTest.rows(a, R.id.recProducts, 9);
        // The third row's add icon opens the quantity sheet for that product.
        products.getChildAt(2).findViewById(R.id.imageAdd).performClick();
        // Waits until the latest dialog is the quantity sheet, found by its cart button, since
        // another dialog may show first.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnCart) != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView count = sheet.findViewById(R.id.textCount);
        // The sheet's starting count is read rather than assumed, and the later counts are checked
        // against it.
        int opened = Integer.parseInt(count.getText().toString());
        // It opens at the visit cart's line of that variant (the visit's prescribed 2 × 500 ml); its total prices that line alone, as the other variant's row shows 0.
        assertEquals(2, opened);
        // The second variant's row reads 0 because the visit cart holds only the first variant.
        assertEquals("0", ((TextView) ServiceListsTest.rows(sheet, R.id.recQuantity, 2).getChildAt(1).findViewById(R.id.textCount)).getText().toString());
        assertEquals("\u20b9 840.0", ((TextView) sheet.findViewById(R.id.textTotal)).getText().toString());
        // + + −: one more than the sheet opened with, in the row, the sheet's count and the cart
        sheet.findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.imageMinus).performClick();
        assertEquals(String.valueOf(opened + 1), count.getText().toString());
        // The row's value and the sheet's count both show the same new quantity.
        assertEquals(String.valueOf(opened + 1), ((TextView) sheet.findViewById(R.id.textValue)).getText().toString());
        sheet.findViewById(R.id.btnCart).performClick();
        // The cart button's request is awaited before its fields are read.
        idleUntil(() -> lastCall("api/addToCart") != null);
        // The variants JSON ends with the full new quantity, 3 here, not the change of 1, so the
        // server gets the total count.
        assertTrue(lastCall("api/addToCart").get("variants").contains("\"quantity\":" + (opened + 1) + "}"));
        // visit_id ties the line to visit 106, and cart_type "2" is the same value the other tests
        // pass as cartType.
        assertEquals("106", lastCall("api/addToCart").get("visit_id"));
        assertEquals("2", lastCall("api/addToCart").get("cart_type"));
        a.findViewById(R.id.imageCart).performClick();
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(ECheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout is opened for the same visit 106, so it shows this visit's cart.
        assertEquals(106, checkout.getIntExtra("visitId", 0));
    }

    @Test
    public void sortSheetOpenedAgainListsEachOptionOnce() {
        signInAgent();
        // Opened directly with the visitId and cartType extras, without going through the visit
        // screen.
        Intent open = new Intent(context(), RecProductlistActivity.class).putExtra("visitId", 106).putExtra("cartType", 2);
        RecProductlistActivity a = Robolectric.buildActivity(RecProductlistActivity.class, open).setup().get();
        idleUntil(() -> ((TabLayout) a.findViewById(R.id.tabs)).getTabCount() > 1);
        // Sort opened, closed, and opened again: the six options, once each.
        a.findViewById(R.id.textSort).performClick();
        // The first opening of the sort sheet shows six rows.
        ServiceListsTest.rows(ShadowDialog.getLatestDialog(), R.id.recSort, 6);
        // The sheet is dismissed so that the next tap builds it afresh.
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.textSort).performClick();
        RecyclerView options = ServiceListsTest.rows(ShadowDialog.getLatestDialog(), R.id.recSort, 6);
        // The adapter still counts six on the second opening, so reopening does not append the
        // options a second time.
        assertEquals(6, options.getAdapter().getItemCount());
    }

    @Test
    public void secondVisitsCatalogueKeepsItsOwnCart() {
        signInAgent();
        // Chandrika's visit cart read first: her prescribed 2 × Cotton Shield 500 ml.
        ECheckoutActivity hers = Robolectric.buildActivity(ECheckoutActivity.class, new Intent(context(), ECheckoutActivity.class).putExtra("type", 2).putExtra("visitId", 106)).setup().get();
        // Visit 106's checkout is read first, so its cart already holds one line before the other
        // visit's catalogue opens.
        ServiceListsTest.rows(hers, R.id.recyclerCart, 1);
        // Chetan's catalogue (visit 103): Cotton Shield's sheet opens at one, as for a variant not in his cart, and puts it there.
        RecProductlistActivity a = Robolectric.buildActivity(RecProductlistActivity.class, new Intent(context(), RecProductlistActivity.class).putExtra("visitId", 103).putExtra("cartType", 2)).setup().get();
        // The same third product as in the first test, now under visit 103.
        ServiceListsTest.rows(a, R.id.recProducts, 9).getChildAt(2).findViewById(R.id.imageAdd).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnCart) != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet opens at 1, not 2, because visit 103's cart has no line for this variant; 2
        // would mean visit 106's line had leaked in.
        assertEquals("1", ((TextView) sheet.findViewById(R.id.textCount)).getText().toString());
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> lastCall("api/addToCart") != null);
        // His checkout lists his line alone.
        a.findViewById(R.id.imageCart).performClick();
        // The checkout is built from the catalogue's own intent, so it carries visit 103.
        ECheckoutActivity his = Robolectric.buildActivity(ECheckoutActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ServiceListsTest.rows(his, R.id.recyclerCart, 1);
        // One line at 420.0, the single bottle just added.
        assertEquals("\u20b9 420.0", ((TextView) his.findViewById(R.id.txtTotal)).getText().toString());
        // Her order is her 2 bottles with delivery, placed in cash; his line stays in his cart.
        VisitScreenTest.placeCashOnDelivery(Robolectric.buildActivity(ECartActivity.class, new Intent(context(), ECartActivity.class).putExtra("visitId", 106).putExtra("type", 2)).setup().get(), "\u20b9 900.00");
        // Visit 103's checkout is read again after visit 106's order is placed, and it still holds
        // its one line at 420.0, so one visit's order leaves another's cart as it was.
        ECheckoutActivity again = Robolectric.buildActivity(ECheckoutActivity.class, new Intent(context(), ECheckoutActivity.class).putExtra("type", 2).putExtra("visitId", 103)).setup().get();
        ServiceListsTest.rows(again, R.id.recyclerCart, 1);
        assertEquals("\u20b9 420.0", ((TextView) again.findViewById(R.id.txtTotal)).getText().toString());
    }

    @Test
    public void pickedCropAloneFiltersTheProducts() {
        signInAgent();
        Intent open = new Intent(context(), RecProductlistActivity.class).putExtra("visitId", 106).putExtra("cartType", 2);
        RecProductlistActivity a = Robolectric.buildActivity(RecProductlistActivity.class, open).setup().get();
        idleUntil(() -> ((TabLayout) a.findViewById(R.id.tabs)).getTabCount() > 1);
        a.findViewById(R.id.textFilter).performClick();
        // Waits for the filter sheet, found by its crop list, to be the latest dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recCrops) != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView crops = sheet.findViewById(R.id.recCrops);
        // More than one crop means the crop list answer has filled the adapter.
        idleUntil(() -> crops.getAdapter() != null && crops.getAdapter().getItemCount() > 1);
        // rows is given the adapter's own count, so every crop row is checked.
        ServiceListsTest.rows(sheet, R.id.recCrops, crops.getAdapter().getItemCount());
        // Cotton ticked: it alone is the picked crops' row and the filter's crop.
        crops.getChildAt(0).findViewById(R.id.checkBox).performClick();
        RecyclerView picked = sheet.findViewById(R.id.recSelectedCrops);
        // Ticking the first crop puts exactly one row in the picked list.
        assertEquals(1, picked.getAdapter().getItemCount());
        sheet.findViewById(R.id.btnApply).performClick();
        // The filter's productList call must carry crop_id "1", the first crop's id; the wait ends
        // only when the latest call has it.
        idleUntil(() -> lastCall("api/productList") != null && "1".equals(lastCall("api/productList").get("crop_id")));
    }

    @Test
    public void untickedCropNoLongerFiltersTheProducts() {
        signInAgent();
        Intent open = new Intent(context(), RecProductlistActivity.class).putExtra("visitId", 106).putExtra("cartType", 2);
        RecProductlistActivity a = Robolectric.buildActivity(RecProductlistActivity.class, open).setup().get();
        idleUntil(() -> ((TabLayout) a.findViewById(R.id.tabs)).getTabCount() > 1);
        a.findViewById(R.id.textFilter).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recCrops) != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView crops = sheet.findViewById(R.id.recCrops);
        idleUntil(() -> crops.getAdapter() != null && crops.getAdapter().getItemCount() > 1);
        ServiceListsTest.rows(sheet, R.id.recCrops, crops.getAdapter().getItemCount());
        // Cotton ticked, then unticked again: no crop is picked, so the filter has none.
        crops.getChildAt(0).findViewById(R.id.checkBox).performClick();
        // A second click on the same box unticks it, which leaves the picked list empty.
        crops.getChildAt(0).findViewById(R.id.checkBox).performClick();
        assertEquals(0, ((RecyclerView) sheet.findViewById(R.id.recSelectedCrops)).getAdapter().getItemCount());
        // The count of received calls is taken before Apply, so the wait below looks only at calls
        // made after it, not at the catalogue's opening productList call.
        int before = server.received.size();
        sheet.findViewById(R.id.btnApply).performClick();
        idleUntil(() -> {
            // The scan holds the list's lock, so the size and the items it reads stay consistent
            // with code that also locks it while adding.
            synchronized (server.received) {
                for (int i = before; i < server.received.size(); i++) if (server.received.get(i).path.equals("api/productList")) return true;
            }
            return false;
        });
        // With no crop picked, crop_id is sent as an empty string rather than left out.
        assertEquals("", lastCall("api/productList").get("crop_id"));
    }
}
