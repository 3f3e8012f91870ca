/*
 * Records a choice made in one of the labour form's pick lists by storing the picked
 * FintechLoanItem's id on ExLabourActivity. Action 0 sets purposeId, 1 sets labourTypeId and any
 * other value sets experienceLevel, each taken from the list passed at construction. pickedItem
 * maps the clicked position back to a list entry, which matters when the adapter shows a filtered
 * subset.
 */
package app.executive.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.data.model.FintechLoanItem;
import com.zallalia.executive_UI.labours.ExLabourActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// action selects which id of the activity the picked item sets
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final ExLabourActivity activity;
    public final ArrayList list;

    public ItemSelectListener(ExLabourActivity exLabourActivity, ArrayList arrayList, int i) {
        this.action = i;
        this.activity = exLabourActivity;
        this.list = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.action;
        ArrayList arrayList = this.list;
        ExLabourActivity exLabourActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = ExLabourActivity.defaultValue;
                Intrinsics.checkNotNullParameter(exLabourActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$purposeList");
                exLabourActivity.purposeId = pickedItem(adapterView, arrayList, i).getId();
                return;
            case 1:
                int i4 = ExLabourActivity.defaultValue;
                Intrinsics.checkNotNullParameter(exLabourActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$typeList");
                exLabourActivity.labourTypeId = pickedItem(adapterView, arrayList, i).getId();
                return;
            default:
                int i5 = ExLabourActivity.defaultValue;
                Intrinsics.checkNotNullParameter(exLabourActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$experienceList");
                exLabourActivity.experienceLevel = pickedItem(adapterView, arrayList, i).getId();
                return;
        }
    }

    // The position refers to the adapter's current (possibly filtered) items.
    private static FintechLoanItem pickedItem(AdapterView adapterView, ArrayList arrayList, int i) {
        // A null adapter view gives a null item, which skips the name search and goes straight to
        // the entry at the same list position.
        Object item = adapterView != null ? adapterView.getItemAtPosition(i) : null;
        if (item instanceof FintechLoanItem) {
            return (FintechLoanItem) item;
        }
        // The adapters hold the names, so a filtered pick is found by its name.
        if (item != null && (i >= arrayList.size() || !item.toString().equals(String.valueOf(((FintechLoanItem) arrayList.get(i)).getName())))) {
            for (Object o : arrayList) {
                // The first entry with a matching name wins, so duplicate names resolve to the
                // earliest one.
                if (item.toString().equals(String.valueOf(((FintechLoanItem) o).getName()))) {
                    return (FintechLoanItem) o;
                }
            }
        }
        // Reached when the shown item matches the entry at the same position, or when no name
        // matched.
        return (FintechLoanItem) arrayList.get(i);
    }
}
