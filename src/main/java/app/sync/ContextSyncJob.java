/*
 * Routes a two-argument paging callback call to one of four loaders and launches it once as a
 * coroutine in the given scope. mode selects the loader: 0 gives ContextSyncLoader, 1
 * OrderListLoader, 2 EvvoMexLoader, and any other value FetchTopDealsRoutine. Every loader gets
 * the same argument list, including the caller-owned Ref cells started, count, limit and flagRef,
 * so state the loader changes is visible to whoever built this job. invoke only casts its
 * arguments and delegates to runMode.
 */
package app.sync;

import android.content.Context;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import app.request.FetchTopDealsRoutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ContextSyncJob extends Lambda implements Function2 {

    public final int mode;

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    /**
     * sizeHint is a boxed Integer and may be null; it is passed through to the loader and not read
     * here.
     */
    public final Integer sizeHint;
    public final String version;
    public final String key;
    public final String tag;
    public final String accountName;

    public final Ref.BooleanRef flagRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef started;
    public final Ref.IntRef count;
    public final Ref.IntRef limit;

    /**
     * Takes mode explicitly; any value other than 0, 1 or 2, negatives included, selects
     * FetchTopDealsRoutine.
     */
    public ContextSyncJob(Ref.BooleanRef started, Ref.IntRef limit, Ref.IntRef count,
                                   CoroutineScope scope, Ref.BooleanRef flagRef,
                                   Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, String accountName, Integer sizeHint, String tag, String key, int mode) {
        super(2);
        this.mode=mode;
        this.started=started;
        this.limit=limit;
        this.count=count;
        this.scope = scope;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // version is always "3" whichever constructor is used.
        this.version = "3";
        this.accountName = accountName;
        this.sizeHint = sizeHint;
        this.tag = tag;
        this.key = key;
    }


    /**
     * Same fields as the other constructor, but sizeHint comes last and mode is fixed at 2, so
     * this overload always launches EvvoMexLoader.
     */
    public ContextSyncJob(Ref.BooleanRef started,  Ref.IntRef limit, Ref.IntRef count,
                                    CoroutineScope scope, Ref.BooleanRef flagRef,
                                    Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, String accountName, String tag, String key, Integer sizeHint) {
        super(2);
        mode=2;
        this.started=started;
        this.limit=limit;
        this.count=count;

        this.scope = scope;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.version = "3";
        this.accountName = accountName;
        this.tag = tag;
        this.key = key;
        this.sizeHint = sizeHint;
    }

    // Launches this mode's loader only once, and only while the count is within a set limit.
    public final void runMode(LoadInitialCallback tracker, LoadCallback fallbackTracker){
        CoroutineScope scope=this.scope;
        switch(mode){
            case 0: {
                // Every branch repeats the same guard. started is flipped before the limit test,
                // so only the first call on a given started cell can launch, and a call the limit
                // refuses still uses up that chance. Because started is a shared Ref, another job
                // built on the same cell is blocked as well.
                if (!started.element) {
                    started.element = true;
                    // A limit of -1 refuses the launch. Otherwise the launch goes ahead while
                    // count is at most limit: count 3 with limit 3 launches, and count 4 does not.
                    if (limit.element != -1 && count.element <= limit.element) {
                        // The loader arguments put fallbackTracker before tracker, the reverse of
                        // runMode's parameter order.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextSyncLoader(context, lifecycleOwner, fallbackTracker, tracker, sizeHint, version, accountName, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
            case 1: {
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderListLoader(context, lifecycleOwner, fallbackTracker, tracker, sizeHint, version, accountName, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
            case 2: {
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EvvoMexLoader(context, lifecycleOwner, fallbackTracker, tracker, sizeHint, version, accountName, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
            default: {
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        // FetchTopDealsRoutine comes from the app.request package but takes the
                        // same arguments as the other three loaders.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTopDealsRoutine(context, lifecycleOwner, fallbackTracker, tracker, sizeHint, version, accountName, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        // The arguments must be a LoadInitialCallback and a LoadCallback or the casts throw; the
        // return value is always Unit.
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
