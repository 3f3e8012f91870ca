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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** E20: products put in a farmer visit's cart (its prescriptions) from the add-products grid. */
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
