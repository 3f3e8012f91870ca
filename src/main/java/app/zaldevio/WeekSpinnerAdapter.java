/*
 * Supplies the week labels for the spinner held in the activity's footer binding, inflating each
 * row from week_spinner_item, and marks the drop-down row at the spinner's current position with a
 * light green background so the chosen week stands out.
 */
package app.zaldevio;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.ui.binding.DetailBinding;

import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.criyagen.R;

import java.util.ArrayList;

public final class WeekSpinnerAdapter extends ArrayAdapter<String> {
    public final ZaldeVioActivity activity;

    public WeekSpinnerAdapter(ZaldeVioActivity zaldeVioActivity, ArrayList<String> arrayList) {
        super(zaldeVioActivity, R.layout.week_spinner_item, arrayList);
        activity = zaldeVioActivity;
    }

    @Override
    public final View getDropDownView(int i, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(i, convertView, parent);
        DetailBinding binding = activity.binding;
        // highlight the week that is currently selected
        if (i == ((Spinner) binding.footer.rightText).getSelectedItemPosition()) {
            // Color.rgb(217, 248, 205) is an opaque pale green.
            view.setBackgroundColor(Color.rgb(217, 248, 205));
        }
        return view;
    }
}
