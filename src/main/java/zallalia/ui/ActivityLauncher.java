/*
 * Click listener whose branch is chosen by the clickId fixed at construction. ClickIds 1, 4, 6, 8,
 * 9 and 11 call ThemeUtils.clearOperation(). Several others only read a static field of an
 * activity class, and the rest return at once. No branch uses the clicked view.
 */
package zallalia.ui;

import android.view.View;

import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.zallalia.ui.wishlist.WishlistActivity;

import app.visitor.ThemeUtils;

public final class ActivityLauncher implements View.OnClickListener {
    public final int clickId;

    public ActivityLauncher(int clickId) {
        this.clickId = clickId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The static field reads only make sure the activity class is initialized.
        switch (this.clickId) {
            // ClickIds 0, 2, 5, 10, 12, 13 and 15 return without any action.
            case 0:
                return;
            case 1:
                // ClickIds 1, 4, 8 and 9 read a field and then clear the operation; clickIds 6 and
                // 11 clear it without reading anything first.
                int visitMarker = ExVisitStartActivity.DEFAULT_MODE;
                ThemeUtils.clearOperation();
                return;
            case 2:
                return;
            case 3:
                int profileMarker = ExecutiveProfileActivity.initMarker;
                return;
            case 4:
                int insightsMarker = ZalvaRoActivity.INITIAL_VALUE;
                ThemeUtils.clearOperation();
                return;
            case 5:
                return;
            case 6:
                ThemeUtils.clearOperation();
                return;
            case 7:
                int soilMarker = ExSoilTestingActivity.DEFAULT_INT;
                return;
            case 8:
                int cropMarker = ZaldeVioActivity.DEFAULT_INDEX;
                ThemeUtils.clearOperation();
                return;
            case 9:
                int oldFlowMarker = ZaldeVioOldFlowActivity.initMarker;
                ThemeUtils.clearOperation();
                return;
            case 10:
                return;
            case 11:
                ThemeUtils.clearOperation();
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                int sellersMarker = TopSellersActivity.initMarker;
                return;
            case 15:
                return;
            // Every clickId outside 0 to 15 lands here, including negative ones.
            default:
                int wishlistMarker = WishlistActivity.initMarker;
                return;
        }
    }
}
