/*
 * Drives the agent's running-visit screen through Robolectric against seeded data, checking both
 * the views it shows and the requests it sends, read back through lastCall. openVisit signs in,
 * starts the screen with a visit id and a farmer parsed from JSON, and returns only after the
 * visit and its products have been requested. Tests then switch pages with tab, which waits until
 * the pager's page is laid out, before touching that page's views. The order flow chains screens
 * by building each next activity from the intent the previous one started. Several tests reopen a
 * visit to prove that an earlier click was saved, so they depend on state kept between calls
 * within the same test.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import app.obsalia.ObsaLiaFragment;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** E13, E15-E19: the running visit's screen (visit 106, farmer 15): call, purposes, crop condition, photos, products. */
public class VisitScreenTest extends ExecTest {
    /**
     * Visit 106 with farmer 15, the seed most tests use; the phone fields are what the call test
     * dials.
     */
    private VisitProfileActivity openVisit() {
        return openVisit(106, "{\"id\": 15, \"name\": \"Chandrika Patel\", \"phone_code\": \"+91\", \"phone\": \"9100000015\"}");
    }

    /**
     * The farmer JSON is deserialised with Gson into FarmerListItem, so its field names must match
     * that model's fields or they are silently left unset.
     */
    private VisitProfileActivity openVisit(int visit, String farmer) {
        signInAgent();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VisitProfileActivity.class).putExtra("visitId", visit)
                .putExtra("farmer", new com.google.gson.Gson().fromJson(farmer, com.zallalia.data.model.FarmerListItem.class));
        VisitProfileActivity a = Robolectric.buildActivity(VisitProfileActivity.class, open).setup().get();
        // Both loads must have been requested before returning; a test reading the products page
        // earlier would race them.
        idleUntil(() -> lastCall("api-ae/visits/single") != null && lastCall("api-ae/visits/products") != null);
        return a;
    }

    /** The visit's Products → CREATE ORDER → Proceed → Cash on Delivery → Place order (Chandrika's visit: ₹ 900 with delivery). */
    static void orderCashOnDelivery(VisitProfileActivity a) {
        // Page 1 of the pager holds the visit's products and the CREATE ORDER button.
        tab(a, 1);
        ServiceListsTest.rows(a, R.id.productList, 1);
        ((View) a.findViewById(R.id.textStartVisit).getParent()).performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        ECheckoutActivity cart = Robolectric.buildActivity(ECheckoutActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ServiceListsTest.rows(cart, R.id.recyclerCart, 1);
        cart.findViewById(R.id.btnProceed).performClick();
        // The cart's ₹ 840 plus ₹ 60 delivery gives the ₹ 900.00 payable the order screen must
        // show.
        placeCashOnDelivery(Robolectric.buildActivity(ECartActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get(), "₹ 900.00");
    }

    /** The order screen's Cash on Delivery → Place order, once its total reads payable. */
    static void placeCashOnDelivery(ECartActivity order, String payable) {
        // The single address row must be listed before the total is checked.
        ServiceListsTest.rows(order, R.id.addressList, 1);
        // Waits for the exact payable text, so a total still being computed does not pass.
        idleUntil(() -> payable.contentEquals(((TextView) order.findViewById(R.id.totalPayableText)).getText()));
        // Of the two shipping rows, the second (index 1) is the cash-on-delivery choice that gets
        // ticked.
        ServiceListsTest.rows(order, R.id.shippingList, 2).getChildAt(1).findViewById(R.id.radioButton).performClick();
        order.findViewById(R.id.btnPlaceOrder).performClick();
        // The order screen finishing is the sign that the order request completed.
        idleUntil(order::isFinishing);
    }

    /** Shows the tab at position, as a tap on the tab does, once the pager has laid its page out. */
    private static void tab(VisitProfileActivity a, int position) {
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(position).select();
        androidx.viewpager2.widget.ViewPager2 pager = a.findViewById(R.id.viewPager);
        idleUntil(() -> {
            // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id,
            // which is how the page is found here.
            androidx.fragment.app.Fragment page = a.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(position));
            // Every condition must hold, since a page that is selected but still scrolling,
            // unattached or of zero height would let later findViewById calls or clicks miss its
            // views.
            return pager.getCurrentItem() == position && pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
                    && !pager.isLayoutRequested() && page != null && page.getView() != null && page.getView().isShown() && page.getView().getHeight() > 0;
        });
    }

    /** Picks the row that shows text in an open drop-down, as a tap on it does. */
    private static void pick(View root, int id, String text) {
        AutoCompleteTextView field = root.findViewById(id);
        // The click opens the drop-down, as a user's tap does, before a row is chosen.
        field.performClick();
        // Items are compared with equals, so the adapter must hold plain strings; no match leaves
        // the field unchanged without failing, and duplicate matches each fire the listener, with
        // the position passed as both position and id.
        for (int i = 0; i < field.getAdapter().getCount(); i++)
            if (text.equals(field.getAdapter().getItem(i))) field.getOnItemClickListener().onItemClick(null, null, i, i);
        // The tap closes the list, as a user's does: a list left open is laid out again after the test
        field.dismissDropDown();
    }

    @Test
    public void farmerIsCalledFromTheVisit() {
        VisitProfileActivity a = openVisit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.textPhone).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // phone_code and phone are joined with a space: "+91" and "9100000015" give "tel:+91
        // 9100000015".
        assertEquals("tel:+91 9100000015", call.getDataString());
    }

    @Test
    public void purposesPickedAreSavedOnTheVisit() {
        VisitProfileActivity a = openVisit();
        a.findViewById(R.id.addPurpose).performClick();
        // The purposes sheet is the latest dialog; its bottom-sheet view scopes the lookups that
        // follow.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet);
        RecyclerView list = rows(() -> sheet.findViewById(R.id.recPurposes), 4);
        // The second of the four rows is purpose id 2, which must be the only value sent.
        list.getChildAt(1).performClick();
        sheet.findViewById(R.id.textAdd).performClick();
        idleUntil(() -> lastCall("api-ae/visits/create") != null);
        assertEquals("106", lastCall("api-ae/visits/create").get("id"));
        // all returns every value of the repeated purpose_ids[] field, so a duplicate or extra id
        // would fail here.
        assertEquals(List.of("2"), lastCall("api-ae/visits/create").all("purpose_ids[]"));
    }

    @Test
    public void cropConditionIsReported() throws Exception {
        VisitProfileActivity a = openVisit();
        tab(a, 0);
        a.findViewById(R.id.textAddFeedback).performClick();
        // Nothing picked: each list says it is needed, and nothing is sent.
        a.findViewById(R.id.btnAdd).performClick();
        assertEquals("This field is mandatory", ((TextView) a.findViewById(R.id.textCrops)).getError().toString());
        assertNull(lastCall("api-ae/visits/feedback/create"));

        // The three option lists load asynchronously; pick on a field with no adapter yet would
        // throw.
        idleUntil(() -> ((AutoCompleteTextView) a.findViewById(R.id.textCropsStatus)).getAdapter() != null
                && ((AutoCompleteTextView) a.findViewById(R.id.textCrops)).getAdapter() != null
                && ((AutoCompleteTextView) a.findViewById(R.id.textAffectedArea)).getAdapter() != null);
        // The seeded choices map to the ids asserted below: Disease to 2, Leaves to 1, Badly
        // affected to 3.
        pick(a.getWindow().getDecorView(), R.id.textCrops, "Disease");
        pick(a.getWindow().getDecorView(), R.id.textAffectedArea, "Leaves");
        pick(a.getWindow().getDecorView(), R.id.textCropsStatus, "Badly affected");
        ((TextView) a.findViewById(R.id.textNote2)).setText("Leaf curl on young plants");
        a.findViewById(R.id.imageAdd).performClick();
        pick(a);
        // Tag "f0" is the pager's first page, whose imagePaths shows when the picked photo has
        // been attached.
        ObsaLiaFragment report = (ObsaLiaFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
        idleUntil(() -> report.imagePaths.size() == 1);
        a.findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> lastCall("api-ae/visits/feedback/create") != null);
        assertEquals("2", lastCall("api-ae/visits/feedback/create").get("crop_type_id"));
        assertEquals("1", lastCall("api-ae/visits/feedback/create").get("affected_part_id"));
        assertEquals("3", lastCall("api-ae/visits/feedback/create").get("crop_status_id"));
        assertEquals("Leaf curl on young plants", lastCall("api-ae/visits/feedback/create").get("notes"));
        // files counts the multipart parts, so exactly one photo must be uploaded.
        assertEquals(1, lastCall("api-ae/visits/feedback/create").files.size());
    }

    @Test
    public void photosListedAddedAndTheTickedOnesDeleted() throws Exception {
        VisitProfileActivity a = openVisit();
        tab(a, 2);
        // The photos page is reached through a.extra, which exists only once that page has been
        // created.
        idleUntil(() -> a.extra != null && a.extra.getView() != null);
        // The two seeded photos, then the slot that adds one.
        RecyclerView photos = rows(() -> a.extra.getView().findViewById(R.id.recImages), 3);
        // The first photo ticked, the menu's Delete removes it.
        photos.getChildAt(0).findViewById(R.id.checkBox).performClick();
        a.findViewById(R.id.imageDots).performClick();
        // Menu item 0 is Delete, fired directly through the menu the dots open.
        a.callback.getMenu().performIdentifierAction(a.callback.getMenu().getItem(0).getItemId(), 0);
        // The count drops from 3 to 2: one photo left plus the add slot.
        idleUntil(() -> lastCall("api-ae/visits/images/delete") != null && photos.getAdapter().getItemCount() == 2);
        // The ticked photo's id is sent as a bracketed list, "[1]".
        assertEquals("[1]", lastCall("api-ae/visits/images/delete").get("image_id"));
        // A photo picked is sent and listed.
        a.extra.getView().findViewById(R.id.bottomLay).performClick();
        pick(a);
        // Back to 3: two photos again plus the add slot.
        idleUntil(() -> lastCall("api-ae/visits/images/create") != null && photos.getAdapter().getItemCount() == 3);
        assertEquals(1, lastCall("api-ae/visits/images/create").files.size());
    }

    @Test
    public void visitProductsListedAndMoreAdded() {
        VisitProfileActivity a = openVisit();
        tab(a, 1);
        RecyclerView products = ServiceListsTest.rows(a, R.id.productList, 1);
        assertEquals("Cotton Shield", ((TextView) products.getChildAt(0).findViewById(R.id.textProduct)).getText().toString());
        assertEquals("CREATE ORDER", ((TextView) a.findViewById(R.id.textStartVisit)).getText().toString());
        ((View) products.getParent()).findViewById(R.id.bottomLay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeldaNexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(106, next.getIntExtra("visitId", 0));
    }

    @Test
    public void prescribedRowsCountAndDeleteAreKept() {
        // Chandrika's Cotton Shield × 2: + saves 3, kept when the visit is opened again.
        VisitProfileActivity a = openVisit();
        tab(a, 1);
        ServiceListsTest.rows(a, R.id.productList, 1).getChildAt(0).findViewById(R.id.imageAdd).performClick();
        idleUntil(() -> lastCall("api/updateCartQuantity") != null);
        assertEquals("3", lastCall("api/updateCartQuantity").get("quantity"));
        // Reopening reloads from the seeded server, so reading 3 proves the quantity was saved,
        // not just shown.
        a = openVisit();
        tab(a, 1);
        View row = ServiceListsTest.rows(a, R.id.productList, 1).getChildAt(0);
        assertEquals("3", ((TextView) row.findViewById(R.id.textCount)).getText().toString());
        // − saves 2; the row deleted leaves the visit's cart for good.
        row.findViewById(R.id.imageMinus).performClick();
        // Waits on the value 2, because the earlier call with 3 already makes lastCall non-null.
        idleUntil(() -> "2".equals(lastCall("api/updateCartQuantity").get("quantity")));
        row.findViewById(R.id.imageDelete).performClick();
        idleUntil(() -> lastCall("api-ae/removeToCart") != null);
        assertEquals("106", lastCall("api-ae/removeToCart").get("visit_id"));
        // A fresh screen must show no prescription rows, proving the delete was stored.
        VisitProfileActivity reopened = openVisit();
        idleUntil(() -> "No Prescriptions".equals(((TextView) reopened.findViewById(R.id.textViewPrescription)).getText().toString()));
    }

    @Test
    public void orderPlacedFromTheVisitShowsOnThatVisitAlone() {
        // Chandrika's visit, where the agent is (location allowed): CREATE ORDER, the cart (Cotton Shield × 2, ₹ 840) ordered cash on delivery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        VisitProfileActivity a = openVisit();
        orderCashOnDelivery(a);
        assertEquals("106", lastCall("api/orderCreateAfterPayment").get("visit_id"));
        // Reopened: its order value and its ordered line; no more products are added to it.
        VisitProfileActivity reopened = openVisit();
        tab(reopened, 1);
        // Once ordered, the line leaves the prescriptions list.
        idleUntil(() -> "No Prescriptions".contentEquals(((TextView) reopened.findViewById(R.id.textViewPrescription)).getText()));
        // The order value is the cart's ₹ 840.00 without delivery, unlike the ₹ 900.00 paid.
        assertEquals("₹ 840.00", ((TextView) reopened.findViewById(R.id.textOrder)).getText().toString());
        RecyclerView ordered = ServiceListsTest.rows(reopened, R.id.orderList, 1);
        assertEquals("Cotton Shield", ((TextView) ordered.getChildAt(0).findViewById(R.id.textProduct)).getText().toString());
        assertEquals("2", ((TextView) ordered.getChildAt(0).findViewById(R.id.textCount)).getText().toString());
        // A visit with an order hides the button that adds products.
        assertEquals(View.GONE, ((View) ordered.getParent()).findViewById(R.id.bottomLay).getVisibility());
        // Arjun's visit has no order: none listed, and it still takes products.
        VisitProfileActivity other = openVisit(101, "{\"id\": 11, \"name\": \"Arjun Mehta\", \"phone_code\": \"+91\", \"phone\": \"9100000011\"}");
        tab(other, 1);
        idleUntil(() -> "No Conversion".contentEquals(((TextView) other.findViewById(R.id.textViewConversion)).getText()));
        assertEquals(View.VISIBLE, other.findViewById(R.id.textViewConversion).getVisibility());
        RecyclerView none = other.findViewById(R.id.orderList);
        // With no orders the list is never given an adapter, so null is checked rather than an
        // empty count.
        assertNull(none.getAdapter());
        assertEquals(View.VISIBLE, ((View) none.getParent()).findViewById(R.id.bottomLay).getVisibility());
        // A visit without orders shows a zero order value.
        assertEquals("₹ 0.00", ((TextView) other.findViewById(R.id.textOrder)).getText().toString());
    }
}
