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
 * Starts at most one of six list loaders, chosen by mode. Each loader also receives a second
 * lifecycle owner, callbackOwner. No version or accountName is passed in this job.
 */
public final class LifecycleLoadJob implements SuspendFunction2 {

    public final int mode;

    public final androidx.lifecycle.MutableLiveData callbackOwner;
    public final String tag;
    public final String key;
    public final Integer sizeHint;
    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;


    public final BooleanHolder flagRef;
    public final CoroutineScope scope;
    public final BooleanHolder started;
    public final Counter count;
    public final Counter limit;

    /**
     * Mode is fixed at 1, so this overload always launches FarmListLoader. Here sizeHint comes
     * before tag and key, the reverse of the mode-taking constructor.
     */
    public LifecycleLoadJob(BooleanHolder started, Counter limit, Counter count,
                            CoroutineScope scope, BooleanHolder flagRef,
                            Context context, androidx.lifecycle.MutableLiveData lifecycleOwner,
                            Integer sizeHint, String tag, String key, androidx.lifecycle.MutableLiveData callbackOwner) {
        super(2);
        mode=1;
        this.started=started;
        this.limit=limit;
        this.count=count;
        this.scope = scope;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.sizeHint = sizeHint;
        this.tag = tag;
        this.key = key;
        this.callbackOwner = callbackOwner;
    }

    /**
     * Mode-taking overload. sizeHint follows key, and mode is the last argument.
     */
    public LifecycleLoadJob(BooleanHolder started, Counter limit, Counter count,
                            CoroutineScope scope, BooleanHolder flagRef,
                            Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, String tag, String key, Integer sizeHint, androidx.lifecycle.MutableLiveData callbackOwner, int mode) {
        super(2);
        this.scope = scope;
        this.started=started;
        this.limit=limit;
        this.count=count;
        this.mode=mode;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.sizeHint = sizeHint;
        this.tag = tag;
        this.key = key;
        this.callbackOwner = callbackOwner;
    }

    // Launches this mode's loader only once, and only while the count is within a set limit.
    public final void runMode(LoadInitialCallback tracker, LoadCallback fallbackTracker) {
        CoroutineScope scope = this.scope;
        switch (mode) {
            case 0:
                // started is set before the limit test, so a refused call still ends further
                // attempts while started stays true.
                if (!started.value) {
                    started.value = true;
                    // limit -1 blocks every mode. With limit 2, counts 0 through 2 launch.
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new DraveNorFetchTask(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit), 3);
                    }
                }
                return;

            case 1:
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new FarmListLoader(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit), 3);
                    }
                }
                return;

            case 2:
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new FintechListFetcher(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit), 3);
                    }
                }
                return;

            case 3:
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new GalroTiaFetch(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit), 3);
                    }
                }
                return;
            case 4:
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new MachineListLoader(context, lifecycleOwner,callbackOwner, fallbackTracker, tracker, sizeHint, tag, key,  null, flagRef, started, count, limit), 3);
                    }
                }
                return;
            // Mode 5 and above, and any negative mode, launch MarketPageTask.
            default:
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new MarketPageTask(context, lifecycleOwner,callbackOwner, fallbackTracker, tracker, sizeHint, tag, key,  null, flagRef, started, count, limit), 3);
                    }

                }
                return;
        }

    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
