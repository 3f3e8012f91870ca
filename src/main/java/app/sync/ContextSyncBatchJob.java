/*
 * Adapts a two-argument Kotlin function call, carrying paging load callbacks, into a one-shot
 * coroutine launch of a notifications loader. The caller owns the shared Ref cells started, count,
 * limit and flagRef, and passes the same instances to the loader, so the loader and the caller see
 * each other's updates. invoke casts its arguments and forwards them to runMode. runMode picks the
 * loader by mode: 0 gives NotificationsLoader and any other value gives NotificationListLoader.
 */
package app.sync;

import android.content.Context;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ContextSyncBatchJob extends Lambda implements Function2 {

    public final int mode;

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    public final String version;
    public final String key;
    public final String tag;
    public final String accountName;

    public final Ref.BooleanRef flagRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef started;
    public final Ref.IntRef count;
    public final Ref.IntRef limit;

    public ContextSyncBatchJob(Ref.BooleanRef started, Ref.IntRef limit, Ref.IntRef count,
                          CoroutineScope scope, Ref.BooleanRef flagRef,
                          Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, String accountName, String tag, String key, int mode) {
        // super(2) declares arity 2 for the Kotlin Lambda base, matching Function2's two
        // parameters.
        super(2);
        this.mode=mode;
        this.started=started;
        this.limit=limit;
        this.count=count;
        this.scope = scope;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // version is always "3"; no constructor argument sets it, and it is handed to the loader
        // unchanged.
        this.version = "3";
        this.accountName = accountName;
        this.tag = tag;
        this.key = key;
    }


    // Launches this mode's loader only once, and only while the count is within a set limit.
    public final void runMode(LoadInitialCallback tracker, LoadCallback fallbackTracker){
        CoroutineScope scope=this.scope;
        switch(mode){
            case 0: {
                // started is set before the limit check, so after the first call every later call
                // returns at once, even if this call launched nothing. Example: limit 5 with count
                // 6 skips the launch but still marks started.
                if (!started.element) {
                    started.element = true;
                    // A limit of -1 blocks the launch outright; otherwise count may equal the
                    // limit. Example: limit 5 with count 5 launches, while count 6 does not.
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsLoader(flagRef, count, context, started, limit, lifecycleOwner, version, accountName, tag, key, tracker, fallbackTracker, null));
                    }
                }
                return;
            }
            default: {
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationListLoader(flagRef, count, context, started, limit, lifecycleOwner, version, accountName, tag, key, tracker, fallbackTracker, null));
                    }
                }
                return;
            }

        }
    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        // The casts throw ClassCastException if the first argument is not a LoadInitialCallback or
        // the second is not a LoadCallback. The launched coroutine runs on its own, so invoke
        // returns Unit before loading finishes.
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
