/*
 * Acts as three LiveData observers for the notification activity, chosen by kind. Kind 0 reacts to
 * a request result: success opens the thank-you screen and an error shows a toast. Kind 1 passes
 * each new paged notification list to the activity's adapter. Any other kind switches between the
 * content layout and a placeholder according to a boolean.
 */
package app.notification;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zallalia.api.BaseResponse;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class NotificationObserver implements Observer {
    // Selects which of the activity's observers this instance is
    public final int kind;
    public final NotificationActivity activity;

    @Override
    public final void onChanged(Object obj) {
        NotificationActivity notificationActivity = this.activity;
        switch (this.kind) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    // The response message is wrapped in String.valueOf for the msg extra.
                    // finishAffinity then closes this activity and those below it with the same
                    // affinity, so Back does not return to them.
                    notificationActivity.startActivity(new Intent(notificationActivity, ThankyouActivity.class).putExtra("msg", String.valueOf(((BaseResponse) success2.response).getMessage())));
                    notificationActivity.finishAffinity();
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    // An error only shows a toast, and the user stays on the notifications screen.
                    ToastUtils.makeToast(notificationActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    return;
                } else if (Intrinsics.areEqual(apiResult, Loading.INSTANCE)) {
                    return;
                } else {
                    return;
                }
            case 1:
                PagedList pagedListItemCalendarEvent = (PagedList) obj;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                // The adapter must be assigned before the first list arrives; otherwise Kotlin's
                // uninitialized-property exception is thrown.
                PagedListAdapter notificationAdapter = notificationActivity.notificationAdapter;
                if (notificationAdapter != null) {
                    // submitList lets the paged adapter diff the new list against the previous one
                    // using the adapter's diff callback.
                    notificationAdapter.submitList(pagedListItemCalendarEvent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                    throw null;
                }
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                // A null value throws here, before unboxing.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true sets contentLayout to GONE (8) and placeholderView to VISIBLE (0), and
                // false swaps them, so exactly one of the two shows.
                if (bool.booleanValue()) {
                    notificationActivity.getBinding().contentLayout.setVisibility(8);
                    notificationActivity.getBinding().placeholderView.setVisibility(0);
                    return;
                }
                notificationActivity.getBinding().contentLayout.setVisibility(0);
                notificationActivity.getBinding().placeholderView.setVisibility(8);
                return;
        }
    }

    public NotificationObserver(NotificationActivity notificationActivity, int kind) {
        this.kind = kind;
        this.activity = notificationActivity;
    }
}
