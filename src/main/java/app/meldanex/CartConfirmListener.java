/*
 * Turns the activity's current variant list into cart entries when a dialog button is pressed,
 * then submits them and closes the dialog. The listener keeps no cart state of its own: it reads
 * productList and writes to quantityByProduct, cartManager and cartItems, all owned by the
 * activity. For each qualifying variant, the variant id goes into the shared map,
 * CommonUtils.putCartCount fills in the rest, and the map is serialized to JSON only when that
 * call returns 2. The two modes differ only in the string passed to submitCart.
 */
package app.meldanex;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.executive.visit.CommonUtils;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Confirm buttons of the variants dialog: saves every variant with a quantity into the cart
 * list, submits the cart when that list is not empty, then closes the dialog.
 * Index [mode]: 0 = buy, anything else = cart.
 */
public final class CartConfirmListener implements android.view.View.OnClickListener {
    public final int mode;
    public final MeldaNexActivity activity;
    /**
     * Passed unchanged to submitCart; it is boxed and may be null.
     */
    public final Integer itemId;
    /**
     * The element is read and cast to BottomSheetDialog only at click time, so it may be filled in
     * after construction but must hold that dialog by the first click.
     */
    public final Ref.ObjectRef dialog;

    public CartConfirmListener(MeldaNexActivity meldaNexActivity, Integer itemId, Ref.ObjectRef dialogRef, int mode) {
        this.mode = mode;
        this.activity = meldaNexActivity;
        this.itemId = itemId;
        this.dialog = dialogRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        MeldaNexActivity meldaNexActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int companion = MeldaNexActivity.COMPANION;
                Intrinsics.checkNotNullParameter(meldaNexActivity, "this$0");
                Ref.ObjectRef dialogRef = this.dialog;
                Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                // Read fresh on each click. cartItems is appended to but not cleared here, so
                // entries from earlier clicks still count toward the non-empty check below.
                List products = meldaNexActivity.productList;
                ArrayList cartItems = meldaNexActivity.cartItems;
                if (!products.isEmpty()) {
                    int size = products.size();
                    for (int i = 0; i < size; i++) {
                        VariantsItem variantsItem = (VariantsItem) products.get(i);
                        if (m1_2.b(variantsItem) > 0) {
                            // One map object is reused for every variant and is not cleared
                            // between them, so keys from an earlier variant stay unless
                            // overwritten. The JSON is taken right after filling, so each string
                            // reflects the map at that moment.
                            HashMap quantities = meldaNexActivity.quantityByProduct;
                            quantities.put("variant_id", ((VariantsItem) products.get(i)).getId());
                            // Only a return value of exactly 2 leads to saving; any other result
                            // skips this variant without saving or adding anything.
                            if (CommonUtils.putCartCount(variantsItem, quantities, "quantity") == 2) {
                                String json = CommonUtils.toJson(quantities);
                                meldaNexActivity.cartManager.saveItem(json);
                                cartItems.add(json);
                            }
                        }
                    }
                }
                // Submits only when at least one entry exists, but the dialog closes either way.
                // For example, if none of three variants passes the check above, nothing is saved
                // or submitted and the dialog still closes.
                if (cartItems != null && !cartItems.isEmpty()) {
                    meldaNexActivity.submitCart(this.itemId, "buy");
                }
                ((BottomSheetDialog) dialogRef.element).dismiss();
                return;
            }
            // Reached for every mode other than 0, for example 1 or 5. It runs the same steps,
            // with "cart" as the submit type.
            default: {
                int companion = MeldaNexActivity.COMPANION;
                Intrinsics.checkNotNullParameter(meldaNexActivity, "this$0");
                Ref.ObjectRef dialogRef = this.dialog;
                Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                List products = meldaNexActivity.productList;
                ArrayList cartItems = meldaNexActivity.cartItems;
                if (!products.isEmpty()) {
                    int size = products.size();
                    for (int i = 0; i < size; i++) {
                        VariantsItem variantsItem = (VariantsItem) products.get(i);
                        if (m1_2.b(variantsItem) > 0) {
                            HashMap quantities = meldaNexActivity.quantityByProduct;
                            quantities.put("variant_id", ((VariantsItem) products.get(i)).getId());
                            if (CommonUtils.putCartCount(variantsItem, quantities, "quantity") == 2) {
                                String json = CommonUtils.toJson(quantities);
                                meldaNexActivity.cartManager.saveItem(json);
                                cartItems.add(json);
                            }
                        }
                    }
                }
                if (cartItems != null && !cartItems.isEmpty()) {
                    meldaNexActivity.submitCart(this.itemId, "cart");
                }
                ((BottomSheetDialog) dialogRef.element).dismiss();
                return;
            }
        }
    }
}
