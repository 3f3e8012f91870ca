/*
 * Launches the video list loading coroutine at most once each time the shared started flag is
 * clear, when the paging layer calls it with its two load callbacks. Besides the count and version
 * checks of the sibling fetch lambdas, it skips launching while the shared refreshing flag is
 * true. It also passes refreshing and isRefresh on to the coroutine.
 */
package app.sync;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Invoked with a LoadInitialCallback and a LoadCallback. The Ref cells are shared with the
 * launched coroutine, so both see the same started, count and version values.
 */
public final class StartFetchLambda extends Lambda implements Function2 {
    /**
     * apiVersion is fixed to "3"; the other values are stored as given, and the Ref cells are kept
     * by reference.
     */
    public StartFetchLambda(Ref.BooleanRef started, Ref.IntRef requestedCount, Ref.BooleanRef refreshing, Ref.IntRef minVersion, CoroutineScope scope, Ref.BooleanRef loadingFlag, Context context, MutableLiveData liveData, Boolean isRefresh, String keyword, Integer pageSize, Integer pageIndex, Integer maxCount, String sortBy) {
        super(2);
        this.started = started;
        this.requestedCount = requestedCount;
        this.refreshing = refreshing;
        this.minVersion = minVersion;
        this.scope = scope;
        this.loadingFlag = loadingFlag;
        this.context = context;
        this.liveData = liveData;
        this.isRefresh = isRefresh;
        this.apiVersion = "3";
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.maxCount = maxCount;
        this.sortBy = sortBy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadInitialCallback eventTracker = (LoadInitialCallback) obj;
        LoadCallback fallbackEventTracker = (LoadCallback) obj2;
        // Starts the load only once, and only while more items are still expected.
        if (!this.started.element) {
            // Set before the checks, so a call rejected by the count, refreshing or version test
            // still leaves started true, and later calls launch nothing until the shared Ref is
            // reset.
            this.started.element = true;
            int count = this.requestedCount.element;
            // Example: a count of 1 with refreshing false and minVersion 0 gives 1 != -1 and 0 <=
            // 1, so the coroutine launches; a count of -1 or refreshing true skips it.
            if (count != -1 && !this.refreshing.element && this.minVersion.element <= count) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVideoListCoroutine(this.loadingFlag, this.minVersion, this.context, this.started, this.requestedCount, this.liveData, this.isRefresh, this.refreshing, this.apiVersion, this.keyword, this.pageSize, this.pageIndex, this.maxCount, this.sortBy, eventTracker, fallbackEventTracker, null));
            }
        }
        return Unit.INSTANCE;
    }
    public final Ref.BooleanRef started;
    public final Ref.IntRef requestedCount;
    /**
     * Shared refresh flag: while true it blocks any launch, and it is also handed to the
     * coroutine.
     */
    public final Ref.BooleanRef refreshing;
    public final Ref.IntRef minVersion;
    public final CoroutineScope scope;
    public final Ref.BooleanRef loadingFlag;
    public final Context context;
    public final MutableLiveData liveData;
    public final Boolean isRefresh;
    public final String apiVersion;
    public final String keyword;
    public final Integer pageSize;
    public final Integer pageIndex;
    public final Integer maxCount;
    public final String sortBy;
}
