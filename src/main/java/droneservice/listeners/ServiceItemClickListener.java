/*
 * Handles taps in an item list on the drone service screen, by index. Index 0 reads serviceList as
 * DroneProvider items, stores the tapped provider's id and name on the activity, and starts a
 * background request built from that id and the acre text. The request is observed through a
 * DroneServiceHandler with index 1, whose handleResponse shows drone availability. Any other index
 * reads the tapped SprayType's id. position indexes straight into serviceList.
 */
package droneservice.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.g1_2;

import app.sync.LoanTypeEmitter;
import app.sync.Repository;

import com.zallalia.data.model.DroneProvider;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;

import coroutine.CoroutinesKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemClickListener implements AdapterView.OnItemClickListener {

    public final int index;
    public final ExDroneServiceActivity activity;
    /**
     * Elements are cast according to index, so a list holding the wrong type throws
     * ClassCastException when an item is tapped.
     */
    public final ArrayList serviceList;

    public ServiceItemClickListener(ExDroneServiceActivity activity, ArrayList serviceList, int index) {
        this.index = index;
        this.activity = activity;
        this.serviceList = serviceList;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        switch (index) {
            case 0: { // service provider
                ExDroneServiceActivity activity = this.activity;
                ArrayList serviceList = this.serviceList;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(serviceList, "$serviceList");
                // The tapped provider's id goes into sprayCount and its name into selectedPayment.
                activity.sprayCount = ((DroneProvider) serviceList.get(position)).getId();
                activity.selectedPayment = ((DroneProvider) serviceList.get(position)).getName();

                Integer caltype = ((DroneProvider) serviceList.get(position)).getId();
                Repository repository = activity.getViewModel();
                // The acre text is passed on as typed, without parsing. handleResponse's
                // availability branch later compares each slot's area against this same field.
                String valueOf = activity.getBinding().textAcre.getText().toString();
                Intrinsics.checkNotNullParameter(valueOf, "acre");
                LiveData liveData = CoroutinesKt.liveDataExecutive(im.IoDispatcher.b,
                        new LoanTypeEmitter(activity, repository, caltype, valueOf, null));

                DroneServiceHandler droneServiceHandler = new DroneServiceHandler(activity, 1);

                // Observing with the activity as lifecycle owner delivers results only while the
                // activity is started and drops the observer when it is destroyed.
                liveData.observe(activity, new g1_2(26, droneServiceHandler));

                break;
            }

            default: { // spray type
                ExDroneServiceActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(serviceList, "$typeOfSpray");
                int typeId = ((SprayType) serviceList.get(position)).id;
                break;
            }

        }
    }

}
