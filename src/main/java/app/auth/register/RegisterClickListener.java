/*
 * Handles clicks on the registration form. One listener class serves three views, and the type
 * given to the constructor picks which one. The two picker types open a bottom sheet through the
 * fragment's navigation controller, passing data the fragment already holds in primaryCsdc or
 * secondaryCsdc, so those fields must be filled before these clicks can open anything. The submit
 * type checks the name, state, district and pin fields, reads stored user, phone and language
 * values, and starts a registration request on the IO dispatcher. Its results are observed on the
 * fragment's view lifecycle and passed to a ResultHandler along with the entered name.
 */
package app.auth.register;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.zallalia.ui.auth.register.RegisterFragment;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.material.textfield.TextInputEditText;

import app.actions.ResultHandler;
import app.common.Defaults;
import app.observer.FunctionObserver;
import app.ui.binding.FormBinding;
import toast.ToastUtils;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {

    // 0: state picker, 1: district picker, otherwise the submit button
    public final int type;
    /**
     * The fragment that every branch reads from; the submit branch also uses its binding, selected
     * ids and view model.
     */
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View v) {
        RegisterFragment fragment = this.fragment;
        boolean canSubmit = false;
        switch(type) {
            case 0: {
                int initialValue = RegisterFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no states stored, the click does nothing at all, while the district picker
                // below shows a toast in the same situation.
                if (fragment.primaryCsdc != null) {
                    int defaultValue = Defaults.defaultValue;
                    NavHostFragment.findNavController(fragment).navigate(new ActionRegisterFragmentToStatesBottomSheet(fragment.primaryCsdc));
                    return;
                }
                return;
            }
            case 1: {
                int initialValue = RegisterFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null district list shows a short toast with the choose_state_first text
                // instead of opening the picker.
                if (fragment.secondaryCsdc != null) {
                    int defaultValue = Defaults.defaultValue;
                    NavHostFragment.findNavController(fragment).navigate(new ActionRegisterFragmentToDistrictsBottomSheet(fragment.secondaryCsdc));
                    return;
                } else {
                    ToastUtils.makeToast(fragment.requireContext(), fragment.getString(R.string.choose_state_first), 0, 3).show();
                    return;
                }
            }
            default: {
                int initialValue = RegisterFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FormBinding formBinding = fragment.binding;
                // checkNotNull throws if binding is null, as it is when the click arrives without
                // a live view; the same check is repeated before every later read of binding.
                Intrinsics.checkNotNull(formBinding);
                TextInputEditText nameEt = (TextInputEditText) formBinding.textField;
                Intrinsics.checkNotNullExpressionValue(nameEt, "binding.nameEt");
                // isValid starts as the result of d_2.Q for the name field, and the two dropdown
                // checks below can only clear it. All three calls always run, and a false from any
                // one of them blocks submission.
                boolean isValid = d_2.Q(nameEt);

                FormBinding formBinding2 = fragment.binding;
                Intrinsics.checkNotNull(formBinding2);
                AutoCompleteTextView stateEt = (AutoCompleteTextView) formBinding2.dropdownTwo;
                Intrinsics.checkNotNullExpressionValue(stateEt, "binding.stateEt");
                if (!d_2.Q(stateEt)) {
                    isValid = false;
                }

                FormBinding formBinding3 = fragment.binding;
                Intrinsics.checkNotNull(formBinding3);
                AutoCompleteTextView districtEt = (AutoCompleteTextView) formBinding3.dropdown;
                Intrinsics.checkNotNullExpressionValue(districtEt, "binding.districtEt");
                if (!d_2.Q(districtEt)) {
                    isValid = false;
                }

                FormBinding formBinding4 = fragment.binding;
                Intrinsics.checkNotNull(formBinding4);
                String pinInput = String.valueOf(((TextInputEditText) formBinding4.secondField).getText());
                // an empty pin code is accepted, a partial one is not
                boolean isPinInvalid = 1 <= pinInput.length() && pinInput.length() < 6;
                // Example: a pin of "1234" has length 4, so the error is set and canSubmit stays
                // false even if the other fields passed. An empty pin or one of 6 or more
                // characters skips the error, and canSubmit copies isValid.
                if (isPinInvalid) {
                    FormBinding formBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding5);
                    ((TextInputEditText) formBinding5.secondField).setError(fragment.getString(R.string.enter_valid_pin_code));
                } else {
                    canSubmit = isValid;
                }
                if (canSubmit) {
                    FormBinding formBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding6);
                    String nameText = String.valueOf(((TextInputEditText) formBinding6.textField).getText());
                    // The selected state and district ids are boxed Integers that may be null, and
                    // they are passed to the request unchanged.
                    Integer stateId = fragment.selectedState;
                    Integer districtId = fragment.selectedDistrict;
                    FormBinding formBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(formBinding7);
                    String pinText = String.valueOf(((TextInputEditText) formBinding7.secondField).getText());
                    RegisterViewModel registerViewModel = (RegisterViewModel) fragment.viewModel.getValue();

                    Context requireContext = fragment.requireContext();
                    Context requireContext2 = fragment.requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // If getValue returns null, String.valueOf turns it into the text "null". The
                    // token and phone values below fall back to empty strings instead.
                    String userId = String.valueOf(PreferencesHelper.createHelper(requireContext2).getValue("user_id"));
                    Context requireContext3 = fragment.requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    String userToken = PreferencesHelper.createHelper(requireContext3).getString("user_token", "");
                    Context requireContext4 = fragment.requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    String phoneCode = PreferencesHelper.createHelper(requireContext4).getString("phone_code", "");
                    Context requireContext5 = fragment.requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    String phoneNumber = PreferencesHelper.createHelper(requireContext5).getString("phone_number", "");
                    Context requireContext6 = fragment.requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");

                    // The language code is read straight from the default shared preferences and
                    // is stored there as text.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext6);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(mContext)");

                    String string = sharedPreferences.getString("language_code", "0");
                    // A stored "2" gives 2, and a null string falls back to "0"; a stored value
                    // that is not a number makes parseInt throw NumberFormatException.
                    int languageCode = Integer.parseInt(string != null ? string : "0");

                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // liveData runs the RegisterRequest block on the IO dispatcher and cancels it
                    // once it has had no active observer for 5000 ms. Observing with the view
                    // lifecycle owner stops delivery when the fragment's view is destroyed.
                    CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new RegisterRequest(registerViewModel, requireContext, Integer.valueOf(languageCode), userId, userToken, nameText, phoneCode, phoneNumber, stateId, districtId, pinText, null)).observe(fragment.getViewLifecycleOwner(), new FunctionObserver(22, new ResultHandler(27, fragment, nameText)));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Neither argument is checked here; onClick checks the fragment, and any type other than 0 or
     * 1 is treated as submit.
     */
    public RegisterClickListener(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}
