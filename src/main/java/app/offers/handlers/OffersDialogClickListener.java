/*
 * Turns the variants held by the activity into JSON cart requests when a button in the offer
 * bottom sheet is clicked, then closes the sheet. Each considered variant's id and quantity are
 * written into the activity's shared params map, serialized, logged and appended to the activity's
 * requests list. If that list ends up non-empty, the activity's addOffer is called with the offer
 * id and a label, "buy" for type 0 and "cart" for any other type. The variants are normally the
 * ones CartTotalsUpdater stored, and the dialog comes from a holder that must be filled before any
 * click.
 */
package app.offers.handlers;

import android.view.View;

import app.executive.visit.CommonUtils;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.offers.OffersActivity;
import com.google.android.gms.internal.measurement.m1_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OffersDialogClickListener implements View.OnClickListener {
    public final int type;
    public final OffersActivity activity;
    public final Integer offerId;
    /**
     * Shared holder whose element must be a BottomSheetDialog by the time a click arrives; onClick
     * casts it and dismisses it.
     */
    public final Ref.ObjectRef dialog;

    public OffersDialogClickListener(OffersActivity offersActivity, Integer offerId, Ref.ObjectRef dialogHolder, int type) {
        this.type = type;
        this.activity = offersActivity;
        this.offerId = offerId;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList;
        boolean isEmpty;
        int type = this.type;
        Integer offerId = this.offerId;
        final Ref.ObjectRef dialog = this.dialog;
        final OffersActivity activity = this.activity;
        switch (type) {
            case 0:
                int requestCode = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // An empty variants list skips the loop and leaves requests as it was.
                boolean hasVariants = !activity.variants.isEmpty();
                // requests is the activity's own list and is not cleared here, so entries added by
                // earlier clicks stay and count toward the emptiness check below.
                arrayList = activity.requests;
                if (hasVariants) {
                    int size = activity.variants.size();
                    for (int index = 0; index < size; index++) {
                        // Only variants for which m1_2.b returns more than 0 become requests.
                        if (m1_2.b((VariantsItem) activity.variants.get(index)) > 0) {
                            // params is one map reused for every variant: variant_id is
                            // overwritten each time, and any other key already in it stays.
                            HashMap hashMap = activity.params;
                            hashMap.put("variant_id", ((VariantsItem) activity.variants.get(index)).getId());
                            // A request is kept only when putCartCount returns 2 after writing
                            // under the "quantity" key; any other result drops this variant,
                            // though its variant_id stays in params.
                            if (CommonUtils.putCartCount(activity.variants.get(index), hashMap, "quantity") == 2) {
                                // The map is serialized now, so each JSON string holds the
                                // variant_id and quantity of this iteration, not later ones.
                                String request = CommonUtils.toJson(hashMap);
                                Logger2.log(request);
                                arrayList.add(request);
                            }
                        }
                    }
                }
                if (arrayList == null || arrayList.isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                // addOffer runs only when at least one request is queued; the "buy" label is the
                // only way this branch differs from the next.
                if (!isEmpty) {
                    activity.addOffer(offerId, "buy");
                }
                ((BottomSheetDialog) dialog.element).dismiss();
                return;
            // Any type other than 0 repeats the same steps but passes "cart" to addOffer.
            default:
                int requestCode2 = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                boolean hasVariants2 = !activity.variants.isEmpty();
                arrayList = activity.requests;
                if (hasVariants2) {
                    int size2 = activity.variants.size();
                    for (int index2 = 0; index2 < size2; index2++) {
                        if (m1_2.b((VariantsItem) activity.variants.get(index2)) > 0) {
                            HashMap hashMap2 = activity.params;
                            hashMap2.put("variant_id", ((VariantsItem) activity.variants.get(index2)).getId());
                            if (CommonUtils.putCartCount(activity.variants.get(index2), hashMap2, "quantity") == 2) {
                                String request2 = CommonUtils.toJson(hashMap2);
                                Logger2.log(request2);
                                arrayList.add(request2);
                            }
                        }
                    }
                }
                if (arrayList == null || arrayList.isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    activity.addOffer(offerId, "cart");
                }
                ((BottomSheetDialog) dialog.element).dismiss();
                return;
        }
    }
}
