/*
 * Handles a dialog button click for many screens, with an int type choosing both how target is
 * cast and what is done. The actions fall into four groups: ask for a runtime permission using the
 * screen's own request code, close the screen, log the user out and restart at an entry activity,
 * or ask a view model to remove a farm and watch the result. Most cases dismiss the dialog before
 * acting. Any type not listed, including negative values, falls to the default case and is treated
 * as a WeatherActivity.
 */
package app.listeners;

import app.common.PreferencesHelper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.zaldevio.ZaldeVioLambda;
import app.zaldevio.ZaldeVioObserver;
import app.farm.ui.FarmerProfileFragment;
import app.observer.FunctionObserver;
import app.sync.ZaldeVioViewModel;
import app.visitor.SessionManager;

import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.E_dashboard.fragments.farmers.ExFarmersFragment;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.executive_UI.crop_deals_payment.ExDraveNorPaymentActivity;
import com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;
import com.zallalia.ui.addFarm.AddFramMarkArea;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.zallalia.ui.dashboard.settings.SettingsFragment;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.paymentWebview.PaymentWebviewActivity;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.zallalia.ui.miriRoPlan.MiriRoPlanActivity;
import com.zallalia.ui.sideMenu.SideMenuActivity;
import com.zallalia.ui.splash.SplashActivity;
import com.zallalia.ui.weather.WeatherActivity;

import androidx.core.app.ActivityCompat;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Held as Object because the screens share no type; each case casts it to the class it
     * expects.
     */
    public final Object target;
    public final int type;
    /**
     * The type must match the class of target expected by the case it selects, or the cast in
     * onClick throws ClassCastException.
     */
    public DialogClickListener(int type,Object target){
        this.type=type;
        this.target=target;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (type){
            case 0:
                StoreVisitActivity activity=(StoreVisitActivity)target;
                dialog.dismiss();
                // The request code is taken from the activity, so the result comes back to that
                // activity's onRequestPermissionsResult with the code it checks.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity.locationRequestCode);
                break;
            case 1:
                ExVisitActivity activity1=(ExVisitActivity)target;
                dialog.dismiss();
                ActivityCompat.requestPermissions(activity1, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity1.permissionRequestCode);
                break;
            case 2:
                ExVisitStartActivity activity2=(ExVisitStartActivity)target;
                dialog.dismiss();
                ActivityCompat.requestPermissions(activity2, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity2.locationRequestCode);
                break;
            case 3:
                ExFarmersFragment fragment=(ExFarmersFragment)target;

                dialog.dismiss();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, which stops the logout before the preferences are cleared.
                Context context = fragment.requireContext();
                // Stored preferences are cleared before the session is ended, so the started
                // screen finds no saved user data.
                PreferencesHelper.createHelper(context).clearAll();
                SessionManager.logout(fragment.getContext());
                SessionManager.logout(fragment.getContext());
                SessionManager.endSession(fragment.getContext());
                // finishAffinity below removes every activity of this task under the new screen,
                // so pressing back cannot return to a logged-in page.
                fragment.startActivity(new Intent(fragment.getActivity(), DashBoardActivity.class));
                Activity hostActivity = fragment.getActivity();
                // getActivity may return null for a detached fragment; the new activity is still
                // started, but no stack is cleared.
                if (hostActivity != null) {
                    hostActivity.finishAffinity();
                }
                break;
            case 4:

                ECartActivity activity3=(ECartActivity)target;

                dialog.dismiss();
                activity3.finish();
                break;
            case 5:
                ExDraveNorPaymentActivity activity4=(ExDraveNorPaymentActivity)target;

                dialog.dismiss();
                activity4.finish();
                break;
            case 6:
                ExPremiumFarmerProfileActivity activity5=(ExPremiumFarmerProfileActivity)target;

                dialog.dismiss();
                // Uses the fixed request code 42 rather than a field, so the receiving activity
                // must compare against that same value.
                ActivityCompat.requestPermissions(activity5, new String[]{"android.permission.CALL_PHONE"}, 42);
                break;
            case 7:
                FarmerProfileFragment activity6=(FarmerProfileFragment)target;
                dialog.dismiss();
                // A fragment cannot be passed here, so its host activity is used and receives the
                // permission result.
                ActivityCompat.requestPermissions(activity6.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity6.permissionRequestCode);
                break;
            case 8:
                VisitProfileActivity activity7=(VisitProfileActivity)target;

                dialog.dismiss();
                ActivityCompat.requestPermissions(activity7, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity7.permissionRequestCode);
                break;
            case 9:
                AddFramMarkArea addFramMarkArea=(AddFramMarkArea)target;
                // Unlike the other permission cases, this one makes no dismiss call before
                // requesting.
                ActivityCompat.requestPermissions(addFramMarkArea, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, addFramMarkArea.locationRequestCode);
                break;
            case 10:
                CheckoutActivity activity8=(CheckoutActivity) target;
                dialog.dismiss();
                activity8.finish();
                break;
            case 11:
                ZaldeVioActivity activity9=(ZaldeVioActivity)target;

                dialog.dismiss();
                // The device id saved in preferences is sent with the farm and user fields read
                // from the activity.
                String deviceId = PreferencesHelper.createHelper(activity9).getString("device_id");

                ZaldeVioViewModel cropViewModel=activity9.getCropViewModel();
                LiveData cropDetails = cropViewModel.removeFarm(activity9, activity9.farmId, deviceId, activity9.userId, activity9.userToken);
                ZaldeVioLambda observerFun = new ZaldeVioLambda(activity9, 1);
                // Observing with the activity as lifecycle owner delivers the result only while
                // the activity is active and drops the observer when it is destroyed.
                cropDetails.observe(activity9, new FunctionObserver(25, observerFun));

                break;
            case 12:
                ZaldeVioOldFlowActivity activity10=(ZaldeVioOldFlowActivity)target;

                dialog.dismiss();
                String oldFlowDeviceId = PreferencesHelper.createHelper(activity10).getString("device_id");
                ZaldeVioViewModel viewModel = activity10.getCropViewModel();
                // Same removal as case 11 on the older screen, with the returned LiveData observed
                // in one chained call by a ZaldeVioObserver.
                viewModel.removeFarm(activity10, activity10.farmId, oldFlowDeviceId, activity10.userId, activity10.userToken).observe(activity10, new ZaldeVioObserver ( activity10, 5));


                break;
            case 13:
                SettingsFragment fragment1=(SettingsFragment)target;

                dialog.dismiss();
                FragmentActivity settingsActivity = fragment1.getActivity();
                // If the fragment has no host activity, the click only dismisses the dialog and no
                // logout happens.
                if (settingsActivity != null) {
                    PreferencesHelper preference = PreferencesHelper.createHelper(settingsActivity);
                    preference.clearAll();
                    SessionManager.logout(fragment1.getContext());
                    SessionManager.logout(fragment1.getContext());
                    SessionManager.endSession(fragment1.getContext());
                    // Unlike case 3, logout here restarts at SplashActivity, and finishAffinity
                    // clears the rest of the task.
                    settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                    settingsActivity.finishAffinity();
                    break;
                }
                break;
            case 14:
                DroneCheckoutActivity activity12=(DroneCheckoutActivity)target;
                dialog.dismiss();
                activity12.finish();
                break;
            case 15:
                DorreVikLocationActivity activity13=(DorreVikLocationActivity)target;
                dialog.dismiss();
                ActivityCompat.requestPermissions(activity13, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity13.locationRequestCode);
                break;
            case 16:

                NotificationActivity activity14=(NotificationActivity)target;

                dialog.dismiss();
                activity14.finish();
                break;
            case 17:
                PaymentWebviewActivity activity15=(PaymentWebviewActivity)target;
                dialog.dismiss();
                activity15.finish();
                break;
            case 18:
                PurchaseServiceActivity activity16=(PurchaseServiceActivity)target;
                dialog.dismiss();
                activity16.finish();
                break;
            case 19:
                MiriRoPlanActivity activity17=(MiriRoPlanActivity)target;
                dialog.dismiss();
                activity17.finish();
                break;
            case 20:
                SideMenuActivity activity18=(SideMenuActivity)target;

                dialog.dismiss();
                // Same logout sequence as case 13, but the activity serves as both context and
                // starter, so no null check is needed.
                PreferencesHelper menuPreference = PreferencesHelper.createHelper(activity18);
                menuPreference.clearAll();
                SessionManager.logout(activity18);
                SessionManager.logout(activity18);
                SessionManager.endSession(activity18);
                activity18.startActivity(new Intent(activity18, SplashActivity.class));
                activity18.finishAffinity();
                break;
            default:
                // Also receives any type not handled above, so a wrong type fails at this cast.
                WeatherActivity activity19=(WeatherActivity)target;

                dialog.dismiss();
                ActivityCompat.requestPermissions(activity19, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity19.locationRequestCode);
                break;
        }
    }
}
