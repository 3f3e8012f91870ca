/*
 * A click handler for a crop list row that opens ExCropCalenderActivity with the clicked farm item
 * as a Serializable extra. Type 0 attaches it under "dataEdit" and any other type under "data".
 * The item is read from the adapter's current list at the stored position when the click happens.
 */
package app.garvilia;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity;

import java.io.Serializable;

public final class GarviLiaClickListener implements View.OnClickListener {
    public final int type;

    public final Context context;

    public final CropListAdapter adapter;

    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        int i2 = this.position;
        Context context = this.context;
        CropListAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                // The cast needs the list item to implement Serializable, or it throws
                // ClassCastException; an index past the end of the current list throws as well.
                context.startActivity(new Intent(context, ExCropCalenderActivity.class).putExtra("dataEdit", (Serializable) adapter.getCurrentList().get(i2)));
                return;
            default:
                context.startActivity(new Intent(context, ExCropCalenderActivity.class).putExtra("data", (Serializable) adapter.getCurrentList().get(i2)));
        }
    }

    public GarviLiaClickListener(Context context, CropListAdapter cropListAdapter, int i, int i2) {
        this.type = i2;
        this.context = context;
        this.adapter = cropListAdapter;
        this.position = i;
    }
}
