/*
 * Routes one HomeFragment's async callbacks, choosing behaviour by the actionId fixed at
 * construction. As a permission-result callback, id 2 expects a map of grant results and fetches
 * the location only if no entry is false, while any other id expects one Boolean and shows a toast
 * when it is false. As a Task completion listener, id 0 stores the token result in the fragment
 * and in preferences, then calls updateFcmToken. Any other id treats the result as a Location and
 * starts a background location-details lookup observed through HomeFragmentCallback id 4. As a
 * failure listener it clears the token and calls updateFcmToken whatever the actionId.
 */
package app.home.listeners;

import app.common.PreferencesHelper;

import android.content.Context;
import android.location.Location;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zallalia.ui.dashboard.home.HomeFragment;

import app.network2.ErrorResult;
import app.observer.FunctionObserver;

import kotlinx.coroutines.Dispatchers;

import java.util.Map;
import java.util.Objects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import logging.Logger2;
import logging.LoggerHolder;
import toast.ToastUtils;
import weather2.EmitLocationDetails;
import weather2.WeatherModel;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCallbacks implements OnCompleteListener, OnFailureListener, ActivityResultCallback {
    /**
     * Picks the branch in onActivityResult and onComplete; onFailure never reads it.
     */
    public final int actionId;
    public final HomeFragment fragment;

    public HomeCallbacks(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }

    /**
     * The runtime type of obj depends on actionId: a Map for 2 and a Boolean otherwise. A mismatch
     * fails with ClassCastException.
     */
    @Override
    public final void onActivityResult(Object obj) {
        HomeFragment homeFragment = this.fragment;
        switch (this.actionId) {
            case 2:
                Map map = (Map) obj;
                // Static read that triggers HomeFragment's class initialization.
                int i3 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A single denied permission among several is enough to show the toast. An empty
                // map holds no false value, so it goes on to fetchLocation.
                if (map.containsValue(Boolean.FALSE)) {
                    ToastUtils.makeToast(homeFragment.requireContext(), "Please grant location permission.", 1, 3).show();
                    return;
                } else {
                    homeFragment.fetchLocation();
                    return;
                }
            default:
                // Unboxing a null result would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i4 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // When granted, this callback only logs an empty message. It starts nothing else.
                if (booleanValue) {
                    Logger2 logger2 = LoggerHolder.logger;
                    Object[] objArr = new Object[0];
                    logger2.getClass();
                    Logger2.log(objArr);
                    return;
                }
                ToastUtils.makeToast(homeFragment.requireContext(), "Give phone call permission", 0, 3).show();
                return;
        }
    }

    /**
     * Failure nulls the token and success stores it. Either way updateFcmToken runs afterwards.
     */
    @Override
    public final void onComplete(Task task) {
        int i = this.actionId;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if ((!task.isSuccessful())) {
                    homeFragment.fcmToken = null;
                } else {
                    // The result is cast to String. It is also written under the "fcm_token"
                    // preference key, so the stored value matches the field.
                    homeFragment.fcmToken = ((String) task.getResult()).toString();
                    Context requireContext = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    PreferencesHelper.createHelper(requireContext).putString("fcm_token", homeFragment.fcmToken);
                }
                // This runs after both branches, so updateFcmToken also sees a null token after a
                // failed task.
                homeFragment.updateFcmToken();
                return;
            default:
                int i3 = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                Logger2 logger = LoggerHolder.logger;
                // A failed task and a null location both send ErrorResult code 0 to
                // HomeFragmentCallback id 4. Id 4 is also the callback that receives the lookup
                // result, so one handler covers error and success.
                if (!task.isSuccessful()) {
                    new HomeFragmentCallback(homeFragment, 4).invoke(new ErrorResult(0, "Location unavailable"));
                    return;
                }
                Objects.toString(task.getResult());
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger2.log(objArr);
                // The result may be null, and then no lookup is made and the weather shows as
                // unavailable; otherwise the coordinate string looks like "12.5,77.25".
                homeFragment.currentLocation = (Location) task.getResult();
                if (homeFragment.currentLocation == null) {
                    new HomeFragmentCallback(homeFragment, 4).invoke(new ErrorResult(0, "Location unavailable"));
                    return;
                }
                WeatherModel weatherModel = homeFragment.weatherModel;
                // An unset weatherModel throws an uninitialized-property exception instead of
                // skipping the lookup.
                if (weatherModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weatherModel");
                    throw null;
                }
                Context requireContext2 = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Location location = homeFragment.currentLocation;
                // currentLocation was checked as non-null above, so both values are present here.
                // Double concatenation keeps the decimal point: latitude 40 and longitude -3.5
                // give "40.0,-3.5".
                Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                Location location1 = homeFragment.currentLocation;
                Double longitude = location1 != null ? Double.valueOf(location1.getLongitude()) : null;
                String str = latitude + "," + longitude;
                // The location query runs on Dispatchers.getIO(), and its result is observed with the
                // view lifecycle owner.
                LiveData locationDetails = ViewFinder.buildLiveData(Dispatchers.getIO(), new EmitLocationDetails(weatherModel, requireContext2, str, null));
                LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
                // FunctionObserver id 28 wraps the same id 4 callback that handles the error paths
                // above.
                locationDetails.observe(viewLifecycleOwner, new FunctionObserver(28, new HomeFragmentCallback(homeFragment, 4)));
                return;
        }
    }

    /**
     * Clears the token and pushes the cleared state for any actionId.
     */
    @Override
    public final void onFailure(Exception exc) {
        int i = HomeFragment.CLASS_INIT;
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "task");
        fragment.fcmToken = null;
        fragment.updateFcmToken();
    }
}
