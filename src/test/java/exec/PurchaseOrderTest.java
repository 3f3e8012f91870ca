/*
 * Tests the purchase order of a store visit that is under way. From the visit screen, Add products
 * opens the product picker; its search and its + taps gather variant quantities, and Add sends
 * them in one addToCart call for the visit's cart before the picker finishes. The
 * storeVisitWithALine helper gives a visit whose order already holds one line, and two tests build
 * on it. In one, the visit is opened again and + raises that line's quantity before Checkout. In
 * the other, Checkout and Proceed lead to an order page that names no farmer. The visit id in each
 * call is checked against the shared storeVisit record.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.executive_UI.productList.AddProductsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;


/** E25: a running store visit's purchase order: products searched, their quantities picked (of a variant in stock), put in the visit's cart. */
public class PurchaseOrderTest extends OrderingTest {
    @Test
    public void pickedQuantitiesGoToTheStoresOrder() {
        StoreVisitActivity store = storeVisitGoingOn();
        // The link is clicked only once it shows, as a user would. The picker is then built from
        // the intent that the click started.
        idleUntil(() -> store.findViewById(R.id.textAddProducts).getVisibility() == View.VISIBLE);
        store.findViewById(R.id.textAddProducts).performClick();
        Intent open = shadowOf(store).getNextStartedActivity();
        AddProductsActivity a = Robolectric.buildActivity(AddProductsActivity.class, open).setup().get();
        // Waits for the unfiltered list of seven rows, so the search below can be seen to narrow
        // it to two.
        ServiceListsTest.rows(a, R.id.recyclerProducts, 7);

        // A search of three letters or more, after a second's pause.
        ((EditText) a.findViewById(R.id.editSearch)).setText("seeds");
        // The picker runs its search only after a pause, and a plain idle does not move the paused
        // looper's clock. Idling for two seconds lets the delayed search run and its answer land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView found = ServiceListsTest.rows(a, R.id.recyclerProducts, 2);
        // The typed term goes to the search call as its name parameter.
        assertEquals("seeds", lastCall("api-ae/visits/purchase-order/products").get("name"));
        // Two bags of Wheat Gold Seeds.
        found.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        // Two taps on the first row's + make quantity 2, as the variants JSON below shows.
        found.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        a.findViewById(R.id.btnAdd).performClick();
        // The picker finishing marks the order as sent, so the cart call read below belongs to
        // this Add.
        idleUntil(a::isFinishing);
        // Cart type 3 and the visit id put the line in this store visit's cart.
        assertEquals("3", lastCall("api-ae/addToCart").get("cart_type"));
        assertEquals(storeVisit.get("id").getAsString(), lastCall("api-ae/addToCart").get("visit_id"));
        assertEquals("[{\"variant_id\":21,\"quantity\":2}]", lastCall("api-ae/addToCart").get("variants"));

        // Aphid Stop's first variant (100 ml) is out of stock: the order offers its 250 ml.
        store.findViewById(R.id.textAddProducts).performClick();
        // The visit screen stays open, so the same link starts a second picker; its intent is the
        // next one started.
        AddProductsActivity again = Robolectric.buildActivity(AddProductsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ServiceListsTest.rows(again, R.id.recyclerProducts, 7);
        ((EditText) again.findViewById(R.id.editSearch)).setText("aphid");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The search for "aphid" gives one row, and one + tap adds a single unit. The variant sent
        // is 42, not the out-of-stock first one.
        ServiceListsTest.rows(again, R.id.recyclerProducts, 1).getChildAt(0).findViewById(R.id.imageAdd).performClick();
        again.findViewById(R.id.btnAdd).performClick();
        idleUntil(again::isFinishing);
        // The call carries only this picker's selection, not the line already in the cart.
        assertEquals("[{\"variant_id\":42,\"quantity\":1}]", lastCall("api-ae/addToCart").get("variants"));
    }

    /** The running store visit, with one unit of the first listed product in its order (Add products, +, Add). */
    private StoreVisitActivity storeVisitWithALine() {
        StoreVisitActivity store = storeVisitGoingOn();
        idleUntil(() -> store.findViewById(R.id.textAddProducts).getVisibility() == View.VISIBLE);
        store.findViewById(R.id.textAddProducts).performClick();
        AddProductsActivity a = Robolectric.buildActivity(AddProductsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The first listed row with one + tap gives a line of quantity 1.
        ServiceListsTest.rows(a, R.id.recyclerProducts, 7).getChildAt(0).findViewById(R.id.imageAdd).performClick();
        a.findViewById(R.id.btnAdd).performClick();
        idleUntil(a::isFinishing);
        return store;
    }

    @Test
    public void aLinesPlusOnTheVisitReachesCheckout() {
        StoreVisitActivity store = storeVisitWithALine();
        // The visit opened again lists its line; + on it makes it 2, and Checkout reads the visit's cart.
        StoreVisitActivity again = Robolectric.buildActivity(StoreVisitActivity.class, store.getIntent()).setup().get();
        ServiceListsTest.rows(again, R.id.recyclerCart, 1).getChildAt(0).findViewById(R.id.imageAdd).performClick();
        // Checkout is tapped only after the quantity update has been sent, so the cart it reads
        // holds the new quantity.
        idleUntil(() -> lastCall("api/updateCartQuantity") != null);
        again.findViewById(R.id.textCheckout).performClick();
        ECheckoutActivity checkout = Robolectric.buildActivity(ECheckoutActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        View line = ServiceListsTest.rows(checkout, R.id.recyclerCart, 1).getChildAt(0);
        // The quantity is 2: the helper's one unit plus the one + tap.
        assertEquals("2", ((TextView) line.findViewById(R.id.textQty)).getText().toString());
    }

    @Test
    public void aStoreVisitsCheckoutNamesNoFarmer() {
        StoreVisitActivity store = storeVisitWithALine();
        // Checkout, then Proceed: the order's page reads the visit, which has no farmer.
        store.findViewById(R.id.textCheckout).performClick();
        ECheckoutActivity checkout = Robolectric.buildActivity(ECheckoutActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ServiceListsTest.rows(checkout, R.id.recyclerCart, 1);
        checkout.findViewById(R.id.btnProceed).performClick();
        ECartActivity cart = Robolectric.buildActivity(ECartActivity.class, shadowOf(checkout).getNextStartedActivity()).setup().get();
        // The order page counts as loaded once the visit has been read and the total payable is
        // filled.
        idleUntil(() -> lastCall("api-ae/visits/single") != null && !((TextView) cart.findViewById(R.id.totalPayableText)).getText().toString().isEmpty());
        long settled = System.currentTimeMillis() + 1000;
        // A further second of wall-clock idling gives any farmer lookup that might follow the
        // visit's answer time to be made. Only then is its absence checked.
        idleUntil(() -> System.currentTimeMillis() > settled);
        assertNull(lastCall("api-ae/farmers"));
        assertEquals("", ((TextView) cart.findViewById(R.id.farmerNameText)).getText().toString());
    }
}
