/*
 * Records which loan category, purpose or type the user picked from a list, writing the chosen
 * item's id into a field of ExMachinesActivity. The kind given at construction selects the field,
 * and the list supplies the ids.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.data.model.FintechLoanItem;
import com.zallalia.executive_UI.machines.ExMachinesActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LoanItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final ArrayList items;
    public final ExMachinesActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int kind = this.kind;
        ArrayList items = this.items;
        ExMachinesActivity activity = this.activity;
        // Kind 0 writes categoryId, 1 writes purposeId and any other value writes typeId. For
        // example, kind 1 with a click at position 2 stores the id of items.get(2) in purposeId.
        switch (kind) {
            case 0:
                // Forces initialization of the activity class
                int init = ExMachinesActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(items, "$categoryList");
                // The clicked position indexes items directly, so items must list the same entries
                // in the same order as the adapter view shows. A position past its end throws.
                activity.categoryId = ((FintechLoanItem) items.get(i)).getId();
                return;
            case 1:
                int init2 = ExMachinesActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(items, "$purposeList");
                activity.purposeId = ((FintechLoanItem) items.get(i)).getId();
                return;
            default:
                int init3 = ExMachinesActivity.classInit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(items, "$typeList");
                activity.typeId = ((FintechLoanItem) items.get(i)).getId();
                return;
        }
    }

    public LoanItemClickListener(ExMachinesActivity exMachinesActivity, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = exMachinesActivity;
        this.items = arrayList;
    }
}
