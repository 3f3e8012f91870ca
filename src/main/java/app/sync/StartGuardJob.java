/*
 * Launches a LoadOrderHistoryRequest coroutine at most once when invoked with paging load
 * callbacks. It has no mode; invoke does the guard and the launch directly.
 */
package app.sync;

import android.content.Context;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartGuardJob extends Lambda implements Function2 {

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;

    public final Ref.BooleanRef flagRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef started;

    public final Ref.IntRef count;
    public final Ref.IntRef limit;

    public StartGuardJob(Ref.BooleanRef started, Ref.IntRef count, Ref.IntRef limit,
                                      CoroutineScope scope, Ref.BooleanRef flagRef,
                                      Context context, androidx.lifecycle.MutableLiveData lifecycleOwner) {
        super(2);
        this.started=started;
        this.count=count;
        this.limit=limit;
        this.scope = scope;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;

    }


    // Launches the order history request only once, and only while limit is within count.
    @Override
    public final Object invoke(Object trackerArg, Object fallbackArg) {
        // The first argument must be a LoadInitialCallback and the second a LoadCallback, or the
        // casts throw.
        LoadInitialCallback tracks = (LoadInitialCallback) trackerArg;
        LoadCallback tracker = (LoadCallback) fallbackArg;
        CoroutineScope scope=this.scope;
        // started is set before the test, so a refused call still blocks every later one.
        if (!started.element) {
            started.element = true;
            // Here count and limit swap roles: a count of -1 blocks, and otherwise limit must be
            // at most count. Example: count 5 with limit 3 launches; limit 6 does not.
            if (count.element != -1 && limit.element <= count.element) {
                // The request takes the initial callback, tracks, before tracker.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOrderHistoryRequest(flagRef, limit, context, started, count, lifecycleOwner, tracks, tracker, null));
            }
        }
        return Unit.INSTANCE;
    }

}
