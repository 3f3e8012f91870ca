/*
 * Handles a button click in the variant bottom sheet using the variant list that CartTotalsUpdater
 * saved on the fragment. For each variant that passes a positive check, it writes the id and
 * quantity into the fragment's shared params map. It then serialises that map to JSON, logs it and
 * appends it to selectedItems. If anything has been collected, it hands the product id and a buy
 * or cart action to the fragment, and it then dismisses the dialog.
 */
package app.home.listeners;

import android.view.View;

import logging.Logger2;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.google.android.gms.internal.measurement.m1_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Ref;
import app.executive.visit.CommonUtils;

/**
 * Click handler for the buy and add-to-cart buttons of the variant selection dialog.
 */
public final class VariantCartClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final Integer productId;
    /**
     * element must already hold the BottomSheetDialog before any click, because it is cast and
     * dismissed at the end of onClick.
     */
    public final Ref.ObjectRef dialog;
    public final int actionType;

    // actionType 0 = buy, anything else = add to cart
    public VariantCartClickListener(HomeFragment fragment,
                                    Integer productId,
                                    Ref.ObjectRef dialog,
                                    int actionType) {
        this.fragment = fragment;
        this.productId = productId;
        this.dialog = dialog;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View v) {
        // Collect the variants that have a quantity selected
        if (!fragment.variants.isEmpty()) {
            for (int i = 0, n = fragment.variants.size(); i < n; i++) {
                VariantsItem vi = fragment.variants.get(i);
                if (m1_2.b(vi) > 0) {
                    // params is reused for every variant, so each put overwrites the previous
                    // variant's id and each JSON string is a snapshot taken at that moment.
                    fragment.params.put("variant_id", vi.getId());
                    // A variant's JSON is added only when putCartCount returns 2, and any other
                    // result skips that variant.
                    if (CommonUtils.putCartCount(vi, fragment.params, "quantity") == 2) {
                        String json = CommonUtils.toJson(fragment.params);
                        Logger2.log(json);
                        fragment.selectedItems.add(json);
                    }
                }
            }
        }

        // selectedItems is never cleared here, so entries from earlier clicks still count towards
        // this check.
        if (!(fragment.selectedItems == null || fragment.selectedItems.isEmpty())) {
            if (fragment.selectedItems.size() > 0) {
                String action = (actionType == 0)
                        ? "buy"
                        : "cart";
                fragment.handleAction(productId, action);
            }
        }

        ((BottomSheetDialog) dialog.element).dismiss();
    }
}
