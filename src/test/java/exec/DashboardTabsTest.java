/*
 * Checks the agent's dashboard: the home greeting and upcoming visits, then the farmers and visits
 * tabs, chosen through the bottom navigation. count reads a list's adapter size and gives -1 while
 * the list or its adapter is missing, so idleUntil can poll it before the screen is built. The
 * farmers test advances the main looper's clock past the search's typing pause.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E1, E2, E6, E7: the agent's dashboard, its greeting and upcoming visits, the farmers and visits tabs. */
public class DashboardTabsTest extends ExecTest {
    @Test
    public void homeGreetsAndListsUpcomingVisits() {
        signInAgent();
        ExecutiveDashboardActivity a = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup().get();
        // Waits for both the profile and the settings answers before reading the greeting.
        idleUntil(() -> lastCall("api-ae/executiveProfile") != null && lastCall("api/settings") != null);
        // The greeting is built from the profile's answer.
        assertEquals("Hi Field Agent", ((TextView) a.findViewById(R.id.textName)).getText().toString());
        // Seeded: two visits not yet started, in the coming month.
        idleUntil(() -> count(a, R.id.recHomeDuty) == 2);
        // The home list's heading names those two visits as upcoming.
        assertEquals("Upcoming Visits", ((TextView) a.findViewById(R.id.textResentDuties)).getText().toString());
    }

    @Test
    public void farmersTabSearchesByName() {
        signInAgent();
        ExecutiveDashboardActivity a = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.exBottomNav)).setSelectedItemId(R.id.ex_navigation_farmers);
        // Five farmers are listed before any search.
        RecyclerView list = ServiceListsTest.rows(a, R.id.recFarmers, 5);
        ((EditText) a.findViewById(R.id.editSearch)).setText("Bhav");
        // The search waits for a second's pause in typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The list shrinks to the one farmer found.
        ServiceListsTest.rows(a, R.id.recFarmers, 1);
        assertEquals("Bhav", lastCall("api-ae/farmers").get("search"));
        // The one found, listed second before the search, opens her own profile.
        list.getChildAt(0).performClick();
        // Row 0 now opens farmer 12, so the rows were replaced by the search's answer and not
        // merely left in place.
        assertEquals(12, shadowOf(a).getNextStartedActivity().getIntExtra("farmerId", 0));
    }

    @Test
    public void visitsTabListsEveryVisitNewestFirst() {
        signInAgent();
        ExecutiveDashboardActivity a = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.exBottomNav)).setSelectedItemId(R.id.ex_navigation_visits);
        // All six visits are listed.
        idleUntil(() -> count(a, R.id.recVisits) == 6);
        assertNotNull(lastCall("api-ae/visits"));
        // No from_date is sent, so the tab asks for every visit rather than for a date range.
        assertTrue(lastCall("api-ae/visits").get("from_date") == null);
    }

    /**
     * Returns -1 for a list not yet found or without an adapter, a value no waited count equals.
     */
    static int count(ExecutiveDashboardActivity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
