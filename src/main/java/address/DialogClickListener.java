/*
 * Carries out a confirmed dialog action on one of three screens, with kind choosing the screen and
 * the payload type. Kind 0 deletes an address through AddressDeleteTask and reports to
 * AddressObserver kind 2, which reloads the list. Kind 1 cancels a drone order and any other kind
 * cancels an order; both go through Repository.cancelOrder and report to a kind 2
 * OrderDetailObserver from their own package. Every branch dismisses the dialog first and throws
 * if the activity's viewModel is still null.
 */
package address;

import android.content.DialogInterface;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.OrderDroneItem;
import com.zallalia.data.model.OrderItem;
import com.zallalia.ui.myAddress.MyAddressActivity;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;

import kotlinx.coroutines.Dispatchers;

import app.brimevel.OrderDetailObserver;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.sync.AddressDeleteTask;
import app.sync.Repository;

import views.ViewFinder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0: address item, 1: drone order item, otherwise order item
    public final int kind;
    /**
     * Holds the activity that owns the dialog. onClick casts it by kind to MyAddressActivity,
     * MyBriteRoDetailActivity or MyOrderDetailActivity, and a mismatch throws ClassCastException.
     */
    public final AppCompatActivity dialog;
    /**
     * The item acted on: an AddressItem, an OrderDroneItem or an OrderItem, matching kind. Only
     * its id is read.
     */
    public final Object payload;

    public DialogClickListener(AppCompatActivity dialog, Object obj, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.payload;
        AppCompatActivity dialog = this.dialog;
        switch (kind) {
            case 0: {
                MyAddressActivity myAddressActivity = (MyAddressActivity) dialog;
                AddressItem addressItem = (AddressItem) obj;
                int flags = MyAddressActivity.FLAGS;
                // The dialog is dismissed before viewModel is checked, so it closes even when that
                // check then throws.
                dialogInterface.dismiss();
                Repository repository = myAddressActivity.viewModel;
                if (repository != null) {
                    // The delete runs on the IO dispatcher. It sends the item's id along with the
                    // activity's apiViewModel and farm.
                    ViewFinder.liveData(Dispatchers.getIO(), new AddressDeleteTask(myAddressActivity, repository, addressItem.getId(), myAddressActivity.apiViewModel, myAddressActivity.farm, null)).observe(myAddressActivity, new AddressObserver(myAddressActivity, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }
            case 1: {
                MyBriteRoDetailActivity myBriteRoDetailActivity = (MyBriteRoDetailActivity) dialog;
                OrderDroneItem orderDroneItem = (OrderDroneItem) obj;
                int flags = MyBriteRoDetailActivity.FLAGS;
                dialogInterface.dismiss();
                Repository repository2 = myBriteRoDetailActivity.viewModel;
                if (repository2 != null) {
                    String farmId = myBriteRoDetailActivity.farmId;
                    String farm = myBriteRoDetailActivity.farm;
                    String loader = myBriteRoDetailActivity.loader;
                    // Cancels the drone order by its id using the activity's farm fields. The
                    // outcome goes to BriteRoDetailObserver kind 2.
                    repository2.cancelOrder(myBriteRoDetailActivity, orderDroneItem.getId(), farmId, farm, loader).observe(myBriteRoDetailActivity, new OrderDetailObserver(myBriteRoDetailActivity, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }
            default: {
                MyOrderDetailActivity myOrderDetailActivity = (MyOrderDetailActivity) dialog;
                OrderItem orderItem = (OrderItem) obj;
                int flags = MyOrderDetailActivity.FLAGS;
                dialogInterface.dismiss();
                Repository repository3 = myOrderDetailActivity.viewModel;
                if (repository3 != null) {
                    String farmId = myOrderDetailActivity.farmId;
                    String farm = myOrderDetailActivity.farm;
                    String loader = myOrderDetailActivity.loader;
                    // The same cancel call as the drone branch, but with the order's id and the
                    // observer from the order-detail package.
                    repository3.cancelOrder(myOrderDetailActivity, orderItem.getId(), farmId, farm, loader).observe(myOrderDetailActivity, new app.orderdetail.OrderDetailObserver(myOrderDetailActivity, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }
        }
    }
}
