/*
 * Handles a bottom-sheet button that sends the fragment's chosen variants to the cart and then
 * closes the sheet. For each variant in the fragment's variants list whose m1_2.b value is
 * positive, it writes the variant id into the shared cartParams map. When CommonUtils.putCartCount
 * returns 2, it serialises the map, sends it through apiHelper.addToCart and records the JSON in
 * selectedItems. If selectedItems holds anything, submitAction is called with the item id and an
 * action word: type 0 gives "buy" and any other type gives "cart".
 */
package app.cart4;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.executive.visit.CommonUtils;
import com.zallalia.data.model.VariantsItem;
import com.google.android.gms.internal.measurement.m1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.HashMap;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The dialog sits in a Kotlin ObjectRef, so its element is read at click time and the dialog
     * can be assigned after this listener is built.
     */
    public final Ref.ObjectRef dialog;
    public final CategoryFragment fragment;
    public final Integer itemId;

    public DialogClickListener(CategoryFragment categoryFragment, Integer num, Ref.ObjectRef dialogHolder, int i) {
        this.type = i;
        this.fragment = categoryFragment;
        this.itemId = num;
        this.dialog = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList arrayList;
        switch (this.type) {
            case 0:
                CategoryFragment categoryFragment = this.fragment;
                Integer num = this.itemId;
                Ref.ObjectRef dialogHolder = this.dialog;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                arrayList = categoryFragment.selectedItems;
                if (!categoryFragment.variants.isEmpty()) {
                    int size = categoryFragment.variants.size();
                    for (int i = 0; i < size; i++) {
                        if (m1_2.b(categoryFragment.variants.get(i)) > 0) {
                            // cartParams is one map reused for every variant, so variant_id and
                            // any key putCartCount writes are overwritten on each pass. Each JSON
                            // string is taken from the map before the next variant changes it.
                            HashMap hashMap = categoryFragment.cartParams;
                            hashMap.put("variant_id", ((VariantsItem) categoryFragment.variants.get(i)).getId());
                            if (CommonUtils.putCartCount((VariantsItem) categoryFragment.variants.get(i), hashMap, "quantity") == 2) {
                                String json = CommonUtils.toJson(hashMap);
                                categoryFragment.apiHelper.addToCart(json);
                                arrayList.add(json);
                            }
                        }
                    }
                }
                // selectedItems is a fragment field that this method only appends to, so entries
                // from earlier clicks also count. submitAction can therefore run even when this
                // click added nothing.
                if (arrayList != null && !arrayList.isEmpty()) {
                    categoryFragment.submitAction(num, "buy");
                }
                ((BottomSheetDialog) dialogHolder.element).dismiss();
                return;
            default:
                CategoryFragment categoryFragment2 = this.fragment;
                Integer num2 = this.itemId;
                Ref.ObjectRef dialogHolder2 = this.dialog;
                Intrinsics.checkNotNullParameter(categoryFragment2, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder2, "$dialog");
                arrayList = categoryFragment2.selectedItems;
                if (!categoryFragment2.variants.isEmpty()) {
                    int size2 = categoryFragment2.variants.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        if (m1_2.b(categoryFragment2.variants.get(i2)) > 0) {
                            HashMap hashMap2 = categoryFragment2.cartParams;
                            hashMap2.put("variant_id", ((VariantsItem) categoryFragment2.variants.get(i2)).getId());
                            if (CommonUtils.putCartCount((VariantsItem) categoryFragment2.variants.get(i2), hashMap2, "quantity") == 2) {
                                String json2 = CommonUtils.toJson(hashMap2);
                                categoryFragment2.apiHelper.addToCart(json2);
                                arrayList.add(json2);
                            }
                        }
                    }
                }
                if (arrayList != null && !arrayList.isEmpty()) {
                    categoryFragment2.submitAction(num2, "cart");
                }
                ((BottomSheetDialog) dialogHolder2.element).dismiss();
                return;
        }
    }
}
