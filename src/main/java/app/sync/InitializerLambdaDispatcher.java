/*
 * Builds the paged LiveData source that a Repository exposes for each kind of request parameter,
 * chosen by the kind fixed at construction. Most kinds wrap a fetch lambda from this package in
 * CallbackAdapter and CallbackHolder, then pass it with a PagedList.Config to m1_2.t. Kind 5 goes
 * through AppHelper instead. Every source gets the owner's viewModelScope and fresh Ref cells, so
 * sources built by separate calls share no started flag or counts.
 */
package app.sync;

import android.content.Context;
import com.google.android.gms.internal.measurement.m1_2;
import app.comment.SocialMetaParam;
import app.crops.ListBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.network.AppHelper;
import app.network2.CallbackAdapter;
import app.network2.CallbackHolder;
import app.observer.DateRangeParams;
import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import app.evvomex.EvvoMexParam;
import app.renrodex.DataListing;
import app.util2.AppUtils;
import app.video.VideoParam;

public final class InitializerLambdaDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 2 and 3 go through createPagedSource, and any value not listed
     * there, negatives included, falls to the date-range branch.
     */
    public final int kind;
    /**
     * Repository whose viewModelScope and empty-list and count LiveData fields are handed to each
     * fetch lambda.
     */
    public final Repository owner;

    public InitializerLambdaDispatcher(Repository repository, int kind) {
        super(1);
        this.kind = kind;
        this.owner = repository;
    }

    /**
     * Shared by kinds 2 and 3. Kind 2 builds a StoreListFetchLambda fed with both storeListCount
     * and storeEmptyList. Kind 3 falls to the default branch and builds a DispatchedJobLauncher
     * fed with cropEmptyList and a trailing 2.
     */
    public final LiveData createPagedSource(ListBean listBean) {
        switch (this.kind) {
            case 2: {
                Ref.IntRef requestedCount = new Ref.IntRef();
                // requestedCount starts at 1, above the 0 that the fresh minVersion IntRef holds.
                requestedCount.element = 1;
                // Config: 20 items per page, prefetch when 20 items from the end, an initial load
                // of 60 (three pages), and no null placeholders, so the list size equals the items
                // actually loaded.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new StoreListFetchLambda(new Ref.BooleanRef(), requestedCount, new Ref.IntRef(), androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), new Ref.BooleanRef(), listBean.context, this.owner.storeListCount, this.owner.storeEmptyList, listBean.id))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            }
            default: {
                Ref.IntRef requestedCount = new Ref.IntRef();
                requestedCount.element = 1;
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new DispatchedJobLauncher(new Ref.BooleanRef(), requestedCount, new Ref.IntRef(), androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), new Ref.BooleanRef(), listBean.context, this.owner.cropEmptyList, listBean.id, 2))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DataListing dataListing = (DataListing) obj;
                Ref.IntRef requestedCount = new Ref.IntRef();
                requestedCount.element = 1;
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new TypedJobLauncher(new Ref.BooleanRef(), requestedCount, new Ref.IntRef(), androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), new Ref.BooleanRef(), dataListing.context, this.owner.dataEmptyList, dataListing.languageId, dataListing.farmerId, this.owner.dataListCount, 1))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            }
            case 1: {
                EvvoMexParam evvoMexParam = (EvvoMexParam) obj;
                Context context = evvoMexParam.context;
                // Reads device_id from the default shared preferences with "0" as the fallback,
                // and the null check that follows also maps a null result to "0".
                String deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
                // Unlike the other paged kinds, requestedCount is left here at the IntRef default
                // of 0.
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new ContextSyncJob(new Ref.BooleanRef(), new Ref.IntRef(), new Ref.IntRef(), androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), new Ref.BooleanRef(), context, this.owner.soilEmptyList, deviceId == null ? "0" : deviceId, evvoMexParam.userId, evvoMexParam.userToken, evvoMexParam.langId))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            }
            case 2:
                return createPagedSource((ListBean) obj);
            case 3:
                return createPagedSource((ListBean) obj);
            case 4: {
                SocialMetaParam socialMetaParam = (SocialMetaParam) obj;
                Context context = socialMetaParam.context;
                String deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
                Ref.IntRef requestedCount = new Ref.IntRef();
                requestedCount.element = 1;
                // First RetryFetchLambda constructor (state 0): deviceId goes in as tag, langId as
                // limit, videoId as pageSize, and key becomes "3". Pages of (10, 10, 30)
                // instead of (20, 20, 60).
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new RetryFetchLambda(new Ref.BooleanRef(), requestedCount, new Ref.IntRef(), androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), new Ref.BooleanRef(), context, this.owner.videoEmptyList, deviceId == null ? "0" : deviceId, socialMetaParam.langId, socialMetaParam.videoId))), new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
            }
            case 5: {
                VideoParam videoParam = (VideoParam) obj;
                Context context = videoParam.context;
                String storedDeviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
                String deviceId = storedDeviceId == null ? "0" : storedDeviceId;
                Integer langId = videoParam.langId;
                Integer category = videoParam.category;
                Integer stateId = videoParam.stateId;
                String search = videoParam.search;
                Boolean isLoggedIn = videoParam.isLoggedIn;
                // Kind 5 builds its source through AppHelper instead of m1_2.t, with the
                // same owner scope.
                return AppHelper.createFilteredListPager(context, deviceId, langId, category, stateId, search, isLoggedIn, androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), this.owner.videoEmptyList);
            }
            // Date-range branch: the second RetryFetchLambda constructor receives id as limit, 1
            // as pageSize, startDate as key and endDate as tag, which selects DateRangeListLoader.
            default: {
                DateRangeParams dateRangeParams = (DateRangeParams) obj;
                Ref.IntRef requestedCount = new Ref.IntRef();
                requestedCount.element = 1;
                return m1_2.t(new CallbackHolder(new CallbackAdapter(new RetryFetchLambda(new Ref.BooleanRef(), requestedCount, new Ref.IntRef(), androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), new Ref.BooleanRef(), dateRangeParams.context, this.owner.dateRangeEmptyList, dateRangeParams.id, 1, dateRangeParams.startDate, dateRangeParams.endDate))), new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
            }
        }
    }
}
