/*
 * Handles results of the states and districts requests for the registration screen. A successful
 * response with error code 0 has its data stored in the fragment's primaryCsdc or secondaryCsdc,
 * depending on index. The click listener's pickers later read those fields. When fetchDistricts is
 * set, the handler then opens the districts bottom sheet. Error and loading results leave the
 * fragment unchanged.
 */
package app.auth.register;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CSDCBean;
import com.zallalia.ui.auth.register.RegisterFragment;

import app.common.Defaults;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterResponseHandler extends Lambda implements Function1 {

    // 2: states response, 3: districts response
    public final int index;
    public final RegisterFragment fragment;
    /**
     * When true, the districts sheet opens as soon as a successful response is handled.
     */
    public final boolean fetchDistricts;

    public RegisterResponseHandler(int index, RegisterFragment fragment, boolean fetchDistricts) {
        super(1);
        this.index = index;
        this.fragment = fragment;
        this.fetchDistricts = fetchDistricts;
    }

    /**
     * Only a Success2 whose error code is exactly 0 changes anything; a null or nonzero code is
     * dropped without any message.
     */
    @Override
    public final Object invoke(Object result) {
        Integer errorcode;
        ApiResult it = (ApiResult) result;
        if (it instanceof Success2) {
            Success2 success = (Success2) it;
            errorcode = (Integer) ((BaseResponse) success.response).getErrorcode();
            if (errorcode != null && errorcode.intValue() == 0) {
                CSDCBean data = (CSDCBean) ((BaseResponse) success.response).getData();
                int requestType = this.index;
                // An index other than 2 or 3 stores nothing, but it can still trigger the
                // navigation below.
                if (requestType != 2) {
                    if (requestType == 3) {
                        // If the data or its district list is null, the previous secondaryCsdc is
                        // kept; a non-null list, even an empty one, replaces it.
                        if ((data != null ? data.getDistricts() : null) != null) {
                            this.fragment.secondaryCsdc = data;
                        }
                    }
                } else {
                    if ((data != null ? data.getStates() : null) != null) {
                        this.fragment.primaryCsdc = data;
                    }
                }
                // Navigation runs even when secondaryCsdc was not replaced. In that case the
                // picker gets the previous districts; without any stored districts it does not open.
                if (this.fetchDistricts && this.fragment.secondaryCsdc != null) {
                    int defaultValue = Defaults.defaultValue;
                    NavHostFragment.findNavController(this.fragment).navigate(new ActionRegisterFragmentToDistrictsBottomSheet(this.fragment.secondaryCsdc));
                }
            }
        } else if (!(it instanceof ErrorResult)) {
            Intrinsics.areEqual(it, Loading.INSTANCE);
        }
        return Unit.INSTANCE;
    }

}
