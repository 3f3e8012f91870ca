/*
 * Handles clicks on the add-event screen and its bottom sheets, with the action code given at
 * construction choosing what a listener instance does. Codes 1 and 2 inflate a bottom sheet,
 * confirm that every expected child view exists, store a binding on the activity and wire the
 * sheet's close and add controls before showing it. Codes 3 and 4 open the start and end date
 * pickers. Code 5 checks the event form and, when it is complete and highlights exist, submits it
 * and hands the result to EventResponseCallback with action 1. Code 0 goes back, and code 6 and
 * every other code start an image crop flow.
 */
package app.addevent.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.LiveData;

import com.zallalia.executive_UI.add_events.ExAddEventActivity;
import com.criyagen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.paging.ActiveItemBinding;
import binding.AddVisitBottomSheetBinding;
import app.executive.visit.ClickDispatcher;
import app.executive.visit.DialogDismissListener;
import app.sync.ZaldeVioViewModel;
import app.sync.SubmitComplaintWithImages;

import kotlinx.coroutines.Dispatchers;

import imagecrop.CropCheckBinding;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many controls, so create one instance per control with the matching action
 * code; the code is fixed for the instance's lifetime.
 */
public final class EventClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 select their own case, and any other value, such as the 7 attached inside the
     * visit sheet, falls through to the default branch.
     */
    public final int action;
    /**
     * Every branch reads or writes this activity's fields and bindings, and each branch rejects a
     * null activity before using it.
     */
    public final ExAddEventActivity activity;

    @Override
    public final void onClick(View it) {
        // The action selects which control of the add-event screen was clicked.
        switch (action) {
            // Code 0 delegates to the activity's onBackPressed, so whatever the activity does for
            // back runs here.
            case 0: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");

                exAddEventActivity.onBackPressed();
                return;
            }

            // Code 1 opens the add-visit sheet. When eventId is empty it only shows a toast and
            // returns, so the sheet cannot open before an event id is set.
            case 1: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");
                if (Intrinsics.areEqual(exAddEventActivity.eventId, "")) {
                    Toast.makeText(exAddEventActivity, "Please create an event", Toast.LENGTH_SHORT).show();
                } else {
                    // The layout is inflated without a parent, and the BottomSheetDialog supplies
                    // the container when setContentView runs.
                    View inflate = LayoutInflater.from(exAddEventActivity).inflate(R.layout.layout_ex_add_visit_bottom_sheet, null, false);

                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(exAddEventActivity, R.style.BottomSheetDialogueStyle);

                    // i2 is updated before each lookup, so when a lookup returns null it still
                    // holds that missing id for the exception message after the nested checks
                    // unwind.
                    int i2 = R.id.bottomLay;
                    // Lookups run in a fixed order and stop at the first missing view, and all
                    // sixteen must be present before the binding is built.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(i2, inflate);
                    if (constraintLayout != null) {
                        i2 = R.id.constraintLayout11;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildView(i2, inflate);
                        if (constraintLayout2 != null) {
                            i2 = R.id.etDesignation;
                            EditText editText = (EditText) ViewFinder.findChildView(i2, inflate);
                            if (editText != null) {
                                i2 = R.id.etName;
                                EditText editText2 = (EditText) ViewFinder.findChildView(i2, inflate);
                                if (editText2 != null) {
                                    i2 = R.id.imageUploaded;
                                    RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.findChildView(i2, inflate);
                                    if (roundedImageView != null) {
                                        i2 = R.id.ivClose;
                                        ImageView imageView = (ImageView) ViewFinder.findChildView(i2, inflate);
                                        if (imageView != null) {
                                            i2 = R.id.nestedScrollView6;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(i2, inflate);
                                            if (nestedScrollView != null) {
                                                i2 = R.id.text1;
                                                TextView textView = (TextView) ViewFinder.findChildView(i2, inflate);
                                                if (textView != null) {
                                                    i2 = R.id.text2;
                                                    TextView textView2 = (TextView) ViewFinder.findChildView(i2, inflate);
                                                    if (textView2 != null) {
                                                        i2 = R.id.textAdd;
                                                        TextView textView3 = (TextView) ViewFinder.findChildView(i2, inflate);

                                                        if (textView3 != null) {
                                                            i2 = R.id.textCancel;
                                                            TextView textView4 = (TextView) ViewFinder.findChildView(i2, inflate);
                                                            if (textView4 != null) {
                                                                i2 = R.id.textImg;
                                                                TextView textView5 = (TextView) ViewFinder.findChildView(i2, inflate);
                                                                if (textView5 != null) {
                                                                    i2 = R.id.textImgDesc;
                                                                    TextView textView6 = (TextView) ViewFinder.findChildView(i2, inflate);
                                                                    if (textView6 != null) {
                                                                        i2 = R.id.textTitle;
                                                                        TextView textView7 = (TextView) ViewFinder.findChildView(i2, inflate);

                                                                        if (textView7 != null) {
                                                                            i2 = R.id.uploadImg;
                                                                            ImageView imageView2 = (ImageView) ViewFinder.findChildView(i2, inflate);
                                                                            if (imageView2 != null) {
                                                                                i2 = R.id.uploadingLay;
                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildView(i2, inflate);
                                                                                if (constraintLayout3 != null) {
                                                                                    // Only eight of the views go into the binding; the
                                                                                    // rest were looked up only to confirm that the
                                                                                    // layout has them. The root cast requires the
                                                                                    // inflated layout's root to be a ConstraintLayout.
                                                                                    // The new binding replaces any binding left on the
                                                                                    // activity by an earlier open.
                                                                                    exAddEventActivity.addVisitBinding = new AddVisitBottomSheetBinding((ConstraintLayout) inflate,
                                                                                            constraintLayout2,
                                                                                            editText,
                                                                                            editText2,
                                                                                            roundedImageView,
                                                                                            imageView,
                                                                                            textView3,
                                                                                            constraintLayout3);
                                                                                    if (inflate != null) {
                                                                                        bottomSheetDialog.setContentView(inflate);
                                                                                    }
                                                                                    AddVisitBottomSheetBinding addVisitBottomSheetBinding = exAddEventActivity.addVisitBinding;
                                                                                    if (addVisitBottomSheetBinding != null) {
                                                                                        // Tapping the image area runs a code 7 listener,
                                                                                        // which reaches the default branch and starts the
                                                                                        // crop flow configured with compress and limitSize.
                                                                                        addVisitBottomSheetBinding.constraintLayout11.setOnClickListener(new EventClickListener(exAddEventActivity, 7));

                                                                                        // The close icon and the add button get listeners
                                                                                        // built around this dialog instance, so each open
                                                                                        // wires its own sheet.
                                                                                        addVisitBottomSheetBinding.ivClose.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 3));

                                                                                        // ClickDispatcher receives the binding, the activity
                                                                                        // and the dialog with variant 3. The highlight sheet
                                                                                        // in case 2 passes the activity first and uses
                                                                                        // variant 2.
                                                                                        addVisitBottomSheetBinding.textAdd.setOnClickListener(new ClickDispatcher(addVisitBottomSheetBinding, exAddEventActivity, bottomSheetDialog, 3));
                                                                                    }
                                                                                    bottomSheetDialog.show();
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This line is reached only when a lookup returned null, and the exception
                    // names that view's resource entry through the id left in i2.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                }
                return;
            }

            // Code 2 opens the add-highlight sheet with the same look-up-then-throw pattern,
            // checking eight views that all go into the binding. Unlike code 1, it does not check
            // eventId.
            case 2: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");
                View inflate2 = LayoutInflater.from(exAddEventActivity).inflate(R.layout.bottomsheet_add_highlites, null, false);
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(exAddEventActivity, R.style.BottomSheetDialogueStyle);
                int i3 = R.id.bottomLay;
                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildView(i3, inflate2);
                if (constraintLayout4 != null) {
                    i3 = R.id.etName;
                    EditText editText3 = (EditText) ViewFinder.findChildView(i3, inflate2);
                    if (editText3 != null) {
                        i3 = R.id.ivClose;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildView(i3, inflate2);
                        if (imageView4 != null) {
                            i3 = R.id.nestedScrollView6;
                            NestedScrollView nestedScrollView2 = (NestedScrollView) ViewFinder.findChildView(i3, inflate2);
                            if (nestedScrollView2 != null) {
                                i3 = R.id.text1;
                                TextView textView8 = (TextView) ViewFinder.findChildView(i3, inflate2);
                                if (textView8 != null) {
                                    i3 = R.id.textAdd;
                                    TextView textView9 = (TextView) ViewFinder.findChildView(i3, inflate2);
                                    if (textView9 != null) {
                                        i3 = R.id.textCancel;
                                        TextView textView10 = (TextView) ViewFinder.findChildView(i3, inflate2);
                                        if (textView10 != null) {
                                            i3 = R.id.textTitle;
                                            TextView textView11 = (TextView) ViewFinder.findChildView(i3, inflate2);
                                            if (textView11 != null) {
                                                // The binding is stored on the activity, replacing
                                                // any binding from an earlier open, before its close
                                                // and add controls are wired.
                                                exAddEventActivity.dialogHighlightBinding = new ActiveItemBinding((ConstraintLayout) inflate2, constraintLayout4, editText3, imageView4, nestedScrollView2, textView8, textView9, textView10, textView11, 2);

                                                if (inflate2 != null) {
                                                    bottomSheetDialog2.setContentView(inflate2);
                                                }
                                                ActiveItemBinding activeItemBinding = exAddEventActivity.dialogHighlightBinding;
                                                if (activeItemBinding != null) {
                                                    ((ImageView) activeItemBinding.ivClose).setOnClickListener(
                                                            new DialogDismissListener(bottomSheetDialog2, 2)
                                                    );
                                                    ((TextView) activeItemBinding.textAdd).setOnClickListener(
                                                            new ClickDispatcher(exAddEventActivity, activeItemBinding, bottomSheetDialog2, 2)
                                                    );
                                                }
                                                bottomSheetDialog2.show();
                                                return;
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
                // This line is thrown only when a lookup returned null, and i3 then names the
                // first missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            }

            // Codes 3 and 4 differ only in the tag passed to showDatePicker: START here and END
            // for code 4.
            case 3: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");
                exAddEventActivity.showDatePicker("START");
                return;
            }

            case 4: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");
                exAddEventActivity.showDatePicker("END");
                return;
            }

            // Code 5 validates the event form and submits it.
            case 5: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");
                EditText editText4 = (EditText) exAddEventActivity.getBinding().etEventTitle;
                Intrinsics.checkNotNullExpressionValue(editText4, "binding.etEventTitle");
                // isFilled starts from the title check, and each later check can only clear it.
                // All seven checks therefore run, and the result is true only when every one
                // passes. Text inputs use d_2.Q and the two date labels use d_2.R.
                boolean isFilled = d_2.Q(editText4);
                TextView textView12 = exAddEventActivity.getBinding().textDate;
                Intrinsics.checkNotNullExpressionValue(textView12, "binding.textDate");
                if (!d_2.R(textView12)) isFilled = false;

                TextView textView13 = exAddEventActivity.getBinding().textEDate;
                Intrinsics.checkNotNullExpressionValue(textView13, "binding.textEDate");
                if (!d_2.R(textView13)) isFilled = false;

                EditText editText5 = exAddEventActivity.getBinding().etEventLocation;
                Intrinsics.checkNotNullExpressionValue(editText5, "binding.etEventLocation");
                if (!d_2.Q(editText5)) isFilled = false;

                EditText editText6 = exAddEventActivity.getBinding().etEventMobile;
                Intrinsics.checkNotNullExpressionValue(editText6, "binding.etEventMobile");
                if (!d_2.Q(editText6)) isFilled = false;

                EditText editText7 = exAddEventActivity.getBinding().etEventMail;
                Intrinsics.checkNotNullExpressionValue(editText7, "binding.etEventMail");
                if (!d_2.Q(editText7)) isFilled = false;

                EditText editText8 = exAddEventActivity.getBinding().etEventDescription;
                Intrinsics.checkNotNullExpressionValue(editText8, "binding.etEventDescription");
                if (!d_2.Q(editText8)) isFilled = false;

                // When any check fails, or the highlight list is empty, the click ends with no
                // message and nothing is sent.
                if (isFilled) {
                    ArrayList arrayList = exAddEventActivity.highlights;
                    if (!arrayList.isEmpty()) {
                        ZaldeVioViewModel zaldeVioViewModel = exAddEventActivity.viewModel;
                        if (zaldeVioViewModel != null) {

                            // The five text values are read at submit time. The dates come from
                            // startDate and endDate rather than from the labels;
                            // EventDatePickerListener stores them as dd-MM-yyyy, and
                            // EventResponseCallback stores them as loaded when an event is edited.
                            String valueOf17 = ((EditText) exAddEventActivity.getBinding().etEventTitle).getText().toString();

                            String obj = exAddEventActivity.getBinding().etEventMobile.getText().toString();
                            String obj2 = exAddEventActivity.getBinding().etEventMail.getText().toString();
                            String obj3 = exAddEventActivity.getBinding().etEventLocation.getText().toString();
                            String obj4 = exAddEventActivity.getBinding().etEventDescription.getText().toString();

                            String str = exAddEventActivity.startDate;
                            String str2 = exAddEventActivity.endDate;
                            // Every submission sends a status fixed at 1.
                            Integer status = 1;
                            String id = exAddEventActivity.eventId;
                            String eventImagePath = exAddEventActivity.eventImagePath;

                            ArrayList arrayList2 = exAddEventActivity.imageList;
                            // A null id fails here before any request is built, while an empty id
                            // still passes this check.
                            Intrinsics.checkNotNullParameter(id, "id");

                            // The request object goes to ViewFinder.liveData with the IO
                            // dispatcher, and the LiveData it returns is observed next.
                            LiveData liveData = ViewFinder.liveData(
                                    Dispatchers.getIO(),
                                    new SubmitComplaintWithImages(zaldeVioViewModel, exAddEventActivity, valueOf17, obj, obj2,
                                            obj3, obj4, str, str2, arrayList, status, id, eventImagePath, arrayList2));

                            // The activity is the lifecycle owner of this observation. The action
                            // 1 callback toasts the server message and finishes the activity on
                            // success, or toasts the exception on error.
                            liveData.observe(exAddEventActivity, new g1_2(17, new EventResponseCallback(exAddEventActivity, 1)));
                            return;
                        }
                        // This line is reached only when viewModel is null; the call throws, so
                        // the throw null after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;

                    }
                }
                return;
            }

            // Code 6 starts the crop flow with only crop set, while the default branch also sets
            // compress and limitSize before starting.
            case 6: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");
                CropCheckBinding cropCheckBinding = new CropCheckBinding();
                cropCheckBinding.crop();
                cropCheckBinding.start(exAddEventActivity);
                return;
            }

            // Every code outside 0 to 6 lands here, including the 7 attached in the visit sheet.
            default: {
                ExAddEventActivity exAddEventActivity = activity;
                int i = ExAddEventActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(exAddEventActivity, "this$0");
                CropCheckBinding cropCheckBinding2 = new CropCheckBinding();
                cropCheckBinding2.compress();
                cropCheckBinding2.limitSize();
                cropCheckBinding2.crop();
                cropCheckBinding2.start(exAddEventActivity);
                return;
            }
        }
    }


    /**
     * The action code is not range-checked, so an unknown value takes the default crop branch.
     */
    public EventClickListener(ExAddEventActivity exAddEventActivity, int action) {
        this.action = action;
        this.activity = exAddEventActivity;
    }


}
