package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.farm.ui.FarmerProfileFragment;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;

/**
 * Item-selected listener of the stress-type spinner that StressSpinnerListener fills once a crop is
 * chosen. The position picks the stress index: 0 is I001 (Vegetation), 1 I002 (Moisture), and so on.
 * kind 4 is the farmer profile tab and kind 6 the old-flow farm screen, which load that index's stress
 * map for the chosen analysis date; kinds 3 and 5 are the visit start and insights screens, which keep
 * the chosen index.
 */
public final class h2_2 implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object host;
    public String indexId;

    public h2_2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        indexId = String.format("I%03d", position + 1);
        if (kind == 4) {
            FarmerProfileFragment fragment = (FarmerProfileFragment) host;
            FarmerProfileFragment.loadGeoJsonData(fragment, fragment.userToken, indexId);
        } else if (kind == 6) {
            ZaldeVioOldFlowActivity activity = (ZaldeVioOldFlowActivity) host;
            activity.loadGeoJson(activity.selectedCropName, indexId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
