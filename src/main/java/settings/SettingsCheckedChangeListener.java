/*
 * Serves three kinds of checked-change target, picked by the constructor index. Index 0 saves a
 * notification preference for a FragmentActivity. Index 1 sends a package detail option's state
 * through the repository and observes the result. Any other index reports chip check changes to a
 * group listener and then to the chip's own listener. The target is cast per branch, so the index
 * and target type must match, or a ClassCastException follows.
 */
package settings;

import app.common.PreferencesHelper;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.zallalia.data.model.User;
import com.zallalia.ui.dashboard.settings.SettingsFragment;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.material.chip.Chip;

import app.sync.PostResultTask;
import app.sync.Repository;
import app.packagedetail.PackageDetailObserver;

import coroutines.AppDispatchers;

import checkable.CheckedStateListener;

import views.ViewFinder;

import chips.ChipCheckedListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final KeyEvent.Callback target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int index = this.index;
        KeyEvent.Callback callback = this.target;
        switch (index) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) callback;
                int defaultInt = SettingsFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // isPressed filters out setChecked calls made in code, such as restoring the
                // switch from saved settings. Only a change made while the user presses is
                // written.
                if (compoundButton.isPressed()) {
                    PreferencesHelper.createHelper(activity).putBoolean("IS_NOTIFICATION_DISABLED", isChecked);
                    return;
                }
                return;
            }
            case 1: {
                PackageDetailActivity packageDetailActivity = (PackageDetailActivity) callback;
                int defaultInt = PackageDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(packageDetailActivity, "this$0");
                if (compoundButton.isPressed()) {
                    // viewModel is a lateinit property, so reading it before it is assigned throws
                    // UninitializedPropertyAccessException.
                    Repository repository = packageDetailActivity.viewModel;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    User user = packageDetailActivity.user;
                    // The checked state is sent as 1 or 0, together with the user's language id
                    // (null when no user is loaded) and the activity's package and crop ids. The
                    // task runs on the IO dispatcher, and its LiveData is observed with the
                    // activity as lifecycle owner.
                    ViewFinder.launchLiveData(AppDispatchers.IO, new PostResultTask(repository, packageDetailActivity, user != null ? user.getLanguageId() : null, packageDetailActivity.packageId, packageDetailActivity.packageName, packageDetailActivity.cropId, Integer.valueOf(isChecked ? 1 : 0), null)).observe(packageDetailActivity, new PackageDetailObserver(packageDetailActivity, 0));
                    return;
                }
                return;
            }
            default: {
                chips.CheckableChip chip = (chips.CheckableChip) callback;
                // The group is notified only when a listener is attached. Checking calls e and
                // unchecking calls i with c, and h runs only when that call returns true.
                CheckedStateListener checkedStateListener = chip.F;
                if (checkedStateListener != null) {
                    ChipCheckedListener chipCheckedListener = (ChipCheckedListener) checkedStateListener;
                    if (isChecked) {
                        if (((s3_2) chipCheckedListener.group).e(chip)) {
                            ((s3_2) chipCheckedListener.group).h();
                        }
                    } else {
                        s3_2 group = (s3_2) chipCheckedListener.group;
                        if (group.i(chip, group.c)) {
                            ((s3_2) chipCheckedListener.group).h();
                        }
                    }
                }
                // The listener stored in chip.E, if any, receives the same arguments after the
                // group update.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.E;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            }
        }
    }

    public SettingsCheckedChangeListener(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.target = callback;
    }
}
