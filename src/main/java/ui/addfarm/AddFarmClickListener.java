/*
 * Handles every click on the add-farm form, with the action code fixed at construction choosing
 * what a click does. Action 0 closes the screen. Action 1 validates the crop choice, sowing date,
 * acre and survey number, then starts a save on the IO dispatcher whose result goes to
 * AddFarmObserver. Any other action opens a date picker set to today. Every branch reads state
 * held on AddFarmActivity, such as binding, viewModel, user and the selected crop. binding and
 * viewModel must already be assigned before action 1 is clicked.
 */
package ui.addfarm;

import app.common.PreferencesHelper;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import com.zallalia.data.model.User;
import com.zallalia.ui.addFarm.AddFarmActivity;
import com.bumptech.glide.d_2;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;

import app.adapters.DatePickerListener;

import toast.ToastUtils;

import views.ViewFinder;

import app.sync.ListingSaveTask;
import app.sync.ZaldeVioViewModel;

public final class AddFarmClickListener implements View.OnClickListener {
    /**
     * Read on every click; 0 and 1 have their own branches, and every other value falls to the
     * date-picker branch.
     */
    public final int action;
    public final AddFarmActivity activity;

    public AddFarmClickListener(AddFarmActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isValid;
        switch (this.action) {
            case 0: {
                AddFarmActivity farmActivity = this.activity;
                int defaultId = AddFarmActivity.DEFAULT_INDEX;
                // Fails at once if the listener was built with a null activity, before any field
                // of it is touched.
                Intrinsics.checkNotNullParameter(farmActivity, "this$0");
                // Closes the form without validating or saving anything.
                farmActivity.finish();
                return;
            }
            case 1: {
                AddFarmActivity farmActivity = this.activity;
                int defaultId = AddFarmActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(farmActivity, "this$0");
                // A null id and an id of 0 both count as no crop chosen; the toast is shown, but
                // the later field checks still run on the same click.
                Integer cropId = farmActivity.selectedCropId;
                if (cropId == null || cropId.intValue() == 0) {
                    isValid = false;
                    ToastUtils.makeToast(farmActivity, "Please select your crop", 0, 3).show();
                } else {
                    isValid = true;
                }
                ContentBinding binding = farmActivity.binding;
                // An unassigned binding makes this call throw, so the throw null after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Going by the null-check labels, separatorMiddle, separatorTop and
                // separatorBottom hold the sowing-date, acre and survey-number inputs; each must
                // pass d_2.Q or the form is marked invalid.
                EditText sowingDateText = (EditText) binding.separatorMiddle;
                Intrinsics.checkNotNullExpressionValue(sowingDateText, "binding.textSowingDate");
                if (!d_2.Q(sowingDateText)) {
                    isValid = false;
                }
                ContentBinding binding2 = farmActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText acreText = (EditText) binding2.separatorTop;
                Intrinsics.checkNotNullExpressionValue(acreText, "binding.textAcre");
                if (!d_2.Q(acreText)) {
                    isValid = false;
                }
                ContentBinding binding3 = farmActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText surveyNoText = (EditText) binding3.separatorBottom;
                Intrinsics.checkNotNullExpressionValue(surveyNoText, "binding.textSurveyNo");
                // Continues only if the survey field passes d_2.Q and every earlier check held;
                // otherwise the click ends at the final return with nothing submitted.
                if (d_2.Q(surveyNoText) && isValid) {
                    ContentBinding binding4 = farmActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Acre text that parses to zero, such as "0" or "0.00", is refused with a
                    // toast before any request is built.
                    if (Float.parseFloat(((EditText) binding4.separatorTop).getText().toString()) == 0.0f) {
                        ToastUtils.makeToast(farmActivity, "Acre should not be 0", 0, 3).show();
                    } else {
                        ContentBinding binding5 = farmActivity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The acre text is parsed and turned back into a string before d_2.s0 sees
                        // it, so "05" reaches it as "5.0" and "2.50" as "2.5"; when d_2.s0 returns
                        // false, the digit-count toast below is shown instead of saving.
                        if (d_2.s0(String.valueOf(Double.parseDouble(((EditText) binding5.separatorTop).getText().toString())))) {
                            Object[] formatArgs = new Object[1];
                            ContentBinding binding6 = farmActivity.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formatArgs[0] = Double.parseDouble(((EditText) binding6.separatorTop).getText().toString());
                            Intrinsics.checkNotNullExpressionValue(String.format("%.2f", Arrays.copyOf(formatArgs, 1)), "format(format, *args)");
                            ZaldeVioViewModel viewModel = farmActivity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // The device id comes from shared preferences under the key device_id;
                            // languageId below stays null when no user is loaded.
                            String deviceId = PreferencesHelper.createHelper(farmActivity).getString("device_id");
                            User user = farmActivity.user;
                            Integer languageId = user != null ? user.getLanguageId() : null;
                            String userId = farmActivity.userId;
                            String userToken = farmActivity.userToken;
                            Integer selectedCropId = farmActivity.selectedCropId;
                            // The sowing date entered and checked above is the one sent.
                            String extraText = ((EditText) farmActivity.binding.separatorMiddle).getText().toString();
                            ContentBinding binding7 = farmActivity.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Area and survey number are sent as the raw typed text, not as the
                            // parsed numbers checked above.
                            String area = ((EditText) binding7.separatorTop).getText().toString();
                            ContentBinding binding8 = farmActivity.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String surveyNumber = ((EditText) binding8.separatorBottom).getText().toString();
                            String emptyName = farmActivity.emptyName;
                            String emptyTitle = farmActivity.emptyTitle;
                            // The save runs on the IO dispatcher through ViewFinder.liveData and
                            // is observed for the activity's lifecycle by AddFarmObserver with
                            // action 1, which handles success and error, so this click only starts
                            // the request.
                            ViewFinder.liveData(Dispatchers.getIO(), new ListingSaveTask(farmActivity, viewModel, languageId, null, selectedCropId, "3", deviceId, userId, userToken, extraText, area, surveyNumber, null, emptyName, emptyTitle, null)).observe(farmActivity, new AddFarmObserver(farmActivity, 1));
                            return;
                        }
                        ToastUtils.makeToast(farmActivity, "Acre should be in three digit", 0, 3).show();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                AddFarmActivity farmActivity = this.activity;
                int defaultId = AddFarmActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(farmActivity, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, the
                // same form DatePickerDialog takes, so the picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // The picked date goes to a DatePickerListener built with this activity and action
                // 4.
                new DatePickerDialog(farmActivity, new DatePickerListener(farmActivity, 4), year, month, day).show();
                return;
            }
        }
    }
}
