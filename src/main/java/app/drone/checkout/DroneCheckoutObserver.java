/*
 * Reacts to the result of a drone checkout submission. On success it fills a purchase bundle with
 * the currency INR, the transaction id and, when present, totalPrice as a number, passes it with
 * the user's id, name and state to the AppUtils analytics helpers, then opens ThankyouActivity
 * with the server message and finishes the task's activities. Type 0 also puts the EX_DRONE extra
 * on that intent; any other type does not. Errors show a toast and loading states change nothing.
 */
package app.drone.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import analytics.AnalyticsHolder;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import app.util2.AppUtils;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.User;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;
import com.google.android.gms.internal.measurement.f1_2;

import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DroneCheckoutObserver implements Observer {
    public final int type;
    /**
     * Given at construction and copied into every success bundle as transaction_id.
     */
    public final String transactionId;
    public final DroneCheckoutActivity activity;

    public DroneCheckoutObserver(String str, DroneCheckoutActivity droneCheckoutActivity, int i) {
        this.type = i;
        this.transactionId = str;
        this.activity = droneCheckoutActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The two branches differ only in the EX_DRONE extra added for type 0.
        if (this.type != 0) {
            ApiResult apiResult = (ApiResult) obj;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            if (apiResult instanceof Success2) {
                DroneCheckoutActivity activity = this.activity;
                Bundle bundle = new Bundle();
                bundle.putString("currency", "INR");
                bundle.putString("transaction_id", this.transactionId);
                String str = activity.totalPrice;
                if (str != null) {
                    // totalPrice must be numeric text: "1499.50" gives 1499.5, while text that is
                    // not a number throws NumberFormatException; a null price leaves out the value
                    // key.
                    bundle.putDouble("value", Double.parseDouble(str));
                }
                // String.valueOf turns a missing user id or state id into the text "null".
                String userIdText = String.valueOf(activity.userId);
                User user = activity.user;
                String name = user != null ? user.getName() : null;
                User user2 = activity.user;
                String stateIdText = String.valueOf(user2 != null ? user2.getStateId() : null);
                f1_2 measurement = AnalyticsHolder.getInstance().a;
                AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(measurement, measurement, userIdText, 0), "Name", name, "Location", stateIdText).a(bundle, "purchase");
                // A null server message is sent as the text "null".
                activity.startActivity(new Intent(activity, (Class<?>) ThankyouActivity.class).putExtra("msg", String.valueOf(((BaseResponse) ((Success2) apiResult).response).getMessage())));
                // finishAffinity closes this activity and those below it with the same affinity,
                // so going back from the thank-you screen does not return to checkout.
                activity.finishAffinity();
                return;
            }
            if (apiResult instanceof ErrorResult) {
                Context context = this.activity;
                ErrorResult errorResult = (ErrorResult) apiResult;
                // The toast shows the error result's exception field, and the screen stays open.
                ToastUtils.makeToast(context, errorResult.exception, 0, 3).show();
                return;
            } else {
                // Loading, like any other result type, leaves the screen as it is.
                if (Intrinsics.areEqual(apiResult, Loading.INSTANCE)) {
                    return;
                }
                return;
            }
        }
        ApiResult apiResult2 = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (apiResult2 instanceof Success2) {
            DroneCheckoutActivity activity2 = this.activity;
            Bundle bundle2 = new Bundle();
            bundle2.putString("currency", "INR");
            bundle2.putString("transaction_id", this.transactionId);
            String str2 = activity2.totalPrice;
            if (str2 != null) {
                bundle2.putDouble("value", Double.parseDouble(str2));
            }
            String userIdText2 = String.valueOf(activity2.userId);
            User user3 = activity2.user;
            String name2 = user3 != null ? user3.getName() : null;
            User user4 = activity2.user;
            String stateIdText2 = String.valueOf(user4 != null ? user4.getStateId() : null);
            f1_2 measurement2 = AnalyticsHolder.getInstance().a;
            AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(measurement2, measurement2, userIdText2, 0), "Name", name2, "Location", stateIdText2).a(bundle2, "purchase");
            activity2.startActivity(new Intent(activity2, (Class<?>) ThankyouActivity.class).putExtra("msg", String.valueOf(((BaseResponse) ((Success2) apiResult2).response).getMessage())).putExtra("EX_DRONE", "EX_DRONE"));
            activity2.finishAffinity();
            return;
        }
        if (apiResult2 instanceof ErrorResult) {
            Context context2 = this.activity;
            ErrorResult errorResult2 = (ErrorResult) apiResult2;
            ToastUtils.makeToast(context2, errorResult2.exception, 0, 3).show();
        } else {
            if (Intrinsics.areEqual(apiResult2, Loading.INSTANCE)) {
                return;
            }
            return;
        }
    }
}
