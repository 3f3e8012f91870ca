package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** E10, E24, E26: a store visit started from a new visit, run, and stopped with a payment collection. */
public class StoreVisitTest extends ExecTest {
    /** Picks the row that shows text in the drop-down of the field, as a tap on it does. */
    static void pick(View root, int id, String text) {
        AutoCompleteTextView field = root.findViewById(id);
        field.performClick();
        for (int i = 0; i < field.getAdapter().getCount(); i++)
            if (text.equals(field.getAdapter().getItem(i))) {
                field.setText(text, false);
                field.getOnItemClickListener().onItemClick(null, field, i, i);
                // The tap on a choice closes the list, as a user's does: a list left open is laid out again after the test
                field.dismissDropDown();
                return;
            }
        throw new AssertionError(text + " is not listed");
    }

    /** A finger lifted off the view, as the visit start's search field waits for. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void storeVisitIsStartedAtThePickedStore() {
        signInAgent();
        ExVisitStartActivity a = Robolectric.buildActivity(ExVisitStartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExVisitStartActivity.class).putExtra("add", "add")).setup().get();
        idleUntil(() -> ((AutoCompleteTextView) a.findViewById(R.id.visitCategory)).getAdapter() != null
                && ((AutoCompleteTextView) a.findViewById(R.id.visitMode)).getAdapter() != null);
        pick(a.getWindow().getDecorView(), R.id.visitCategory, "Store visit");
        assertEquals("Select Store", ((TextView) a.findViewById(R.id.labelTwo)).getText().toString());
        // A store visit asks for a store: none picked, the visit isn't started.
        a.findViewById(R.id.actionLayout).performClick();
        assertNull(lastCall("api-ae/visits/store/create"));

        tap(a.findViewById(R.id.searchField));
        idleUntil(() -> ((AutoCompleteTextView) a.findViewById(R.id.searchField)).getAdapter() != null);
        pick(a.getWindow().getDecorView(), R.id.searchField, "Green Agro Traders");
        a.findViewById(R.id.actionLayout).performClick();
        idleUntil(() -> lastCall("api-ae/visits/store/create") != null && a.isFinishing());
        assertEquals("22", lastCall("api-ae/visits/store/create").get("store_id"));
        assertEquals("2", lastCall("api-ae/visits/store/create").get("visit_category_id"));
        assertEquals("1", lastCall("api-ae/visits/store/create").get("mode_id"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreVisitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("visitId", 0));
    }

    @Test
    public void chequeCollectionNeedsItsNumberAndStopsTheVisit() {
        StoreVisitActivity a = storeVisitGoingOn();
        // The visit going on: its stop shows; the first purpose (a purchase order) is picked.
        idleUntil(() -> a.findViewById(R.id.stopLay).getVisibility() == View.VISIBLE
                && ((AutoCompleteTextView) a.findViewById(R.id.textCollectionMode)).getAdapter() != null
                && "Purchase order".contentEquals(((TextView) a.findViewById(R.id.textPurpose)).getText()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layProducts).getVisibility());
        // The screen reads the visit again once its collection modes are in; the user types after that answer.
        idleUntil(() -> { synchronized (server.received) { return server.received.stream().filter(c -> c.path.equals("api-ae/visits/single")).count() >= 2; } });
        long settled = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > settled);

        View root = a.getWindow().getDecorView();
        pick(root, R.id.textPurpose, "Payment collection");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layCollection).getVisibility());
        pick(root, R.id.textCollectionMode, "Cheque");
        idleUntil(() -> ((AutoCompleteTextView) a.findViewById(R.id.textBank)).getAdapter() != null);
        assertEquals("Bank Name", ((TextView) a.findViewById(R.id.textBankLabel)).getText().toString());
        pick(root, R.id.textBank, "Bank of Baroda");
        ((TextView) a.findViewById(R.id.textAmount)).setText("1500");
        // A cheque without its number isn't sent.
        a.findViewById(R.id.btnSubmit).performClick();
        assertNull(lastCall("api-ae/visits/store/stop/collection"));

        ((TextView) a.findViewById(R.id.textCheque)).setText("448812");
        a.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> lastCall("api-ae/visits/store/stop/collection") != null && a.isFinishing());
        assertEquals("2", lastCall("api-ae/visits/store/stop/collection").get("purpose_type_id"));
        assertEquals("2", lastCall("api-ae/visits/store/stop/collection").get("mode_id"));
        assertEquals("2", lastCall("api-ae/visits/store/stop/collection").get("bank_id"));
        assertEquals("448812", lastCall("api-ae/visits/store/stop/collection").get("check_no"));
        assertEquals(2, storeVisit.get("status").getAsInt());
    }
}
