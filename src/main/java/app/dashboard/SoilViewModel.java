package app.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.AppHelper;

import coroutine.dispatch.IoDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the LiveData behind the dashboard screens. The three MediatorLiveData views are assigned
 * only in the constructor, each built from a single source LiveData.
 */
public final class SoilViewModel extends ViewModel {
    public final AppHelper session = new AppHelper(null);
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData results = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData newsParams = new MutableLiveData();
    public final MutableLiveData newsData = new MutableLiveData();
    public final LiveData newsLiveData;
    public final MutableLiveData blogParams = new MutableLiveData();
    public final MutableLiveData blogsData = new MutableLiveData();
    public final LiveData blogs;
    public final MutableLiveData videoParams = new MutableLiveData();
    public final MutableLiveData videosData = new MutableLiveData();
    public final LiveData videos;
    /** The home page's answer (fetchReport). */
    public final MutableLiveData reportLiveData = new MutableLiveData();
    /** My crops once shown, for the crop pages. */
    public final MutableLiveData myCrops = new MutableLiveData();

    public SoilViewModel() {
        int i = 1;
        // The int given to ResponseRequestBuilder selects its behaviour. Kinds 1, 0 and 2 are
        // paired with newsParams, blogParams and videoParams, and each pairing must stay
        // matched to its source.
        this.newsLiveData = androidx.lifecycle.TransformationsKt.switchMap(this.newsParams, new ResponseRequestBuilder(this, i));
        this.blogs = androidx.lifecycle.TransformationsKt.switchMap(this.blogParams, new ResponseRequestBuilder(this, 0));
        this.videos = androidx.lifecycle.TransformationsKt.switchMap(this.videoParams, new ResponseRequestBuilder(this, 2));
    }

    public final void refreshCart(Context context, int i, Long userId, String str, String str2) {
        // The fixed 0 and 20 go to UserProfileFetchTask after the caller's arguments, so callers
        // cannot change them.
        ag.CoroutineLauncher.O(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new UserProfileFetchTask(this, context, i, userId, str, str2, 0, 20, null), 3);
    }

    public final LiveData fetchSoilTests(Context context, Integer num, Integer num2, Integer num3, Integer num4, String str, String str2) {
        // Unlike the other two methods, this returns a LiveData that the caller must observe.
        // It is the cart request (api/getCartList), whose count the crop calendar shows.
        return HomeRequests.fetchCart(context, num, num2, num3, num4, str, str2);
    }

    public final void sendRequest(Context context, Integer num, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The literal "3" is always passed between num and the caller's strings.
        ag.CoroutineLauncher.O(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new PriceFetchTask(this, context, num, "3", str, str2, str3, null), 3);
    }

    /** The home page for the home tab, into reportLiveData. */
    public final void fetchReport(Context context, int languageId, String deviceId, String userId, String userToken) {
        HomeRequests.fetchHomePage(this, context, languageId, deviceId, userId, userToken);
    }

    /** The cart, read by the home tab for its count. */
    public final LiveData getSoilData(Context context, int languageId, int cartCountOnly, int includeShipping, int cartType, String userId, String userToken) {
        return HomeRequests.fetchCart(context, languageId, cartCountOnly, includeShipping, cartType, userId, userToken);
    }
}
