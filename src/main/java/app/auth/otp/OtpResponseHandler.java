/*
 * Turns each ApiResult from an OTP call into UI changes for an OtpFragment, as a Kotlin
 * one-argument function. Index 0 only shows the server message as a toast when the errorcode is 0.
 * Any other index handles login: on success it saves the returned user's fields to preferences,
 * resets the session, and then routes by user type. Customers go to registration, a setup screen
 * or the dashboard depending on their profile. Everyone else goes to the executive dashboard.
 * Errors show a toast, and Loading changes nothing.
 */
package app.auth.otp;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.MyCrops;
import com.zallalia.data.model.RegisterBean;
import com.zallalia.data.model.User;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.ui.auth.otp.OtpFragment;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.criyagen.R;

import app.common.Defaults;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.visitor.SessionManager;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

import java.util.List;
import java.util.Locale;

/**
 * Extends Lambda with arity 1, so an instance can be passed wherever a Function1 is expected. The
 * index is fixed at construction and selects the branch for every result.
 */
public final class OtpResponseHandler extends Lambda implements Function1 {
    public final int index;
    public final OtpFragment fragment;

    /**
     * Branches on index first, then on the ApiResult subtype. A Success2 wraps a BaseResponse
     * whose errorcode 0 means success, and an ErrorResult carries an exception value.
     */
    public final void handleResponse(ApiResult apiResult) {
        String userType = null;
        int index = this.index;
        OtpFragment otpFragment = this.fragment;
        Loading loading = Loading.INSTANCE;
        switch (index) {
            case 0:
                if (apiResult instanceof Success2) {
                    Integer errorcode = ((BaseResponse) ((Success2) apiResult).response).getErrorcode();
                    // A null or non-zero errorcode is dropped silently. Only 0 shows the message.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        ToastUtils.makeToast(otpFragment.requireContext(), ((BaseResponse) ((Success2) apiResult).response).getMessage(), 0, 1).show();
                        return;
                    }
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    return;
                } else {
                    // Loading and any other result fall through with no UI change.
                    Intrinsics.areEqual(apiResult, loading);
                    return;
                }
            default:
                RegisterBean registerBean = null;
                if (apiResult instanceof Success2) {
                    Integer errorcode2 = ((BaseResponse) ((Success2) apiResult).response).getErrorcode();
                    // Only a Success2 with errorcode 0 writes preferences or navigates. Any other
                    // code leaves everything untouched.
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        BaseResponse baseResponse = (BaseResponse) ((Success2) apiResult).response;
                        registerBean = (RegisterBean) baseResponse.getData();
                        User user = registerBean != null ? registerBean.getUser() : null;
                        // The user is serialized before any null check, so a null user is stored
                        // under userData as Gson's JSON text for null.
                        String userJson = new Gson().toJson(user);
                        String id = user != null ? user.getId() : null;
                        // user_id is written only when the id is present. parseInt throws
                        // NumberFormatException for a non-numeric id, which stops the handler
                        // before any later field is saved.
                        if (id != null) {
                            int parseInt = Integer.parseInt(id);
                            Context requireContext = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            PreferencesHelper.createHelper(requireContext).putInt(parseInt, "user_id");
                        }
                        // Each write builds a fresh helper from the fragment's context. With a
                        // null user, every user-derived field is passed as null.
                        Context requireContext2 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        PreferencesHelper.createHelper(requireContext2).putString("name", user != null ? user.getName() : null);
                        Context requireContext3 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        PreferencesHelper.createHelper(requireContext3).putString("email", user != null ? user.getEmail() : null);
                        Context requireContext4 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                        PreferencesHelper.createHelper(requireContext4).putString("user_token", user != null ? user.getUserToken() : null);
                        Context requireContext5 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                        // phone_code comes from the fragment's own countryCode rather than from
                        // the response.
                        PreferencesHelper.createHelper(requireContext5).putString("phone_code", otpFragment.countryCode);
                        Context requireContext6 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                        PreferencesHelper.createHelper(requireContext6).putString("phone_number", user != null ? user.getPhone() : null);
                        Context requireContext7 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
                        PreferencesHelper.createHelper(requireContext7).putString("image", user != null ? user.getImage() : null);
                        Context requireContext8 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
                        // is_logged_in is set as soon as the response succeeds, before the routing
                        // below chooses a destination.
                        PreferencesHelper.createHelper(requireContext8).putBoolean("is_logged_in", true);
                        Context requireContext9 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
                        PreferencesHelper.createHelper(requireContext9).putString("customer", user != null ? user.getUserType() : null);
                        Context requireContext10 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext()");
                        PreferencesHelper.createHelper(requireContext10).putString("userData", userJson);
                        // Session state is cleared and ended before the new id is set. The id is
                        // "Agri" plus the user id, which becomes "Agrinull" by string
                        // concatenation when the user is null.
                        SessionManager.logout(otpFragment.requireContext());
                        SessionManager.logout(otpFragment.requireContext());
                        SessionManager.endSession(otpFragment.requireContext());
                        SessionManager.validateAndSetId("Agri" + (user != null ? user.getId() : null));
                        SessionManager.validateAndSetId("Agri" + (user != null ? user.getId() : null));
                        // userType stays null when the user or its type is null. Otherwise it is
                        // lower-cased with the default locale, so "Customer" and "CUSTOMER" both
                        // match "customer" below.
                        if (!(user == null || (userType = user.getUserType()) == null)) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            userType = userType.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(userType, "this as java.lang.String).toLowerCase(locale)");
                        }
                        // Any other type, including null, skips this block and takes the executive
                        // branch at the end.
                        if (Intrinsics.areEqual(userType, "customer")) {
                            // The state id is compared as its string form against "0". The name
                            // check treats null and "" alike.
                            String userName = user.getName();
                            // Incomplete profile: no name entered yet or no state chosen
                            if ((userName == null || userName.length() == 0) || Intrinsics.areEqual(String.valueOf(user.getStateId()), "0")) {
                                // Each navigation uses the fragment's NavController with an action
                                // id from the navigation graph. The return that follows stops the
                                // crop and dashboard steps.
                                int defaultInt = Defaults.defaultValue;
                                NavController navController = NavHostFragment.findNavController(otpFragment);
                                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_otpFragment_to_registerFragment);
                                navController.navigate(navAction);
                                return;
                            }
                            List<MyCrops> crops = user.getCrops();
                            // Only a non-null empty crop list takes this action. A null list is
                            // treated like a filled one and continues to the dashboard.
                            if (crops != null && crops.isEmpty()) {
                                int defaultInt = Defaults.defaultValue;
                                NavController navController = NavHostFragment.findNavController(otpFragment);
                                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_otpFragment_to_pelnoRaFragment);
                                navController.navigate(navAction);
                                return;
                            }
                            // Reaching here means the customer has a name and a non-zero state id,
                            // and a crop list that is non-empty or null. Both flags are stored
                            // before the dashboard starts.
                            Context requireContext11 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext()");
                            PreferencesHelper.createHelper(requireContext11).putBoolean("user_added_crops", true);
                            Context requireContext12 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext12, "requireContext()");
                            PreferencesHelper.createHelper(requireContext12).putBoolean("in_auth_flow", false);
                            otpFragment.startActivity(new Intent(otpFragment.requireContext(), DashBoardActivity.class).addFlags(335577088));
                            return;
                        }
                        // Non-customer users get the same two flags but open the executive
                        // dashboard without extra intent flags.
                        Context requireContext13 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext13, "requireContext()");
                        PreferencesHelper.createHelper(requireContext13).putBoolean("user_added_crops", true);
                        Context requireContext14 = otpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext14, "requireContext()");
                        PreferencesHelper.createHelper(requireContext14).putBoolean("in_auth_flow", false);
                        otpFragment.startActivity(new Intent(otpFragment.requireContext(), ExecutiveDashboardActivity.class));
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // The ErrorResult's exception value is passed directly to the toast.
                    ToastUtils.makeToast(otpFragment.requireContext(), ((ErrorResult) apiResult).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        switch (index) {
            case 0:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            default:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
        }
    }

    public OtpResponseHandler(OtpFragment otpFragment, int index) {
        // The 1 declares the lambda's arity of one argument.
        super(1);
        this.index = index;
        this.fragment = otpFragment;
    }
}
