package exec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E31: the visit's cart reviewed: its lines with the total and savings, a quantity changed, a line removed, a coupon picked (C4); proceed opens the order. */
public class VisitCheckoutTest extends OrderingTest {
    private ECheckoutActivity open() {
        signInAgent();
        // As the visit's "create order" and the catalogue's cart open it: the farmer visit's cart (type 2).
        Intent open = new Intent(context(), ECheckoutActivity.class).putExtra("type", 2).putExtra("visitId", 106);
        return Robolectric.buildActivity(ECheckoutActivity.class, open).setup().get();
    }

    @Test
    public void quantityChangedAndProceedOpensTheOrder() {
        ECheckoutActivity a = open();
        // Seeded: the visit prescribes two 500 ml bottles of Cotton Shield (₹ 420, MRP ₹ 480).
        RecyclerView lines = ServiceListsTest.rows(a, R.id.recyclerCart, 1);
        assertEquals("₹ 840.0", ((TextView) a.findViewById(R.id.txtTotal)).getText().toString());
        assertEquals("₹ 120.0", ((TextView) a.findViewById(R.id.txtSavings)).getText().toString());
        AutoCompleteTextView quantity = lines.getChildAt(0).findViewById(R.id.textQty);
        quantity.getOnItemClickListener().onItemClick(null, quantity, 2, 2);
        idleUntil(() -> "₹ 1260.0".contentEquals(((TextView) a.findViewById(R.id.txtTotal)).getText()));
        assertEquals("3", lastCall("api/updateCartQuantity").get("quantity"));
        assertEquals("2", lastCall("api/updateCartQuantity").get("cart_type"));
        a.findViewById(R.id.btnProceed).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(ECartActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(106, order.getIntExtra("visitId", 0));
        assertEquals(2, order.getIntExtra("type", 0));
    }

    @Test
    public void lineRemovedEmptiesTheCart() {
        ECheckoutActivity a = open();
        RecyclerView lines = ServiceListsTest.rows(a, R.id.recyclerCart, 1);
        lines.getChildAt(0).findViewById(R.id.textRemove).performClick();
        idleUntil(() -> a.findViewById(R.id.emptyCart).getVisibility() == View.VISIBLE);
        assertEquals("106", lastCall("api-ae/removeToCart").get("visit_id"));
        assertEquals(View.GONE, a.findViewById(R.id.priceLay).getVisibility());
    }

    @Test
    public void couponPickedFromTheListGoesOnTheVisitCart() {
        ECheckoutActivity a = open();
        ServiceListsTest.rows(a, R.id.recyclerCart, 1);
        a.findViewById(R.id.txtCoupon).performClick();
        RenveZoActivity coupons = Robolectric.buildActivity(RenveZoActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        // The visit's cart (₹ 840) reaches only KISAN50's minimum (₹ 500).
        RecyclerView list = ServiceListsTest.rows(coupons, R.id.recCoupons, 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textApply).performClick();
        idleUntil(coupons::isFinishing);
        assertEquals("KISAN50", lastCall("api-ae/addRemoveCartPromoCode").get("coupon_code"));
        assertEquals("2", lastCall("api-ae/addRemoveCartPromoCode").get("cart_type"));
    }
}
