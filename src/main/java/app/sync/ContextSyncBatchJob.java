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
 * Starts at most one notifications loader per shared started flag. Unlike ContextSyncJob it
 * carries no sizeHint, and its loaders take their arguments in a different order.
 */
public final class ContextSyncBatchJob implements SuspendFunction2 {

    public final int mode;

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    public final String version;
    public final String key;
    public final String tag;
    public final String accountName;

    public final BooleanHolder flagRef;
    public final CoroutineScope scope;
    public final BooleanHolder started;
    public final Counter count;
    public final Counter limit;

    public ContextSyncBatchJob(BooleanHolder started, Counter limit, Counter count,
                          CoroutineScope scope, BooleanHolder flagRef,
                          Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, String accountName, String tag, String key, int mode) {
        super(2);
        this.mode=mode;
        this.started=started;
        this.limit=limit;
        this.count=count;
        this.scope = scope;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // Fixed at "3" for every instance.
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
                // started flips before the limit check, so a refused launch still consumes the
                // start.
                if (!started.value) {
                    started.value = true;
                    // limit -1 blocks launching. Otherwise count may equal limit: count 4 with
                    // limit 4 launches, count 5 with limit 4 does not.
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new NotificationsLoader(flagRef, count, context, started, limit, lifecycleOwner, version, accountName, tag, key, tracker, fallbackTracker, null), 3);
                    }
                }
                return;
            }
            // Every mode except 0 launches NotificationListLoader.
            default: {
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new NotificationListLoader(flagRef, count, context, started, limit, lifecycleOwner, version, accountName, tag, key, tracker, fallbackTracker, null), 3);
                    }
                }
                return;
            }

        }
    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
