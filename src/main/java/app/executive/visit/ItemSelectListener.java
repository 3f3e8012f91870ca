/*
 * Records the id of the PurposesItem picked from a list into one of three ExVisitActivity fields.
 * Kind 0 sets cropId, kind 1 sets stateId, and any other kind sets villageId.
 */
package app.executive.visit;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.data.model.PurposesItem;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;

import java.util.ArrayList;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final ExVisitActivity activity;
    /**
     * The same list the clicked adapter shows, in the same order, since the click position indexes
     * it directly.
     */
    public final ArrayList list;
    public final int kind;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ExVisitActivity activity = this.activity;
        ArrayList list = this.list;
        switch (this.kind) {
            case 0: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                // A list that differs from the adapter's data gives the wrong id, or
                // IndexOutOfBoundsException when position exceeds its size.
                activity.cropId = ((PurposesItem) list.get(position)).getId();
                return;
            }
            case 1: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                activity.stateId = ((PurposesItem) list.get(position)).getId();
                return;
            }
            default: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                activity.villageId = ((PurposesItem) list.get(position)).getId();
                return;
            }
        }
    }

    public ItemSelectListener(ExVisitActivity activity, ArrayList list, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }
}
