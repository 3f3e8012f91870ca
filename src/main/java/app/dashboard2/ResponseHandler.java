/*
 * Routes one API result to one of several screens, chosen by the mode fixed at construction. Mode
 * 0 starts or ends a duty on the executive home fragment. Modes 2 and 4 drop a list row after a
 * delete succeeds, and mode 3 closes or advances a visit. Modes 1, 5 and 6 and any other value
 * open a full-screen state, district, city or country picker. The object is a one-argument Kotlin
 * function: invoke casts its input to ApiResult and hands it to handle. target is cast to the type
 * each mode expects, so a mode paired with the wrong target throws ClassCastException on the first
 * success.
 */
package app.dashboard2;

import app.common.PreferencesHelper;


import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CSDCBean;
import com.zallalia.data.model.CountriesItem;
import com.zallalia.data.model.StatesItems;
import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.criyagen.R;

import app.adapter2.CountryAdapter;
import app.adapter2.StateAdapter;
import app.addprofile.ClickActionHandler;
import app.addprofile.MultiTextWatcher;
import app.addprofile.StateSelectCallback;
import app.obsalia.VisitProductListFragment;
import callbacks.CallbackLambda;
import callbacks.SearchTextWatcher;
import logging.Logger2;
import logging.LoggerHolder;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import android.preference.PreferenceManager;
import app.ui.async.LocationSearchWatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles an API result for one of several screens; {@code mode} selects the screen,
 * {@code argument} carries the screen-specific value (duty state, picker level or list position).
 */
public final class ResponseHandler extends Lambda implements Function1 {
    /**
     * Selects the branch of handle. Values 0 to 6 have their own cases; any other value falls to
     * the default case, which only serves the account screen's state picker.
     */
    public final int mode;
    /**
     * Screen object the result is applied to: a fragment or activity whose concrete type depends
     * on mode. handle casts it only inside the branch that uses it.
     */
    public final Object target;
    /**
     * Per-mode value. In mode 0 it is 1 to start a duty, anything else to end one. In modes 1, 5,
     * 6 and default it picks the list: 1 for countries (mode 6 only), 2 for states, 3 for
     * districts, any other value for cities. In modes 2 and 4 it is the row index to remove. In
     * mode 3, 0 closes the visit and any other value opens checkout.
     */
    public final int argument;

    /**
     * Takes argument first and mode second, unlike the activity constructor below, which puts mode
     * last; callers must match the overload they use. super(1) gives the Kotlin Lambda base an
     * arity of one.
     */
    public ResponseHandler(int argument, int mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Applies result to target as the current mode dictates; every case returns at its end, so no
     * mode falls through into another. A Loading result never changes the screen. An ErrorResult
     * shows a toast only in modes 0, 2 and 4, goes to the logger in mode 3, and is ignored by the
     * picker modes.
     */
    public final void handle(ApiResult result) {
        // Kept only for the final comparison in each case; matching Loading leads to no action.
        Loading loading = Loading.INSTANCE;
        int currentMode = this.mode;
        // Default picker level for modes 1 and 6, left at 3 when the district list is shown.
        // Cities raise it to 4 and states lower it to 2, so argument 3 maps to level 3.
        int pickerLevel = 3;
        // Picker level for mode 5, defaulting to 2 for states; districts set 3 and cities set 4.
        // For argument 2, for example, the level stays 2.
        int addressPickerLevel = 2;
        int argument = this.argument;
        Object obj2 = this.target;
        switch (currentMode) {
            // Duty toggle on the home fragment. Only a successful response changes stored duty
            // state and the layout.
            case 0:
                if (result instanceof Success2) {
                    ExHomeFragment exHomeFragment = (ExHomeFragment) obj2;
                    // The toast shows the server message.
                    Toast.makeText(exHomeFragment.requireContext(),
                            String.valueOf(((BaseResponse) ((Success2) result).response).getMessage()), Toast.LENGTH_SHORT).show();
                    // Each requireContext call throws IllegalStateException if the fragment is no
                    // longer attached, so a response that arrives after detach fails here.
                    Context requireContext = exHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // argument 1 starts a duty; any other value runs the end-of-duty branch below.
                    if (argument == 1) {
                        // The "duty" preference becomes 1 while on duty and 2 once it ends. apply
                        // writes asynchronously, so a read right after may still see the old value
                        // in memory only through the same SharedPreferences instance.
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext);
                        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
                        SharedPreferences.Editor editorEdit = preferences.edit();
                        editorEdit.putInt("duty", 1);
                        editorEdit.apply();
                        Context requireContext2 = exHomeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // The start point of the new duty is the fragment's destination
                        // coordinates, copied into the current fields before they are persisted
                        // below.
                        exHomeFragment.currentLat = exHomeFragment.destLat;
                        exHomeFragment.currentLng = exHomeFragment.destLng;
                        // The response data must be a Map whose "id" entry is a Number. A missing
                        // key unboxes null and throws NullPointerException; another type throws
                        // ClassCastException, and either happens before the preferences and layout
                        // below are updated.
                        exHomeFragment.dutyId = ((Number) ((java.util.Map) ((BaseResponse) ((Success2) result).response).getData()).get("id")).intValue();
                        // Start coordinates are stored as strings under "start lat" and "start
                        // lng". Mode 3 and the end-of-duty branch overwrite the same keys.
                        PreferencesHelper.createHelper(requireContext2).putString("start lat", exHomeFragment.currentLat);
                        Context requireContext3 = exHomeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        PreferencesHelper.createHelper(requireContext3).putString("start lng", exHomeFragment.currentLng);
                        ((ImageView) exHomeFragment.getBinding().imageDelete).setImageResource(R.drawable.ic_stop_play);
                        ((TextView) exHomeFragment.getBinding().imageView28).setText("End Duty");
                        // Phone and name become visible while the duty runs; the end branch hides
                        // the phone again.
                        exHomeFragment.getBinding().textPhone.setVisibility(View.VISIBLE);
                        exHomeFragment.getBinding().textName.setVisibility(View.VISIBLE);
                        exHomeFragment.getBinding().imgDownload.setVisibility(View.INVISIBLE);
                        exHomeFragment.getBinding().textStatus.setVisibility(View.INVISIBLE);
                        // With INVISIBLE above, the clock keeps its space while the timer shows. Next
                        // comes the start time in 12-hour form, e.g. 14:05:09 shows as "02:05:09
                        // PM". Then the chronometer base is set to elapsedRealtime so it counts up
                        // from zero, and "00:00:00" fills the gap until the first tick.
                        TextView textView = (TextView) exHomeFragment.getBinding().imgShare;
                        long timeInMillis = Calendar.getInstance().getTimeInMillis();
                        DateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timeInMillis);
                        textView.setText(simpleDateFormat.format(calendar.getTime()));
                        ((Chronometer) exHomeFragment.getBinding().imgStory).setText("00:00:00");
                        ((Chronometer) exHomeFragment.getBinding().imgStory).setBase(SystemClock.elapsedRealtime());
                        ((Chronometer) exHomeFragment.getBinding().imgStory).start();
                    } else {
                        // Ending a duty resets both start coordinates to "0" and stores duty state
                        // 2, so the next start writes fresh values.
                        PreferencesHelper.createHelper(requireContext).putString("start lat", "0");
                        Context requireContext4 = exHomeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                        PreferencesHelper.createHelper(requireContext4).putString("start lng", "0");
                        Context requireContext5 = exHomeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                        SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(requireContext5);
                        Intrinsics.checkNotNullExpressionValue(preferences2, "getDefaultSharedPreferences(mContext)");
                        SharedPreferences.Editor editorEdit2 = preferences2.edit();
                        editorEdit2.putInt("duty", 2);
                        editorEdit2.apply();
                        ((ImageView) exHomeFragment.getBinding().imageDelete).setImageResource(R.drawable.ic_play);
                        ((TextView) exHomeFragment.getBinding().imageView28).setText("Completed");
                        // GONE, unlike INVISIBLE, frees the space of the phone text and the timer
                        // view in the completed layout.
                        exHomeFragment.getBinding().textPhone.setVisibility(View.GONE);
                        exHomeFragment.getBinding().imgStory.setVisibility(View.GONE);
                    }
                } else if (result instanceof ErrorResult) {
                    // Failed duty calls show the error's text as a short toast; stored duty state
                    // and layout stay as they were.
                    Toast.makeText(((ExHomeFragment) obj2).requireContext(), ((ErrorResult) result).exception.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    // Loading and any other result fall here and leave the screen unchanged.
                    Intrinsics.areEqual(result, loading);
                }
                return;
            // Location picker for the add-profile activity. It needs a success with errorcode 0,
            // then shows one of three lists.
            case 1:
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    Integer errorcode = ((BaseResponse) success.response).getErrorcode();
                    // A null or non-zero errorcode ends the mode silently, with no dialog and no
                    // message.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        // data may be null; each branch below checks its own list and returns
                        // early when it is missing, so no empty dialog is shown.
                        CSDCBean cSDCBean = (CSDCBean) ((BaseResponse) success.response).getData();
                        ExAddProfileActivity exAddProfileActivity;
                        List<StatesItems> items;
                        // argument 2 shows states and 3 shows districts; every other value, 1
                        // included, shows cities.
                        if (argument != 2) {
                            if (argument != 3) {
                                if ((cSDCBean != null ? cSDCBean.getCities() : null) == null) {
                                    return;
                                }
                                exAddProfileActivity = (ExAddProfileActivity) obj2;
                                // clear then addAll makes the activity's stateItems hold exactly
                                // the list the dialog shows, so the selection callback can read
                                // from it.
                                exAddProfileActivity.stateItems.clear();
                                exAddProfileActivity.stateItems.addAll((Collection) cSDCBean.getCities());
                                items = cSDCBean.getCities();
                                // Cities use level 4, the deepest; the callback receives this
                                // value to know which field the chosen row fills.
                                pickerLevel = 4;
                            } else {
                                if ((cSDCBean != null ? cSDCBean.getDistricts() : null) == null) {
                                    return;
                                }
                                exAddProfileActivity = (ExAddProfileActivity) obj2;
                                exAddProfileActivity.stateItems.clear();
                                exAddProfileActivity.stateItems.addAll((Collection) cSDCBean.getDistricts());
                                items = cSDCBean.getDistricts();
                            }
                        } else {
                            if ((cSDCBean != null ? cSDCBean.getStates() : null) == null) {
                                return;
                            }
                            exAddProfileActivity = (ExAddProfileActivity) obj2;
                            exAddProfileActivity.stateItems.clear();
                            exAddProfileActivity.stateItems.addAll((Collection) cSDCBean.getStates());
                            items = cSDCBean.getStates();
                            pickerLevel = 2;
                        }
                        // Cannot throw here, because every branch above has already returned when
                        // its list was null.
                        Intrinsics.checkNotNullParameter(items, "states");
                        // The dialog sits in a Ref.ObjectRef so the selection callback and close
                        // handler share one mutable holder. If setup fails and the element is set
                        // to null, they see null rather than a half-built dialog.
                        Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                        // Theme_Black builds a full-screen dark dialog; the transparent window
                        // background set below lets the inflated layout supply the visuals.
                        Dialog dialog = new Dialog(exAddProfileActivity, android.R.style.Theme_Black);
                        dialogRef.element = dialog;
                        // Any exception while building or showing the dialog is caught, and the
                        // shared holder is cleared so nothing keeps a reference to the failed
                        // dialog.
                        try {
                            dialog.setCancelable(true);
                            // Window.FEATURE_NO_TITLE: Android only
                            // accepts it before content is added, so it must stay ahead of
                            // setContentView below.
                            Dialog featureDialog = (Dialog) dialogRef.element;
                            if (featureDialog != null) {
                                featureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            }
                            // ColorDrawable(0) is fully transparent ARGB, removing the window's
                            // default background.
                            Dialog windowDialog = (Dialog) dialogRef.element;
                            if (windowDialog != null) {
                                Window window = windowDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                            }
                            LayoutInflater inflater = LayoutInflater.from(exAddProfileActivity);
                            Intrinsics.checkNotNullExpressionValue(inflater, "from(this)");
                            // Inflated with a null parent because the view becomes the dialog's
                            // whole content, not a child of an existing layout.
                            View view = inflater.inflate(R.layout.dialog_country_picker, null);
                            Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(com.ag\u2026log_country_picker, null)");
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recCountries);
                            // The search watcher filters through this holder, so it reaches the
                            // same adapter instance the RecyclerView shows.
                            Ref.ObjectRef adapterRef = new Ref.ObjectRef();
                            // The adapter shows items, and the callback gets the level, the
                            // activity and the dialog holder for handling a tap. The last
                            // constructor value differs per screen: 0 here, 1 in mode 5, 3 in the
                            // default case.
                            StateAdapter stateAdapter = new StateAdapter(items, new StateSelectCallback(pickerLevel, exAddProfileActivity, dialogRef, 0));
                            adapterRef.element = stateAdapter;
                            recyclerView.setAdapter(stateAdapter);
                            ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new ClickActionHandler(0, dialogRef));
                            ((EditText) view.findViewById(R.id.search))
                                    .addTextChangedListener(new MultiTextWatcher(exAddProfileActivity, adapterRef, 0));
                            // Content is set only after the title feature and background, and show
                            // comes last, once the list, close button and search field are wired.
                            Dialog contentDialog = (Dialog) dialogRef.element;
                            if (contentDialog != null) {
                                contentDialog.setContentView(view);
                            }
                            Dialog shownDialog = (Dialog) dialogRef.element;
                            if (shownDialog != null) {
                                shownDialog.show();
                            }
                        } catch (Exception e) {
                            // After a failure the holder is null, so later close or select actions
                            // find no dialog to dismiss.
                            dialogRef.element = null;
                        }
                        Dialog pickerDialog = (Dialog) dialogRef.element;
                    }
                } else if (!(result instanceof ErrorResult)) {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            // Removes a checkout row after a successful delete and refreshes the list and summary.
            case 2:
                if (result instanceof Success2) {
                    ECheckoutActivity eCheckoutActivity = (ECheckoutActivity) obj2;
                    // Size is read before the removal so the range count below covers the rows
                    // that shift up. For example, with 5 items and argument 1, the count is 5 - 1
                    // - 1 = 3, covering new positions 1 to 3.
                    int size = eCheckoutActivity.items.size();
                    // Removes by index because argument is an int; a position outside 0 to size-1
                    // throws IndexOutOfBoundsException before any adapter is notified.
                    eCheckoutActivity.items.remove(argument);
                    RecyclerView.Adapter adapter = eCheckoutActivity.adapter;
                    if (adapter != null) {
                        // Both notifications are skipped when the adapter is null; the backing
                        // list still shrinks.
                        adapter.notifyItemRemoved(argument);
                    }
                    RecyclerView.Adapter adapter2 = eCheckoutActivity.adapter;
                    if (adapter2 != null) {
                        // Rebinds the rows after the removed one so any position-based content
                        // they show matches their new index.
                        adapter2.notifyItemRangeChanged(argument, size - 1 - argument);
                    }
                    // Runs after the list change so the summary is computed from the shortened
                    // list.
                    eCheckoutActivity.updateSummary();
                } else if (result instanceof ErrorResult) {
                    // Delete failures show the error text; the list is left untouched.
                    Toast.makeText((ECheckoutActivity) obj2, ((ErrorResult) result).exception.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            // Visit result on the visit profile screen; the end coordinates become the start point
            // for what follows.
            case 3:
                if (result instanceof Success2) {
                    VisitProfileActivity visitProfileActivity = (VisitProfileActivity) obj2;
                    // The visit's end coordinates overwrite the same "start lat" and "start lng"
                    // keys that mode 0 writes when a duty starts.
                    PreferencesHelper.createHelper(visitProfileActivity).putString("start lat", visitProfileActivity.endLat);
                    PreferencesHelper.createHelper(visitProfileActivity).putString("start lng", visitProfileActivity.endLng);
                    // Argument 0 closes the visit flow: the activity stored under "evrerix" is
                    // finished and removed from the map first, then this screen. Any other
                    // argument opens checkout with type 2 for this visitId.
                    if (argument == 0) {
                        // The map may be null or empty; the size check guards the lookup. The
                        // stored activity is removed before finish so it is not finished twice.
                        HashMap map = com.bumptech.glide.d_2.j;
                        if (map != null && map.size() > 0) {
                            HashMap map2 = com.bumptech.glide.d_2.j;
                            Intrinsics.checkNotNull(map2);
                            Activity activity = (Activity) map2.get("evrerix");
                            if (activity != null) {
                                HashMap map3 = com.bumptech.glide.d_2.j;
                                Intrinsics.checkNotNull(map3);
                                map3.remove("evrerix");
                                activity.finish();
                            }
                        }
                        // Runs whether or not the map held an activity, so this screen always
                        // closes when argument is 0.
                        visitProfileActivity.finish();
                    } else {
                        visitProfileActivity.startActivity(new Intent(visitProfileActivity, ECheckoutActivity.class).putExtra("type", 2)
                                .putExtra("visitId", visitProfileActivity.visitId));
                    }
                } else if (result instanceof ErrorResult) {
                    // Failures are not shown to the user here; only Logger2.log is called.
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) result).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            // Same removal pattern as mode 2, applied to the fragment's prescriptions list, with
            // no summary update afterwards.
            case 4:
                if (result instanceof Success2) {
                    VisitProductListFragment questionAdapter = (VisitProductListFragment) obj2;
                    // Read before remove so the range count is the number of rows after argument;
                    // for 3 rows and argument 0 it is 3 - 1 - 0 = 2.
                    int size2 = questionAdapter.prescriptions.size();
                    questionAdapter.prescriptions.remove(argument);
                    RecyclerView.Adapter adapter3 = questionAdapter.prescriptionAdapter;
                    if (adapter3 != null) {
                        adapter3.notifyItemRemoved(argument);
                    }
                    RecyclerView.Adapter adapter4 = questionAdapter.prescriptionAdapter;
                    if (adapter4 != null) {
                        adapter4.notifyItemRangeChanged(argument, size2 - 1 - argument);
                    }
                } else if (result instanceof ErrorResult) {
                    // The error text goes to the toast directly, using the fragment's context,
                    // which must still be attached.
                    Toast.makeText(((VisitProductListFragment) obj2).requireContext(), ((ErrorResult) result).exception, Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            // Location picker for the add-address activity, matching mode 1 but with its own level
            // numbering and handler values.
            case 5:
                if (result instanceof Success2) {
                    Success2 success2 = (Success2) result;
                    Integer errorcode2 = ((BaseResponse) success2.response).getErrorcode();
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        CSDCBean cSDCBean2 = (CSDCBean) ((BaseResponse) success2.response).getData();
                        AddAddressActivity addAddressActivity;
                        List<StatesItems> items2;
                        // argument 2 shows states at level 2, 3 shows districts at level 3, and
                        // any other value shows cities at level 4.
                        if (argument != 2) {
                            if (argument != 3) {
                                if ((cSDCBean2 != null ? cSDCBean2.getCities() : null) == null) {
                                    return;
                                }
                                addAddressActivity = (AddAddressActivity) obj2;
                                addAddressActivity.stateItems.clear();
                                addAddressActivity.stateItems.addAll((Collection) cSDCBean2.getCities());
                                items2 = cSDCBean2.getCities();
                                addressPickerLevel = 4;
                            } else {
                                if ((cSDCBean2 != null ? cSDCBean2.getDistricts() : null) == null) {
                                    return;
                                }
                                addAddressActivity = (AddAddressActivity) obj2;
                                addAddressActivity.stateItems.clear();
                                addAddressActivity.stateItems.addAll((Collection) cSDCBean2.getDistricts());
                                items2 = cSDCBean2.getDistricts();
                                addressPickerLevel = 3;
                            }
                        } else {
                            if ((cSDCBean2 != null ? cSDCBean2.getStates() : null) == null) {
                                return;
                            }
                            addAddressActivity = (AddAddressActivity) obj2;
                            addAddressActivity.stateItems.clear();
                            addAddressActivity.stateItems.addAll((Collection) cSDCBean2.getStates());
                            items2 = cSDCBean2.getStates();
                        }
                        Intrinsics.checkNotNullParameter(items2, "states");
                        Ref.ObjectRef dialogRef2 = new Ref.ObjectRef();
                        Dialog dialog2 = new Dialog(addAddressActivity, android.R.style.Theme_Black);
                        dialogRef2.element = dialog2;
                        try {
                            dialog2.setCancelable(true);
                            // Same setup order as mode 1: title feature, then background, then
                            // content, then show.
                            Dialog featureDialog = (Dialog) dialogRef2.element;
                            if (featureDialog != null) {
                                featureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            }
                            Dialog windowDialog = (Dialog) dialogRef2.element;
                            if (windowDialog != null) {
                                Window window = windowDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                            }
                            LayoutInflater inflater = LayoutInflater.from(addAddressActivity);
                            Intrinsics.checkNotNullExpressionValue(inflater, "from(this)");
                            View view = inflater.inflate(R.layout.dialog_country_picker, null);
                            Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(com.ag\u2026log_country_picker, null)");
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recCountries);
                            Ref.ObjectRef adapterRef = new Ref.ObjectRef();
                            // The callback's last value is 1 here. The close handler uses 3 and
                            // the search watcher 1, which keeps the selection tied to this
                            // screen's fields.
                            StateAdapter stateAdapter = new StateAdapter(items2, new StateSelectCallback(addressPickerLevel, addAddressActivity, dialogRef2, 1));
                            adapterRef.element = stateAdapter;
                            recyclerView.setAdapter(stateAdapter);
                            ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new ClickActionHandler(3, dialogRef2));
                            ((EditText) view.findViewById(R.id.search))
                                    .addTextChangedListener(new MultiTextWatcher(addAddressActivity, adapterRef, 1));
                            Dialog contentDialog = (Dialog) dialogRef2.element;
                            if (contentDialog != null) {
                                contentDialog.setContentView(view);
                            }
                            Dialog shownDialog = (Dialog) dialogRef2.element;
                            if (shownDialog != null) {
                                shownDialog.show();
                            }
                        } catch (Exception e) {
                            // On failure the shared holder is cleared, as in mode 1.
                            dialogRef2.element = null;
                        }
                        Dialog pickerDialog = (Dialog) dialogRef2.element;
                    }
                } else if (!(result instanceof ErrorResult)) {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            // Picker for the edit-address activity. argument 1 shows countries, while 2, 3 and
            // other values show states, districts or cities.
            case 6:
                if (result instanceof Success2) {
                    Success2 success3 = (Success2) result;
                    Integer errorcode3 = ((BaseResponse) success3.response).getErrorcode();
                    if (errorcode3 != null && errorcode3.intValue() == 0) {
                        CSDCBean cSDCBean3 = (CSDCBean) ((BaseResponse) success3.response).getData();
                        // Any argument other than 1 takes the state, district or city path; 1
                        // takes the country path at the end of this case.
                        if (argument != 1) {
                            EditAddressActivity editAddressActivity;
                            List<StatesItems> items3;
                            if (argument != 2) {
                                if (argument != 3) {
                                    if ((cSDCBean3 != null ? cSDCBean3.getCities() : null) == null) {
                                        return;
                                    }
                                    editAddressActivity = (EditAddressActivity) obj2;
                                    editAddressActivity.stateItems.clear();
                                    editAddressActivity.stateItems.addAll((Collection) cSDCBean3.getCities());
                                    items3 = cSDCBean3.getCities();
                                    // Cities use level 4 and states 2, while districts keep the
                                    // default 3, so the callback gets the same levels as in mode
                                    // 1.
                                    pickerLevel = 4;
                                } else {
                                    if ((cSDCBean3 != null ? cSDCBean3.getDistricts() : null) == null) {
                                        return;
                                    }
                                    editAddressActivity = (EditAddressActivity) obj2;
                                    editAddressActivity.stateItems.clear();
                                    editAddressActivity.stateItems.addAll((Collection) cSDCBean3.getDistricts());
                                    items3 = cSDCBean3.getDistricts();
                                }
                            } else {
                                if ((cSDCBean3 != null ? cSDCBean3.getStates() : null) == null) {
                                    return;
                                }
                                editAddressActivity = (EditAddressActivity) obj2;
                                editAddressActivity.stateItems.clear();
                                editAddressActivity.stateItems.addAll((Collection) cSDCBean3.getStates());
                                items3 = cSDCBean3.getStates();
                                pickerLevel = 2;
                            }
                            Intrinsics.checkNotNullParameter(items3, "states");
                            Ref.ObjectRef dialogRef3 = new Ref.ObjectRef();
                            Dialog dialog3 = new Dialog(editAddressActivity, android.R.style.Theme_Black);
                            dialogRef3.element = dialog3;
                            try {
                                dialog3.setCancelable(true);
                                Dialog featureDialog = (Dialog) dialogRef3.element;
                                if (featureDialog != null) {
                                    featureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                }
                                Dialog windowDialog = (Dialog) dialogRef3.element;
                                if (windowDialog != null) {
                                    Window window = windowDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                LayoutInflater inflater = LayoutInflater.from(editAddressActivity);
                                Intrinsics.checkNotNullExpressionValue(inflater, "from(this)");
                                View view = inflater.inflate(R.layout.dialog_country_picker, null);
                                Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(com.ag\u2026log_country_picker, null)");
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recCountries);
                                Ref.ObjectRef adapterRef = new Ref.ObjectRef();
                                // This callback takes no trailing value, and a SearchTextWatcher
                                // with 1 filters the state list. The country path uses 0 with the
                                // same watcher class.
                                StateAdapter stateAdapter = new StateAdapter(items3, new StateSelectCallback(pickerLevel, editAddressActivity, dialogRef3));
                                adapterRef.element = stateAdapter;
                                recyclerView.setAdapter(stateAdapter);
                                ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new ClickActionHandler(12, dialogRef3));
                                ((EditText) view.findViewById(R.id.search))
                                        .addTextChangedListener(new SearchTextWatcher(1, editAddressActivity, adapterRef));
                                Dialog contentDialog = (Dialog) dialogRef3.element;
                                if (contentDialog != null) {
                                    contentDialog.setContentView(view);
                                }
                                Dialog shownDialog = (Dialog) dialogRef3.element;
                                if (shownDialog != null) {
                                    shownDialog.show();
                                }
                            } catch (Exception e) {
                                // As in the other pickers, a failure clears the holder so handlers
                                // see no dialog.
                                dialogRef3.element = null;
                            }
                            Dialog pickerDialog = (Dialog) dialogRef3.element;
                        } else if ((cSDCBean3 != null ? cSDCBean3.getCountries() : null) != null) {
                            EditAddressActivity editAddressActivity = (EditAddressActivity) obj2;
                            // countryItems is replaced wholesale so the activity holds the same
                            // countries the dialog shows.
                            editAddressActivity.countryItems.clear();
                            editAddressActivity.countryItems.addAll((Collection) cSDCBean3.getCountries());
                            List<CountriesItem> countries = cSDCBean3.getCountries();
                            Intrinsics.checkNotNullParameter(countries, "countries");
                            Ref.ObjectRef dialogRef4 = new Ref.ObjectRef();
                            Dialog dialog4 = new Dialog(editAddressActivity, android.R.style.Theme_Black);
                            dialogRef4.element = dialog4;
                            try {
                                dialog4.setCancelable(true);
                                Dialog featureDialog = (Dialog) dialogRef4.element;
                                if (featureDialog != null) {
                                    featureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                }
                                Dialog windowDialog = (Dialog) dialogRef4.element;
                                if (windowDialog != null) {
                                    Window window = windowDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                LayoutInflater inflater = LayoutInflater.from(editAddressActivity);
                                Intrinsics.checkNotNullExpressionValue(inflater, "from(this)");
                                View view = inflater.inflate(R.layout.dialog_country_picker, null);
                                Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(com.ag\u2026log_country_picker, null)");
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recCountries);
                                Ref.ObjectRef adapterRef = new Ref.ObjectRef();
                                // CountryAdapter shows the countries, and its callback gets the
                                // activity and dialog holder to apply a choice.
                                CountryAdapter countryAdapter = new CountryAdapter(countries, new CallbackLambda(0, editAddressActivity, dialogRef4));
                                adapterRef.element = countryAdapter;
                                recyclerView.setAdapter(countryAdapter);
                                ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new ClickActionHandler(13, dialogRef4));
                                ((EditText) view.findViewById(R.id.search))
                                        .addTextChangedListener(new SearchTextWatcher(0, editAddressActivity, adapterRef));
                                Dialog contentDialog = (Dialog) dialogRef4.element;
                                if (contentDialog != null) {
                                    contentDialog.setContentView(view);
                                }
                                Dialog shownDialog = (Dialog) dialogRef4.element;
                                if (shownDialog != null) {
                                    shownDialog.show();
                                }
                            } catch (Exception e) {
                                // Failure clears the holder, so later close or select actions find
                                // no dialog.
                                dialogRef4.element = null;
                            }
                            Dialog pickerDialog = (Dialog) dialogRef4.element;
                        }
                    }
                } else if (!(result instanceof ErrorResult)) {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            // Any mode outside 0 to 6: the account screen's state picker, shown only for argument
            // 2 with a non-null state list. Every other argument does nothing.
            default:
                if (result instanceof Success2) {
                    Success2 success4 = (Success2) result;
                    Integer errorcode4 = ((BaseResponse) success4.response).getErrorcode();
                    if (errorcode4 != null && errorcode4.intValue() == 0) {
                        CSDCBean cSDCBean4 = (CSDCBean) ((BaseResponse) success4.response).getData();
                        if (argument == 2 && (cSDCBean4 != null ? cSDCBean4.getStates() : null) != null) {
                            MyAccountActivity myAccountActivity = (MyAccountActivity) obj2;
                            myAccountActivity.stateItems.clear();
                            myAccountActivity.stateItems.addAll((Collection) cSDCBean4.getStates());
                            List<StatesItems> states4 = cSDCBean4.getStates();
                            Intrinsics.checkNotNullParameter(states4, "states");
                            Ref.ObjectRef dialogRef5 = new Ref.ObjectRef();
                            Dialog dialog5 = new Dialog(myAccountActivity, android.R.style.Theme_Black);
                            dialogRef5.element = dialog5;
                            try {
                                dialog5.setCancelable(true);
                                Dialog featureDialog = (Dialog) dialogRef5.element;
                                if (featureDialog != null) {
                                    featureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                }
                                Dialog windowDialog = (Dialog) dialogRef5.element;
                                if (windowDialog != null) {
                                    Window window = windowDialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                }
                                LayoutInflater inflater = LayoutInflater.from(myAccountActivity);
                                Intrinsics.checkNotNullExpressionValue(inflater, "from(this)");
                                View view = inflater.inflate(R.layout.dialog_country_picker, null);
                                Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(com.ag\u2026log_country_picker, null)");
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recCountries);
                                Ref.ObjectRef adapterRef = new Ref.ObjectRef();
                                // The level is fixed at 2 because this screen only offers states;
                                // the callback's last value is 3 for this screen.
                                StateAdapter stateAdapter = new StateAdapter(states4, new StateSelectCallback(2, myAccountActivity, dialogRef5, 3));
                                adapterRef.element = stateAdapter;
                                recyclerView.setAdapter(stateAdapter);
                                ((ImageView) view.findViewById(R.id.close)).setOnClickListener(new ClickActionHandler(14, dialogRef5));
                                ((EditText) view.findViewById(R.id.search))
                                        .addTextChangedListener(new LocationSearchWatcher(myAccountActivity, adapterRef, 1));
                                Dialog contentDialog = (Dialog) dialogRef5.element;
                                if (contentDialog != null) {
                                    contentDialog.setContentView(view);
                                }
                                Dialog shownDialog = (Dialog) dialogRef5.element;
                                if (shownDialog != null) {
                                    shownDialog.show();
                                }
                            } catch (Exception e) {
                                // A failed setup leaves no dialog reference behind.
                                dialogRef5.element = null;
                            }
                            Dialog pickerDialog = (Dialog) dialogRef5.element;
                        }
                    }
                } else if (!(result instanceof ErrorResult)) {
                    Intrinsics.areEqual(result, loading);
                }
                return;
        }
    }

    /**
     * Every case does the same thing: cast obj to ApiResult, which throws ClassCastException for
     * any other type, call handle, and return Unit.INSTANCE as a Kotlin Unit-returning function
     * must.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                handle((ApiResult) obj);
                return unit;
            case 1:
                handle((ApiResult) obj);
                return unit;
            case 2:
                handle((ApiResult) obj);
                return unit;
            case 3:
                handle((ApiResult) obj);
                return unit;
            case 4:
                handle((ApiResult) obj);
                return unit;
            case 5:
                handle((ApiResult) obj);
                return unit;
            case 6:
                handle((ApiResult) obj);
                return unit;
            default:
                handle((ApiResult) obj);
                return unit;
        }
    }

    /**
     * Stores the activity as target. argument comes first and mode last, the reverse of the first
     * constructor's order, so the same numbers in the wrong slots select a different screen.
     */
    public ResponseHandler(int argument, androidx.appcompat.app.AppCompatActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.argument = argument;
        this.target = activity;
    }
}
