package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.visit_farmer.EvreRixActivity;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** E6, E9, E11, E12, E14, E21, E22, E23, E29: a visit row routed by its state, a farmer's visit history, a crop calendar task read, a running visit stopped. */
public class VisitsTest extends ExecTest {
    @Test
    public void finishedVisitOpensTheFarmersVisitHistory() {
        // Newest first: two coming visits, the running one, then visit 102 (a store) and 101 (Arjun Mehta, done).
        EvreRixActivity history = history("Arjun Mehta");
        ServiceListsTest.rows(history, R.id.recVisit, 1).getChildAt(0).findViewById(R.id.viewClick).performClick();
        assertEquals("11", lastCall("api-ae/farmer/visits").get("farmer_id"));
        assertEquals(VisitProfileActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        history.findViewById(R.id.cardView6).performClick();
        assertEquals(ExVisitStartActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void farmersVisitHistoryNamesTheVisitingAgent() {
        EvreRixActivity history = history("Devendra Joshi");
        // Visit 105, made by the signed-in agent: its row names them and their phone.
        android.view.View row = ServiceListsTest.rows(history, R.id.recVisit, 1).getChildAt(0);
        assertEquals("Field Agent", ((TextView) row.findViewById(R.id.textName)).getText().toString());
        assertEquals("91 9000000001", ((TextView) row.findViewById(R.id.textPhone)).getText().toString());
    }

    /** Signed in as the agent, Visits: the farmer's finished visit's row opens their visit history. */
    private EvreRixActivity history(String farmer) {
        signInAgent();
        ExecutiveDashboardActivity dashboard = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.exBottomNav)).setSelectedItemId(R.id.ex_navigation_visits);
        visitRow(ServiceListsTest.rows(dashboard, R.id.recVisits, 6), farmer, false).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(EvreRixActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EvreRixActivity.class, next).setup().get();
    }

    /** The visits list's row of the farmer's visit, going on or not, the list scrolled by its height until it shows it (as a user scrolls). */
    private static android.view.View visitRow(RecyclerView visits, String farmer, boolean ongoing) {
        for (int scrolls = 0; scrolls < 5; scrolls++) {
            for (int i = 0; i < visits.getChildCount(); i++) {
                android.view.View row = visits.getChildAt(i);
                if (farmer.contentEquals(((TextView) row.findViewById(R.id.textName)).getText())
                        && ((TextView) row.findViewById(R.id.textDates)).getText().toString().endsWith("Ongoing") == ongoing) return row;
            }
            visits.scrollBy(0, visits.getHeight());
            idleUntil(() -> !visits.isLayoutRequested());
        }
        throw new AssertionError(farmer + "'s visit is not listed");
    }

    @Test
    public void visitOpenedFromTheFarmersHistoryShowsItsNotes() {
        signInAgent();
        // The location permission is granted, as the agent does when the app asks for it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.zallalia.data.model.FarmerListItem farmer = new com.google.gson.Gson().fromJson("{\"id\": 11, \"name\": \"Arjun Mehta\"}", com.zallalia.data.model.FarmerListItem.class);
        EvreRixActivity history = Robolectric.buildActivity(EvreRixActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EvreRixActivity.class).putExtra("farmer", farmer)).setup().get();
        // The visit's "Add feedback" opens the visit's own screen.
        ServiceListsTest.rows(history, R.id.recVisit, 1).getChildAt(0).findViewById(R.id.textAddFeedback).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(101, open.getIntExtra("visitId", 0));
        Activity a = Robolectric.buildActivity(com.zallalia.executive_UI.E_Visit.ExVisitActivity.class, open).setup().get();
        idleUntil(() -> "Cotton at flowering".contentEquals(((TextView) a.findViewById(R.id.textNotes)).getText()));
        assertEquals("101", lastCall("api-ae/visits/single").get("id"));
    }

    @Test
    public void visitOpenedWithoutLocationPermissionShowsItsNotes() {
        signInAgent();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.zallalia.executive_UI.E_Visit.ExVisitActivity.class)
                .putExtra("visitId", 101);
        Activity a = Robolectric.buildActivity(com.zallalia.executive_UI.E_Visit.ExVisitActivity.class, open).setup().get();
        idleUntil(() -> "Cotton at flowering".contentEquals(((TextView) a.findViewById(R.id.textNotes)).getText()));
        assertEquals("101", lastCall("api-ae/visits/single").get("id"));
    }

    @Test
    public void serviceTileOpensItsScreen() {
        signInAgent();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.zallalia.executive_UI.E_Visit.ExVisitActivity.class)
                .putExtra("visitId", 101);
        Activity a = Robolectric.buildActivity(com.zallalia.executive_UI.E_Visit.ExVisitActivity.class, open).setup().get();
        // Seeded: fifteen services, fourteen of them offered by agents; the first is events.
        ServiceListsTest.rows(a, R.id.recServices, 14).getChildAt(0).performClick();
        assertEquals(com.zallalia.executive_UI.events.ExEventsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void satelliteInsightsShowAFarmersCalendarAndSoilTests() {
        signInAgent();
        // As the visit's "satinsight" service tile opens it.
        com.zallalia.executive_UI.sat_insights.ZalvaRoActivity a = Robolectric.buildActivity(com.zallalia.executive_UI.sat_insights.ZalvaRoActivity.class).setup().get();
        // The farmer picker: its row of the farmer is tapped once the picker shows the rows.
        java.util.function.Consumer<String> pickFarmer = name -> {
            a.findViewById(R.id.market).performClick();
            RecyclerView farmers = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recList);
            idleUntil(() -> farmers.getChildCount() == 5);
            for (int i = 0; i < farmers.getChildCount(); i++)
                if (name.contentEquals(((TextView) farmers.getChildAt(i)).getText())) {
                    farmers.getChildAt(i).performClick();
                    return;
                }
            throw new AssertionError(name + " is not in the picker");
        };
        pickFarmer.accept("Arjun Mehta");
        idleUntil(() -> lastCall("api-ae/garviLiaList") != null);
        assertEquals("11", lastCall("api-ae/garviLiaList").get("farmer_id"));

        // The calendar: the tasks of the farmer's cotton, dated from its sowing.
        a.findViewById(R.id.calendar).performClick();
        RecyclerView tasks = a.binding.calendarLay.recGarviLia;
        idleUntil(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3 && tasks.getChildCount() > 0);
        assertEquals("From 2025-12-01 To 2025-12-07", ((TextView) tasks.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());

        a.findViewById(R.id.soilTesting).performClick();
        idleUntil(() -> lastCall("api-ae/evvoMexRequestList") != null);
        assertEquals("11", lastCall("api-ae/evvoMexRequestList").get("farmer_id"));
        // The farmer's test: its state, and the address it was booked for.
        android.view.View test = ServiceListsTest.rows(a, R.id.recSoil, 1).getChildAt(0);
        assertEquals("Requested on 2026-01-05", ((TextView) test.findViewById(R.id.textView29)).getText().toString());
        assertEquals("Mehta Vas, Station Road, Sanand, Ahmedabad, Gujarat, India - 382110", ((TextView) test.findViewById(R.id.address)).getText().toString());

        // Farmer 14's wheat (farm 702) has its imagery: its plot's analysis dates, the boundary on the
        // map and the stress type. The agent's side of the app stores no key of the satellite service
        // (only the customer's home does), so it is stored here as that home leaves it.
        app.common.PreferencesHelper.createHelper(a).putString("prakshep_secret_key", "satellite-stand-in-key");
        app.common.PreferencesHelper.createHelper(a).putString("prakshep_company_id", "company-1");
        pickFarmer.accept("Devendra Joshi");
        idleUntil(() -> a.farm != null && a.farm.getId() == 702);
        a.findViewById(R.id.satelliteImagery).performClick();
        android.widget.Spinner dates = a.findViewById(R.id.dateSpinner);
        android.widget.Spinner stress = a.findViewById(R.id.farmTypeSpinner);
        idleUntil(() -> stress.getAdapter() != null && a.mMap.getPolygons().size() == 1);
        assertEquals("AE702", lastCall("plotinfo").get("prakshep_id"));
        assertEquals("AE702", lastCall("datelist").get("prakshep_id"));
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.satelliteLay).getVisibility());
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.dateLayout).getVisibility());
        // One analysis a fortnight from the sowing (2026-01-05), the latest picked.
        assertEquals("2026-01-19", dates.getAdapter().getItem(0));
        assertEquals(dates.getAdapter().getItem(dates.getAdapter().getCount() - 1), dates.getSelectedItem());
        assertEquals("Vegetation", stress.getSelectedItem());
        assertEquals(5, stress.getAdapter().getCount());
        // The boundary as the farm was marked.
        assertEquals(new com.google.android.gms.maps.model.LatLng(22.05, 73.1211), a.mMap.getPolygons().get(0).getPoints().get(1));
    }

    @Test
    public void farmerPickedInANewVisitFillsTheFieldAndListsTheirFarms() {
        signInAgent();
        ExVisitStartActivity a = Robolectric.buildActivity(ExVisitStartActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExVisitStartActivity.class).putExtra("add", "add")).setup().get();
        StoreVisitTest.tap(a.findViewById(R.id.searchField));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ServiceListsTest.rows(picker, R.id.recList, 5).getChildAt(0).performClick();
        assertEquals("Arjun Mehta", ((TextView) a.findViewById(R.id.searchField)).getText().toString());
        assertEquals("Select Farmer", ((TextView) a.findViewById(R.id.labelTwo)).getText().toString());
        // The farmer's farms are listed: a header row, then their cotton.
        ServiceListsTest.rows(a, R.id.farmList, 2);
        assertEquals("11", lastCall("api-ae/garviLiaList").get("farmer_id"));
    }

    @Test
    public void farmerVisitIsNotStartedWithoutACrop() {
        signInAgent();
        com.zallalia.data.model.FarmerListItem farmer = new com.google.gson.Gson().fromJson("{\"id\": 11, \"name\": \"Arjun Mehta\"}", com.zallalia.data.model.FarmerListItem.class);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExVisitStartActivity.class)
                .putExtra("add_farmer", true).putExtra("farmer", farmer);
        ExVisitStartActivity a = Robolectric.buildActivity(ExVisitStartActivity.class, open).setup().get();
        idleUntil(() -> "Arjun Mehta".contentEquals(((TextView) a.findViewById(R.id.searchField)).getText()));
        assertEquals("START VISIT", ((TextView) a.findViewById(R.id.labelSix)).getText().toString());
        a.findViewById(R.id.actionLayout).performClick();
        assertEquals("Please select the crop", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastCall("api-ae/visits/create"));
    }

    /** The agent's dashboard, on its visits tab. */
    private org.robolectric.android.controller.ActivityController<ExecutiveDashboardActivity> home;

    /** Visits, New Visit (a farm visit, in person), farmer 11 picked, their farm 701 (Cotton) ticked: as the screens lay them out. */
    private ExVisitStartActivity tickFarmersFarm() {
        signInAgent();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        home = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.exBottomNav)).setSelectedItemId(R.id.ex_navigation_visits);
        idleUntil(() -> home.get().findViewById(R.id.textNewVisit) != null && home.get().findViewById(R.id.textNewVisit).isShown());
        home.get().findViewById(R.id.textNewVisit).performClick();
        home.pause().stop();
        ExVisitStartActivity a = Robolectric.buildActivity(ExVisitStartActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        idleUntil(() -> "Farm visit".contentEquals(((TextView) a.findViewById(R.id.visitCategory)).getText())
                && "Physical visit".contentEquals(((TextView) a.findViewById(R.id.visitMode)).getText()));
        StoreVisitTest.tap(a.findViewById(R.id.searchField));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ServiceListsTest.rows(picker, R.id.recList, 5).getChildAt(0).performClick();
        assertEquals("Arjun Mehta", ((TextView) a.findViewById(R.id.searchField)).getText().toString());
        // The farmer's farms: the add-crop header row, then farm 701 (Cotton), whose tick picks the crop.
        RecyclerView farms = ServiceListsTest.rows(a, R.id.farmList, 2);
        assertEquals(2, farms.getChildCount());
        android.view.View farm = farms.getChildAt(1);
        assertEquals("Cotton", ((TextView) farm.findViewById(R.id.textProduct)).getText().toString());
        farm.findViewById(R.id.checkBox).performClick();
        return a;
    }

    @Test
    public void tickedFarmShowsItsCropCalendar() {
        ExVisitStartActivity a = tickFarmersFarm();
        idleUntil(() -> a.binding.calendarLay.recGarviLia.getAdapter() != null);
        assertEquals("701", lastCall("api-ae/garviLiaList").get("farm_id"));
        assertEquals("1", lastCall("api-ae/garviLiaList").get("crop_id"));
        // Seeded: three calendar tasks for cotton.
        assertEquals(3, a.binding.calendarLay.recGarviLia.getAdapter().getItemCount());
        // A task's "Read more" opens the planting page with the task.
        RecyclerView tasks = a.binding.calendarLay.recGarviLia;
        idleUntil(() -> tasks.getChildCount() > 0);
        tasks.getChildAt(0).findViewById(R.id.btnReadMore).performClick();
        Intent planting = shadowOf(a).getNextStartedActivity();
        assertEquals(com.zallalia.ui.planting.PlantingActivity.class.getName(), planting.getComponent().getClassName());
        assertEquals(((com.zallalia.data.model.CropCalender) ((n2.HomeAdapter) tasks.getAdapter()).items.get(0)).getId(),
                ((com.zallalia.data.model.CropCalender) planting.getSerializableExtra("CalendarData")).getId());
        // The soil test tab asks for the signed-in agent's own soil-test requests (none seeded) in place of the calendar.
        a.findViewById(R.id.soilTesting).performClick();
        idleUntil(() -> a.binding.soilLay.emptyText.getVisibility() == android.view.View.VISIBLE);
        assertEquals("1", lastCall("api/evvoMexRequestList").get("user_id"));
        assertEquals(android.view.View.GONE, a.binding.calendarLay.root.getVisibility());
        // The calendar tab shows the calendar again.
        a.findViewById(R.id.calendar).performClick();
        assertEquals(android.view.View.VISIBLE, a.binding.calendarLay.root.getVisibility());
        assertEquals(android.view.View.GONE, a.binding.soilLay.root.getVisibility());
    }

    @Test
    public void farmIsMarkedAndPaidForFromTheVisitStart() {
        ExVisitStartActivity start = tickFarmersFarm();
        // The farm has no imagery yet: its satellite tab offers the imagery dialog, whose continue opens the farm's marking.
        start.findViewById(R.id.satelliteImagery).performClick();
        assertTrue(start.satelliteDialog.isShowing());
        start.satelliteDialog.findViewById(R.id.continueBtn).performClick();
        Intent open = shadowOf(start).getNextStartedActivity();
        assertEquals(com.zallalia.executive_UI.addFarm.AddFarmMarkActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(701, open.getIntExtra("FARM_ID", 0));
        assertEquals(11, open.getIntExtra("farmerId", 0));

        com.zallalia.executive_UI.addFarm.AddFarmMarkActivity a = Robolectric.buildActivity(com.zallalia.executive_UI.addFarm.AddFarmMarkActivity.class, open).setup().get();
        idleUntil(() -> a.map != null);
        // Two corners are no farm.
        a.map.click(new com.google.android.gms.maps.model.LatLng(22.990, 72.380));
        a.map.click(new com.google.android.gms.maps.model.LatLng(22.990, 72.381));
        a.findViewById(R.id.btnSave).performClick();
        assertEquals(null, lastCall("api-ae/farmMapPost"));
        // About two and a quarter acres: the boundary is saved, its payment taken and recorded.
        a.map.click(new com.google.android.gms.maps.model.LatLng(22.9908, 72.381));
        a.map.click(new com.google.android.gms.maps.model.LatLng(22.9908, 72.380));
        com.razorpay.Checkout.payNext("pay_farm_1");
        a.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> lastCall("api-ae/farmCreateAfterPayment") != null && a.isFinishing());
        assertEquals("701", lastCall("api-ae/farmMapPost").get("farm_id"));
        assertEquals("2.25", lastCall("api-ae/farmMapPost").get("area"));
        assertEquals("225.00", lastCall("api-ae/farmGeneratePaymentToken").get("payable_amount"));
        assertEquals("pay_farm_1", lastCall("api-ae/farmCreateAfterPayment").get("transaction_id"));
    }

    @Test
    public void farmerVisitStartsWithThePickedCrop() {
        ExVisitStartActivity a = tickFarmersFarm();
        a.findViewById(R.id.actionLayout).performClick();
        idleUntil(() -> lastCall("api-ae/visits/create") != null && a.isFinishing());
        assertEquals("1", lastCall("api-ae/visits/create").get("crop_id"));
        assertEquals("11", lastCall("api-ae/visits/create").get("farmer_id"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("visitId", 0));
        VisitProfileActivity started = Robolectric.buildActivity(VisitProfileActivity.class, next).setup().get();
        // The new visit reads back (no "null" text in its number fields): its status shows.
        idleUntil(() -> started.findViewById(R.id.textStatus) != null && "Ongoing".contentEquals(((TextView) started.findViewById(R.id.textStatus)).getText()));
        assertEquals("Field Agent", ((TextView) started.findViewById(R.id.textAEName)).getText().toString());

        // Back on the visits list, read again: the visit going on opens again from its row.
        home.restart().resume();
        visitRow(ServiceListsTest.rows(home.get(), R.id.recVisits, 7), "Arjun Mehta", true).performClick();
        Intent again = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(VisitProfileActivity.class.getName(), again.getComponent().getClassName());
        VisitProfileActivity visit = Robolectric.buildActivity(VisitProfileActivity.class, again).setup().get();
        idleUntil(() -> "Arjun Mehta".contentEquals(((TextView) visit.findViewById(R.id.textName)).getText()));
        assertEquals("1001", lastCall("api-ae/visits/single").get("id"));
    }

    @Test
    public void visitStartedForACropShowsAndKeepsItsCrop() {
        ExVisitStartActivity a = tickFarmersFarm();
        a.findViewById(R.id.actionLayout).performClick();
        idleUntil(() -> lastCall("api-ae/visits/create") != null && a.isFinishing());
        // Visits, the farmer's finished visit: their history, newest first, whose "Add feedback" opens the new visit.
        home.restart().resume();
        visitRow(ServiceListsTest.rows(home.get(), R.id.recVisits, 7), "Arjun Mehta", false).performClick();
        EvreRixActivity history = Robolectric.buildActivity(EvreRixActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        ServiceListsTest.rows(history, R.id.recVisit, 2).getChildAt(0).findViewById(R.id.textAddFeedback).performClick();
        Activity visit = Robolectric.buildActivity(com.zallalia.executive_UI.E_Visit.ExVisitActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        // The crop it was started for heads its products.
        RecyclerView products = ServiceListsTest.rows(visit, R.id.recProducts, 1);
        assertEquals("Cotton", ((TextView) products.getChildAt(0).findViewById(R.id.textProduct)).getText().toString());
        // ADD / EDIT, then UPDATE: the visit keeps its crop.
        visit.findViewById(R.id.bottomLay).performClick();
        visit.findViewById(R.id.bottomLay).performClick();
        idleUntil(() -> "1001".equals(lastCall("api-ae/visits/create").get("id")));
        assertEquals("1", lastCall("api-ae/visits/create").get("crop_id"));
    }

    @Test
    public void runningVisitIsStopped() {
        signInAgent();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VisitProfileActivity.class).putExtra("visitId", 106);
        VisitProfileActivity a = Robolectric.buildActivity(VisitProfileActivity.class, open).setup().get();
        a.findViewById(R.id.finishVisitButton).performClick();
        idleUntil(() -> lastCall("api-ae/visits/stop") != null && a.isFinishing());
        assertEquals("106", lastCall("api-ae/visits/stop").get("visit_id"));
        assertTrue(lastCall("api-ae/visits/stop").get("distance") != null);
    }

    @Test
    public void runningVisitStoppedOnceLocationIsAllowedSendsWhereItEnds() {
        signInAgent();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VisitProfileActivity.class).putExtra("visitId", 106);
        VisitProfileActivity a = Robolectric.buildActivity(VisitProfileActivity.class, open).setup().get();
        // The screen's location prompt answered as a user who allows, where the agent stands.
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(23.03);
        here.setLongitude(72.58);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) a.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        a.onRequestPermissionsResult(a.permissionRequestCode, new String[] {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0, 0});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.finishVisitButton).performClick();
        idleUntil(() -> lastCall("api-ae/visits/stop") != null && a.isFinishing());
        assertEquals("23.03", lastCall("api-ae/visits/stop").get("end_lat"));
        assertEquals("72.58", lastCall("api-ae/visits/stop").get("end_lng"));
    }

    @Test
    public void visitLeftWithLocationAllowedStopsItsLocationUpdates() {
        signInAgent();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VisitProfileActivity.class).putExtra("visitId", 106);
        org.robolectric.android.controller.ActivityController<VisitProfileActivity> visit = Robolectric.buildActivity(VisitProfileActivity.class, open).setup();
        android.location.LocationManager manager = (android.location.LocationManager) visit.get().getSystemService(android.content.Context.LOCATION_SERVICE);
        assertEquals(1, shadowOf(manager).getLocationRequests(android.location.LocationManager.GPS_PROVIDER).size());
        // The agent leaves the visit: its screen no longer listens for where they are.
        visit.pause().stop().destroy();
        assertTrue(shadowOf(manager).getLocationRequests(android.location.LocationManager.GPS_PROVIDER).isEmpty());
    }
}
