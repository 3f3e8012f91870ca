/*
 * Handles the confirm tap on a variant bottom sheet. For each selected variant, it fills the
 * activity's shared parameter map, turns it into JSON and queues the string in the activity's
 * request list. It then submits the product and closes the sheet. Type 0 submits with "buy" and
 * any other type with "cart"; otherwise both branches run the same steps. The selection, the
 * parameter map and the request list all live on the activity, and the selection is stored there
 * by VariantsUpdateLambda before this tap.
 */
package app.listeners2;

import android.view.View;

import app.executive.visit.CommonUtils;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import logging.Logger2;

public final class AddToCartClickListener implements View.OnClickListener {
    public final WishlistActivity activity;
    public final Integer productId;
    /**
     * Holds the sheet that both branches dismiss; the element is cast to BottomSheetDialog, so it
     * must be set before any tap.
     */
    public final Ref.ObjectRef dialog;
    /**
     * 0 submits as a purchase; any other value submits as a cart addition.
     */
    public final int type;

    public AddToCartClickListener(WishlistActivity wishlistActivity, Integer num, Ref.ObjectRef dialogHolder, int i) {
        this.type = i;
        this.activity = wishlistActivity;
        this.productId = num;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        WishlistActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // An empty selection skips the loop, and submission then depends only on
                    // requests already in the list.
                    boolean hasVariants = !activity.selectedVariants.isEmpty();
                    ArrayList requests = activity.variantRequests;
                    if (hasVariants) {
                        int size = activity.selectedVariants.size();
                        for (int i = 0; i < size; i++) {
                            // Variants whose m1_2.b result is not above zero are skipped and queue
                            // no request.
                            if (m1_2.b((VariantsItem) activity.selectedVariants.get(i)) > 0) {
                                // The same map instance is reused for every variant, so each put
                                // overwrites the previous variant_id; the JSON is taken at once,
                                // so each queued string keeps its own id.
                                HashMap params = activity.variantParams;
                                params.put("variant_id", ((VariantsItem) activity.selectedVariants.get(i)).getId());
                                // A request is queued only when putCartCount returns 2 for this
                                // variant.
                                if (CommonUtils.putCartCount(activity.selectedVariants.get(i), params, "quantity") == 2) {
                                    String request = CommonUtils.toJson(params);
                                    Logger2.log(request);
                                    requests.add(request);
                                }
                            }
                        }
                    }
                    // Submits only when at least one request is queued; the sheet is dismissed
                    // whether or not anything was submitted.
                    if (!(requests == null || requests.isEmpty())) {
                        activity.submitVariants(this.productId, "buy");
                    }
                    ((BottomSheetDialog) this.dialog.element).dismiss();
                    return;
                }
            default:
                {
                    boolean hasVariants = !activity.selectedVariants.isEmpty();
                    ArrayList requests = activity.variantRequests;
                    if (hasVariants) {
                        int size = activity.selectedVariants.size();
                        for (int i = 0; i < size; i++) {
                            if (m1_2.b((VariantsItem) activity.selectedVariants.get(i)) > 0) {
                                HashMap params = activity.variantParams;
                                params.put("variant_id", ((VariantsItem) activity.selectedVariants.get(i)).getId());
                                if (CommonUtils.putCartCount(activity.selectedVariants.get(i), params, "quantity") == 2) {
                                    String request = CommonUtils.toJson(params);
                                    Logger2.log(request);
                                    requests.add(request);
                                }
                            }
                        }
                    }
                    if (!(requests == null || requests.isEmpty())) {
                        // Same flow as case 0, but the product is submitted as a cart addition.
                        activity.submitVariants(this.productId, "cart");
                    }
                    ((BottomSheetDialog) this.dialog.element).dismiss();
                    return;
                }
        }
    }
}
