/*
 * Sets an irrigationType string on the host activity when the checked button of a radio group
 * changes. Type 0 treats the activity as ExSoilTestingActivity and compares the checked id with
 * its bound radioIrrigation view. Any other type treats it as PurchaseServiceActivity and compares
 * with R.id.radioIrrigation. A match stores "Irrigation", anything else "Rainfed".
 */
package app.renrodex;

import android.widget.RadioGroup;

import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.criyagen.R;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;
    public final androidx.appcompat.app.AppCompatActivity activity;

    /**
     * The activity must be an ExSoilTestingActivity for type 0 and a PurchaseServiceActivity for
     * any other type, or onCheckedChanged throws ClassCastException.
     */
    public RadioCheckListener(androidx.appcompat.app.AppCompatActivity aVar, int i) {
        this.type = i;
        this.activity = aVar;

    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (this.type) {
            case 0:
                ExSoilTestingActivity exSoilTestingActivity = (ExSoilTestingActivity) this.activity;

                // Any other id, including -1 when the group's check is cleared, yields "Rainfed".
                exSoilTestingActivity.irrigationType = i == exSoilTestingActivity.getBinding().radioIrrigation.getId() ? "Irrigation" : "Rainfed";
                break;

            default:
                PurchaseServiceActivity purchaseServiceActivity = (PurchaseServiceActivity) this.activity;

                purchaseServiceActivity.irrigationType = i == R.id.radioIrrigation ? "Irrigation" : "Rainfed";
                break;
        }
    }
}
