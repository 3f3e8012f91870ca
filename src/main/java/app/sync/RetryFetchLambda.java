/*
 * Wraps two paged list loaders behind one Function2 callback. State 0, set by the tag-first
 * constructor, launches SocialListLoader, and state 1 launches DateRangeListLoader. load reads and
 * sets the shared started flag and checks requestedCount and minVersion before launching in the
 * given scope. The loader receives the LoadCallback before the LoadInitialCallback, the reverse of
 * load's parameter order, together with the Ref cells it shares with this lambda.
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

public final class RetryFetchLambda extends Lambda implements Function2 {
    public final CoroutineScope scope;
    public final int state;
    public final Ref.BooleanRef started;
    public final Ref.IntRef requestedCount;
    public final Ref.IntRef minVersion;
    public final Ref.BooleanRef loader;
    public final Context context;
    public final MutableLiveData liveData;
    public final Integer limit;
    public final Integer pageSize;
    public final String key;
    public final String tag;

    /**
     * State-0 constructor: key is fixed to "3", and the caller supplies tag, limit and pageSize in
     * that order.
     */
    public RetryFetchLambda(Ref.BooleanRef started, Ref.IntRef requestedCount, Ref.IntRef minVersion, CoroutineScope scope, Ref.BooleanRef loader, Context context, MutableLiveData liveData, String tag, Integer limit, Integer pageSize) {
        super(2);
        this.state = 0;
        this.started = started;
        this.requestedCount = requestedCount;
        this.minVersion = minVersion;
        this.scope = scope;
        this.loader = loader;
        this.context = context;
        this.liveData = liveData;
        this.key = "3";
        this.tag = tag;
        this.limit = limit;
        this.pageSize = pageSize;
    }

    /**
     * State-1 constructor: limit, pageSize, key and tag all come from the caller.
     */
    public RetryFetchLambda(Ref.BooleanRef started, Ref.IntRef requestedCount, Ref.IntRef minVersion, CoroutineScope scope, Ref.BooleanRef loader, Context context, MutableLiveData liveData, Integer limit, Integer pageSize, String key, String tag) {
        super(2);
        this.state = 1;
        this.started = started;
        this.requestedCount = requestedCount;
        this.minVersion = minVersion;
        this.scope = scope;
        this.loader = loader;
        this.context = context;
        this.liveData = liveData;
        this.limit = limit;
        this.pageSize = pageSize;
        this.key = key;
        this.tag = tag;
    }

    /**
     * Starts the page load once, if the requested count still allows it.
     */
    public final void load(LoadInitialCallback eventTracker, LoadCallback fallbackEventTracker) {
        boolean notStarted;
        switch (this.state) {
            case 0:
                notStarted = !this.started.element;
                // Set whether or not the checks pass, so after one call further calls launch
                // nothing until the shared Ref is cleared.
                this.started.element = true;
                // State 0 blocks on a count of 0, while state 1 blocks on -1. With requestedCount
                // 1 and minVersion 0 both pass; a count of 0 launches nothing here.
                if (notStarted && this.requestedCount.element != 0 && this.minVersion.element <= this.requestedCount.element) {
                    // fallbackEventTracker goes in ahead of eventTracker, the reverse of the order
                    // load receives them in.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocialListLoader(this.context, this.liveData, fallbackEventTracker, eventTracker, this.limit, this.pageSize, this.key, this.tag, null, this.loader, this.started, this.minVersion, this.requestedCount));
                    return;
                }
                return;
            default:
                notStarted = !this.started.element;
                this.started.element = true;
                if (notStarted && this.requestedCount.element != -1 && this.minVersion.element <= this.requestedCount.element) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateRangeListLoader(this.context, this.liveData, fallbackEventTracker, eventTracker, this.limit, this.pageSize, this.key, this.tag, null, this.loader, this.started, this.minVersion, this.requestedCount));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                load((LoadInitialCallback) obj, (LoadCallback) obj2);
                break;
            default:
                load((LoadInitialCallback) obj, (LoadCallback) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
