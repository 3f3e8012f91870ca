/*
 * Receives an OrderDroneItem from the order item list and acts on it according to the mode fixed
 * at construction. Mode 0 reads the item's tracking link, stores it in CourierTracker.baseUrl and
 * starts a tracking request on the IO dispatcher through the activity's trackViewModel; the result
 * is observed by OrderDetailObserver kind 1. Any other mode shows a cancel confirmation dialog
 * whose Yes button hands the item to DialogClickListener. invoke is the Function1 entry point and
 * delegates to onItemAction in every mode.
 */
package app.brimevel;


import kotlin.jvm.internal.Intrinsics;
import com.zallalia.data.model.OrderDroneItem;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.criyagen.R;

import androidx.appcompat.app.AlertDialog;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import app.network3.ObserveTrackingCoroutine;
import app.network3.SharedStateViewModel;
import app.network3.CourierTracker;

import address.DialogClickListener;
import app.network2.DismissClickListener;
import display.DialogShowListener;

import views.ViewFinder;

import kotlin.jvm.internal.Lambda;

public final class OrderItemActionHandler extends Lambda implements Function1 {
    /**
     * mode 0 means tracking. Every other value, including the 1 passed by OrderDetailObserver,
     * opens the cancel dialog.
     */
    public final int mode;
    public final MyBriteRoDetailActivity activity;

    public OrderItemActionHandler(MyBriteRoDetailActivity myBriteRoDetailActivity, int mode) {
        // Passing 1 to the Kotlin Lambda base declares a one-argument function, matching
        // Function1.
        super(1);
        this.mode = mode;
        this.activity = myBriteRoDetailActivity;
    }

    public final void onItemAction(OrderDroneItem orderDroneItem) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(orderDroneItem, "item");
                MyBriteRoDetailActivity myBriteRoDetailActivity = this.activity;
                String trackingLink = orderDroneItem.getTrackingLink();
                // A null or empty tracking link makes the tap do nothing: no request is sent and
                // no message is shown.
                if (!(trackingLink == null || trackingLink.length() == 0)) {
                    CourierTracker courierTracker = CourierTracker.INSTANCE;
                    // baseUrl is set before the request starts and overwrites any link stored by
                    // an earlier tap.
                    CourierTracker.baseUrl = String.valueOf(orderDroneItem.getTrackingLink());
                    String valueOf = String.valueOf(orderDroneItem.getTrackingLink());
                    SharedStateViewModel trackViewModel = myBriteRoDetailActivity.trackViewModel;
                    if (trackViewModel != null) {
                        // Every tap builds a fresh LiveData and attaches a new kind-1 observer.
                        // Observation is bound to the activity's lifecycle, so delivery stops once
                        // the activity is destroyed.
                        ViewFinder.liveData(Dispatchers.getIO(), new ObserveTrackingCoroutine(trackViewModel, myBriteRoDetailActivity, valueOf, null)).observe(myBriteRoDetailActivity, new OrderDetailObserver(myBriteRoDetailActivity, 1));
                        return;
                    }
                    // trackViewModel must be initialised before the first tap on an item with a
                    // link; otherwise this throws the uninitialised-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("trackViewModel");
                    throw null;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(orderDroneItem, "item");
                MyBriteRoDetailActivity myBriteRoDetailActivity2 = this.activity;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(myBriteRoDetailActivity2, R.style.MyDialogTheme);
                alertDialogBuilder.setTitle("CropDesk");
                alertDialogBuilder.setMessage("Are you sure want to cancel this order?");
                alertDialogBuilder.setCancelable(true);
                // Confirming passes the activity, the item and 1 to DialogClickListener. "No" uses
                // DismissClickListener built with 8.
                alertDialogBuilder.setPositiveButton("Yes", new DialogClickListener(myBriteRoDetailActivity2, orderDroneItem, 1));
                alertDialogBuilder.setNegativeButton("No", new DismissClickListener(8));
                AlertDialog create = alertDialogBuilder.create();
                // The show listener is attached before show() so that it runs when the dialog
                // first appears.
                create.setOnShowListener(new DialogShowListener(6, create, myBriteRoDetailActivity2));
                create.setCancelable(true);
                create.show();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing and return Unit, as a Kotlin function with no result
        // value must.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onItemAction((OrderDroneItem) obj);
                return unit;
            default:
                onItemAction((OrderDroneItem) obj);
                return unit;
        }
    }
}
