/*
 * Handles the clicks of the contact screen: action 0 closes the activity, 1 opens the phone
 * dialer, and any other value submits the contact form. The submit path checks the name, mail and
 * issue fields. When all three pass, it runs a DeviceInfoScopeCall on the IO dispatcher through
 * ViewFinder.liveData and observes the result with a ResultObserver built with code 11 and the
 * activity. The binding, the view model and the preferences it uses all come from the
 * ContactUsActivity it was built with.
 */
package app.contact.listeners;

import app.common.PreferencesHelper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.zallalia.ui.contactUs.ContactUsActivity;
import com.bumptech.glide.d_2;

import app.sync.DeviceInfoScopeCall;
import app.sync.Repository;

import kotlinx.coroutines.Dispatchers;

import views.ViewFinder;

import app.crops.ResultObserver;

import kotlin.jvm.internal.Intrinsics;

// action selects the button of the contact screen this listener handles
public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final ContactUsActivity activity;

    public ContactClickListener(ContactUsActivity contactUsActivity, int i) {
        this.action = i;
        this.activity = contactUsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ContactUsActivity contactUsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ContactUsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
                contactUsActivity.finish();
                return;
            case 1:
                int i3 = ContactUsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
                // The number is read from the AGRI_PHONE preference on each click, so a changed
                // preference takes effect without recreating the listener.
                String phoneUri = "tel:".concat(PreferencesHelper.createHelper(contactUsActivity).getString("AGRI_PHONE", ""));
                // ACTION_DIAL only fills in the dialer, and the user still places the call, so no
                // call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(phoneUri));
                contactUsActivity.startActivity(intent);
                return;
            default:
                int i4 = ContactUsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
                EditText editText = (EditText) contactUsActivity.getBinding().editPersonName;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editPersonName");
                boolean isValid = d_2.Q(editText);
                EditText editText2 = (EditText) contactUsActivity.getBinding().editMail;
                Intrinsics.checkNotNullExpressionValue(editText2, "binding.editMail");
                if (!d_2.Q(editText2)) {
                    isValid = false;
                }
                EditText editText3 = (EditText) contactUsActivity.getBinding().editIssue;
                Intrinsics.checkNotNullExpressionValue(editText3, "binding.editIssue");
                // The ternary folds the issue check into the earlier result, so the request runs
                // only when all three checks pass; otherwise the click ends with nothing sent.
                if (d_2.Q(editText3) ? isValid : false) {
                    Repository repository = contactUsActivity.viewModel;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String obj = ((EditText) contactUsActivity.getBinding().editPersonName).getText().toString();
                    String obj2 = ((EditText) contactUsActivity.getBinding().editMail).getText().toString();
                    String obj3 = ((EditText) contactUsActivity.getBinding().editIssue).getText().toString();
                    // The three texts are captured as strings before the call is built, so edits
                    // made while it runs on the IO dispatcher do not change what is sent.
                    ViewFinder.liveData(Dispatchers.getIO(), new DeviceInfoScopeCall(repository, contactUsActivity, obj, obj2, obj3, null)).observe(contactUsActivity, new ResultObserver(11, contactUsActivity));
                    return;
                }
                return;
        }
    }
}
