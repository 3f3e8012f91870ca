package exec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E31: the visit's cart reviewed: its lines with the total and savings, a quantity changed, a line removed, a coupon picked (C4) and kept to its uses; proceed opens the order. */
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

    @Test
    public void unknownCouponCodeIsToldAndTheListStaysOpen() {
        ECheckoutActivity a = open();
        ServiceListsTest.rows(a, R.id.recyclerCart, 1);
        a.findViewById(R.id.txtCoupon).performClick();
        RenveZoActivity coupons = Robolectric.buildActivity(RenveZoActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) coupons.findViewById(R.id.editCouponCode)).setText("NOSUCH");
        org.robolectric.shadows.ShadowToast.reset();
        coupons.findViewById(R.id.btnApply).performClick();
        idleUntil(() -> lastCall("api-ae/addRemoveCartPromoCode") != null && org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("Invalid coupon code", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(false, coupons.isFinishing());
    }

    /** The visit's checkout (its lines listed) with the coupon code typed in and applied, then its order page (Proceed) once it shows the payable amount. */
    private ECartActivity orderWithCoupon(int visit, int lines, String code) {
        ECheckoutActivity a = Robolectric.buildActivity(ECheckoutActivity.class, new Intent(context(), ECheckoutActivity.class).putExtra("type", 2).putExtra("visitId", visit)).setup().get();
        ServiceListsTest.rows(a, R.id.recyclerCart, lines);
        if (code != null) {
            a.findViewById(R.id.txtCoupon).performClick();
            RenveZoActivity coupons = Robolectric.buildActivity(RenveZoActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
            ((EditText) coupons.findViewById(R.id.editCouponCode)).setText(code);
            coupons.findViewById(R.id.btnApply).performClick();
            idleUntil(coupons::isFinishing);
        }
        a.findViewById(R.id.btnProceed).performClick();
        ECartActivity order = Robolectric.buildActivity(ECartActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        idleUntil(() -> lastCall("api/applyShippingCharge") != null && String.valueOf(visit).equals(lastCall("api/applyShippingCharge").get("visit_id"))
                && !((TextView) order.findViewById(R.id.totalPayableText)).getText().toString().isEmpty());
        return order;
    }

    @Test
    public void aCouponUsedUpByOneVisitsOrderLeavesTheOtherVisitsCart() {
        signInAgent();
        // A Knapsack Sprayer (₹ 1450) put in Chetan's visit cart (103) and beside Chandrika's prescription (106, ₹ 2290); SPRAY10
        // (10% up to ₹ 200, one use per user) applied to Chetan's, then Chandrika's order placed with it, cash on delivery.
        for (int visit : new int[] {103, 106}) {
            VisitCartTest.sheet(visit, 5).findViewById(R.id.btnCart).performClick();
            idleUntil(() -> lastCall("api-ae/addToCart") != null && String.valueOf(visit).equals(lastCall("api-ae/addToCart").get("visit_id")));
        }
        orderWithCoupon(103, 1, "SPRAY10");
        ECartActivity first = orderWithCoupon(106, 2, "SPRAY10");
        assertEquals("₹ 2150.00", ((TextView) first.findViewById(R.id.totalPayableText)).getText().toString());
        ServiceListsTest.rows(first, R.id.addressList, 1);
        ServiceListsTest.rows(first, R.id.shippingList, 2).getChildAt(1).findViewById(R.id.radioButton).performClick();
        first.findViewById(R.id.btnPlaceOrder).performClick();
        idleUntil(first::isFinishing);
        // Its one use spent, Chetan's order page no longer takes it off: ₹ 1450 with the ₹ 60 delivery.
        assertEquals("₹ 1510.00", ((TextView) orderWithCoupon(103, 1, null).findViewById(R.id.totalPayableText)).getText().toString());
    }
}
