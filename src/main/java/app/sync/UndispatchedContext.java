/*
 * Picks one of three loaders from mode and launches it once as a coroutine when called with paging
 * load callbacks: 0 gives EventListLoader, 1 ActiveStoreFetcher, and anything else
 * ExecutiveItemsLoader. The untyped value field is cast per mode, to MutableLiveData for the first
 * two and to Integer for the third, so the mode and value given to the constructor must agree. All
 * three loaders share the caller's started, count, limit and flagRef cells.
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

public final class UndispatchedContext extends Lambda implements Function2 {

    public final int mode;

    public final Context context;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    public final Integer sizeHint;
    // Holds an androidx.lifecycle.MutableLiveData in modes 0 and 1, an Integer otherwise.
    public final Object value;

    public final Ref.BooleanRef flagRef;
    public final CoroutineScope scope;
    public final Ref.BooleanRef started;
    public final Ref.IntRef count;
    public final Ref.IntRef limit;

    /**
     * Fixes mode at 1 and accepts value only as a MutableLiveData, so this constructor always
     * yields ActiveStoreFetcher with a value of the type its cast expects.
     */
    public UndispatchedContext(Ref.BooleanRef started, Ref.IntRef limit, Ref.IntRef count,
                               CoroutineScope scope, Ref.BooleanRef flagRef,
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
     * value is an Object here. If its type does not match mode, runMode throws ClassCastException
     * at the cast, and by then started has already been set.
     */
    public UndispatchedContext(Ref.BooleanRef started, Ref.IntRef limit, Ref.IntRef count,
                               CoroutineScope scope, Ref.BooleanRef flagRef,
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
                // started flips before the limit test, so later calls never launch, even when this
                // one is refused.
                if (!started.element) {
                    started.element = true;
                    // Example: limit 2 with count 2 launches; count 3, or a limit of -1, does not.
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventListLoader(context, lifecycleOwner, (androidx.lifecycle.MutableLiveData) value, fallbackTracker, tracker, sizeHint, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
            case 1: {
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveStoreFetcher(context, lifecycleOwner, (androidx.lifecycle.MutableLiveData) value, fallbackTracker, tracker, sizeHint, null, flagRef, started, count, limit));
                    }
                }
                return;
            }
            default: {
                if (!started.element) {
                    started.element = true;
                    if (limit.element != -1 && count.element <= limit.element) {
                        // ExecutiveItemsLoader takes a different argument order from the other two
                        // loaders: the shared cells are interleaved at the front, tracker comes
                        // before fallbackTracker, and value is passed as an Integer, where a null
                        // stays null through the cast.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExecutiveItemsLoader(flagRef, count, context, started, limit, lifecycleOwner, sizeHint, (Integer) value, tracker, fallbackTracker,  null));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object evt, Object fbTracks) {
        // Returns Unit once the coroutine is launched or skipped; it does not wait for loading.
        runMode((LoadInitialCallback) evt, (LoadCallback) fbTracks);
        return Unit.INSTANCE;
    }

}
