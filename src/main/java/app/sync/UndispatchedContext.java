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
 * Starts at most one loader chosen by mode. What value holds depends on mode, and value is cast
 * only when runMode launches, never in a constructor.
 */
public final class UndispatchedContext implements SuspendFunction2 {

    public final int mode;

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    public final Integer sizeHint;
    // Holds an androidx.lifecycle.MutableLiveData in modes 0 and 1, an Integer otherwise.
    public final Object value;

    public final BooleanHolder flagRef;
    public final CoroutineScope scope;
    public final BooleanHolder started;
    public final Counter count;
    public final Counter limit;

    /**
     * Fixes mode at 1, so value is always a lifecycle owner here and ActiveStoreFetcher is the
     * loader.
     */
    public UndispatchedContext(BooleanHolder started, Counter limit, Counter count,
                               CoroutineScope scope, BooleanHolder flagRef,
                               Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, androidx.lifecycle.MutableLiveData value, Integer sizeHint) {
        super(2);
        mode=1;
        this.started=started;
        this.limit=limit;
        this.count=count;
        this.scope = scope;
        this.flagRef = flagRef;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.value = value;
        this.sizeHint = sizeHint;
    }

    /**
     * value must match mode: a lifecycle owner for 0 and 1, an Integer for any other mode. A
     * mismatch throws ClassCastException from runMode after started has already been set. Null
     * passes either cast.
     */
    public UndispatchedContext(BooleanHolder started, Counter limit, Counter count,
                               CoroutineScope scope, BooleanHolder flagRef,
                               Context context, androidx.lifecycle.MutableLiveData lifecycleOwner, Integer sizeHint, Object value, int mode) {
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
        this.value = value;
    }

    // Launches this mode's loader only once, and only while the count is within a set limit.
    public final void runMode(LoadInitialCallback tracker, LoadCallback fallbackTracker){
        CoroutineScope scope=this.scope;
        Object value=this.value;
        switch(mode){
            case 0: {
                if (!started.value) {
                    started.value = true;
                    // limit -1 blocks launching. A count equal to limit still launches.
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new EventListLoader(context, lifecycleOwner, (androidx.lifecycle.MutableLiveData) value, fallbackTracker, tracker, sizeHint, null, flagRef, started, count, limit), 3);
                    }
                }
                return;
            }
            case 1: {
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new ActiveStoreFetcher(context, lifecycleOwner, (androidx.lifecycle.MutableLiveData) value, fallbackTracker, tracker, sizeHint, null, flagRef, started, count, limit), 3);
                    }
                }
                return;
            }
            // Any mode other than 0 or 1 takes this branch and casts value to Integer.
            default: {
                if (!started.value) {
                    started.value = true;
                    if (limit.value != -1 && count.value <= limit.value) {
                        BuildersKt.launch(scope, null, new ExecutiveItemsLoader(flagRef, count, context, started, limit, lifecycleOwner, sizeHint, (Integer) value, tracker, fallbackTracker,  null), 3);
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
