/*
 * Launches one of six list-fetching coroutines for a paging data source fed through two-argument
 * Function2 calls, at most once per shared started cell. mode chooses the task: 0 gives
 * DraveNorFetchTask, 1 FarmListLoader, 2 FintechListFetcher, 3 GalroTiaFetch, 4 MachineListLoader,
 * and anything else MarketPageTask. Unlike its sibling jobs it holds no account name or version.
 * Instead it carries a second MutableLiveData, callbackOwner, which every task receives right
 * after lifecycleOwner. The Ref cells started, count, limit and flagRef are shared between the
 * caller and the task.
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

public final class LifecycleLoadJob extends Lambda implements Function2 {

    public final int mode;

    /**
     * callbackOwner is handed to the task alongside lifecycleOwner; it is not read in this class.
     */
    public final androidx.lifecycle.MutableLiveData callbackOwner;
    public final String tag;
    public final String key;
    public final Integer sizeHint;
    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;


    public final Ref.BooleanRef flagRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef started;
    public final Ref.IntRef count;
    public final Ref.IntRef limit;

    /**
     * Fixes mode at 1, so jobs built this way always launch FarmListLoader. Here sizeHint comes
     * before tag and key, while in the other constructor it comes after them.
     */
    public LifecycleLoadJob(Ref.BooleanRef started, Ref.IntRef limit, Ref.IntRef count,
                            CoroutineScope scope, Ref.BooleanRef flagRef,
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
     * Takes mode explicitly; any value outside 0 to 4, negatives included, ends in MarketPageTask.
     */
    public LifecycleLoadJob(Ref.BooleanRef started, Ref.IntRef limit, Ref.IntRef count,
                            CoroutineScope scope, Ref.BooleanRef flagRef,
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
                // The started check and set come before the limit test, so a refused launch still
                // marks started and every later call does nothing.
                if (!started.element) {
                    started.element = true;
                    // Example: limit 10 with count 10 launches; count 11, or a limit of -1, skips
                    // the launch.
                    if (limit.element != -1 && count.element <= limit.element) {
                        // The tasks get fallbackTracker before tracker, reversed from runMode's
                        // parameters.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraveNorFetchTask(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;

            case 1:
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FarmListLoader(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;

            case 2:
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FintechListFetcher(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;

            case 3:
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalroTiaFetch(context, lifecycleOwner, callbackOwner, fallbackTracker, tracker, sizeHint, tag, key, null, flagRef, started, count, limit));
                    }
                }
                return;
            case 4:
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MachineListLoader(context, lifecycleOwner,callbackOwner, fallbackTracker, tracker, sizeHint, tag, key,  null, flagRef, started, count, limit));
                    }
                }
                return;
            // default covers mode 5 and above as well as any negative mode.
            default:
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarketPageTask(context, lifecycleOwner,callbackOwner, fallbackTracker, tracker, sizeHint, tag, key,  null, flagRef, started, count, limit));
                    }

                }
                return;
        }

    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        // The casts fail with ClassCastException on wrong argument types. The coroutine is only
        // launched, not awaited, before Unit is returned.
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
