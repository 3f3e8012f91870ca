/*
 * Observes ApiResult emissions for the drone service screen and handles one of three responses by
 * index. Index 0 appends the returned service providers to the activity's cropList and passes it
 * to populateProviders. Index 1 reacts to a submitted service by toasting the message and leaving
 * for the service list screen. Any other index copies fields of the first executive address into
 * many activity fields, then calls submitService when the copied latitude is present. Each branch
 * shows the error text on ErrorResult and does nothing on Loading.
 */
package droneservice.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.DroneProvider;
import com.zallalia.data.model.DroneProvidersResponse;
import com.zallalia.data.model.ExAddress;
import com.zallalia.data.model.ExAddressListResponse;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderResponseObserver implements Observer {
    /**
     * Chooses the branch in onChanged and stays fixed for the observer's lifetime.
     */
    public final int index;
    public final ExDroneServiceActivity activity;

    public ProviderResponseObserver(ExDroneServiceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object apiResult) {
        // The cast requires the observed LiveData to emit ApiResult values; anything else throws
        // ClassCastException.
        ApiResult it = (ApiResult) apiResult;
        switch (index) {
            case 0: { // service providers
                ExDroneServiceActivity activity = this.activity;
                // Throws before any work if the observer was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it instanceof Success2) {
                    DroneProvidersResponse data = (DroneProvidersResponse) ((BaseResponse)((Success2)it).response).getData();
                    Collection droneProviders = data != null ? data.getDroneProviders() : null;
                    // A missing or empty provider list gets a toast instead of touching cropList.
                    if (droneProviders != null && !droneProviders.isEmpty()) {
                        // cropList belongs to the activity and is appended to, not replaced, so a
                        // second successful emission adds the providers again after the first
                        // batch.
                        ArrayList cropList = activity.cropList;

                        DroneProvidersResponse data1 = (DroneProvidersResponse) ((BaseResponse)((Success2)it).response).getData();
                        ArrayList<DroneProvider> providers = data1 != null ? data1.getDroneProviders() : null;
                        Intrinsics.checkNotNull(providers);
                        cropList.addAll(providers);
                        // populateProviders always receives the whole accumulated list, not just
                        // this response's providers.
                        activity.populateProviders(cropList);
                    }
                    else {
                        Toast.makeText(activity, "Service Provider not available!..", 0).show();
                    }
                }
                else if (it instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult)it).exception, 0).show();
                }
                else {
                    Intrinsics.areEqual(it, Loading.INSTANCE);
                }
                break;
            }

            case 1: { // service submitted
                ExDroneServiceActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it instanceof Success2) {
                    // The toast text is the response's own message, so its wording comes from the
                    // server reply.
                    String message = ((BaseResponse) ((Success2) it).response).getMessage();
                    ToastUtils.makeToast(activity, message, 0, 3).show();
                    // The service list screen opens first, and finish() then removes this screen
                    // so Back does not return to the submitted form.
                    activity.startActivity(new Intent(activity, DrownServiceListActivity.class));
                    activity.finish();
                } else if (it instanceof ErrorResult) {
                    // On failure the screen stays open, and only the error text is shown.
                    ToastUtils.makeToast(activity, ((ErrorResult)it).exception, 0, 3).show();
                }

                else {
                    Intrinsics.areEqual(it, Loading.INSTANCE);
                }
                break;

            }

            default: {  // executive address
                ExDroneServiceActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A success with a missing or empty address list ends silently: no field changes
                // and no submission starts.
                if (it instanceof Success2) {
                    ExAddressListResponse data = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                            Collection addresses = (Collection) (data != null ? data.getExAddress() : null);

                            if (addresses != null && !addresses.isEmpty()) {
                                ExAddressListResponse data1 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress1;
                                ExAddress address1;
                                // Each assignment repeats the same null-checked path to the first
                                // address. A null data, null list or null first element therefore
                                // gives null for that field instead of an exception, and the
                                // emptiness check above keeps get(0) in range.
                                activity.providerId = data1 != null && (exAddress1 = data1.getExAddress()) != null
                                        && (address1 = exAddress1.get(0)) != null ? address1.getLatitude() : null;

                                ExAddressListResponse data2 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress2;
                                ExAddress address2;
                                // The first address's coordinates go into providerId (latitude)
                                // and sprayTypeId (longitude). The pincode goes into addressId.
                                activity.sprayTypeId = data2 != null && (exAddress2 = data2.getExAddress()) != null
                                        && (address2 = exAddress2.get(0)) != null ? address2.getLongitude() : null;

                                ExAddressListResponse data3 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress3;
                                ExAddress address3;
                                activity.addressId = data3 != null && (exAddress3 = data3.getExAddress()) != null
                                        && (address3 = exAddress3.get(0)) != null ? address3.getPincode() : null;

                                ExAddressListResponse data4 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress4;
                                ExAddress address4;
                                // The ids follow: cityId into cityId, districtId into problemId,
                                // stateId into dateId and countryId into paymentId.
                                activity.cityId = data4 != null && (exAddress4 = data4.getExAddress()) != null
                                        && (address4 = exAddress4.get(0)) != null ? address4.getCityId() : null;

                                ExAddressListResponse data5 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress5;
                                ExAddress address5;
                                activity.problemId = data5 != null && (exAddress5 = data5.getExAddress()) != null
                                        && (address5 = exAddress5.get(0)) != null ? address5.getDistrictId() : null;

                                ExAddressListResponse data6 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress6;
                                ExAddress address6;
                                activity.dateId = data6 != null && (exAddress6 = data6.getExAddress()) != null
                                        && (address6 = exAddress6.get(0)) != null ? address6.getStateId() : null;

                                ExAddressListResponse data7 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress7;
                                ExAddress address7;
                                activity.paymentId = data7 != null && (exAddress7 = data7.getExAddress()) != null
                                        && (address7 = exAddress7.get(0)) != null ? address7.getCountryId() : null;

                                ExAddressListResponse data8 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress8;
                                ExAddress address8;
                                // The text fields follow: address1 into cropType and address2 into
                                // sprayType. Then city goes into paymentMode, taluk into
                                // serviceDate, district into problemName, state into
                                // selectedProvider and country into selectedCity.
                                activity.cropType = data8 != null && (exAddress8 = data8.getExAddress()) != null
                                        && (address8 = exAddress8.get(0)) != null ? address8.getAddress1() : null;

                                ExAddressListResponse data9 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress9;
                                ExAddress address9;
                                activity.sprayType = data9 != null && (exAddress9 = data9.getExAddress()) != null
                                        && (address9 = exAddress9.get(0)) != null ? address9.getAddress2() : null;

                                ExAddressListResponse data10 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress10;
                                ExAddress address10;
                                activity.paymentMode = data10 != null && (exAddress10 = data10.getExAddress()) != null
                                        && (address10 = exAddress10.get(0)) != null ? address10.getCity() : null;

                                ExAddressListResponse data11 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress11;
                                ExAddress address11;
                                activity.serviceDate = data11 != null && (exAddress11 = data11.getExAddress()) != null
                                        && (address11 = exAddress11.get(0)) != null ? address11.getTaluk() : null;

                                ExAddressListResponse data12 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress12;
                                ExAddress address12;
                                activity.problemName = data12 != null && (exAddress12 = data12.getExAddress()) != null
                                        && (address12 = exAddress12.get(0)) != null ? address12.getDistrict() : null;

                                ExAddressListResponse data13 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress13;
                                ExAddress address13;
                                activity.selectedProvider = data13 != null && (exAddress13 = data13.getExAddress()) != null
                                        && (address13 = exAddress13.get(0)) != null ? address13.getState() : null;

                                ExAddressListResponse data14 = (ExAddressListResponse) ((BaseResponse) ((Success2) it).response).getData();
                                List<ExAddress> exAddress14;
                                ExAddress address14;
                                activity.selectedCity = data14 != null && (exAddress14 = data14.getExAddress()) != null
                                        && (address14 = exAddress14.get(0)) != null ? address14.getCountry() : null;

                                // submitService runs only when providerId, copied from the
                                // latitude, is non-null and non-empty. An address without a
                                // latitude leaves all the copied fields set but sends nothing.
                                String latitude = activity.providerId;
                                if (latitude != null && latitude.length() != 0) {
                                    activity.submitService();
                                }
                        }
                }
                else if (it instanceof ErrorResult) {
                    // The error text is shown with length 0, which is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, ((ErrorResult)it).exception, 0).show();
                }
                else {
                    Intrinsics.areEqual(it, Loading.INSTANCE);
                }
            }

        }
    }
}
