/*
 * Handles clicks on two dashboard buttons, chosen by variant. Variant 0 reads the name, phone and
 * state from the profile form and checks them. It then starts a profile update through
 * ProfileUpdateTask on IoDispatcher.b and observes the resulting LiveData with
 * AccountResponseHandler variant 1, which swaps the views back on success. Any other variant asks
 * the app update manager to complete the update.
 */
package app.dashboard;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LiveData;

import com.zallalia.data.model.User;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.DashBoardBinding;

import app.observer.FunctionObserver;

import coroutine.dispatch.IoDispatcher;
import coroutine.dispatch.u;

public final class DashBoardClickListener implements View.OnClickListener {
   public final int variant;
   public final DashBoardActivity activity;

   public DashBoardClickListener(DashBoardActivity dashBoardActivity, int variant) {
      this.variant = variant;
      this.activity = dashBoardActivity;
   }

   @Override
   public final void onClick(View view) {
      DashBoardActivity activity = this.activity;
      switch (this.variant) {
         case 0: {
            DashBoardBinding binding = activity.binding;
            String name = String.valueOf(((TextInputEditText) binding.nameInput).getText());
            String phone = String.valueOf(((TextInputEditText) activity.binding.phoneInput).getText());
            String state = ((AutoCompleteTextView) activity.binding.stateInput).getText().toString();
            // The form is submitted only when u.z of the state text is non-zero and the phone has
            // at least 10 characters. A 9-character phone, or a zero u.z result, shows the error
            // toast instead. The name is not checked.
            if (u.z(state) != 0 && phone.length() >= 10) {
               int stateId = u.z(state);
               SoilViewModel productViewModel = (SoilViewModel) activity.viewModel.getValue();
               User currentUser = activity.user;
               Integer languageId = currentUser != null ? currentUser.getLanguageId() : null;
               String userId = activity.userId;
               String userToken = activity.userToken;
               LiveData result = pi.ViewFinderShortcuts.s(IoDispatcher.b,
                     new ProfileUpdateTask(productViewModel, activity, languageId, userId, userToken, name, "+91", phone, stateId, 1, "1", null));
               AccountResponseHandler handler = new AccountResponseHandler(activity, 1);
               // The observer is bound to the activity, so LiveData stops delivering results once
               // the activity is destroyed.
               result.observe(activity, new FunctionObserver(26, handler));
            } else {
               toast.ToastUtils.makeToast(activity, "Enter valid data", 0, 3).show();
            }
            return;
         }
         default: {
            // Completes an already downloaded app update
            activity.appUpdateManager.completeUpdate();
            return;
         }
      }
   }
}
