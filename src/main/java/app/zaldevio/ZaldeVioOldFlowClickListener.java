/*
 * Routes each click on the older farm detail screen by the action code given at construction: 0
 * closes the satellite dialog, 1 closes it and opens AddFramMarkArea with the current farm's
 * details, 2 finishes the activity, 3 asks before deleting the farm, 4 and 5 switch to the
 * calendar and soil testing tabs, and any other code handles the satellite imagery tab. The tab
 * cases mark one of the four tab headers as selected, show only its content area and hide
 * contentLay. All cases work on state held by the activity, such as farmList, satelliteDialog, the
 * binding and the view model.
 */
package app.zaldevio;

import app.common.PreferencesHelper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyListBinding;

import app.cart3.SharedCallbacks;

import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.User;
import com.zallalia.ui.addFarm.AddFramMarkArea;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.criyagen.R;

import lanvazo.ImageTarget;

import app.listeners.DialogClickListener;

import loading.LoadingSkeleton;

import app.network2.DismissClickListener;

import app.evvomex.ui.EvvoMexAdapter;

import app.evvomex.EvvoMexParam;

import androidx.appcompat.app.AlertDialog;
import app.chat3.CropItemBinding;

public final class ZaldeVioOldFlowClickListener implements View.OnClickListener {
    public final ZaldeVioOldFlowActivity activity;
    /**
     * Fixed at construction and read in onClick; any value outside 0 to 5 falls to the satellite
     * branch.
     */
    public final int action;

    public ZaldeVioOldFlowClickListener(ZaldeVioOldFlowActivity zaldeVioOldFlowActivity, int i) {
        action = i;
        activity = zaldeVioOldFlowActivity;
    }

    @Override
    public final void onClick(View view) {

        int companion;

        switch (action) {
            case 0:
                companion = ZaldeVioOldFlowActivity.companionId;
                // With no dialog built yet, the click does nothing.
                Dialog dialog = activity.satelliteDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                break;
            case 1:
                companion = ZaldeVioOldFlowActivity.companionId;
                Dialog dialog2 = activity.satelliteDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                FarmList currentFarm = activity.farmList;
                // Each farm extra falls back to null when farmList is null, while FROM_FARM_DETAIL
                // is always true; farmList is read again for each extra, so all of them come from
                // that field at click time.
                Intent putExtra = new Intent(activity, AddFramMarkArea.class).putExtra("FARM_ID", currentFarm != null ? currentFarm.getId() : null).putExtra("FROM_FARM_DETAIL", true);
                FarmList farmList = activity.farmList;
                Intent putExtra2 = putExtra.putExtra("CropName", farmList != null ? farmList.getCropName() : null);
                FarmList farmList2 = activity.farmList;
                Intent putExtra3 = putExtra2.putExtra("CropImage", farmList2 != null ? farmList2.getImage() : null);
                FarmList farmList3 = activity.farmList;
                Intent putExtra4 = putExtra3.putExtra("CropDate", farmList3 != null ? farmList3.getSowingDate() : null);
                FarmList farmList4 = activity.farmList;
                activity.startActivity(putExtra4.putExtra("CropAcre", farmList4 != null ? farmList4.getArea() : null));
                return;
            case 2:
                companion = ZaldeVioOldFlowActivity.companionId;
                activity.finish();
                return;
            case 3:
                companion = ZaldeVioOldFlowActivity.companionId;
                // Yes is handled by DialogClickListener with code 12 and the activity, and No by
                // DismissClickListener with code 4; being cancelable, the dialog can also be
                // closed with the back key, which picks neither button.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
                builder.setTitle("CropMate");
                builder.setMessage("Are you sure want to delete this farm?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogClickListener(12, activity));
                builder.setNegativeButton("No", new DismissClickListener(4));
                ZaldeVioOldFlowActivity context = activity;
                AlertDialog alertDialog = builder.create();
                // ImageTarget with code 3 runs once the dialog is on screen and receives both the
                // dialog and the activity.
                alertDialog.setOnShowListener(new ImageTarget(3, alertDialog, context));
                alertDialog.setCancelable(true);
                alertDialog.show();
                return;
            case 4:
                companion = ZaldeVioOldFlowActivity.companionId;
                ZaldeVioOldFlowActivity flowActivity = activity;

                ConstraintLayout calendar = flowActivity.getBinding().calendar;

                // Of the four tab headers only calendar is passed true, and of the five content
                // areas only calendarLay's root is shown.
                flowActivity.selectTab(calendar, true);
                ConstraintLayout constraintLayout = (ConstraintLayout) flowActivity.getBinding().soilTesting;
                flowActivity.selectTab(constraintLayout, false);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) flowActivity.getBinding().satelliteImagery;
                flowActivity.selectTab(constraintLayout2, false);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) flowActivity.getBinding().exprtAdv;
                flowActivity.selectTab(constraintLayout3, false);
                ((EmptyListBinding) flowActivity.getBinding().calendarLay).root.setVisibility(View.VISIBLE);
                ((EmptyListBinding) flowActivity.getBinding().soilLay).root.setVisibility(View.GONE);
                ((ConstraintLayout) ((n4_2) flowActivity.getBinding().satelliteLay).f).setVisibility(View.GONE);
                ((ConstraintLayout) ((CropItemBinding) flowActivity.getBinding().expertLay).container).setVisibility(View.GONE);
                ((ConstraintLayout) flowActivity.getBinding().contentLay).setVisibility(View.GONE);
                // A skeleton with calendar-item rows fills the list until loadGarviLia
                // delivers data. itemLayout must be set before show.
                LoadingSkeleton cropDetailadapter = SharedCallbacks.createLoader(flowActivity);
                cropDetailadapter.itemLayout = R.layout.layout_crop_calendar_item;
                RecyclerView recyclerView = ((EmptyListBinding) flowActivity.getBinding().calendarLay).list;
                cropDetailadapter.show(recyclerView);
                // Loading starts only after the skeleton is on the list, so the skeleton covers
                // the wait.
                flowActivity.loadGarviLia();
                return;
            case 5:
                companion = ZaldeVioOldFlowActivity.companionId;
                ConstraintLayout constraintLayout4 = activity.getBinding().calendar;
                activity.selectTab(constraintLayout4, false);
                ConstraintLayout constraintLayout5 = (ConstraintLayout) activity.getBinding().soilTesting;
                activity.selectTab(constraintLayout5, true);
                ConstraintLayout constraintLayout6 = (ConstraintLayout) activity.getBinding().satelliteImagery;
                activity.selectTab(constraintLayout6, false);
                ConstraintLayout constraintLayout7 = (ConstraintLayout) activity.getBinding().exprtAdv;
                activity.selectTab(constraintLayout7, false);
                ((EmptyListBinding) activity.getBinding().calendarLay).root.setVisibility(View.GONE);
                ((EmptyListBinding) activity.getBinding().soilLay).root.setVisibility(View.VISIBLE);
                ((ConstraintLayout) ((n4_2) activity.getBinding().satelliteLay).f).setVisibility(View.GONE);
                ((ConstraintLayout) ((CropItemBinding) activity.getBinding().expertLay).container).setVisibility(View.GONE);
                ((ConstraintLayout) activity.getBinding().contentLay).setVisibility(View.GONE);
                LoadingSkeleton soilLoader = SharedCallbacks.createLoader(activity);
                // The soil tab's skeleton uses layout_soil_test_cell rows on the soil list.
                soilLoader.itemLayout = R.layout.layout_soil_test_cell;
                RecyclerView recyclerView2 = ((EmptyListBinding) activity.getBinding().soilLay).list;
                soilLoader.show(recyclerView2);
                MutableLiveData evvoMexRequest = activity.getViewModel().evvoMexParams;
                String userId = activity.userId;
                String userToken = activity.userToken;
                User user = activity.user;
                Integer languageId = user != null ? user.getLanguageId() : null;
                // setValue runs on the main thread, where onClick is called, and hands the new
                // EvvoMexParam built from the activity, language id, user id and token to any
                // active observer of evvoMexParams at once; languageId is null when no user is
                // loaded.
                evvoMexRequest.setValue(new EvvoMexParam(activity, languageId, userId, userToken));
                // Codes 1 and 2 give the adapter two separate ZaldeVioActions callbacks on the
                // same activity.
                ZaldeVioActions primaryCallback = new ZaldeVioActions(activity, 1);
                ZaldeVioActions secondaryCallback = new ZaldeVioActions(activity, 2);
                ZaldeVioOldFlowActivity context3 = activity;
                // A new adapter is built and attached on every tap of this tab. Both observers
                // below replace any earlier ones, each bound to the activity.
                activity.evvoMexAdapter = new EvvoMexAdapter(context3, primaryCallback, secondaryCallback);
                RecyclerView recyclerView3 = ((EmptyListBinding) activity.getBinding().soilLay).list;
                EvvoMexAdapter evvoMexAdapter = activity.evvoMexAdapter;
                recyclerView3.setAdapter(evvoMexAdapter);
                ZaldeVioOldFlowActivity context4 = activity;
                // removeObservers here drops only observers tied to this activity as lifecycle
                // owner. A fresh observer also receives the value the LiveData already holds once
                // the activity is started, so an earlier soil response is delivered again on each
                // tap.
                activity.getViewModel().evvoMexResponse.removeObservers(context4);
                activity.getViewModel().evvoMexResponse.observe(context4, new ZaldeVioOldFlowObserver(context4, 1));
                activity.getViewModel().evvoMexStatus.removeObservers(activity);
                // Code 1 observes the response and code 2 the status of the same request.
                activity.getViewModel().evvoMexStatus.observe(activity, new ZaldeVioOldFlowObserver(activity, 2));
                return;
            default:
                companion = ZaldeVioOldFlowActivity.companionId;
                FarmList farmList5 = activity.farmList;
                Integer satelliteImagery;
                // The tab opens unless the farm explicitly has satelliteImagery 0: a null
                // farmList, a null value or any other number all show it. For example 1 shows the
                // tab, while 0 leads to the preference check below.
                if (farmList5 == null || (satelliteImagery = farmList5.getSatelliteImagery()) == null || satelliteImagery.intValue() != 0) {
                    ZaldeVioOldFlowActivity context5 = activity;

                    // Only the satellite header is selected and only satelliteLay's root is shown;
                    // the calendar and soil lists keep whatever adapter or skeleton they had, only
                    // hidden.
                    ConstraintLayout constraintLayout8 = context5.getBinding().calendar;
                    context5.selectTab(constraintLayout8, false);
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) context5.getBinding().soilTesting;
                    context5.selectTab(constraintLayout9, false);
                    ConstraintLayout constraintLayout10 = (ConstraintLayout) context5.getBinding().satelliteImagery;
                    context5.selectTab(constraintLayout10, true);
                    ConstraintLayout constraintLayout11 = (ConstraintLayout) context5.getBinding().exprtAdv;
                    context5.selectTab(constraintLayout11, false);
                    ((EmptyListBinding) context5.getBinding().calendarLay).root.setVisibility(View.GONE);
                    ((EmptyListBinding) context5.getBinding().soilLay).root.setVisibility(View.GONE);
                    ((ConstraintLayout) ((n4_2) context5.getBinding().satelliteLay).f).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) ((CropItemBinding) context5.getBinding().expertLay).container).setVisibility(View.GONE);
                    ((ConstraintLayout) context5.getBinding().contentLay).setVisibility(View.GONE);
                    return;
                } else if (PreferencesHelper.createHelper(activity).getBoolean("satellite_allow_user", false)) {
                    // satellite imagery not enabled for this farm yet
                    Dialog dialog3 = activity.satelliteDialog;
                    // Reached only when satellite_allow_user, read with false as default, is true;
                    // with no dialog built the click then does nothing.
                    if (dialog3 != null) {
                        dialog3.show();
                        return;
                    }
                    return;
                } else {
                    // An unset or false satellite_allow_user leads here, calling d_2.l0 with the
                    // activity.
                    com.bumptech.glide.d_2.l0(activity);
                    return;
                }
        }
    }
}
