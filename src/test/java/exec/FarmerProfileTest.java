package exec;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ExecEndpoints;

/** E27, E28: a farmer's profile with their plan and farms (a farm's stress map by date, a soil-test report); a change of plan paid, then shown. */
public class FarmerProfileTest extends ExecTest {
    /** The row of the shown tab that reads text, once the screen has laid it out where it can be seen. */
    private static View row(ExPremiumFarmerProfileActivity a, String text) {
        ViewGroup pager = a.findViewById(R.id.viewPager);
        View[] found = new View[1];
        idleUntil(() -> (found[0] = find(pager, text)) != null);
        return found[0];
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && !view.isLayoutRequested() && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        return null;
    }

    @Test
    public void profileShowsThePlanAndFarmsAndAPaidChangeOfPlan() {
        JsonObject agent = signInAgent();
        ExPremiumFarmerProfileActivity a = Robolectric.buildActivity(ExPremiumFarmerProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExPremiumFarmerProfileActivity.class)
                        .putExtra("farmerId", 11).putExtra("farmerName", "Arjun Mehta").putExtra("address", "Sanand, Ahmedabad")).setup().get();
        // The profile and the plan come from two requests
        idleUntil(() -> "Premium plan".contentEquals(((TextView) a.findViewById(R.id.textPlan)).getText())
                && ((TextView) a.findViewById(R.id.textPhone)).length() > 0);
        assertEquals("+91 9100000011", ((TextView) a.findViewById(R.id.textPhone)).getText().toString());
        row(a, "Premium  \u20b9 999 / 365 days  (current plan)");

        // Unpaid (the checkout cancelled), the plan stays.
        row(a, "Change to Platinum").performClick();
        idleUntil(() -> lastCall("api-ae/userPlanChangeGeneratePayment") != null && Checkout.lastOptions != null);
        assertEquals(null, lastCall("api-ae/userPlanChangeCreateAfterPayment"));

        Checkout.payNext("pay_plan_1");
        row(a, "Change to Platinum").performClick();
        idleUntil(() -> lastCall("api-ae/userPlanChangeCreateAfterPayment") != null
                && "Platinum plan".contentEquals(((TextView) a.findViewById(R.id.textPlan)).getText()));
        assertEquals("pay_plan_1", lastCall("api-ae/userPlanChangeCreateAfterPayment").get("transaction_id"));
        assertEquals(3, ExecEndpoints.farmers(server, agent).get(0).get("plan_id").getAsInt());

        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        row(a, "Cotton \u2022 4 Acres \u2022 sown 2025-12-01");
    }

    /** E28: the profile recreated by the system, as on rotation, shows its Farms tab again. */
    @Test
    public void aRecreatedProfileShowsItsFarmsTabAgain() {
        signInAgent();
        org.robolectric.android.controller.ActivityController<ExPremiumFarmerProfileActivity> profile = Robolectric.buildActivity(ExPremiumFarmerProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExPremiumFarmerProfileActivity.class).putExtra("farmerId", 11)).setup();
        ((TabLayout) profile.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        row(profile.get(), "Cotton \u2022 4 Acres \u2022 sown 2025-12-01");
        profile.recreate();
        row(profile.get(), "Cotton \u2022 4 Acres \u2022 sown 2025-12-01");
    }

    /** The farmer's profile on its Farms tab. */
    private ExPremiumFarmerProfileActivity farmsTab(int farmerId) {
        ExPremiumFarmerProfileActivity a = Robolectric.buildActivity(ExPremiumFarmerProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExPremiumFarmerProfileActivity.class).putExtra("farmerId", farmerId)).setup().get();
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        return a;
    }

    @Test
    public void farmWithImageryShowsItsStressMapByDateAndAReportIsDownloaded() {
        signInAgent();
        // The agent's side stores no key of the satellite service (only the customer's home does): stored as that home leaves it.
        app.common.PreferencesHelper.createHelper(context()).putString("prakshep_secret_key", "satellite-stand-in-key");
        app.common.PreferencesHelper.createHelper(context()).putString("prakshep_company_id", "company-1");
        ExPremiumFarmerProfileActivity a = farmsTab(14);
        row(a, "Wheat \u2022 2.5 Acres \u2022 sown 2026-01-05").performClick();
        app.farm.ui.FarmerProfileFragment farms = (app.farm.ui.FarmerProfileFragment) a.getSupportFragmentManager().findFragmentByTag("f1");
        android.widget.Spinner dates = farms.getBinding().farmDetailLayout.farmDateSpinner;
        android.widget.Spinner stress = farms.getBinding().farmDetailLayout.farmTypeSpinner;
        // The boundary, then the latest analysis's vegetation map over it, cell by cell.
        idleUntil(() -> lastCall("geojsonview") != null && farms.map.getPolygons().size() > 1 && dates.isShown());
        assertEquals("AE702", lastCall("plotinfo").get("prakshep_id"));
        assertEquals("2026-01-19", dates.getAdapter().getItem(0));
        assertEquals(dates.getSelectedItem(), lastCall("geojsonview").get("date_of_analysis"));
        assertEquals("I001", lastCall("geojsonview").get("index_id"));
        assertEquals("Vegetation", stress.getSelectedItem());
        // The first date picked (the spinner hands its listener the picked row, as a phone's does): its map is fetched and drawn.
        dates.setSelection(0);
        idleUntil(() -> "2026-01-19".equals(lastCall("satellite/index").get("date_of_analysis"))
                && farms.getBinding().farmDetailLayout.progressBar.getVisibility() == View.GONE);
        assertEquals("I001", lastCall("satellite/index").get("index_id"));

        // Bhavna Shah's soil test has its report: a tap downloads it.
        ExPremiumFarmerProfileActivity other = farmsTab(12);
        row(other, "Download soil test report (Complete, Groundnut)").performClick();
        app.farm.ui.FarmerProfileFragment tab = (app.farm.ui.FarmerProfileFragment) other.getSupportFragmentManager().findFragmentByTag("f1");
        android.app.DownloadManager.Request request = org.robolectric.Shadows.shadowOf((android.app.DownloadManager) other.getSystemService(android.content.Context.DOWNLOAD_SERVICE)).getRequest(tab.downloadId);
        assertEquals(server.url() + "reports/soil-852.pdf", org.robolectric.Shadows.shadowOf(request).getUri().toString());
        assertEquals(true, tab.progressDialog.isShowing());
    }
}
