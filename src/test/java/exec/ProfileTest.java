package exec;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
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

    static int items(ExecutiveProfileActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
