/*
 * Handles clicks for three kinds of views, chosen by the action code: a crop cell checkbox bound
 * by CropsAdapter, the same cell bound by CropAdapter, and a control in the date range dialog. The
 * two cell cases write the item's selection flag, show or hide the check image and recolor the
 * product name. They then report the item and its new checked state to the owning adapter's
 * callback. The dialog case needs two static String fields on d_2 to be non-empty, stores m1_2.n
 * of them in a shared Ref holder and pushes that label to the screen named by the from string. It
 * then clears both fields and dismisses the dialog.
 */
package app.agri.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalia.data.model.CropsItem;
import com.zallalia.executive_UI.DraveNorList.DraveNorListActivity;
import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;
import com.zallalia.executive_UI.GalroTia.LabourListsActivity;
import com.zallalia.executive_UI.MachinesList.MachinesListActivity;
import com.zallalia.executive_UI.crop_calender_list.CropCalenderListActivity;
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity;
import com.zallalia.executive_UI.events.ExEventsActivity;
import com.zallalia.executive_UI.fin_tech_list.ExFinTechActivity;
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity;
import com.zallalia.executive_UI.store_switch.ExVelsaNixActivity;
import com.criyagen.R;

import app.ui.binding.MiriRoCellBinding;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.soil.ui.CropAdapter;
import app.executive.visit.CommonUtils;

public final class CropActionListener implements View.OnClickListener {
    // 0: crop cell in CropsAdapter, 1: crop cell in CropAdapter, otherwise: date range dialog
    public final int action;
    /**
     * Holds the clicked cell's MiriRoCellBinding for actions 0 and 1; in the dialog case it holds
     * a Kotlin Ref.ObjectRef whose element is overwritten with the built label.
     */
    public final Object target;
    /**
     * Holds the cell's CropsItem for actions 0 and 1, which may be null; in the dialog case it
     * holds the screen name string that is matched against the case labels below.
     */
    public final Object data;
    /**
     * Supplies colors and the toast; in the dialog case it is also cast to the activity named by
     * data, so the two must agree or the cast throws ClassCastException.
     */
    public final Context context;
    /**
     * Holds the CropsAdapter for action 0 and the CropAdapter for action 1; in the dialog case it
     * holds the AlertDialog to dismiss.
     */
    public final Object owner;

    /**
     * Arguments arrive as target, data, context, owner, action, which is not the field order; for
     * example, CropsAdapter in visit mode passes (binding, item, context, itself, 0).
     */
    public CropActionListener(Object obj, Object obj2, Context context, Object obj3, int i) {
        this.action = i;
        this.target = obj;
        this.data = obj2;
        this.context = context;
        this.owner = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int color;
        switch (this.action) {
            case 0:
                MiriRoCellBinding miriRoCellBinding = (MiriRoCellBinding) this.target;
                CropsItem cropsItem = (CropsItem) this.data;
                CropsAdapter cropsAdapter = (CropsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(miriRoCellBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(cropsAdapter, "this$0");
                // The checkbox has already toggled when its click listener runs, so isChecked()
                // gives the new state; true marks the item as 1, shows the check image (0 is
                // VISIBLE) and picks the checkbox color.
                if (miriRoCellBinding.checkBox.isChecked()) {
                    // A null item skips only the flag write; the image, the color and the callback
                    // still run, and the callback receives null.
                    if (cropsItem != null) {
                        cropsItem.setCropSelected(Integer.valueOf((int) 1));
                    }
                    miriRoCellBinding.imageCheck.setVisibility(0);
                    color = this.context.getResources().getColor(R.color.checkbox);
                } else {
                    if (cropsItem != null) {
                        cropsItem.setCropSelected(Integer.valueOf((int) 0));
                    }
                    // 4 is INVISIBLE, which keeps the image's space in the layout so the row does
                    // not shift.
                    miriRoCellBinding.imageCheck.setVisibility(4);
                    color = this.context.getResources().getColor(R.color.unselected);
                }
                miriRoCellBinding.textProduct.setTextColor(color);
                // The callback runs after the item and cell are updated and gets the checked state
                // boxed as Boolean; for example, a tick passes (item, true) with the item's flag
                // already set to 1.
                cropsAdapter.onItemChecked.invoke(cropsItem, Boolean.valueOf(miriRoCellBinding.checkBox.isChecked()));
                return;
            // Does the same steps as action 0 for a cell bound by CropAdapter, ending in its
            // onCropClick callback instead of onItemChecked.
            case 1:
                MiriRoCellBinding miriRoCellBinding2 = (MiriRoCellBinding) this.target;
                CropsItem cropsItem2 = (CropsItem) this.data;
                CropAdapter cropAdapter = (CropAdapter) this.owner;
                Intrinsics.checkNotNullParameter(miriRoCellBinding2, "$this_apply");
                Intrinsics.checkNotNullParameter(cropAdapter, "this$0");
                if (miriRoCellBinding2.checkBox.isChecked()) {
                    if (cropsItem2 != null) {
                        cropsItem2.setCropSelected(Integer.valueOf((int) 1));
                    }
                    miriRoCellBinding2.imageCheck.setVisibility(0);
                    color = this.context.getResources().getColor(R.color.checkbox);
                } else {
                    if (cropsItem2 != null) {
                        cropsItem2.setCropSelected(Integer.valueOf((int) 0));
                    }
                    miriRoCellBinding2.imageCheck.setVisibility(4);
                    color = this.context.getResources().getColor(R.color.unselected);
                }
                miriRoCellBinding2.textProduct.setTextColor(color);
                cropAdapter.onCropClick.invoke(cropsItem2, Boolean.valueOf(miriRoCellBinding2.checkBox.isChecked()));
                return;
            default:
                // In the dialog case, target is the shared label holder, data is the screen name
                // and owner is the dialog to close; all four values are checked for null before
                // use.
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.target;
                String str = (String) this.data;
                AlertDialog downloadDialog = (AlertDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialogHolder, "$selectedDate");
                Intrinsics.checkNotNullParameter(str, "$from");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(downloadDialog, "$alertDialog");
                // Both static fields on d_2 must be non-empty to go on; if either is empty, for
                // example when only the first was set, the code drops to the toast and the dialog
                // stays open with the fields kept.
                if (com.bumptech.glide.d_2.h.length() > 0 && com.bumptech.glide.d_2.i.length() > 0) {
                    // Builds the label with m1_2.n over the first field, " to " and the second
                    // field, and writes it into the shared holder so it outlives this click.
                    dialogHolder.element = com.google.android.gms.internal.measurement.m1_2.n(com.bumptech.glide.d_2.h, " to ", com.bumptech.glide.d_2.i);
                    // The screen name selects which activity type context is cast to; each branch
                    // sets the label text, tints it and the date icon with blue2, and some then
                    // call reloadData.
                    switch (str) {
                        case "LabourListsActivity":
                            LabourListsActivity labourListsActivity = (LabourListsActivity) this.context;
                            String str3 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str3, "date");
                            labourListsActivity.getBinding().textDate.setText(str3);
                            labourListsActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(labourListsActivity, R.color.blue2));
                            labourListsActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(labourListsActivity, R.color.blue2));
                            labourListsActivity.reloadData();
                            break;
                        case "MachinesListActivity":
                            MachinesListActivity machinesListActivity = (MachinesListActivity) this.context;
                            String str4 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str4, "date");
                            machinesListActivity.getBinding().textDate.setText(str4);
                            machinesListActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(machinesListActivity, R.color.blue2));
                            machinesListActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(machinesListActivity, R.color.blue2));
                            machinesListActivity.reloadData();
                            break;
                        // This screen, like DrownServiceListActivity, SoilTextingListActivity and
                        // ExVelsaNixActivity, only gets the new label and tint here. No
                        // reloadData call is made from this listener.
                        case "ExEventsActivity":
                            ExEventsActivity exEventsActivity = (ExEventsActivity) this.context;
                            String str5 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str5, "date");
                            exEventsActivity.getBinding().textDate.setText(str5);
                            exEventsActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(exEventsActivity, R.color.blue2));
                            exEventsActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(exEventsActivity, R.color.blue2));
                            break;
                        case "ExFinTechActivity":
                            ExFinTechActivity exFinTechActivity = (ExFinTechActivity) this.context;
                            String str6 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str6, "date");
                            exFinTechActivity.getBinding().textDate.setText(str6);
                            exFinTechActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(exFinTechActivity, R.color.blue2));
                            exFinTechActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(exFinTechActivity, R.color.blue2));
                            exFinTechActivity.reloadData();
                            break;
                        case "MarketPriceListActivity":
                            CommonUtils.rejectContext(this.context);
                            throw null;
                        case "ExecutiveProfileActivity":
                            ExecutiveProfileActivity executiveProfileActivity = (ExecutiveProfileActivity) this.context;
                            String str7 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str7, "date");
                            // This screen shows the range in textView46 and tints the thumbnail
                            // view instead of textDate and imageDate.
                            executiveProfileActivity.getBinding().textView46.setText(str7);
                            executiveProfileActivity.getBinding().textView46.setTextColor(ContextCompat.getColor(executiveProfileActivity, R.color.blue2));
                            ((ImageView) executiveProfileActivity.getBinding().thumbnail).setColorFilter(ContextCompat.getColor(executiveProfileActivity, R.color.blue2));
                            executiveProfileActivity.reloadData();
                            break;
                        case "DrownServiceListActivity":
                            DrownServiceListActivity drownServiceListActivity = (DrownServiceListActivity) this.context;
                            String str8 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str8, "date");
                            drownServiceListActivity.getBinding().textDate.setText(str8);
                            drownServiceListActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(drownServiceListActivity, R.color.blue2));
                            drownServiceListActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(drownServiceListActivity, R.color.blue2));
                            break;
                        case "SoilTextingListActivity":
                            SoilTextingListActivity soilTextingListActivity = (SoilTextingListActivity) this.context;
                            String str9 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str9, "date");
                            soilTextingListActivity.getBinding().textDate.setText(str9);
                            soilTextingListActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(soilTextingListActivity, R.color.blue2));
                            soilTextingListActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(soilTextingListActivity, R.color.blue2));
                            break;
                        case "CropCalenderListActivity":
                            CropCalenderListActivity cropCalenderListActivity = (CropCalenderListActivity) this.context;
                            String str10 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str10, "date");
                            cropCalenderListActivity.getBinding().textDate.setText(str10);
                            cropCalenderListActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(cropCalenderListActivity, R.color.blue2));
                            cropCalenderListActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(cropCalenderListActivity, R.color.blue2));
                            cropCalenderListActivity.reloadData();
                            break;
                        case "ExVelsaNixActivity":
                            ExVelsaNixActivity exVelsaNixActivity = (ExVelsaNixActivity) this.context;
                            String str11 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str11, "date");
                            ((TextView) exVelsaNixActivity.getBinding().textDateRange).setText(str11);
                            ((TextView) exVelsaNixActivity.getBinding().textDateRange).setTextColor(ContextCompat.getColor(exVelsaNixActivity, R.color.blue2));
                            ((ImageView) exVelsaNixActivity.getBinding().imageDateRange).setColorFilter(ContextCompat.getColor(exVelsaNixActivity, R.color.blue2));
                            break;
                        case "MarketPlaceListActivity":
                            com.zallalia.executive_UI.MarketPlaceList.MarketPlaceListActivity marketPlaceListActivity = (com.zallalia.executive_UI.MarketPlaceList.MarketPlaceListActivity) this.context;
                            marketPlaceListActivity.getBinding().textDate.setText((String) dialogHolder.element);
                            marketPlaceListActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(marketPlaceListActivity, R.color.blue2));
                            marketPlaceListActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(marketPlaceListActivity, R.color.blue2));
                            marketPlaceListActivity.reloadData();
                            break;
                        case "DraveNorListActivity":
                            DraveNorListActivity draveNorListActivity = (DraveNorListActivity) this.context;
                            String str12 = (String) dialogHolder.element;
                            Intrinsics.checkNotNullParameter(str12, "date");
                            draveNorListActivity.getBinding().textDate.setText(str12);
                            draveNorListActivity.getBinding().textDate.setTextColor(ContextCompat.getColor(draveNorListActivity, R.color.blue2));
                            draveNorListActivity.getBinding().imageDate.setColorFilter(ContextCompat.getColor(draveNorListActivity, R.color.blue2));
                            draveNorListActivity.reloadData();
                            break;
                        // An unknown screen name updates nothing but still falls through to
                        // clearing the fields and closing the dialog.
                        default:
                            break;
                    }
                    // Clearing both fields only after a successful apply means the next click
                    // fails the check above until both are set again.
                    com.bumptech.glide.d_2.h = "";
                    com.bumptech.glide.d_2.i = "";
                    // Dismissal happens only on this path, so an incomplete selection never closes
                    // the dialog.
                    downloadDialog.dismiss();
                    return;
                }
                // 0 is Toast.LENGTH_SHORT; nothing else changes, so the user can finish the
                // selection and click again.
                Toast.makeText(this.context, "Select dates first!", 0).show();
                return;
        }
    }
}
