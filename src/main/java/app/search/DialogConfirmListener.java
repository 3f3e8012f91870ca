/*
 * Confirms a product-variant bottom sheet in SearchProductsActivity; type 0 submits as "buy" and
 * any other code as "cart". Each selected variant that passes m1_2.b is written into the
 * activity's shared cartParams map. When putCartCount returns 2, the map is turned into JSON,
 * logged and appended to variantJsonList. If that list then holds anything, submitVariants runs
 * with the stored quantity and the mode string, and the sheet is dismissed in every case.
 */
package app.search;

import android.view.View;

import app.executive.visit.CommonUtils;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.search.SearchProductsActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import logging.Logger2;

public final class DialogConfirmListener implements View.OnClickListener {
    /**
     * 0 sends mode "buy" to submitVariants; any other value sends "cart".
     */
    public final int type;
    public final SearchProductsActivity activity;
    /**
     * Passed through unchanged to submitVariants; it may be null.
     */
    public final Integer quantity;
    public final Ref.ObjectRef dialog;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SearchProductsActivity activity = this.activity;
        Integer num = this.quantity;
        Ref.ObjectRef dialogHolder = this.dialog;
        boolean z = true;
        switch (i) {
            case 0:
                int i3 = SearchProductsActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter((Object) dialogHolder, "$dialog");
                if (!activity.selectedVariants.isEmpty()) {
                    int size = activity.selectedVariants.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        // A variant is skipped unless m1_2.b returns a positive value for it.
                        if (m1_2.b((VariantsItem) activity.selectedVariants.get(i4)) > 0) {
                            // cartParams is one map reused for every variant, so each JSON string
                            // is taken right after its own variant_id and quantity are written.
                            activity.cartParams.put("variant_id", ((VariantsItem) activity.selectedVariants.get(i4)).getId());
                            if (CommonUtils.putCartCount(activity.selectedVariants.get(i4), activity.cartParams, "quantity") == 2) {
                                // The map is encoded only when putCartCount returns 2; any other
                                // result leaves the variant out of variantJsonList.
                                String encoded = CommonUtils.toJson(activity.cartParams);
                                Logger2.log(encoded);
                                activity.variantJsonList.add(encoded);
                            }
                        }
                    }
                }
                ArrayList arrayList = activity.variantJsonList;
                // z stays true for a null or empty list. This listener only appends to
                // variantJsonList and never clears it, so entries from earlier confirmations also
                // count here.
                if (arrayList != null && !arrayList.isEmpty()) {
                    z = false;
                }
                if (!z) {
                    activity.submitVariants(num, "buy");
                }
                ((BottomSheetDialog) dialogHolder.element).dismiss();
                return;
            // Same steps as above, submitting with mode "cart".
            default:
                int i5 = SearchProductsActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter((Object) dialogHolder, "$dialog");
                if (!activity.selectedVariants.isEmpty()) {
                    int size2 = activity.selectedVariants.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        if (m1_2.b((VariantsItem) activity.selectedVariants.get(i6)) > 0) {
                            activity.cartParams.put("variant_id", ((VariantsItem) activity.selectedVariants.get(i6)).getId());
                            if (CommonUtils.putCartCount(activity.selectedVariants.get(i6), activity.cartParams, "quantity") == 2) {
                                String encoded2 = CommonUtils.toJson(activity.cartParams);
                                Logger2.log(encoded2);
                                activity.variantJsonList.add(encoded2);
                            }
                        }
                    }
                }
                ArrayList arrayList2 = activity.variantJsonList;
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    z = false;
                }
                if (!z) {
                    activity.submitVariants(num, "cart");
                }
                ((BottomSheetDialog) dialogHolder.element).dismiss();
                return;
        }
    }

    /**
     * The dialog comes as a Ref.ObjectRef and is read only at click time; the type code is the
     * last argument.
     */
    public DialogConfirmListener(SearchProductsActivity searchProductsActivity, Integer num, Ref.ObjectRef dialogHolder, int i) {
        this.type = i;
        this.activity = searchProductsActivity;
        this.quantity = num;
        this.dialog = dialogHolder;
    }
}
