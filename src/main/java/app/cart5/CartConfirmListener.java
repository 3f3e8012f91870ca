/*
 * Handles the confirm tap on a variant bottom sheet of the cart screen. It turns each chosen
 * variant held by the activity into a JSON cart payload, submits the collected payloads for the
 * given item, and then closes the sheet. The action value picks the submit mode: 0 gives "buy" and
 * any other value gives "cart". Apart from that, both branches run the same steps. The listener
 * reads and writes the activity's variants, cartParams, requestLog and cartPayloads, so these must
 * be set up before the sheet can be tapped.
 */
package app.cart5;

import android.view.View;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.cart.CartActivity;
import com.google.android.gms.internal.measurement.m1_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.executive.visit.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class CartConfirmListener implements View.OnClickListener {
    public final Integer itemId;
    public final int action;
    public final CartActivity activity;
    /**
     * Holder for the sheet. Its element is read only when a click happens, so it can be filled in
     * after this listener is built. It must hold a BottomSheetDialog by the first tap, or the cast
     * at dismissal fails.
     */
    public final Ref.ObjectRef dialog;

    public CartConfirmListener(CartActivity cartActivity, Integer itemId, Ref.ObjectRef dialogHolder, int action) {
        this.action = action;
        this.activity = cartActivity;
        this.itemId = itemId;
        this.dialog = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CartActivity cartActivity = this.activity;
        Integer num = this.itemId;
        Ref.ObjectRef dialogHolder = this.dialog;
        switch (action) {
            case 0: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                boolean hasVariants = !cartActivity.variants.isEmpty();
                // This is the activity's own list, not a fresh one, so new payloads are appended
                // to whatever it holds since the sheet opened (onCartResult empties it). The submit
                // below runs whenever that list is non-empty, even if this click added nothing.
                ArrayList arrayList = cartActivity.cartPayloads;
                // With no variants the loop is skipped, and only payloads already in the list can
                // trigger a submit.
                if (hasVariants) {
                    int size = cartActivity.variants.size();
                    for (int index = 0; index < size; index++) {
                        if (m1_2.b((VariantsItem) cartActivity.variants.get(index)) > 0) {
                            // The activity's map is reused for every variant, not copied. Only
                            // variant_id is set here, so any key not set here or by putCartCount
                            // carries over into each payload's JSON.
                            HashMap hashMap = cartActivity.cartParams;
                            hashMap.put("variant_id", ((VariantsItem) cartActivity.variants.get(index)).getId());
                            // A payload is logged and queued only when putCartCount returns 2. Any
                            // other result skips this variant, though its variant_id stays written
                            // into the shared map.
                            if (CommonUtils.putCartCount((VariantsItem) cartActivity.variants.get(index), hashMap, "quantity") == 2) {
                                String json = CommonUtils.toJson(hashMap);
                                cartActivity.requestLog.append(json);
                                arrayList.add(json);
                            }
                        }
                    }
                }
                if (!(arrayList == null || arrayList.isEmpty())) {
                    // num may be null and is passed on as is, together with the "buy" mode.
                    cartActivity.submitVariants(num, "buy");
                }
                ((BottomSheetDialog) dialogHolder.element).dismiss();
                return;
            }
            default: {
                int marker = CartActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                boolean hasVariants = !cartActivity.variants.isEmpty();
                ArrayList arrayList = cartActivity.cartPayloads;
                if (hasVariants) {
                    int size = cartActivity.variants.size();
                    for (int index = 0; index < size; index++) {
                        if (m1_2.b((VariantsItem) cartActivity.variants.get(index)) > 0) {
                            HashMap hashMap = cartActivity.cartParams;
                            hashMap.put("variant_id", ((VariantsItem) cartActivity.variants.get(index)).getId());
                            if (CommonUtils.putCartCount((VariantsItem) cartActivity.variants.get(index), hashMap, "quantity") == 2) {
                                String json = CommonUtils.toJson(hashMap);
                                cartActivity.requestLog.append(json);
                                arrayList.add(json);
                            }
                        }
                    }
                }
                if (!(arrayList == null || arrayList.isEmpty())) {
                    // Same steps as the branch above; only the mode passed to submitVariants
                    // differs.
                    cartActivity.submitVariants(num, "cart");
                }
                ((BottomSheetDialog) dialogHolder.element).dismiss();
                return;
            }
        }
    }
}
