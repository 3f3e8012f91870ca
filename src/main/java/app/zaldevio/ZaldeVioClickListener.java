/*
 * Routes taps on the crop detail screen of ZaldeVioActivity to one of eight behaviours, picked by
 * the int each listener instance is built with. Action 0 opens the mark-area screen with the
 * current farm's fields as intent extras, 1 closes the screen, and 2 asks for delete confirmation.
 * Actions 3, 4 and 5 switch between the calendar, soil and satellite sections by changing tab
 * backgrounds and view visibility. Action 6, 7 and any other value pick a stress layer for the
 * selected week and repaint the footer. The listener holds only its two final fields; every other
 * piece of state it reads or writes (binding, farmList, isFirstLoad, retryCount, selectedWeek and
 * the lowest, highest and average values) lives on the activity, and binding must be set before a
 * section or stress tap arrives.
 */
package app.zaldevio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.User;
import com.zallalia.ui.addFarm.AddFramMarkArea;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.criyagen.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DetailBinding;

import app.network2.DismissClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.cart3.SharedCallbacks;
import display.DialogShowListener;
import app.listeners.DialogClickListener;
import app.observer.FunctionObserver;
import app.evvomex.EvvoMexParam;
import app.evvomex.ui.EvvoMexAdapter;

// Click handler for the crop detail screen; the action value picks which click is handled.
public final class ZaldeVioClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 to 7 have their own case, and any other value,
     * negatives included, falls to the default branch. It is fixed at construction, so one
     * instance always performs the same action.
     */
    public final int action;
    /**
     * Activity whose fields and views each branch reads and changes. The constructor does not
     * check it, but every branch calls Intrinsics.checkNotNullParameter first, which throws a
     * NullPointerException on null before any view or field is touched.
     */
    public final ZaldeVioActivity activity;

    /**
     * The parameter order (owner, then action) is the reverse of the field order, so callers pass
     * the activity first.
     */
    public ZaldeVioClickListener(ZaldeVioActivity owner, int action) {
        this.action = action; this.activity = owner;
    }

    /**
     * Runs on the main thread like any Android click callback, which is what lets the soil branch
     * call LiveData.setValue directly. Each case ends in a return or a throw, so no branch falls
     * through into the next.
     */
    @Override
    public void onClick(View view) {
        // Every branch first passes the activity to Intrinsics.k under the name this$0, then works only
        // on that activity's state and views.
        int act = this.action;
        ZaldeVioActivity activity = this.activity;
        int def = ZaldeVioActivity.DEFAULT_INDEX;
        // Stays null and is used only as the fallback for the CropAcre extra when there is no
        // farm.
        String str = null;
        switch (act) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Each extra is read from activity.farmList with its own null check. When farmList
                // is null, every crop extra is put with a null value, and only FROM_FARM_DETAIL
                // carries real data (true).
                Intent intent = new Intent(activity, AddFramMarkArea.class);
                FarmList farmList = activity.farmList;
                // putExtra returns the same Intent, so this chained call adds FARM_ID and
                // FROM_FARM_DETAIL to one intent.
                intent.putExtra("FARM_ID", farmList != null ? farmList.getId() : null).putExtra("FROM_FARM_DETAIL", true);
                FarmList farmList2 = activity.farmList;
                intent.putExtra("CropName", farmList2 != null ? farmList2.getCropName() : null);
                FarmList farmList3 = activity.farmList;
                intent.putExtra("CropImage", farmList3 != null ? farmList3.getImage() : null);
                FarmList farmList4 = activity.farmList;
                intent.putExtra("CropDate", farmList4 != null ? farmList4.getSowingDate() : null);
                FarmList farmList5 = activity.farmList;
                intent.putExtra("CropAcre", farmList5 != null ? farmList5.getArea() : str);
                // The detail activity is not finished here, so it stays on the back stack under
                // the mark-area screen.
                activity.startActivity(intent);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Closes the detail screen. Nothing else is saved or cleared by this branch.
                activity.finish();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // No farm data is changed in this branch. What happens on Yes or No is left
                // entirely to the listeners passed to the two buttons, and the Yes listener also
                // receives the activity.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
                alertDialogBuilder.setTitle("FieldMate");
                alertDialogBuilder.setMessage("Are you sure want to delete this farm?");
                alertDialogBuilder.setCancelable(true);

                alertDialogBuilder.setPositiveButton("Yes", new DialogClickListener(11, activity));

                alertDialogBuilder.setNegativeButton("No", new DismissClickListener(3));

                AlertDialog dialog = alertDialogBuilder.create();
                // The show listener is attached before show() so it is in place when the dialog
                // first appears. It receives both the dialog and the activity.
                dialog.setOnShowListener(new DialogShowListener(2, dialog, activity));
                // Because the dialog is cancelable, the back key closes it without calling either
                // button listener.
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Calendar tab. All three tab branches give the four tab layouts backgrounds with
                // exactly one true: calendar here, soilTesting in action 4, satelliteImagery in
                // action 5. exprtAdv is false in all three. binding is read again before each
                // step, so each step does its own null check; if one check fails, the steps
                // already done stay applied.
                DetailBinding detailBinding = activity.binding;
                if (detailBinding != null) {
                    ConstraintLayout constraintLayout = detailBinding.calendar;
                    // Throws a NullPointerException naming binding.calendar if that view field is
                    // null, before setLayoutBackground sees it.
                    Intrinsics.checkNotNullExpressionValue(constraintLayout,"binding.calendar");
                    activity.setLayoutBackground(constraintLayout, true);
                    DetailBinding detailBinding2 = activity.binding;
                    if (detailBinding2 != null) {
                        ConstraintLayout constraintLayout2 = detailBinding2.soilTesting;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2,"binding.soilTesting");
                        activity.setLayoutBackground(constraintLayout2, false);
                        DetailBinding detailBinding3 = activity.binding;
                        if (detailBinding3 != null) {
                            ConstraintLayout constraintLayout3 = detailBinding3.satelliteImagery;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout3,"binding.satelliteImagery");
                            activity.setLayoutBackground(constraintLayout3, false);
                            DetailBinding detailBinding4 = activity.binding;
                            if (detailBinding4 != null) {
                                ConstraintLayout constraintLayout4 = detailBinding4.exprtAdv;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout4,"binding.exprtAdv");
                                activity.setLayoutBackground(constraintLayout4, false);
                                DetailBinding detailBinding5 = activity.binding;
                                if (detailBinding5 != null) {
                                    // 8 is View.GONE and 0 is View.VISIBLE. The calendar branch
                                    // hides the action button, soil section, footer row and tile
                                    // content, and shows only the calendar section.
                                    detailBinding5.actionButton.setVisibility(8);
                                    DetailBinding detailBinding6 = activity.binding;
                                    if (detailBinding6 != null) {
                                        detailBinding6.calendarLay.root.setVisibility(0);
                                        DetailBinding detailBinding7 = activity.binding;
                                        if (detailBinding7 != null) {
                                            detailBinding7.soilLay.root.setVisibility(8);
                                            DetailBinding detailBinding8 = activity.binding;
                                            if (detailBinding8 != null) {
                                                detailBinding8.footer.row.setVisibility(8);
                                                DetailBinding detailBinding9 = activity.binding;
                                                if (detailBinding9 != null) {
                                                    ((ConstraintLayout) detailBinding9.tile.content).setVisibility(8);
                                                    // The object from
                                                    // SharedCallbacks.createAdvisorDetails gets the
                                                    // calendar row layout in b before e is handed the
                                                    // calendar RecyclerView. The soil branch follows the
                                                    // same order with the soil cell layout.
                                                    j.a_2 loader = SharedCallbacks.createAdvisorDetails(activity);
                                                    loader.b = R.layout.layout_crop_calendar_item;
                                                    DetailBinding detailBinding10 = activity.binding;
                                                    if (detailBinding10 != null) {
                                                        RecyclerView recyclerView = detailBinding10.calendarLay.recGarviLia;
                                                        Intrinsics.checkNotNullExpressionValue(recyclerView,"binding.calendarLay.recGarviLia");
                                                        loader.e(recyclerView);
                                                        // The crop details are loaded only after the
                                                        // calendar section is visible and the RecyclerView
                                                        // has been passed on.
                                                        activity.loadCropDetails();
                                                        // Sets the flag the satellite branch tests. For
                                                        // example, after a calendar tap isFirstLoad is
                                                        // false, so a following satellite tap hides the
                                                        // action button; that satellite tap sets it true, so
                                                        // a second satellite tap can show the button.
                                                        activity.isFirstLoad = false;
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When binding is null, Intrinsics.M is called with the field name and the throw null
                // after it raises a NullPointerException if reached, so no later step of the
                // branch runs. Every nested binding check below ends the same way.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Soil tab. The tab backgrounds and section visibility mirror the calendar branch,
                // but with soilTesting highlighted and only the soil section shown.
                DetailBinding detailBinding11 = activity.binding;
                if (detailBinding11 != null) {
                    ConstraintLayout constraintLayout5 = detailBinding11.calendar;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout5,"binding.calendar");
                    activity.setLayoutBackground(constraintLayout5, false);
                    DetailBinding detailBinding12 = activity.binding;
                    if (detailBinding12 != null) {
                        ConstraintLayout constraintLayout6 = detailBinding12.soilTesting;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout6,"binding.soilTesting");
                        activity.setLayoutBackground(constraintLayout6, true);
                        DetailBinding detailBinding13 = activity.binding;
                        if (detailBinding13 != null) {
                            ConstraintLayout constraintLayout7 = detailBinding13.satelliteImagery;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout7,"binding.satelliteImagery");
                            activity.setLayoutBackground(constraintLayout7, false);
                            DetailBinding detailBinding14 = activity.binding;
                            if (detailBinding14 != null) {
                                ConstraintLayout constraintLayout8 = detailBinding14.exprtAdv;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout8,"binding.exprtAdv");
                                activity.setLayoutBackground(constraintLayout8, false);
                                DetailBinding detailBinding15 = activity.binding;
                                if (detailBinding15 != null) {
                                    detailBinding15.actionButton.setVisibility(8);
                                    DetailBinding detailBinding16 = activity.binding;
                                    if (detailBinding16 != null) {
                                        detailBinding16.calendarLay.root.setVisibility(8);
                                        DetailBinding detailBinding17 = activity.binding;
                                        if (detailBinding17 != null) {
                                            detailBinding17.soilLay.root.setVisibility(0);
                                            DetailBinding detailBinding18 = activity.binding;
                                            if (detailBinding18 != null) {
                                                detailBinding18.footer.row.setVisibility(8);
                                                DetailBinding detailBinding19 = activity.binding;
                                                if (detailBinding19 != null) {
                                                    ((ConstraintLayout) detailBinding19.tile.content).setVisibility(8);
                                                    // A new object is made on every soil tap. Its b gets
                                                    // the soil cell layout before e receives recSoil.
                                                    j.a_2 soilLoader = SharedCallbacks.createAdvisorDetails(activity);
                                                    soilLoader.b = R.layout.layout_soil_test_cell;
                                                    DetailBinding detailBinding20 = activity.binding;
                                                    if (detailBinding20 != null) {
                                                        RecyclerView recyclerView2 = detailBinding20.soilLay.recSoil;
                                                        Intrinsics.checkNotNullExpressionValue(recyclerView2,"binding.soilLay.recSoil");
                                                        soilLoader.e(recyclerView2);
                                                        // Posts a new request value built from the activity,
                                                        // the user's language id (null when user is null),
                                                        // userId and userToken, in that argument order.
                                                        // setValue replaces any earlier request value and
                                                        // notifies active observers of evvoMexParams.
                                                        MutableLiveData evvoMexRequest = activity.getCropViewModel().evvoMexParams;
                                                        String str2 = activity.userId;
                                                        String str3 = activity.userToken;
                                                        User user = activity.user;
                                                        evvoMexRequest.setValue(new EvvoMexParam(activity, user != null ? user.getLanguageId() : null, str2, str3));
                                                        // A fresh adapter is built on each soil tap with two
                                                        // ZaldeVioLambda callbacks (actions 6 and 7). It is
                                                        // stored in activity.mapHelper and attached to
                                                        // recSoil, replacing the adapter from any earlier
                                                        // tap.
                                                        EvvoMexAdapter evvoMexAdapter = new EvvoMexAdapter(activity, new ZaldeVioLambda(activity, 6), new ZaldeVioLambda(activity, 7));
                                                        activity.mapHelper = evvoMexAdapter;
                                                        DetailBinding detailBinding21 = activity.binding;
                                                        if (detailBinding21 != null) {
                                                            detailBinding21.soilLay.recSoil.setAdapter(evvoMexAdapter);
                                                            // Clearing this activity's observers first keeps
                                                            // repeated soil taps from stacking observers.
                                                            // Otherwise, after three taps, each response or
                                                            // status update would run its handler three times.
                                                            // Observers tied to the activity as lifecycle owner
                                                            // are also removed by LiveData when it is destroyed.
                                                            activity.getCropViewModel().evvoMexResponse.removeObservers(activity);
                                                            activity.getCropViewModel().evvoMexStatus.removeObservers(activity);
                                                            // Response and status each get one observer wrapping
                                                            // a different ZaldeVioLambda action (8 and 9). Both
                                                            // are bound to the activity's lifecycle, so they
                                                            // receive updates only while it is at least started.
                                                            activity.getCropViewModel().evvoMexResponse.observe(activity, new FunctionObserver(25, new ZaldeVioLambda(activity, 8)));
                                                            activity.getCropViewModel().evvoMexStatus.observe(activity, new FunctionObserver(25, new ZaldeVioLambda(activity, 9)));
                                                            // Same flag reset as the calendar branch, so the
                                                            // next satellite tap hides the action button.
                                                            activity.isFirstLoad = false;
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                DetailBinding detailBinding22 = activity.binding;
                // Satellite tab. Unlike the calendar and soil branches, this branch loads no data
                // and sets up no list. It only sets tab backgrounds, decides on the action button,
                // shows the footer row and sets isFirstLoad.
                if (detailBinding22 != null) {
                    ConstraintLayout constraintLayout9 = detailBinding22.calendar;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout9,"binding.calendar");
                    activity.setLayoutBackground(constraintLayout9, false);
                    DetailBinding detailBinding23 = activity.binding;
                    if (detailBinding23 != null) {
                        ConstraintLayout constraintLayout10 = detailBinding23.soilTesting;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout10,"binding.soilTesting");
                        activity.setLayoutBackground(constraintLayout10, false);
                        DetailBinding detailBinding24 = activity.binding;
                        if (detailBinding24 != null) {
                            ConstraintLayout constraintLayout11 = detailBinding24.satelliteImagery;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout11,"binding.satelliteImagery");
                            activity.setLayoutBackground(constraintLayout11, true);
                            DetailBinding detailBinding25 = activity.binding;
                            if (detailBinding25 != null) {
                                ConstraintLayout constraintLayout12 = detailBinding25.exprtAdv;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout12,"binding.exprtAdv");
                                activity.setLayoutBackground(constraintLayout12, false);
                                FarmList farmList6 = activity.farmList;
                                Integer satelliteImagery;
                                boolean hasSatelliteImagery;
                                // True only when farmList exists and satelliteImagery is non-null
                                // and equal to 1. A missing farm, a null flag or any other number
                                // such as 0 or 2 gives false.
                                if (farmList6 != null && (satelliteImagery = farmList6.getSatelliteImagery()) != null && satelliteImagery.intValue() == 1) {
                                    hasSatelliteImagery = true;
                                } else {
                                    hasSatelliteImagery = false;
                                }
                                // The action button is shown only when all three hold: satellite
                                // imagery is 1, isFirstLoad was already true on entry, and
                                // enableMeta is 1. In every other combination it is set to GONE.
                                if (hasSatelliteImagery && activity.isFirstLoad) {
                                    FarmList farmList7 = activity.farmList;
                                    Integer enableMeta;
                                    boolean metaEnabled;
                                    // A null farmList or null enableMeta counts as disabled, the
                                    // same as any value other than 1.
                                    if (farmList7 == null || (enableMeta = farmList7.getEnableMeta()) == null || enableMeta.intValue() != 1) {
                                        metaEnabled = false;
                                    } else {
                                        metaEnabled = true;
                                    }
                                    if (metaEnabled) {
                                        DetailBinding detailBinding26 = activity.binding;
                                        if (detailBinding26 != null) {
                                            detailBinding26.actionButton.setVisibility(0);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        DetailBinding detailBinding27 = activity.binding;
                                        if (detailBinding27 != null) {
                                            detailBinding27.actionButton.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    DetailBinding detailBinding28 = activity.binding;
                                    if (detailBinding28 != null) {
                                        detailBinding28.actionButton.setVisibility(8);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The calendar and soil sections and the tile content are hidden,
                                // and the footer row, which holds the stress controls used by the
                                // other actions, is shown.
                                DetailBinding detailBinding29 = activity.binding;
                                if (detailBinding29 != null) {
                                    detailBinding29.calendarLay.root.setVisibility(8);
                                    DetailBinding detailBinding30 = activity.binding;
                                    if (detailBinding30 != null) {
                                        detailBinding30.soilLay.root.setVisibility(8);
                                        DetailBinding detailBinding31 = activity.binding;
                                        if (detailBinding31 != null) {
                                            detailBinding31.footer.row.setVisibility(0);
                                            DetailBinding detailBinding32 = activity.binding;
                                            if (detailBinding32 != null) {
                                                ((ConstraintLayout) detailBinding32.tile.content).setVisibility(8);
                                                // Setting the flag true here is what lets a second
                                                // satellite tap in a row show the action button, as
                                                // long as the farm flags allow it.
                                                activity.isFirstLoad = true;
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                String selectedWeek;
                // retryCount records which stress layer is selected: 0 for this branch, 1 for
                // action 7 and 2 for the default branch. A tap on the layer already selected, or a
                // tap when no week is selected, does nothing and leaves every view unchanged.
                if (activity.retryCount != 0 && (selectedWeek = activity.selectedWeek) != null) {
                    // retryCount is updated only after loadStressLayer is called, so it tracks the
                    // last layer requested for selectedWeek.
                    ZaldeVioActivity.loadStressLayer(activity, selectedWeek, "I003");
                    activity.retryCount = 0;
                    DetailBinding detailBinding33 = activity.binding;
                    if (detailBinding33 != null) {
                        View view2 = detailBinding33.footer.bottomBar;
                        Number number = activity.lowestValue;
                        Drawable drawableB = null;
                        if (number != null) {
                            double dDoubleValue = number.doubleValue();
                            Object sharedLock = d0.ContextCompatUtils.a;
                            // The background is chosen from lowestValue: 1 to 10 gives biotic, 11
                            // to 20 gives abiotic, anything else gives nutritional. For example,
                            // 15 gives abiotic and 10.5 gives nutritional, since it falls in
                            // neither closed range; NaN also gives nutritional because both
                            // comparisons fail.
                            drawableB = d0.DrawableUtils.b(activity, (1.0 <= dDoubleValue && dDoubleValue <= 10.0) ? R.drawable.biotic_state_selected : (11.0 <= dDoubleValue && dDoubleValue <= 20.0) ? R.drawable.abiotic_state_selected : R.drawable.nutritional_state_selected);
                        }
                        // When lowestValue is null, drawableB stays null and the bottom bar's
                        // background is cleared rather than left as it was.
                        view2.setBackground(drawableB);
                        DetailBinding detailBinding34 = activity.binding;
                        if (detailBinding34 != null) {
                            ((MaterialTextView) detailBinding34.footer.labelThree).setTextColor(d0.ContextCompatUtils.b(activity, android.R.color.white));
                            DetailBinding detailBinding35 = activity.binding;
                            if (detailBinding35 != null) {
                                ((MaterialTextView) detailBinding35.footer.labelFour).setTextColor(d0.ContextCompatUtils.b(activity, android.R.color.white));
                                DetailBinding detailBinding36 = activity.binding;
                                if (detailBinding36 != null) {
                                    ((MaterialTextView) detailBinding36.footer.labelOne).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                    DetailBinding detailBinding37 = activity.binding;
                                    if (detailBinding37 != null) {
                                        ((MaterialTextView) detailBinding37.footer.labelTwo).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                        DetailBinding detailBinding38 = activity.binding;
                                        if (detailBinding38 != null) {
                                            ((MaterialTextView) detailBinding38.footer.labelFive).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                            DetailBinding detailBinding39 = activity.binding;
                                            if (detailBinding39 != null) {
                                                ((MaterialTextView) detailBinding39.footer.labelSix).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                                DetailBinding detailBinding40 = activity.binding;
                                                if (detailBinding40 != null) {
                                                    detailBinding40.footer.indicatorOne.setBackground(d0.DrawableUtils.b(activity, R.drawable.disabled_stress_states));
                                                    DetailBinding detailBinding41 = activity.binding;
                                                    if (detailBinding41 != null) {
                                                        ((LinearLayout) detailBinding41.footer.indicatorTwo).setBackground(d0.DrawableUtils.b(activity, R.drawable.disabled_stress_states));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when the layer is already selected or selectedWeek is null; nothing is
                // loaded or repainted.
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity,"this$0");
                String selectedWeek;
                // Same guard pattern as action 6, but for layer 1. A repeat tap, or a tap with no
                // selected week, is ignored.
                if (activity.retryCount != 1 && (selectedWeek = activity.selectedWeek) != null) {
                    ZaldeVioActivity.loadStressLayer(activity, selectedWeek, "I004");
                    activity.retryCount = 1;
                    DetailBinding detailBinding42 = activity.binding;
                    if (detailBinding42 != null) {
                        View view3 = detailBinding42.footer.bottomBar;
                        Object sharedLock = d0.ContextCompatUtils.a;
                        // Here the bottom bar is disabled, and indicatorOne carries the state
                        // colour instead.
                        view3.setBackground(d0.DrawableUtils.b(activity, R.drawable.disabled_stress_states));
                        DetailBinding detailBinding43 = activity.binding;
                        if (detailBinding43 != null) {
                            View indicatorOne = detailBinding43.footer.indicatorOne;
                            Number number2 = activity.highestValue;
                            Drawable drawableB2;
                            // highestValue maps to a drawable by the same ranges as action 6: 1 to
                            // 10 biotic, 11 to 20 abiotic, otherwise nutritional. A null value
                            // clears indicatorOne's background.
                            if (number2 != null) {
                                double dDoubleValue2 = number2.doubleValue();
                                int drawableRes;
                                if (1.0 <= dDoubleValue2 && dDoubleValue2 <= 10.0) {
                                    drawableRes = R.drawable.biotic_state_selected;
                                } else if (11.0 <= dDoubleValue2 && dDoubleValue2 <= 20.0) {
                                    drawableRes = R.drawable.abiotic_state_selected;
                                } else {
                                    drawableRes = R.drawable.nutritional_state_selected;
                                }
                                drawableB2 = d0.DrawableUtils.b(activity, drawableRes);
                            } else {
                                drawableB2 = null;
                            }
                            indicatorOne.setBackground(drawableB2);
                            DetailBinding detailBinding44 = activity.binding;
                            if (detailBinding44 != null) {
                                ((MaterialTextView) detailBinding44.footer.labelOne).setTextColor(d0.ContextCompatUtils.b(activity, android.R.color.white));
                                DetailBinding detailBinding45 = activity.binding;
                                if (detailBinding45 != null) {
                                    ((MaterialTextView) detailBinding45.footer.labelTwo).setTextColor(d0.ContextCompatUtils.b(activity, android.R.color.white));
                                    DetailBinding detailBinding46 = activity.binding;
                                    if (detailBinding46 != null) {
                                        ((MaterialTextView) detailBinding46.footer.labelThree).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                        DetailBinding detailBinding47 = activity.binding;
                                        if (detailBinding47 != null) {
                                            ((MaterialTextView) detailBinding47.footer.labelFour).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                            DetailBinding detailBinding48 = activity.binding;
                                            if (detailBinding48 != null) {
                                                ((MaterialTextView) detailBinding48.footer.labelFive).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                                DetailBinding detailBinding49 = activity.binding;
                                                if (detailBinding49 != null) {
                                                    ((MaterialTextView) detailBinding49.footer.labelSix).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                                    DetailBinding detailBinding50 = activity.binding;
                                                    if (detailBinding50 != null) {
                                                        ((LinearLayout) detailBinding50.footer.indicatorTwo).setBackground(d0.DrawableUtils.b(activity, R.drawable.disabled_stress_states));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                // Handles action 7's neighbour layer and also every action value other than 0 to
                // 7, for example 8 or -1.
                Intrinsics.checkNotNullParameter(activity,"this$0");
                String selectedWeek;
                // Same guard as the other stress branches, for layer 2.
                if (activity.retryCount != 2 && (selectedWeek = activity.selectedWeek) != null) {
                    ZaldeVioActivity.loadStressLayer(activity, selectedWeek, "I005");
                    activity.retryCount = 2;
                    DetailBinding detailBinding51 = activity.binding;
                    if (detailBinding51 != null) {
                        View view4 = detailBinding51.footer.bottomBar;
                        Object sharedLock = d0.ContextCompatUtils.a;
                        // Both the bottom bar and indicatorOne get the disabled drawable, so only
                        // indicatorTwo shows a state colour.
                        view4.setBackground(d0.DrawableUtils.b(activity, R.drawable.disabled_stress_states));
                        DetailBinding detailBinding52 = activity.binding;
                        if (detailBinding52 != null) {
                            detailBinding52.footer.indicatorOne.setBackground(d0.DrawableUtils.b(activity, R.drawable.disabled_stress_states));
                            DetailBinding detailBinding53 = activity.binding;
                            if (detailBinding53 != null) {
                                View view5 = detailBinding53.footer.indicatorTwo;
                                Number number3 = activity.averageValue;
                                Drawable drawableB3;
                                // averageValue is classified in two steps with the same ranges as
                                // the other stress branches. A value in 1 to 10 gives biotic;
                                // otherwise 11 to 20 gives abiotic; anything else gives
                                // nutritional. For example, 3 gives biotic, 20 gives abiotic and
                                // 25 gives nutritional.
                                if (number3 != null) {
                                    double dDoubleValue3 = number3.doubleValue();
                                    boolean inBioticRange;
                                    if (1.0 <= dDoubleValue3 && dDoubleValue3 <= 10.0) {
                                        inBioticRange = true;
                                    } else {
                                        inBioticRange = false;
                                    }
                                    int drawableRes;
                                    if (!inBioticRange) {
                                        boolean inAbioticRange;
                                        // This test is the negation of 11 <= value <= 20, so
                                        // inAbioticRange is true exactly on that closed range.
                                        if (11.0 > dDoubleValue3 || dDoubleValue3 > 20.0) {
                                            inAbioticRange = false;
                                        } else {
                                            inAbioticRange = true;
                                        }
                                        if (inAbioticRange) {
                                            drawableRes = R.drawable.abiotic_state_selected;
                                        } else {
                                            drawableRes = R.drawable.nutritional_state_selected;
                                        }
                                    } else {
                                        drawableRes = R.drawable.biotic_state_selected;
                                    }
                                    drawableB3 = d0.DrawableUtils.b(activity, drawableRes);
                                } else {
                                    drawableB3 = null;
                                }
                                // A null averageValue leaves drawableB3 null, which clears
                                // indicatorTwo's background.
                                view5.setBackground(drawableB3);
                                DetailBinding detailBinding54 = activity.binding;
                                if (detailBinding54 != null) {
                                    ((MaterialTextView) detailBinding54.footer.labelFive).setTextColor(d0.ContextCompatUtils.b(activity, android.R.color.white));
                                    DetailBinding detailBinding55 = activity.binding;
                                    if (detailBinding55 != null) {
                                        ((MaterialTextView) detailBinding55.footer.labelSix).setTextColor(d0.ContextCompatUtils.b(activity, android.R.color.white));
                                        DetailBinding detailBinding56 = activity.binding;
                                        if (detailBinding56 != null) {
                                            ((MaterialTextView) detailBinding56.footer.labelOne).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                            DetailBinding detailBinding57 = activity.binding;
                                            if (detailBinding57 != null) {
                                                ((MaterialTextView) detailBinding57.footer.labelTwo).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                                DetailBinding detailBinding58 = activity.binding;
                                                if (detailBinding58 != null) {
                                                    ((MaterialTextView) detailBinding58.footer.labelThree).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                                    DetailBinding detailBinding59 = activity.binding;
                                                    if (detailBinding59 != null) {
                                                        ((MaterialTextView) detailBinding59.footer.labelFour).setTextColor(d0.ContextCompatUtils.b(activity, R.color.grey10));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when layer 2 is already selected or selectedWeek is null, leaving the
                // footer as it was.
                return;
            }
        }
    }
}
