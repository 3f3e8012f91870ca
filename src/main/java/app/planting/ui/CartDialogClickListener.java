/*
 * Handles the two buttons of a bottom-sheet variants dialog on the planting screen. Each click
 * walks the activity's variants and turns each qualifying variant into a JSON string built from
 * the activity's shared variantParams map. The string is recorded in the activity's tracker and
 * appended to the activity's pendingItems list. The listener then calls submitCartItems only when
 * pendingItems is non-empty, and it always dismisses the dialog last. The listener keeps no state
 * of its own beyond its constructor arguments; everything it reads and writes lives on the
 * activity.
 */
package app.planting.ui;

import android.view.View;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.planting.PlantingActivity;

import app.executive.visit.CommonUtils;

import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Buy and add-to-cart buttons of the variants dialog: queues every chosen variant,
 * submits them when any were queued and dismisses the dialog.
 */
public final class CartDialogClickListener implements View.OnClickListener {

    /**
     * Chooses the action word passed to submitCartItems: 0 sends "buy" and any other value sends
     * "cart".
     */
    public final int mode;
    public final PlantingActivity activity;
    public final Integer planId;
    /**
     * Holder whose element is cast to BottomSheetDialog and dismissed after each click, so it must
     * hold the dialog before any click arrives.
     */
    public final Ref.ObjectRef dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = PlantingActivity.requestCode;
                // An empty variant list skips the loop, but pendingItems is still checked below,
                // so entries queued by earlier clicks can still be submitted.
                if (!((Collection) activity.variants).isEmpty()) {
                    List<VariantsItem> list = activity.variants;
                    ArrayList arrayList = activity.pendingItems;
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        if (m1_2.b(list.get(i2)) > 0) {
                            // The same map instance is updated for every variant, so it is
                            // serialized right after its variant_id is set and before the next
                            // iteration overwrites it.
                            HashMap map = activity.variantParams;
                            map.put("variant_id", list.get(i2).getId());
                            // Only a result of 2 from putCartCount leads to serialization; any
                            // other result leaves the map changed but queues nothing.
                            if (CommonUtils.putCartCount(list.get(i2), map, "quantity") == 2) {
                                String json = CommonUtils.toJson(map);
                                activity.tracker.put(json);
                                arrayList.add(json);
                            }
                        }
                    }
                }
                List list2 = activity.pendingItems;
                // A null list is treated like an empty one, so neither case triggers a submit.
                boolean z = list2 == null || list2.isEmpty();
                if (!z) {
                    activity.submitCartItems(planId, "buy");
                }
                ((BottomSheetDialog) dialog.element).dismiss();
                return;
            }
            default: {
                int i3 = PlantingActivity.requestCode;
                if (!((Collection) activity.variants).isEmpty()) {
                    List<VariantsItem> list3 = activity.variants;
                    ArrayList arrayList2 = activity.pendingItems;
                    int size2 = list3.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        if (m1_2.b(list3.get(i4)) > 0) {
                            HashMap map2 = activity.variantParams;
                            map2.put("variant_id", list3.get(i4).getId());
                            if (CommonUtils.putCartCount(list3.get(i4), map2, "quantity") == 2) {
                                String json2 = CommonUtils.toJson(map2);
                                activity.tracker.put(json2);
                                arrayList2.add(json2);
                            }
                        }
                    }
                }
                List list4 = activity.pendingItems;
                boolean z2 = list4 == null || list4.isEmpty();
                if (!z2) {
                    // Same steps as the buy branch; only the action word passed here differs.
                    activity.submitCartItems(planId, "cart");
                }
                ((BottomSheetDialog) dialog.element).dismiss();
                return;
            }
        }
    }

    public CartDialogClickListener(PlantingActivity plantingActivity, Integer num, Ref.ObjectRef dialogHolder, int i) {
        this.mode = i;
        this.activity = plantingActivity;
        this.planId = num;
        this.dialog = dialogHolder;
    }
}
