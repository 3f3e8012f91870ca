/*
 * Collects helpers that build paged LiveData lists, start profile, address, store and lookup
 * requests, resolve host names, log profile-installer results and change view flags by reflection.
 * Each pager builder makes fresh Kotlin Ref holders, passes them with the query to a loader
 * object, wraps that in CallbackAdapter and then CallbackHolder, and returns what m1_2.t gives for
 * the holder and a PagedList.Config. Each request method builds one request object and returns
 * whatever ApiClient.requestWithLoading returns for it and the caller's Continuation. The only
 * static state written here is the cached mViewFlags field with its fetched flag, and the slot
 * that getStoreInstance fills.
 */
package app.network;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.n4_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.ReportFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentCreator;

import coroutines.CoroutineHandler;
import kotlin.coroutines.Continuation;

import com.bumptech.glide.load.engine.Resource;

import okhttp3.Dns;


import retrofit2.Converter;
import okhttp3.ResponseBody;

import okhttp3.MultipartBody;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import app.network2.ApiClient;
import app.network2.CallbackAdapter;
import app.network2.CallbackHolder;

import com.bumptech.glide.load.Options;

import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;

import app.prefs.SummaryProvider;

import profile.DiagnosticsListener;

import app.sync.AddressUploader;
import app.sync.CheckRequest;
import app.sync.ConditionalJobLauncher;
import app.sync.CountryStateDistrictCityFetcher;
import app.sync.FetchStoreRangeQuery;
import app.sync.RetryFetchJob;
import app.sync.StartFetchLambda;
import requests.ProfileUploadRequest;
import app.sync.UpdateProfileRequest;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.core.LinearSystem;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import ui.ViewCallback;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class AppHelper implements MenuPresenter.Callback, DiagnosticsListener, SummaryProvider, y3_2, ComponentCreator,
        CoroutineHandler, ResourceTranscoder, Dns, ViewCallback, Converter {
    public static AppHelper primary;
    public static AppHelper secondary;
    /**
     * Holds the reflective handle to View.mViewFlags once found; it stays null when the lookup
     * failed, and setViewVisibility then changes nothing.
     */
    public static Field viewFlagsField;
    /**
     * Turns true after the first lookup attempt whether or not the field was found, so the
     * reflective search is never repeated.
     */
    public static boolean viewFlagsFieldFetched;
    /**
     * AppHelper declares no instance fields, so these seven instances differ only by identity and
     * any of them gives the same results from its interface methods.
     */
    public static final AppHelper logHelper = new AppHelper();
    public static final AppHelper navHelper = new AppHelper();
    public static final AppHelper dnsHelper = new AppHelper();
    public static final AppHelper profileHelper = new AppHelper();
    public static final AppHelper viewHelper = new AppHelper();
    public static final AppHelper navigationHelper = new AppHelper();
    public static final AppHelper installHelper = new AppHelper();

    public AppHelper() {
    }

    /**
     * Builds a pager from a ListLoader with 0 as its final argument. The holders are created per
     * call, so two pagers never share counters or flags. flag is the user's signed-in flag; the
     * loader ends a guest's list (null counts as a guest) after its first page.
     */
    public static LiveData createListPager(Context context, String deviceId, Integer languageId, String userId,
            String userToken, String category, String search, Integer stateId, Integer districtId, Boolean flag,
            kotlinx.coroutines.CoroutineScope callback, MutableLiveData emptyListLiveData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(emptyListLiveData, "emptyListLiveData");
        // BooleanRef starts at false and IntRef at 0; the loader receives these holder objects
        // themselves, so a value written through one is visible wherever that holder is read.
        Ref.BooleanRef flagRef = new Ref.BooleanRef();
        Ref.IntRef counterRef = new Ref.IntRef();
        Ref.IntRef counterRef2 = new Ref.IntRef();
        Ref.BooleanRef flagRef2 = new Ref.BooleanRef();
        Ref.BooleanRef flagRef3 = new Ref.BooleanRef();

        // The negation maps only Boolean.TRUE to false: flag TRUE gives false, while FALSE and
        // null both give true. The trailing 0 is all that separates this builder from
        // createAlternateListPager, which passes 1.
        RetryFetchJob listLoader = new RetryFetchJob(flagRef, counterRef2, flagRef3, counterRef, callback, flagRef2,
                context, emptyListLiveData, !Boolean.TRUE.equals(flag), deviceId, languageId, userId, userToken, category, search, stateId,
                districtId, 0);

        // The loader is adapted to a callback and wrapped in a holder before it reaches m1_2.t;
        // all four pager builders use this same chain.
        CallbackAdapter callbackAdapter = new CallbackAdapter(listLoader);
        CallbackHolder holder = new CallbackHolder(callbackAdapter);
        // Pages hold 10 items, the next page is requested once the reader is within 10 items of
        // the loaded end, and the first load asks for 30, three pages. Placeholders are off, so
        // the list size counts loaded items only.
        return m1_2.t(holder, new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
    }

    public static LiveData createJobPager(Context context, String search, Integer languageId, String userId,
            String sourceId, String category, Integer stateId, Integer districtId, String device,
            kotlinx.coroutines.CoroutineScope callback, MutableLiveData emptyListLiveData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(emptyListLiveData, "emptyListLiveData");
        Ref.BooleanRef flagRef = new Ref.BooleanRef();
        Ref.IntRef counterRef = new Ref.IntRef();
        Ref.IntRef counterRef2 = new Ref.IntRef();
        // This counter starts at 1, whereas every other counter made in these builders keeps the
        // IntRef default of 0.
        counterRef2.element = 1;
        Ref.BooleanRef flagRef2 = new Ref.BooleanRef();
        // Unlike the list builders, this one makes only two flag holders and takes no Boolean
        // flag; the search text comes first among the query values.
        ConditionalJobLauncher conditionalJob = new ConditionalJobLauncher(flagRef, counterRef2, counterRef,
                callback, flagRef2, context, emptyListLiveData, search, languageId, category, stateId, districtId,
                device, userId, sourceId);
        CallbackAdapter callbackAdapter = new CallbackAdapter(conditionalJob);
        CallbackHolder holder = new CallbackHolder(callbackAdapter);
        // Pages here are twice as large: 20 per page, prefetch at 20 from the end and a first load
        // of 60, still three pages.
        return m1_2.t(holder, new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
    }

    public static androidx.lifecycle.m1_2 getStoreInstance() {
        // The instance is created on the first call and stored in m1_2's static slot, so later
        // calls return the same object.
        if (androidx.lifecycle.m1_2.a == null) {
            androidx.lifecycle.m1_2.a = new androidx.lifecycle.m1_2();
        }
        androidx.lifecycle.m1_2 instance = androidx.lifecycle.m1_2.a;
        Intrinsics.checkNotNull(instance);
        return instance;
    }

    public static void initLifecycleDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // API level 29 and above also get an activity lifecycle callback; the report fragment
        // below is added whatever the API level.
        if (Build.VERSION.SDK_INT >= 29) {
            x0_2.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new x0_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps a second call for the same activity from adding another report
        // fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            ReportFragment reportFragment = new ReportFragment();
            fragmentManager.beginTransaction()
                    .add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit now instead of later, so a repeated call made right after finds the
            // fragment by its tag.
            fragmentManager.executePendingTransactions();
        }
    }

    public static LiveData createAlternateListPager(Context context, String deviceId, Integer languageId,
            String userId, String userToken, String category, String search, Integer stateId, Integer districtId,
            Boolean flag, kotlinx.coroutines.CoroutineScope callback, MutableLiveData emptyListLiveData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(emptyListLiveData, "emptyListLiveData");
        Ref.BooleanRef flagRef = new Ref.BooleanRef();
        Ref.IntRef counterRef = new Ref.IntRef();
        Ref.IntRef counterRef2 = new Ref.IntRef();
        Ref.BooleanRef flagRef2 = new Ref.BooleanRef();
        Ref.BooleanRef flagRef3 = new Ref.BooleanRef();

        // Identical to createListPager except for the final argument 1, so the two builders differ
        // only in what the loader does with that value.
        RetryFetchJob listLoader = new RetryFetchJob(flagRef, counterRef2, flagRef3, counterRef, callback, flagRef2,
                context, emptyListLiveData, !Boolean.TRUE.equals(flag), deviceId, languageId, userId, userToken, category, search, stateId,
                districtId, 1);

        CallbackAdapter callbackAdapter = new CallbackAdapter(listLoader);
        CallbackHolder holder = new CallbackHolder(callbackAdapter);
        return m1_2.t(holder, new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
    }

    public static LiveData createFilteredListPager(Context context, String deviceId, Integer languageId,
            Integer stateId, Integer districtId, String search, Boolean flag, kotlinx.coroutines.CoroutineScope callback,
            MutableLiveData emptyListLiveData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(emptyListLiveData, "emptyListLiveData");
        Ref.BooleanRef flagRef = new Ref.BooleanRef();
        Ref.IntRef counterRef = new Ref.IntRef();
        Ref.IntRef counterRef2 = new Ref.IntRef();
        Ref.BooleanRef flagRef2 = new Ref.BooleanRef();
        Ref.BooleanRef flagRef3 = new Ref.BooleanRef();

        // Here flag goes to the loader as given, null included, rather than negated as in the two
        // RetryFetchJob builders; no user id or token is passed.
        StartFetchLambda filteredLoader = new StartFetchLambda(flagRef, counterRef2, flagRef3, counterRef,
                callback, flagRef2, context, emptyListLiveData, flag, deviceId, languageId, districtId, stateId,
                search);

        CallbackAdapter callbackAdapter = new CallbackAdapter(filteredLoader);
        CallbackHolder holder = new CallbackHolder(callbackAdapter);
        return m1_2.t(holder, new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // Any preference that is not an EditTextPreference fails here with ClassCastException.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // An empty or unset text falls back to "not set"; otherwise the stored text is shown.
        String text = editTextPreference.getText();
        return TextUtils.isEmpty(text) ? editTextPreference.getContext().getString(R.string.not_set) : text;
    }

    /** Resolves all addresses of a host; a platform NullPointerException is reported as an unknown host. */
    public List lookup(String hostname) {
        try {
            // A null host name fails at this check, outside the inner try, so it leaves as the
            // check's own exception rather than as an UnknownHostException.
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                // An unresolvable name makes getAllByName throw UnknownHostException, which passes
                // through the outer catch unchanged.
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
                int length = addresses.length;
                // Zero addresses give an empty list, one gives a single-element list, and two or
                // more are copied into a new ArrayList; for example a host with addresses A and B
                // yields [A, B] in the order getAllByName returned them.
                return length != 0
                        ? length != 1 ? new ArrayList<>(ArraysKt.asList(addresses))
                                : CollectionsKt.listOf(addresses[0])
                        : CollectionsKt.emptyList();
            } catch (NullPointerException cause) {
                // A NullPointerException from inside the platform lookup is reported as
                // UnknownHostException with the original as its cause, so callers see one failure
                // type.
                Throwable error = new UnknownHostException(
                        "Broken system behaviour for dns lookup of ".concat(hostname));
                error.initCause(cause);
                throw error;
            }
        } catch (Throwable thrown) {
            // lookup declares no checked exceptions, so rethrow lets the checked
            // UnknownHostException leave without being wrapped.
            throw rethrow(thrown);
        }
    }

    public AppHelper(Object obj) {
    }

    /**
     * Asks the solver for the variable value of each of the widget's five anchors, in the order
     * left, top, right, bottom, baseline; neither the results nor the weak reference is kept.
     */
    public AppHelper(ConstraintWidget widget, LinearSystem solver) {
        new WeakReference<>(widget);
        ConstraintAnchor leftAnchor = widget.mLeft;
        solver.getObjectVariableValue(leftAnchor);
        solver.getObjectVariableValue(widget.mTop);
        solver.getObjectVariableValue(widget.mRight);
        solver.getObjectVariableValue(widget.mBottom);
        solver.getObjectVariableValue(widget.mBaseline);
    }

    public static String buildNavigationUri(String str) {
        if (str != null) {
            return "android-app://androidx.navigation/".concat(str);
        }
        return "";
    }

    public static void dispatch(Activity activity, androidx.lifecycle.Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");

        // The event is only forwarded when the activity's lifecycle is a LifecycleRegistry; otherwise it is
        // dropped without an error.
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static Object updateProfile(Context context, String deviceToken, String userToken, Integer appVersion,
            Integer datetime, String filter, String termId, Integer onSuccess, String groupId, String pageSize,
            String optInValue, String optInStatus, String caste, String maritalStatus, String religion,
            Continuation callback) {
        ApiClient apiClient = ApiClient.INSTANCE;
        // The first argument is true here and in uploadAddress and uploadProfile, and false in
        // fetchCropQuery, offer and fetchStoreRange. Each request object built by these methods
        // gets null as its last argument.
        return ApiClient.requestWithLoading(true, context, new UpdateProfileRequest(deviceToken,
                userToken,
                appVersion,
                datetime,
                filter,
                termId,
                onSuccess,
                groupId,
                pageSize,
                optInValue,
                optInStatus,
                caste,
                maritalStatus,
                religion,
                null), callback);
    }

    public static Object fetchCropQuery(Context context, Integer languageId, Integer count, String deviceId,
            String query, Continuation callback) {
        ApiClient apiClient = ApiClient.INSTANCE;
        // The literal "3" comes first, the same value uploadProfile sends as device_type; count
        // and query follow the language id.
        CountryStateDistrictCityFetcher cropQueryFetcher2 = new CountryStateDistrictCityFetcher("3", deviceId, languageId, count, query, null);
        return ApiClient.requestWithLoading(false, context, cropQueryFetcher2, callback);
    }

    /** Returns the resource name for a resource id, or the number itself when it is no resource id. */
    public static String getResourceName(Context context, int id) {
        Intrinsics.checkNotNullParameter(context, "context");
        String name;
        // Values up to 0xFFFFFF have a zero package byte in the top eight bits, so they cannot be
        // resource ids and are printed as numbers; negative values such as -1 take this branch
        // too.
        if (id <= 16777215) {
            name = String.valueOf(id);
        } else {
            try {
                // A value above the limit that names no resource falls back to its decimal text,
                // for example 2131230720 with no matching entry gives "2131230720".
                name = context.getResources().getResourceName(id);
            } catch (Resources.NotFoundException notFound) {
                name = String.valueOf(id);
            }
            Intrinsics.checkNotNullExpressionValue(name, "try {\n                co\u2026.toString()\n            }");
        }
        return name;
    }

    public static Object uploadAddress(Context context, Integer languageId, String deviceId, String userId,
            String userToken, Continuation callback) {
        ApiClient apiClient = ApiClient.INSTANCE;
        // Same shape as fetchCropQuery, but "3" comes second after the language id and the request
        // is sent with true.
        AddressUploader addressUploader = new AddressUploader(languageId, "3", deviceId, userId, userToken, null);
        return ApiClient.requestWithLoading(true, context, addressUploader, callback);
    }

    public static Object uploadProfile(Context context, Integer languageId, Integer stateId, Integer districtId,
            String deviceId, String userId, String userToken, String name, String phoneCode, String phone,
            String pincode, Continuation callback) {
        // Builds a multipart/form-data body; each part is a name with a text value, added in the
        // order below.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("device_type", "3");
        builder.addFormDataPart("device_id", deviceId);
        builder.addFormDataPart("language_id", String.valueOf(languageId));
        // String.valueOf turns a null into the text "null", so a missing user id is sent as that
        // word; deviceId, name and phone are passed without this conversion.
        builder.addFormDataPart("user_id", String.valueOf(userId));
        builder.addFormDataPart("user_token", String.valueOf(userToken));
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("phone_code", String.valueOf(phoneCode));
        builder.addFormDataPart("phone", phone);
        // For example stateId 12 and districtId null are sent as "12" and "null".
        builder.addFormDataPart("state_id", String.valueOf(stateId));
        builder.addFormDataPart("district_id", String.valueOf(districtId));
        builder.addFormDataPart("language_id", String.valueOf(languageId));
        builder.addFormDataPart("pincode", String.valueOf(pincode));
        ApiClient apiClient = ApiClient.INSTANCE;
        return ApiClient.requestWithLoading(true, context, new ProfileUploadRequest(builder, null), callback);
    }

    public static Object offer(Context context, String deviceId, String userToken, Continuation callback) {
        ApiClient apiClient = ApiClient.INSTANCE;
        // Only the device id and user token are sent, and the request runs with false as the first
        // argument.
        CheckRequest checkStatusRequest = new CheckRequest(deviceId, userToken, null);
        return ApiClient.requestWithLoading(false, context, checkStatusRequest, callback);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    /**
     * Returns the same resource and ignores the options, so no conversion takes place.
     */
    @Override
    public Resource transcode(Resource item, Options options) {
        return item;
    }

    @Override
    public Object create(n4_2 container) {
        // Hands the container to the analytics connector registrar's component factory and returns
        // what it builds.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Returning false tells the menu presenter that this callback does not take over opening
        // the submenu.
        return false;
    }

    @Override
    public void logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Unlike the other request methods this is an instance method; any AppHelper instance works,
     * since it reads no instance state.
     */
    public Object fetchStoreRange(Context context, Integer languageId, Integer rangeStart, Integer rangeEnd,
            Integer pageIndex, String deviceId, String userId, String userToken, Continuation callback) {
        ApiClient apiClient = ApiClient.INSTANCE;
        FetchStoreRangeQuery storeRangeQuery = new FetchStoreRangeQuery("3", deviceId, languageId,
                userId, userToken, rangeStart, rangeEnd, pageIndex, null);

        return ApiClient.requestWithLoading(false, context, storeRangeQuery, callback);
    }

    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        // Codes 6, 7 and 8 go to the error log with data attached as the throwable; for example
        // code 7 logs RESULT_IO_EXCEPTION there, while code 1 logs RESULT_INSTALL_SUCCESS at debug
        // level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            // For these codes data must be a Throwable or null, otherwise the cast throws
            // ClassCastException.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }

    @Override
    public Object convert(Object value) {
        // The input must be a ResponseBody, or this throws ClassCastException; the same object
        // is returned.
        return (ResponseBody) value;
    }

    /** Sets the given bits in View.mViewFlags through reflection, clearing the visibility bits first. */
    public void setViewVisibility(int visibility, View view) {
        // The field is looked up on the first call only; setAccessible lets later getInt and
        // setInt calls reach the non-public field.
        if (!viewFlagsFieldFetched) {
            try {
                Class c = View.class;
                viewFlagsField = c.getDeclaredField("mViewFlags");
                Field field = viewFlagsField;
                field.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field2 = viewFlagsField;
        if (field2 != null) {
            try {
                int flags = field2.getInt(view);
                // -13 is ~0xC, so bits 0x4 and 0x8 are cleared before visibility is ORed in; for
                // example flags 0x0D with visibility 8 becomes 0x01 | 8 = 0x09. An
                // IllegalAccessException leaves the flags unchanged.
                viewFlagsField.setInt(view, (flags & -13) | visibility);
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    @Override
    public Object zza() {
        // Any call ends with IllegalStateException; no value is ever returned.
        throw new IllegalStateException();
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t), and nothing is
        // ever returned.
        throw (T) thrown;
    }

    /** The shared instance the first ByteBufferReader creates and the later ones reuse. */
    public static AppHelper instance;
}
