/*
 * Handles clicks on the feedback screen, and the type set at construction picks the action. Types
 * 0 and 1 both just call onBackPressed on the activity. Any other type submits feedback: it
 * refuses a zero rating with a toast, then gathers the device id, the user's language, app key,
 * version, calendarId, the rating and the feedback text. These go to a SessionPostLoader running
 * on the IO dispatcher, whose LiveData result is observed through a ResultObserver bound to the
 * activity's lifecycle.
 */
package brinedor;

import app.common.PreferencesHelper;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.zallalia.data.model.User;
import com.zallalia.ui.brineDor.BrineDorActivity;

import app.crops.ResultObserver;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import app.sync.Repository;
import app.sync.SessionPostLoader;

import toast.ToastUtils;

public final class BrineDorClickListener implements View.OnClickListener {

    public final int typeNew;

    public final BrineDorActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.typeNew) {
            case 0:
                int i = BrineDorActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            case 1:
                int j = BrineDorActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            default:
                int k = BrineDorActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A rating of exactly 0.0 means nothing was chosen, so the request is never built.
                if (((RatingBar) this.activity.getBinding().ratingBar).getRating() != 0.0f) {
                    Repository sessionChangesRepository = this.activity.viewModel;
                    Integer integer = null;
                    // A null viewModel raises the Kotlin uninitialized-property exception instead
                    // of sending a request.
                    if (sessionChangesRepository != null) {
                        BrineDorActivity brineDorActivity = this.activity;
                        // The device id comes from stored preferences under the "device_id" key,
                        // not from the activity.
                        String string = PreferencesHelper.createHelper(brineDorActivity).getString("device_id");
                        User user = this.activity.user;
                        // Language stays null when no user is loaded; the request is still sent.
                        Integer languageId = user != null ? user.getLanguageId() : integer;
                        String appKey = this.activity.appKey;
                        String appVersion = this.activity.appVersion;
                        Integer userId = this.activity.calendarId;
                        Float rating = ((RatingBar) this.activity.getBinding().ratingBar).getRating();
                        Editable text = ((EditText) this.activity.getBinding().feedbackInput).getText();
                        BrineDorActivity brineDorActivity2 = this.activity;
                        // Observing with the activity as lifecycle owner stops result delivery
                        // once the activity is destroyed. The feedback text is read once here, so
                        // later edits are not sent.
                        ViewFinder.liveData(Dispatchers.getIO(), new SessionPostLoader(sessionChangesRepository, this.activity, "3", string, languageId, appKey, appVersion, userId, rating, text.toString(), null))
                                .observe(brineDorActivity2, new ResultObserver(24, brineDorActivity2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    ToastUtils.makeToast(this.activity, "Please give us your rating", Toast.LENGTH_SHORT, 3).show();
                    return;
                }
        }
    }

    public BrineDorClickListener(BrineDorActivity brineDorActivity, int n) {
        this.typeNew = n;
        this.activity = brineDorActivity;
    }
}
