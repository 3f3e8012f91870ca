/*
 * Handles taps on the location screen's buttons, with the behaviour chosen by the action code
 * given at construction: close the screen, open the Places autocomplete overlay, or return the
 * chosen location to the caller. It reads the activity's address, coordinates, postal code and
 * autocomplete request code directly, so these must be set before the matching button is tapped.
 */
package app.dorrevik;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DroneLocationClickListener implements View.OnClickListener {
    // 0 = close, 1 = open place search, anything else = return the chosen location
    public final int action;
    public final DorreVikLocationActivity activity;

    public DroneLocationClickListener(DorreVikLocationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DorreVikLocationActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // Only these four place fields are requested, so the result that comes back under
                // autocompleteRequestCode carries no other place data.
                List fields = CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.ADDRESS, Place.Field.NAME,
                        Place.Field.LAT_LNG});
                activity.startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .build(activity), activity.autocompleteRequestCode);
                return;
            }
            default: {
                // The caller reads the location from these four extra keys. setResult comes before
                // finish so that the result is delivered when the activity closes.
                Intent intent = new Intent();
                intent.putExtra("ADDRESS", activity.address);
                intent.putExtra("LATITUDE", activity.latitude);
                intent.putExtra("LONGITUDE", activity.longitude);
                intent.putExtra("POSTAL_CODE", activity.postalCode);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        }
    }
}
