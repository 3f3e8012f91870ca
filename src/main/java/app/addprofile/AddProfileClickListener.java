/*
 * Handles clicks on the add-profile screen, and the kind fixed at construction decides what a
 * click does. Most branches call back into the activity: the primary action, back, region pickers
 * that each receive the id stored for the level above, and a location screen started for a result.
 * Kind 7 checks the form and, when every field passes, hands the activity's state and typed text
 * to LabourSubmit. The default branch builds a crop bottom sheet by hand and loads its first page.
 * Both background jobs go through ViewFinder.createLiveData on IoDispatcher.b, and their results
 * are observed with the activity as lifecycle owner.
 */
package app.addprofile;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity;
import com.criyagen.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.ui.binding.PurposeBottomSheetBinding;

import app.actions.ResultHandler;

import app.crops.ui.CropAdapter;

import app.executive.visit.ClickDispatcher;
import app.executive.visit.DialogDismissListener;

import imagecrop.CropCheckBinding;

import app.sync.ZaldeVioViewModel;
import app.sync.EventCreator;
import app.sync.LabourSubmit;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import coroutine.dispatch.IoDispatcher;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Each instance keeps one activity and one kind; any kind outside 0 to 7, such as 8 or -1, reaches
 * the crop sheet branch.
 */
public final class AddProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ExAddProfileActivity activity;

    public AddProfileClickListener(ExAddProfileActivity exAddProfileActivity, int kind) {
        this.kind = kind;
        this.activity = exAddProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int primaryMarker = ExAddProfileActivity.initMarker;
                // Fails fast when the activity reference is null; every branch repeats this check
                // before it touches the activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.handlePrimaryAction();
                return;
            case 1:
                int backMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            case 2:
                int pickerMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The binding is prepared, configured and attached, in that order, before show is
                // called with the activity.
                CropCheckBinding cropCheckBinding = new CropCheckBinding();
                cropCheckBinding.prepare();
                cropCheckBinding.configure();
                cropCheckBinding.attach();
                cropCheckBinding.show(this.activity);
                return;
            case 3:
                int locationMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The chosen location comes back through the activity's result callback under
                // request code 1.
                this.activity.startActivityForResult(new Intent(this.activity, (Class<?>) DorreVikLocationActivity.class), 1);
                return;
            case 4:
                int levelTwoMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The level 2 picker is given countryId, level 3 is given stateId and level 4 is
                // given districtId, so each list is driven by the choice one level up.
                this.activity.showSelection(2, this.activity.countryId);
                return;
            case 5:
                int levelThreeMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.showSelection(3, this.activity.stateId);
                return;
            case 6:
                int levelFourMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.showSelection(4, this.activity.districtId);
                return;
            case 7:
                int saveMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The flag starts from the name check, and each later check can only clear it, so
                // all eight fields are checked even after one fails; for example, a passing name
                // and a failing phone leave valid false while state through address are still
                // checked.
                EditText nameField = this.activity.getBinding().etName;
                Intrinsics.checkNotNullExpressionValue(nameField, "binding.etName");
                boolean valid = com.bumptech.glide.d_2.Q(nameField);
                EditText phoneField = this.activity.getBinding().etPhone;
                Intrinsics.checkNotNullExpressionValue(phoneField, "binding.etPhone");
                if (!com.bumptech.glide.d_2.Q(phoneField)) {
                    valid = false;
                }
                EditText stateField = this.activity.getBinding().state;
                Intrinsics.checkNotNullExpressionValue(stateField, "binding.state");
                if (!com.bumptech.glide.d_2.Q(stateField)) {
                    valid = false;
                }
                EditText districtField = this.activity.getBinding().district;
                Intrinsics.checkNotNullExpressionValue(districtField, "binding.district");
                if (!com.bumptech.glide.d_2.Q(districtField)) {
                    valid = false;
                }
                EditText cityField = this.activity.getBinding().city;
                Intrinsics.checkNotNullExpressionValue(cityField, "binding.city");
                if (!com.bumptech.glide.d_2.Q(cityField)) {
                    valid = false;
                }
                EditText pinCodeField = this.activity.getBinding().etPinCode;
                Intrinsics.checkNotNullExpressionValue(pinCodeField, "binding.etPinCode");
                if (!com.bumptech.glide.d_2.Q(pinCodeField)) {
                    valid = false;
                }
                EditText acreField = this.activity.getBinding().etAcre;
                Intrinsics.checkNotNullExpressionValue(acreField, "binding.etAcre");
                if (!com.bumptech.glide.d_2.Q(acreField)) {
                    valid = false;
                }
                EditText addressField = this.activity.getBinding().etAddress;
                Intrinsics.checkNotNullExpressionValue(addressField, "binding.etAddress");
                if (!com.bumptech.glide.d_2.Q(addressField)) {
                    valid = false;
                }
                // The crop requirement holds only when mode equals "add", and areEqual also
                // handles a null mode, which gives false; in any other mode an empty selection
                // passes. Toast duration 0 is Toast.LENGTH_SHORT.
                if (Intrinsics.areEqual(this.activity.mode, "add") && this.activity.selectedCrops.isEmpty()) {
                    Toast.makeText(this.activity, "Select Crop", 0).show();
                    valid = false;
                }
                // When any check failed, nothing is submitted and the method just returns.
                if (valid) {
                    ZaldeVioViewModel viewModel = this.activity.getViewModel();
                    Integer profileId = this.activity.profileId;
                    String name = this.activity.getBinding().etName.getText().toString();
                    String phone = this.activity.getBinding().etPhone.getText().toString();
                    // The four region ids come from the activity's picker state; the city text is
                    // also read from its field, so both cityId and the typed city go into the
                    // submission.
                    Integer regionId = this.activity.cityId;
                    Integer levelFourId = this.activity.districtId;
                    Integer levelThreeId = this.activity.stateId;
                    Integer levelTwoId = this.activity.countryId;
                    String pinCode = this.activity.getBinding().etPinCode.getText().toString();
                    String city = this.activity.getBinding().city.getText().toString();
                    String acre = this.activity.getBinding().etAcre.getText().toString();
                    String remarks = this.activity.getBinding().etRemarks.getText().toString();
                    List list = this.activity.selectedCropIds;
                    String source = this.activity.getBinding().etSource.getText().toString();
                    String comment = this.activity.getBinding().etComment.getText().toString();
                    String latitude = this.activity.latitude;
                    String longitude = this.activity.longitude;
                    String locationName = this.activity.locationName;
                    String details = this.activity.getBinding().etDetails.getText().toString();
                    String sourceTag = this.activity.sourceTag;
                    // LabourSubmit takes its values by position, with null in the fifth and last
                    // places and the literal "91" sixth; the address text and imagePath are read
                    // at call time. The result is observed with the activity as lifecycle owner
                    // and passed to ProfileLoadCallback with kind 0.
                    ViewFinder.createLiveData(IoDispatcher.b, new LabourSubmit(viewModel, this.activity, profileId, name, null, "91", phone, regionId, levelFourId, levelThreeId, levelTwoId, pinCode, city, acre, remarks, list, source, comment, this.activity.getBinding().etAddress.getText().toString(), latitude, longitude, details, this.activity.imagePath, null)).observe(this.activity, new g1_2(18, new ProfileLoadCallback(this.activity, 0)));
                    return;
                }
                return;
            default:
                int cropMarker = ExAddProfileActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The sheet view is inflated without a generated binding, so each required child
                // is looked up and null-checked below before the binding object is built.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.BottomSheetDialogueStyle);
                View sheetView = LayoutInflater.from(this.activity).inflate(R.layout.layout_crop_bottom_sheet, null, false);
                // missingId is set before each lookup, so if a lookup returns null the exception
                // below names that id; for example, an absent flexBox leaves missingId at
                // R.id.flexBox.
                int missingId = R.id.bottomLay;
                ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findView(R.id.bottomLay, sheetView);
                if (bottomLayout != null) {
                    missingId = R.id.editText;
                    EditText searchField = (EditText) ViewFinder.findView(R.id.editText, sheetView);
                    if (searchField != null) {
                        missingId = R.id.flexBox;
                        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewFinder.findView(R.id.flexBox, sheetView);
                        if (flexboxLayout != null) {
                            missingId = R.id.ivClose;
                            ImageView closeButton = (ImageView) ViewFinder.findView(R.id.ivClose, sheetView);
                            if (closeButton != null) {
                                missingId = R.id.recPurposes;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recPurposes, sheetView);
                                if (recyclerView != null) {
                                    missingId = R.id.textAdd;
                                    TextView addButton = (TextView) ViewFinder.findView(R.id.textAdd, sheetView);
                                    if (addButton != null) {
                                        missingId = R.id.textCancel;
                                        TextView cancelButton = (TextView) ViewFinder.findView(R.id.textCancel, sheetView);
                                        if (cancelButton != null) {
                                            missingId = R.id.textTitle;
                                            TextView titleView = (TextView) ViewFinder.findView(R.id.textTitle, sheetView);
                                            if (titleView != null) {
                                                missingId = R.id.view14;
                                                // view14 only has to exist; it is not kept in the
                                                // binding.
                                                if (ViewFinder.findView(R.id.view14, sheetView) != null) {
                                                    // The binding gathers the found views so the search
                                                    // watcher below can reach them.
                                                    PurposeBottomSheetBinding purposeBottomSheetBinding = new PurposeBottomSheetBinding((ConstraintLayout) sheetView, searchField, flexboxLayout, closeButton, recyclerView, addButton, cancelButton, titleView, 0);
                                                    // The inflated root has to be a ConstraintLayout for
                                                    // this cast to succeed; the content is set before
                                                    // any listener is attached and before show.
                                                    bottomSheetDialog.setContentView((ConstraintLayout) sheetView);
                                                    titleView.setText("Add Crop");
                                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.activity.getApplicationContext());
                                                    // In the Flexbox library, 0 means row direction and
                                                    // flex-start justification, so crop chips wrap left
                                                    // to right from the start edge.
                                                    flexboxLayoutManager.setFlexDirection(0);
                                                    flexboxLayoutManager.setJustifyContent(0);
                                                    recyclerView.setLayoutManager(flexboxLayoutManager);
                                                    // Taps on a crop go to CropCheckListener with kind
                                                    // 3; the same adapter instance is shared by the
                                                    // loader, the search watcher and the add button.
                                                    app.crops.ui.CropAdapter cropAdapter = new app.crops.ui.CropAdapter(new CropCheckListener(this.activity, 3), 0);
                                                    recyclerView.setAdapter(cropAdapter);
                                                    ZaldeVioViewModel cropViewModel = this.activity.getViewModel();
                                                    // Requests page 1 with every other filter argument
                                                    // null; ResultHandler kind 8 receives the activity
                                                    // and cropAdapter for the result.
                                                    Integer initialPage = 1;
                                                    ViewFinder.createLiveData(IoDispatcher.b, new EventCreator(this.activity, cropViewModel, initialPage, null, null, null, null, null, null)).observe(this.activity, new g1_2(18, new ResultHandler(8, this.activity, cropAdapter)));
                                                    // Each text change in the search box goes to
                                                    // CropSearchWatcher, which holds the binding and the
                                                    // adapter.
                                                    searchField.addTextChangedListener(new CropSearchWatcher(this.activity, purposeBottomSheetBinding, cropAdapter));
                                                    // The close icon and the cancel text both dismiss
                                                    // the dialog, through DialogDismissListener kinds 4
                                                    // and 5.
                                                    closeButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 4));
                                                    cancelButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 5));
                                                    // The add button passes the adapter, dialog and
                                                    // activity to ClickDispatcher with kind 4.
                                                    addButton.setOnClickListener(new ClickDispatcher(cropAdapter, bottomSheetDialog, this.activity, 4));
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
                // Reached only when a required child is absent: the resource name of missingId
                // goes into the NullPointerException message, and no dialog is shown.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
