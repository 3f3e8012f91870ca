/*
 * Dispatches clicks on a visit screen to actions on its ExVisitActivity, chosen by an integer code
 * fixed at construction. Most codes call straight into the activity: closing it, starting or
 * stopping the visit, showing feedback, or opening other activities with the visit or farmer id as
 * extras. Code 4 builds a purpose-picker bottom sheet wired to EditorSearchListener,
 * PurposeSelectionHandler, DialogDismissListener and VisitSubmitListener, which all share the
 * activity's selectedPurposes. That code observes the view model's purposes only while the sheet
 * is open. Codes above 8 or below 0 start a CropCheckBinding.
 */
package app.executive.visit;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.g1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ResultHandler;
import app.agri.ui.PurposeAdapter;
import app.crops.ListBean;
import app.ui.binding.PurposeBottomSheetBinding;

import com.zallalia.data.model.PurposesItem;
import com.zallalia.data.model.User;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;
import com.criyagen.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.collections.CollectionsKt;
import imagecrop.CropCheckBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VisitClickListener implements View.OnClickListener {
    /**
     * The click code. Codes 0 to 8 have their own cases, and every other value falls to the
     * crop-check default.
     */
    public final int action;
    public final ExVisitActivity activity;

    public VisitClickListener(ExVisitActivity visitActivity, int action) {
        this.action = action;
        this.activity = visitActivity;
    }

    /**
     * Reads the activity's fields at click time, not at construction, so it sees the current visit
     * state.
     */
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            case 1: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The visit is stopped only when isVisitStarted is exactly TRUE and at least one
                // purpose is chosen. A null flag, FALSE or an empty selection all go to
                // calculateDistance instead. For example, a started visit with no purposes picked
                // still calls calculateDistance.
                if(Intrinsics.areEqual(this.activity.isVisitStarted, Boolean.TRUE) && !this.activity.selectedPurposes.isEmpty()) {
                    this.activity.submitVisit("stop");
                    return;
                }
                this.activity.calculateDistance();
                return;
            }
            case 2: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Codes 2, 5 and 6 all open the same feedback dialog.
                this.activity.showFeedbackDialog();
                return;
            }
            case 3: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The dashboard receives navigateTo set to the string "all".
                this.activity.startActivity(new Intent(this.activity, ExecutiveDashboardActivity.class).putExtra("navigateTo", "all"));
                return;
            }
            case 4: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.BottomSheetDialogueStyle);
                PurposeBottomSheetBinding purposeBinding = PurposeBottomSheetBinding.inflate(LayoutInflater.from(this.activity));
                bottomSheetDialog.setContentView(purposeBinding.root);
                int index = 0;
                // Prefills the sheet with one chip per already-selected purpose, in the set's
                // iteration order. A null name becomes the text "null" through String.valueOf.
                for(Object item: this.activity.selectedPurposes) {
                    // The index only guards against counting past Integer.MAX_VALUE items, where
                    // it would wrap negative and throw.
                    if(index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String name = String.valueOf(((PurposesItem)item).getName());
                    FlexboxLayout flexboxLayout = purposeBinding.flexBox;
                    Intrinsics.checkNotNullExpressionValue(flexboxLayout, "flexBox");
                    this.activity.addChip(name, flexboxLayout);
                    ++index;
                }
                // Pressing the keyboard action in the text field goes to EditorSearchListener with
                // code 0, which is built on this same activity and binding.
                EditorSearchListener editorSearchListener = new EditorSearchListener(this.activity, purposeBinding, 0);
                purposeBinding.editText.setOnEditorActionListener(editorSearchListener);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.activity.getApplicationContext());
                // In the flexbox library, 0 is the value of both FlexDirection.ROW and
                // JustifyContent.FLEX_START, so items run in rows from the start edge.
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setJustifyContent(0);
                RecyclerView recyclerView = purposeBinding.recPurposes;
                recyclerView.setLayoutManager(flexboxLayoutManager);
                // Taps on adapter items go to PurposeSelectionHandler, built on the same activity
                // and binding as the editor listener.
                PurposeSelectionHandler purposeSelectionHandler = new PurposeSelectionHandler(this.activity, purposeBinding, 0);
                PurposeAdapter purposeAdapter = new PurposeAdapter(purposeSelectionHandler);
                recyclerView.setAdapter(purposeAdapter);
                MutableLiveData purposeRequest = this.activity.getViewModel().purposeRequest;
                User user = this.activity.user;
                Integer languageId;
                int language;
                // The language falls back to 1 when the user or its language id is null. A user
                // with id 3 sends 3.
                if(user != null && (languageId = user.getLanguageId()) != null) {
                    language = languageId;
                } else {
                    language = 1;
                }
                Integer languageValue = language;
                // The request is set before purposes is observed below. The ListBean carries the
                // activity, null and the language.
                purposeRequest.setValue(new ListBean(this.activity, null, languageValue));
                LiveData purposes = this.activity.getViewModel().purposes;
                ResultHandler resultHandler = new ResultHandler(1, this.activity, purposeAdapter);
                // Results reach the adapter through ResultHandler code 1. The observer is bound to
                // the activity's lifecycle, which outlives the sheet.
                g1_2 purposeObserver = new g1_2(4, resultHandler);
                purposes.observe(this.activity, purposeObserver);
                // Removing the observer on dismiss stops each reopening from adding another live
                // observer that would keep feeding an adapter whose sheet is gone.
                bottomSheetDialog.setOnDismissListener(dialog -> purposes.removeObserver(purposeObserver));
                DialogDismissListener dialogDismissListener = new DialogDismissListener(bottomSheetDialog, 1);
                // The close icon uses DialogDismissListener code 1, which requires a non-null
                // dialog.
                purposeBinding.ivClose.setOnClickListener(dialogDismissListener);
                VisitSubmitListener visitSubmitListener = new VisitSubmitListener(this.activity, bottomSheetDialog, 1);
                // The add button uses VisitSubmitListener code 1, which takes its default branch:
                // it merges selectedPurposes into productList, rebuilds the purpose list and
                // closes the sheet.
                purposeBinding.textAdd.setOnClickListener(visitSubmitListener);
                bottomSheetDialog.show();
                return;
            }
            case 5: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.showFeedbackDialog();
                return;
            }
            case 6: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.showFeedbackDialog();
                return;
            }
            case 7: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // cartType is sent as the int 2 along with the current visitId.
                this.activity.startActivity(new Intent(this.activity, RecProductlistActivity.class).putExtra("visitId", this.activity.visitId).putExtra("cartType", 2));
                return;
            }
            case 8: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // farmerId goes to the premium profile screen with from set to "history".
                this.activity.startActivity(new Intent(this.activity, ExPremiumFarmerProfileActivity.class).putExtra("farmerId", this.activity.farmerId).putExtra("from", "history"));
                return;
            }
            default: {
                int defaultIndex = ExVisitActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Any unmatched code, such as 9, lands here. configure and prepare run on the new
                // binding, in that order, before start receives the activity.
                CropCheckBinding cropCheckBinding = new CropCheckBinding();
                cropCheckBinding.configure();
                cropCheckBinding.prepare();
                cropCheckBinding.start(this.activity);
            }
        }
    }
}
