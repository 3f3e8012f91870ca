package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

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

    @Test
    public void figuresCountTheOrderPlacedFromAVisit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signInAgent();
        // Sales: orders, revenue, average, own brand (GreenGrow) achieved; Crops: prescriptions, conversions, revenue. Chandrika's visit prescribes Cotton Shield.
        assertEquals("0 0 0 0 | 1 0 0", figures());
        // Her visit 106 → Products → CREATE ORDER → Proceed → Cash on Delivery → Place order (₹ 900).
        VisitProfileActivity visit = Robolectric.buildActivity(VisitProfileActivity.class, new Intent(context(), VisitProfileActivity.class).putExtra("visitId", 106)
                .putExtra("farmer", new com.google.gson.Gson().fromJson("{\"id\": 15, \"name\": \"Chandrika Patel\"}", FarmerListItem.class))).setup().get();
        VisitScreenTest.orderCashOnDelivery(visit);
        // GreenGrow's Cotton Shield, 2 × ₹ 420, is the own brand's.
        assertEquals("1 900 900 840 | 1 1 900", figures());
        // A bag of Wheat Gold Seeds (Kisan Seeds, ₹ 650) from Arjun's visit 101, cash on delivery (₹ 710): no GreenGrow line, the own brand's figure stays.
        VisitCartTest.sheet(101, 1).findViewById(R.id.btnCart).performClick();
        idleUntil(() -> lastCall("api-ae/addToCart") != null);
        VisitScreenTest.placeCashOnDelivery(Robolectric.buildActivity(ECartActivity.class, new Intent(context(), ECartActivity.class).putExtra("visitId", 101).putExtra("type", 2)).setup().get(), "₹ 710.00");
        assertEquals("2 1610 805 840 | 2 2 1610", figures());
    }

    /** A new profile's Sales tab figures achieved, then its Crops tab's, as shown. */
    private static String figures() {
        ExecutiveProfileActivity a = Robolectric.buildActivity(ExecutiveProfileActivity.class).setup().get();
        // The duties load once the profile is shown, and take the list: the tabs are read after them.
        idleUntil(() -> items(a) > 0);
        StringBuilder out = new StringBuilder();
        for (int[] tab : new int[][] {{1, R.id.textOrderAchieved, R.id.textRevenueAchieved, R.id.textAvgAchieved, R.id.textCryogenAchieved}, {2, R.id.textPrescription, R.id.textConversion, R.id.textTotalRevenue}}) {
            ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(tab[0]).select();
            idleUntil(() -> a.findViewById(tab[1]) != null);
            out.append(tab[0] == 1 ? "" : " | ").append(Arrays.stream(tab, 1, tab.length).mapToObj(id -> ((TextView) a.findViewById(id)).getText()).collect(Collectors.joining(" ")));
        }
        return out.toString();
    }

    /** E4: each duty counts the visits made between its start and its end, or now while it goes on. */
    @Test
    public void dutiesCountTheirVisits() {
        signInAgent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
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

    /** E4: a duty started before midnight and ended after it shows the time it took. */
    @Test
    public void aDutyOverMidnightShowsItsLength() {
        signInAgent();
        ExecutiveProfileActivity first = Robolectric.buildActivity(ExecutiveProfileActivity.class).setup().get();
        idleUntil(() -> items(first) == 3);
        // The seeded duty of three days ago, from 11:30 PM to 12:15 AM the next day.
        for (JsonObject d : server.<List<JsonObject>>state("ex.duties.1", ArrayList::new)) {
            if (d.get("id").getAsInt() != 1) continue;
            String day = d.get("created_at").getAsString().substring(0, 10);
            d.addProperty("created_at", day + "T23:30:00.000Z");
            d.addProperty("updated_at", LocalDate.parse(day).plusDays(1) + "T00:15:00.000Z");
        }
        ExecutiveProfileActivity a = Robolectric.buildActivity(ExecutiveProfileActivity.class).setup().get();
        RecyclerView duties = rows(() -> a.findViewById(R.id.recyclerView), 3);
        List<String> spent = new ArrayList<>();
        for (int i = 0; i < 3; i++) spent.add(((TextView) row(duties, i).findViewById(R.id.textSpendTime)).getText().toString());
        assertTrue(spent.toString(), spent.contains("00 hr:45 min"));
    }

    static int items(ExecutiveProfileActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
