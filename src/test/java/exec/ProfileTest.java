package exec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E2, E4, E5: the agent's profile, its duties, and the sales and crop figures. */
public class ProfileTest extends ExecTest {
    @Test
    public void profileShowsTheAgentTheirDutiesAndFigures() {
        signInAgent();
        ExecutiveProfileActivity a = Robolectric.buildActivity(ExecutiveProfileActivity.class).setup().get();
        idleUntil(() -> "Area Sales Executive".contentEquals(((TextView) a.findViewById(R.id.textDesignation)).getText()));
        assertEquals("agent@example.com", ((TextView) a.findViewById(R.id.textEmail)).getText().toString());
        // Seeded: three completed duties.
        idleUntil(() -> items(a) == 3);
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idleUntil(() -> lastCall("api-ae/AeCropMatrices") != null && items(a) == 1);
    }

    /** E4: each duty counts the visits made between its start and its end, or now while it goes on. */
    @Test
    public void dutiesCountTheirVisits() {
        signInAgent();
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ExecutiveDashboardActivity home = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup().get();
        idleUntil(() -> lastCall("api-ae/aeDuties") != null);
        home.findViewById(R.id.startDutyLay).performClick();
        idleUntil(() -> "End Duty".contentEquals(((TextView) home.findViewById(R.id.textStartDuty)).getText()));
        storeVisitGoingOn();
        ExecutiveProfileActivity a = Robolectric.buildActivity(ExecutiveProfileActivity.class).setup().get();
        RecyclerView duties = rows(() -> a.findViewById(R.id.recyclerView), 4);
        // Three days ago the agent made one visit; today's duty, going on, has the store visit just started.
        assertEquals("1", ((TextView) row(duties, 1).findViewById(R.id.textVisit)).getText().toString());
        assertEquals("1", ((TextView) row(duties, 3).findViewById(R.id.textVisit)).getText().toString());
    }

    static int items(ExecutiveProfileActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
