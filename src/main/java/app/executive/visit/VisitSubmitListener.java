/*
 * Handles the confirm buttons of two bottom sheets shown over an ExVisitActivity, reading and
 * writing the activity's shared fields. Code 0 validates three crop dropdowns. Only if all three
 * pass does it submit crop details through the view model, observe the result with ExVisitLambda
 * and close the sheet. Any other code copies the selected purposes into productList, refreshes the
 * activity's purpose list and closes the sheet.
 */
package app.executive.visit;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import app.observer.FunctionObserver;

import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.util.CustomAutoCompleteTextView;

import zallalia.ui.MultiTypeAdapter;
import app.chat3.DialogHandle;
import databinding.ActivityExVisitBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VisitSubmitListener implements View.OnClickListener {
    public final int action;
    public final ExVisitActivity activity;
    public final BottomSheetDialog dialog;

    public VisitSubmitListener(ExVisitActivity visitActivity, BottomSheetDialog bottomSheetDialog, int action) {
        super();
        this.action = action;
        this.activity = visitActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        ExVisitActivity visitActivity = this.activity;
        BottomSheetDialog d = this.dialog;
        // Only 0 has its own branch. VisitClickListener passes 1, which takes the default.
        switch(this.action) {
            case 0: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(visitActivity, "this$0");
                Intrinsics.checkNotNullParameter(d, "$bottomDialog");
                CustomAutoCompleteTextView cropsView = (CustomAutoCompleteTextView)visitActivity.getDialogBinding().viewFour;
                Intrinsics.checkNotNullExpressionValue(cropsView, "dialogBinding.crops");
                // z starts from the first field's check and is cleared by any failing check. All
                // three checks run even after one fails, so each field gets its own d_2.Q call.
                boolean z = com.bumptech.glide.d_2.Q(cropsView);
                CustomAutoCompleteTextView affectedPortView = (CustomAutoCompleteTextView)visitActivity.getDialogBinding().viewOne;
                Intrinsics.checkNotNullExpressionValue(affectedPortView, "dialogBinding.affectedPort");
                if(!com.bumptech.glide.d_2.Q(affectedPortView)) {
                    z = false;
                }
                CustomAutoCompleteTextView cropStatusView = (CustomAutoCompleteTextView)visitActivity.getDialogBinding().viewThree;
                Intrinsics.checkNotNullExpressionValue(cropStatusView, "dialogBinding.cropStatus");
                if(!com.bumptech.glide.d_2.Q(cropStatusView)) {
                    z = false;
                }
                // If any field fails, the sheet stays open and nothing is submitted.
                if(z) {
                    // The text comes from dividerView's current contents. tempList is passed along
                    // with the visit, state, crop and village ids held by the activity.
                    LiveData result = visitActivity.getViewModel().submitCropDetails(visitActivity, visitActivity.visitId, visitActivity.stateId, visitActivity.cropId, visitActivity.villageId, ((EditText)visitActivity.getDialogBinding().dividerView).getText().toString(), visitActivity.tempList);
                    ExVisitLambda exVisitLambda = new ExVisitLambda(visitActivity, 0);
                    result.observe(visitActivity, new FunctionObserver(4, exVisitLambda));
                    // The sheet closes right after the observer is attached, without waiting for
                    // the result.
                    d.dismiss();
                    return;
                }
                return;
            }
            default: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(visitActivity, "this$0");
                Intrinsics.checkNotNullParameter(d, "$bottomSheetDialog");
                // Purposes already in productList are removed before appending, so adding twice
                // leaves no duplicates. The recycler
                // gets a new adapter built from selectedPurposes converted to a list.
                visitActivity.productList.removeAll(visitActivity.selectedPurposes);
                visitActivity.productList.addAll(visitActivity.selectedPurposes);
                ActivityExVisitBinding binding = visitActivity.getBinding();
                // The adapter gets only the current selection, copied into a new list, not all of
                // productList. Later changes to selectedPurposes therefore don't appear until the
                // next rebuild.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(CollectionsKt.toList(visitActivity.selectedPurposes), 0);
                binding.purposeRecycler.setAdapter(multiTypeAdapter);
                d.dismiss();
            }
        }
    }
}
