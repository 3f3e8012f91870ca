package app.brimevel;


import kotlin.jvm.internal.Intrinsics;
import com.zallalia.data.model.OrderDroneItem;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.criyagen.R;

import app.chat3.AlertDialogBuilder;
import app.chat3.AppDialog;

import coroutine.dispatch.c0_2;

import yl.l_2;

import app.network3.ObserveTrackingCoroutine;
import app.network3.SharedStateViewModel;
import app.network3.CourierTracker;

import address.DialogClickListener;
import app.network2.DismissClickListener;
import lanvazo.DialogShowListener;

import views.ViewFinder;

import zl.j_2;

/**
 * Per-item callback given to OrderItemAdapter. Mode 0 opens shipment tracking, and any other mode
 * asks the user to confirm cancelling. invoke returns the unit value in both cases.
 */
public final class OrderItemActionHandler extends j_2 implements l_2 {
    public final int mode;
    public final MyBriteRoDetailActivity activity;

    public OrderItemActionHandler(MyBriteRoDetailActivity myBriteRoDetailActivity, int mode) {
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
                // An item with a null or empty tracking link does nothing. Otherwise the link is
                // stored in the static CourierTracker.baseUrl before the request starts.
                if (!(trackingLink == null || trackingLink.length() == 0)) {
                    CourierTracker courierTracker = CourierTracker.INSTANCE;
                    CourierTracker.baseUrl = String.valueOf(orderDroneItem.getTrackingLink());
                    String valueOf = String.valueOf(orderDroneItem.getTrackingLink());
                    SharedStateViewModel trackViewModel = myBriteRoDetailActivity.trackViewModel;
                    if (trackViewModel != null) {
                        // Each tap starts a new request and attaches a new kind 1
                        // OrderDetailObserver, scoped to the activity's lifecycle.
                        ViewFinder.liveData(c0_2.b, new ObserveTrackingCoroutine(trackViewModel, myBriteRoDetailActivity, valueOf, null)).observe(myBriteRoDetailActivity, new OrderDetailObserver(myBriteRoDetailActivity, 1));
                        return;
                    }
                    // trackViewModel must be set on the activity before any tracking tap,
                    // otherwise this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("trackViewModel");
                    throw null;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(orderDroneItem, "item");
                MyBriteRoDetailActivity myBriteRoDetailActivity2 = this.activity;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(myBriteRoDetailActivity2, R.style.MyDialogTheme);
                alertDialogBuilder.setTitle("CropDesk");
                alertDialogBuilder.setMessage("Are you sure want to cancel this order?");
                alertDialogBuilder.setCancelable(true);
                // Only the "Yes" button passes the item on. The dialog is cancelable, so back or
                // an outside tap closes it without that.
                alertDialogBuilder.setPositiveButton("Yes", new DialogClickListener(myBriteRoDetailActivity2, orderDroneItem, 1));
                alertDialogBuilder.setNegativeButton("No", new DismissClickListener(8));
                AppDialog create = alertDialogBuilder.create();
                // The show listener is set before show() so that it runs on the first display.
                create.setOnShowListener(new DialogShowListener(6, create, myBriteRoDetailActivity2));
                create.setCancelable(true);
                create.show();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        ol.l_2 unit = ol.l_2.a;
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
