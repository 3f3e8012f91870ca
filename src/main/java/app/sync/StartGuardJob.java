package app.sync;

import android.content.Context;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functions.SuspendFunction2;
import runtime.BooleanHolder;
import runtime.Counter;

/**
 * Single-mode guard that starts LoadOrderHistoryRequest at most once. Its constructor takes count
 * before limit, unlike the other jobs in this package.
 */
public final class StartGuardJob implements SuspendFunction2 {

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;

    public final BooleanHolder flagRef;
    public final CoroutineScope scope;
    public final BooleanHolder started;

    public final Counter count;
    public final Counter limit;

    public StartGuardJob(BooleanHolder started, Counter count, Counter limit,
                                      CoroutineScope scope, BooleanHolder flagRef,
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
        LoadInitialCallback tracks = (LoadInitialCallback) trackerArg;
        LoadCallback tracker = (LoadCallback) fallbackArg;
        CoroutineScope scope=this.scope;
        // started is set before the check, so a refused call still uses up the start.
        if (!started.value) {
            started.value = true;
            // Here count is the value tested against -1, and it must be at least limit. Count 10
            // with limit 3 launches, count 2 with limit 3 does not.
            if (count.value != -1 && limit.value <= count.value) {
                BuildersKt.launch(scope, null, new LoadOrderHistoryRequest(flagRef, limit, context, started, count, lifecycleOwner, tracks, tracker, null), 3);
            }
        }
        return Unit.INSTANCE;
    }

}
