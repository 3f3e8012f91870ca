/*
 * A one-argument callback that an ExHomeFragment uses in two roles, chosen by the type code given
 * at construction. Type 0 takes the ApiResult of the profile request and greets the user by name.
 * Any other type takes a PagedList of visits, sets the heading text and colour by whether the list
 * is empty, then hands the list to the fragment's duty adapter. Both paths only touch the
 * fragment's views and return Unit.
 */
package app.dashboard2;

import android.widget.TextView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.EXProfileBean;
import com.zallalia.data.model.ProfileItem;
import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;
import com.criyagen.R;

import app.executive.visit.CommonUtils;

import logging.Logger2;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardHomeLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 handles the profile result, and any other value handles the
     * visit list.
     */
    public final int type;

    public final ExHomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ExHomeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    Integer errorcode = ((BaseResponse) success2.response).getErrorcode();
                    // A null error code is treated like a failure, so only an explicit 0 updates
                    // the greeting; other codes and an ErrorResult leave the text as it was.
                    if (errorcode != null && errorcode.intValue() == 0) {
                        EXProfileBean data = (EXProfileBean) ((BaseResponse) success2.response).getData();
                        ProfileItem item = data != null ? data.getItem() : null;
                        TextView helloText = (TextView) fragment.getBinding().imgMedal;
                        CommonUtils.setConcatText("Hi ",item != null ? item.getName() : null, helloText);
                    }
                } else if (apiResult instanceof ErrorResult) {
                    Logger2.log(new Object[0]);
                }else
                    Intrinsics.areEqual(apiResult, Loading.INSTANCE);
                return unit;
            default:
                PagedList it = (PagedList) obj;
                if (it.size() == 0){
                    ((TextView) fragment.getBinding().imgPrint).setText("No Upcoming Visits");
                    ((TextView) fragment.getBinding().imgPrint).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red_light));
                }
                else {
                    ((TextView) fragment.getBinding().imgPrint).setText("Upcoming Visits");
                    ((TextView) fragment.getBinding().imgPrint).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black));
                }
                PagedListAdapter dutyAdapter = fragment.dutyAdapter;
                // The adapter may not exist yet, in which case the list is dropped and only the
                // heading changes.
                if (dutyAdapter != null) {
                    dutyAdapter.submitList(it);
                }
                return unit;
        }
    }

    public DashboardHomeLambda(ExHomeFragment exHomeFragment, int i) {
        // Arity 1 tells the Lambda base class that this function takes one argument.
        super(1);
        this.type = i;
        this.fragment = exHomeFragment;
    }
}
