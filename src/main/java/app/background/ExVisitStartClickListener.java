/*
 * Handles the clicks of the visit-start screen, with action choosing the behaviour: closing the
 * satellite dialog, closing it and opening the farm-marking screen, switching between the
 * calendar, soil-testing and satellite tabs, or going back. The listener keeps no state of its
 * own; it reads and writes fields of the given activity, such as satelliteDialog, cropId,
 * evvoMexAdapter, the binding and the view model. Each tab branch highlights exactly one of the
 * four tab layouts through setLayoutBackground and then shows the matching content. The
 * soil-testing branch also loads data by publishing request parameters to the view model and
 * observing its results.
 */
package app.background;

import app.common.PreferencesHelper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cart3.SharedCallbacks;
import app.chat3.CropItemBinding;
import app.placeholder.ListPlaceholder;
import app.evvomex.EvvoMexParam;
import app.evvomex.ui.EvvoMexAdapter;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.FarmDetailBinding;
import app.ui.binding.VisitPanelBinding;
import com.zallalia.data.model.FarmList;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.addFarm.AddFarmMarkActivity;
import com.criyagen.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExVisitStartClickListener  implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 act on the satellite dialog, 2 to 4 select tabs, and
     * any other value goes back.
     */
    public final int action;
    public final ExVisitStartActivity activity;

    /**
     * Neither argument is checked here; activity is null-checked at the start of each click.
     */
    public ExVisitStartClickListener(ExVisitStartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 : {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The dialog may be null, in which case there is nothing to dismiss and the click
                // does nothing else.
                Dialog dialog = this.activity.satelliteDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1 : {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Same dismissal as action 0, after which the farm-marking screen is opened.
                Dialog dialog = this.activity.satelliteDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                FarmList farmListForId = this.activity.getFarmList();
                // When getFarmList returns null, the farm id and every crop extra below are put as
                // null, while farmerId and FROM_FARM_DETAIL=true are always sent; getFarmList is
                // called again for each extra and each result is null-checked on its own.
                Intent intent = new Intent(this.activity, AddFarmMarkActivity.class).putExtra("FARM_ID", farmListForId != null ? farmListForId.getId() : null).putExtra("farmerId", this.activity.farmerId).putExtra("FROM_FARM_DETAIL", true);
                FarmList farmList = this.activity.getFarmList();
                Intent intent2 = intent.putExtra("CropName", farmList != null ? farmList.getCropName() : null);
                FarmList farmList2 = this.activity.getFarmList();
                Intent intent3 = intent2.putExtra("CropImage", farmList2 != null ? farmList2.getImage() : null);
                FarmList farmList3 = this.activity.getFarmList();
                Intent intent4 = intent3.putExtra("CropDate", farmList3 != null ? farmList3.getSowingDate() : null);
                FarmList farmList4 = this.activity.getFarmList();
                // This screen is not finished, so going back from the farm-marking screen returns
                // here.
                activity.startActivity(intent4.putExtra("CropAcre", farmList4 != null ? farmList4.getArea() : null));
                return;
            }
            case 2 : {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
               // Without cropId only a toast is shown; tab backgrounds and visit views stay as
               // they were.
               if (this.activity.cropId == null) {
                   Toast.makeText(this.activity, "Please select the crop", Toast.LENGTH_SHORT).show();
               }else {
                   // The four tab layouts are always passed in the same order, calendar,
                   // soilTesting, satelliteImagery and exprtAdv, with only the selected one given
                   // true; here that is the calendar.
                   ConstraintLayout constraintLayout = this.activity.getBinding().calendar;
                   Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.calendar");
                   this.activity.setLayoutBackground(constraintLayout, true);
                   ConstraintLayout constraintLayout1 = this.activity.getBinding().soilTesting;
                   Intrinsics.checkNotNullExpressionValue(constraintLayout1, "binding.soilTesting");
                   this.activity.setLayoutBackground(constraintLayout1, false);
                   ConstraintLayout constraintLayout2 = this.activity.getBinding().satelliteImagery;
                   Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.satelliteImagery");
                   this.activity.setLayoutBackground(constraintLayout2, false);
                   ConstraintLayout constraintLayout3 = this.activity.getBinding().exprtAdv;
                   Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.exprtAdv");
                   this.activity.setLayoutBackground(constraintLayout3, false);
                   // Unlike the soil and satellite branches, this branch does not toggle the
                   // panels itself but leaves that to resetVisitViews, called with "click".
                   this.activity.resetVisitViews("click");
               }
               return;
            }
            // Unlike action 2, the soil-testing tab opens without checking cropId.
            case 3 : {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
               ConstraintLayout constraintLayout = this.activity.getBinding().calendar;
               Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.calendar");
               this.activity.setLayoutBackground(constraintLayout, false);
               ConstraintLayout constraintLayout1 = this.activity.getBinding().soilTesting;
               Intrinsics.checkNotNullExpressionValue(constraintLayout1, "binding.soilTesting");
               this.activity.setLayoutBackground(constraintLayout1, true);
               ConstraintLayout constraintLayout2 = this.activity.getBinding().satelliteImagery;
               Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.satelliteImagery");
               this.activity.setLayoutBackground(constraintLayout2, false);
               ConstraintLayout constraintLayout3 = this.activity.getBinding().exprtAdv;
               Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.exprtAdv");
               this.activity.setLayoutBackground(constraintLayout3, false);
                // Hides the empty-list view, the map info panel and the crop item and shows only
                // the soil panel, whose recSoil list is used below for both the placeholder and
                // the adapter.
                EmptyListBinding emptyListBinding = (EmptyListBinding) this.activity.getBinding().includedBinding;
               emptyListBinding.root.setVisibility(View.GONE);
                 VisitPanelBinding emptyList = this.activity.getBinding().soilLay;
                emptyList.root.setVisibility(View.VISIBLE);
               ((FarmDetailBinding) this.activity.getBinding().sectionBinding).mapInfoLayout.setVisibility(View.GONE);
               ((ConstraintLayout) ((CropItemBinding) this.activity.getBinding().itemBinding).root).setVisibility(View.GONE);
                // show a placeholder list while the soil tests load
                ListPlaceholder placeholder = SharedCallbacks.createListPlaceholder(activity);
                // The placeholder draws its rows with the soil-test cell layout while it is shown
                // on recSoil.
                placeholder.itemLayout = R.layout.layout_soil_test_cell;
                RecyclerView recyclerView = emptyList.recSoil;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.soilLay.recSoil");
                placeholder.showOn(recyclerView);

               MutableLiveData evvoMexLiveData = this.activity.getViewModel().evvoMexParams;
                   // The stored int user_id is sent as its decimal string, for example 42 becomes
                   // "42"; the second argument of getString is the token used when none is stored.
                   String userId = String.valueOf(PreferencesHelper.createHelper(activity).getInt("user_id"));
                   String token = PreferencesHelper.createHelper(activity).getString("user_token", "");
               // Setting evvoMexParams publishes the request parameters (context, 1, user id,
               // token) to the view model's LiveData; setValue must run on the main thread, which
               // a click handler does.
               evvoMexLiveData.setValue(new EvvoMexParam(activity,1,userId,token));

                VisitStartHandler saveItem = new VisitStartHandler(this.activity, 8);
               VisitStartHandler onDrSav = new VisitStartHandler(this.activity, 9);
               // Each click builds a fresh adapter and stores it on the activity, replacing the
               // one from any earlier click.
               this.activity.evvoMexAdapter = new EvvoMexAdapter(activity , saveItem , onDrSav);
               RecyclerView recyclerView1 = emptyList.recSoil;
               EvvoMexAdapter evvoMexAdapter = this.activity.evvoMexAdapter;
               // The null check mirrors a late-initialized property read; with the assignment just
               // above, it does not trigger here.
               if (evvoMexAdapter == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("evvoMexAdapter");
                   throw null;
               }

               recyclerView1.setAdapter(evvoMexAdapter);

                LiveData loader = this.activity.getViewModel().soilTests;
                // Codes 10 and 11 are the VisitStartHandler actions bound to soil test list and status
                // updates; codes 8 and 9 above are the adapter's.
                VisitStartHandler onSoilTests = new VisitStartHandler(this.activity, 10);
                // removeObservers drops every observer this activity registered on soilTests
                // before adding the new one, so repeated clicks on the tab leave one observer
                // instead of stacking callbacks that would each handle the same result.
                loader.removeObservers(this.activity);
                loader.observe(this.activity, new g1_2(5, onSoilTests));
                LiveData statusLiveData = this.activity.getViewModel().evvoMexStatus;
                VisitStartHandler onEvvoMexStatus = new VisitStartHandler(this.activity, 11);
                // The same single-observer rule applies to evvoMexStatus, whose values are handled
                // by action 11.
                statusLiveData.removeObservers(this.activity);
                statusLiveData.observe(this.activity, new g1_2(5, onEvvoMexStatus));
                return;
            }
            case 4 : {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Set to 1 only when a farm list exists and its satelliteImagery is exactly 0,
                // which shows the dialog; a null farm list, a null value or a value such as 2
                // falls through to the satellite panel.
                int sateliteView = 0;
                FarmList farmList = this.activity.getFarmList();
                if (farmList != null) {
                    Integer satelliteImagery = farmList.getSatelliteImagery();
                    if (satelliteImagery != null) {
                        if (satelliteImagery.intValue() == 0) {
                            sateliteView = 1;
                        }
                    }
                }
                if (sateliteView != 0) {
                    // Only the dialog is shown; the tab highlight and panels keep their previous
                    // state, and a null dialog makes the click do nothing.
                    Dialog dialog = this.activity.satelliteDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    // Highlights only satelliteImagery, then hides the empty-list and soil panels,
                    // shows the map info panel and keeps the crop item hidden.
                    ConstraintLayout constraintLayout = this.activity.getBinding().calendar;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.calendar");
                    this.activity.setLayoutBackground(constraintLayout, false);
                    ConstraintLayout constraintLayout1 = this.activity.getBinding().soilTesting;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout1, "binding.soilTesting");
                    this.activity.setLayoutBackground(constraintLayout1, false);
                    ConstraintLayout constraintLayout2 = this.activity.getBinding().satelliteImagery;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.satelliteImagery");
                    this.activity.setLayoutBackground(constraintLayout2, true);
                    ConstraintLayout constraintLayout3 = this.activity.getBinding().exprtAdv;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.exprtAdv");
                    this.activity.setLayoutBackground(constraintLayout3, false);
                    EmptyListBinding emptyListBinding = (EmptyListBinding) this.activity.getBinding().includedBinding;
                    emptyListBinding.root.setVisibility(View.GONE);
                    VisitPanelBinding emptyListBinding2 = this.activity.getBinding().soilLay;
                    emptyListBinding2.root.setVisibility(View.GONE);
                    ((FarmDetailBinding) this.activity.getBinding().sectionBinding).mapInfoLayout.setVisibility(View.VISIBLE);
                    ((ConstraintLayout) ((CropItemBinding) this.activity.getBinding().itemBinding).root).setVisibility(View.GONE);
                }
                return;
            }
            // Every action outside 0 to 4 goes back through onBackPressed, so this listener then
            // behaves as the back button.
            default : {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            }
        }
    }


}
