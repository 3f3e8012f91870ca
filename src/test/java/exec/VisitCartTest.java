package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** E20: products put in a farmer visit's cart (its prescriptions) from the add-products grid; each visit's cart is its own. */
public class VisitCartTest extends OrderingTest {
    @Test
    public void variantsPickedGoToTheVisitsCart() {
        signInAgent();
        Intent open = new Intent(context(), MeldaNexActivity.class).putExtra("visitId", 106).putExtra("cartType", 2);
        MeldaNexActivity a = Robolectric.buildActivity(MeldaNexActivity.class, open).setup().get();
        RecyclerView grid = ServiceListsTest.rows(a, R.id.recyclerProducts, 7);
        // The second product, Wheat Gold Seeds: its 5 kg bag (one when the sheet opens) and one more, then into the cart.
        grid.getChildAt(1).findViewById(R.id.imageAdd).performClick();
        // The variants' sheet, not the loading dialog shown while the product's details are fetched.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnCart) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        idleUntil(() -> sheet.findViewById(R.id.imagAdd) != null);
        sheet.findViewById(R.id.imagAdd).performClick();
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> lastCall("api-ae/addToCart") != null && a.isCartOpened);
        assertEquals("106", lastCall("api-ae/addToCart").get("visit_id"));
        assertEquals("2", lastCall("api-ae/addToCart").get("cart_type"));
        assertTrue(lastCall("api-ae/addToCart").get("variants").contains("\"variant_id\":21,\"quantity\":2"));
        // Back (which then tells the visit's product list to read its products again) closes the grid.
        a.findViewById(R.id.imageBack).performClick();
        assertTrue(a.isFinishing());
    }

    /** The visit's checkout, as its "create order" opens it, with its lines listed. */
    private ECheckoutActivity checkout(int visit) {
        ECheckoutActivity a = Robolectric.buildActivity(ECheckoutActivity.class, new Intent(context(), ECheckoutActivity.class).putExtra("type", 2).putExtra("visitId", visit)).setup().get();
        ServiceListsTest.rows(a, R.id.recyclerCart, 1);
        return a;
    }

    /** The add-products sheet of the grid's row on a visit, once it opens. */
    static Dialog sheet(int visit, int row) {
        MeldaNexActivity a = Robolectric.buildActivity(MeldaNexActivity.class, new Intent(context(), MeldaNexActivity.class).putExtra("visitId", visit).putExtra("cartType", 2)).setup().get();
        ServiceListsTest.rows(a, R.id.recyclerProducts, 7).getChildAt(row).findViewById(R.id.imageAdd).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnCart) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        idleUntil(() -> sheet.findViewById(R.id.imagAdd) != null);
        return sheet;
    }

    @Test
    public void eachVisitsSheetSetsItsOwnCartsLines() {
        signInAgent();
        // Chandrika's visit cart read (her prescribed 2 × Cotton Shield 500 ml), then a bag of Wheat Gold Seeds put in Chetan's (visit 103).
        checkout(106);
        sheet(103, 1).findViewById(R.id.btnCart).performClick();
        idleUntil(() -> lastCall("api-ae/addToCart") != null);
        assertEquals("103", lastCall("api-ae/addToCart").get("visit_id"));
        // Her cart as it was; on her visit, Cotton Shield's sheet opens at her 2 and what it sends, 1, is her line's quantity.
        assertEquals("₹ 840.0", ((TextView) checkout(106).findViewById(R.id.txtTotal)).getText().toString());
        Dialog sheet = sheet(106, 0);
        android.view.View row = ((RecyclerView) sheet.findViewById(R.id.recQuantity)).getChildAt(0);
        assertEquals("2", ((TextView) row.findViewById(R.id.textCount)).getText().toString());
        row.findViewById(R.id.imageMinus).performClick();
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> "106".equals(lastCall("api-ae/addToCart").get("visit_id")));
        assertEquals("₹ 420.0", ((TextView) checkout(106).findViewById(R.id.txtTotal)).getText().toString());
        assertEquals("₹ 650.0", ((TextView) checkout(103).findViewById(R.id.txtTotal)).getText().toString());
    }

    @Test
    public void productFoundBySearchGoesToTheCart() {
        signInAgent();
        Intent open = new Intent(context(), MeldaNexActivity.class).putExtra("visitId", 106).putExtra("cartType", 2);
        MeldaNexActivity a = Robolectric.buildActivity(MeldaNexActivity.class, open).setup().get();
        RecyclerView grid = a.findViewById(R.id.recyclerProducts);
        // The grid as the screen lays it out (the start command's device shows six products).
        idleUntil(() -> grid.getChildCount() > 3);
        a.findViewById(R.id.imageSearch).performClick();
        ((EditText) a.findViewById(R.id.edtSearch)).setText("Aphid");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        idleUntil(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        assertEquals("Aphid", lastCall("api-ae/productListAll").get("search_text"));
        assertTrue(((TextView) grid.getChildAt(0).findViewById(R.id.textProduct)).getText().toString().contains("Aphid Stop"));
        // The one row left (the fourth before the search) puts its own product in the cart.
        grid.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnCart) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        idleUntil(() -> sheet.findViewById(R.id.imagAdd) != null);
        // Its 250 ml (the variant in stock, one as the sheet opens): + makes two, − takes one back, and the sheet's count and total follow
        android.view.View row = ((RecyclerView) sheet.findViewById(R.id.recQuantity)).getChildAt(1);
        row.findViewById(R.id.imagAdd).performClick();
        row.findViewById(R.id.imageMinus).performClick();
        assertEquals("1", ((TextView) row.findViewById(R.id.textCount)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.textValue)).getText().toString());
        assertEquals("₹ 340.0", ((TextView) sheet.findViewById(R.id.textTotal)).getText().toString());
        sheet.findViewById(R.id.btnCart).performClick();
        idleUntil(() -> lastCall("api-ae/addToCart") != null && a.isCartOpened);
        // Aphid Stop (product 4), one of its first variant as the sheet opens.
        assertEquals("4", lastCall("api-ae/addToCart").get("product_id"));
        assertTrue(lastCall("api-ae/addToCart").get("variants").contains("\"variant_id\":42,\"quantity\":1"));
    }
}
