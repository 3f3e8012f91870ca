/*
 * Turns the variant choices in a bottom sheet into cart requests when one of its buttons is
 * clicked. Kind 0 sends them with the action "buy", and any other kind with "cart". Both read the
 * activity's selectedVariants, written by CartTotalsUpdater, and add one JSON string per
 * qualifying variant to the activity's cartRequests. If that list is not empty they call
 * handleCartAction with the product id, then dismiss the dialog.
 */
package app.allproductlist.callbacks;


import kotlin.jvm.internal.Ref;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.google.android.gms.internal.measurement.m1_2;

import app.executive.visit.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;


public final class VariantDialogClickListener implements View.OnClickListener {
    /**
     * 0 sends the action "buy"; any other value sends "cart".
     */
    public final int kind;
    public final AllProductListActivity activity;
    /**
     * Passed unchanged to handleCartAction.
     */
    public final Integer productId;
    /**
     * Holds the sheet dialog; it is cast to BottomSheetDialog on every click, so it must hold one
     * by then.
     */
    public final Ref.ObjectRef dialogHolder;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // selectedVariants is the list last stored by CartTotalsUpdater; an empty list
                    // skips the loop.
                    boolean hasVariants = !((Collection) activity.selectedVariants).isEmpty();
                    ArrayList cartRequests = activity.cartRequests;
                    if (hasVariants) {
                        int size = activity.selectedVariants.size();
                        for (int i = 0; i < size; i++) {
                            // Only variants for which m1_2.b returns more than 0 are turned into
                            // requests.
                            if (m1_2.b((VariantsItem) activity.selectedVariants.get(i)) > 0) {
                                // The one shared cartParams map is reused: each pass overwrites
                                // variant_id, and putQuantity writes quantity, while any other
                                // keys stay in place.
                                HashMap params = activity.cartParams;
                                params.put("variant_id", ((VariantsItem) activity.selectedVariants.get(i)).getId());
                                // A request is serialized, logged and queued only when putQuantity
                                // returns 2.
                                if (CommonUtils.putQuantity((VariantsItem) activity.selectedVariants.get(i), params, "quantity") == 2) {
                                    String request = CommonUtils.toJson(params);
                                    logging.Logger2.log(request);
                                    cartRequests.add(request);
                                }
                            }
                        }
                    }
                    // The check covers the whole list, so requests queued before this click also
                    // lead to handleCartAction; this listener only appends to it.
                    if (cartRequests != null && !cartRequests.isEmpty()) {
                        activity.handleCartAction(productId, "buy");
                    }
                    ((BottomSheetDialog) dialogHolder.element).dismiss();
                    // The dialog is dismissed whether or not anything was sent.
                    return;
                }
            default:
                {
                    boolean hasVariants = !((Collection) activity.selectedVariants).isEmpty();
                    ArrayList cartRequests = activity.cartRequests;
                    if (hasVariants) {
                        int size = activity.selectedVariants.size();
                        for (int i = 0; i < size; i++) {
                            if (m1_2.b((VariantsItem) activity.selectedVariants.get(i)) > 0) {
                                HashMap params = activity.cartParams;
                                params.put("variant_id", ((VariantsItem) activity.selectedVariants.get(i)).getId());
                                if (CommonUtils.putQuantity((VariantsItem) activity.selectedVariants.get(i), params, "quantity") == 2) {
                                    String request = CommonUtils.toJson(params);
                                    logging.Logger2.log(request);
                                    cartRequests.add(request);
                                }
                            }
                        }
                    }
                    if (cartRequests != null && !cartRequests.isEmpty()) {
                        // Same flow as case 0, but with the action "cart".
                        activity.handleCartAction(productId, "cart");
                    }
                    ((BottomSheetDialog) dialogHolder.element).dismiss();
                    return;
                }
        }
    }

    public VariantDialogClickListener(AllProductListActivity activity, Integer productId, Ref.ObjectRef dialogHolder, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.productId = productId;
        this.dialogHolder = dialogHolder;
    }

    /** The sheet's buttons when the sheet's handler holds its dialog itself (AddToCartCallback 1). */
    public VariantDialogClickListener(AllProductListActivity activity, Integer productId, android.app.Dialog dialog, int kind) {
        // Wraps the given dialog in a new holder so both constructors share one onClick path; a
        // dialog that is not a BottomSheetDialog fails the cast when it is dismissed.
        this(activity, productId, new Ref.ObjectRef(), kind);
        this.dialogHolder.element = dialog;
    }
}
