/*
 * Handles actions on one order item row for MyOrderDetailActivity; type selects the action. Type 0
 * starts courier tracking for an item that has a tracking link and feeds the result to an
 * OrderDetailObserver of type 1. Any other type shows a confirmation dialog whose Yes button hands
 * the item to DialogClickListener. invoke is the Function1 entry point passed to MyOrderAdapter
 * and returns Unit from both branches.
 */
package app.orderdetail;

import com.zallalia.data.model.OrderItem;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;
import com.criyagen.R;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import display.DialogShowListener;

import address.DialogClickListener;

import views.ViewFinder;

import app.network2.DismissClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.network3.CourierTracker;
import app.network3.ObserveTrackingCoroutine;
import app.network3.SharedStateViewModel;

public final class OrderItemActionHandler extends Lambda implements Function1 {
    public final int type;
    public final MyOrderDetailActivity activity;

    public OrderItemActionHandler(MyOrderDetailActivity myOrderDetailActivity, int i) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.type = i;
        this.activity = myOrderDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both switch branches do the same work, because onItemAction checks the type again.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onItemAction((OrderItem) obj);
                return unit;
            default:
                onItemAction((OrderItem) obj);
                return unit;
        }
    }

    public final void onItemAction(OrderItem orderItem) {
        int i = this.type;
        MyOrderDetailActivity myOrderDetailActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(orderItem, "item");
                String trackingLink = orderItem.getTrackingLink();
                boolean hasLink = true;
                if (trackingLink == null || trackingLink.length() == 0) {
                    hasLink = false;
                }
                // An item with a null or empty tracking link does nothing. Otherwise the link is
                // written to the static CourierTracker.baseUrl, which is shared by every reader of
                // that field, before the request starts.
                if (hasLink) {
                    CourierTracker courierTracker = CourierTracker.INSTANCE;
                    CourierTracker.baseUrl = String.valueOf(orderItem.getTrackingLink());
                    String trackingUrl = String.valueOf(orderItem.getTrackingLink());
                    SharedStateViewModel sharedStateViewModel = myOrderDetailActivity.apiViewModel;
                    // apiViewModel is reported under the name "trackViewModel" when it hasn't been
                    // set yet.
                    if (sharedStateViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trackViewModel");
                        throw null;
                    }
                    // Runs ObserveTrackingCoroutine on the IO dispatcher inside a liveData builder
                    // and observes it with the activity as lifecycle owner, so results stop
                    // arriving once the activity is destroyed.
                    ViewFinder.liveData(Dispatchers.getIO(), new ObserveTrackingCoroutine(sharedStateViewModel, myOrderDetailActivity, trackingUrl, null)).observe(myOrderDetailActivity, new OrderDetailObserver(myOrderDetailActivity, 1));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(orderItem, "item");
                myOrderDetailActivity.getClass();
                // Cancel confirmation: Yes passes this activity and item to DialogClickListener,
                // and No goes to DismissClickListener. The dialog is cancelable, so back or an
                // outside touch also closes it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(myOrderDetailActivity, R.style.MyDialogTheme);
                dialogBuilder.setTitle("ZallaLia");
                dialogBuilder.setMessage("Are you sure want to cancel this order?");
                dialogBuilder.setCancelable(true);
                dialogBuilder.setPositiveButton("Yes", new DialogClickListener(myOrderDetailActivity, orderItem, 2));
                dialogBuilder.setNegativeButton("No", new DismissClickListener(9));
                AlertDialog appDialog = dialogBuilder.create();
                // The show listener is attached before show() so that it runs when the dialog
                // appears.
                appDialog.setOnShowListener(new DialogShowListener(7, appDialog, myOrderDetailActivity));
                appDialog.setCancelable(true);
                appDialog.show();
                return;
        }
    }
}
