/*
 * Adapts three paged list loaders to one two-argument callback that takes a LoadInitialCallback
 * and a LoadCallback. It launches at most one loader coroutine in the given scope each time the
 * shared started flag is clear. The constructor used fixes state, and state decides both which
 * loader load builds and how the Object fields extraA, extraB and extraC are cast back. The Ref
 * cells started, requestedCount, minVersion and loader go to the loader by reference, so this
 * lambda and the coroutine read and write the same values. invoke only casts its arguments and
 * delegates to load.
 */
package app.sync;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import app.request.WishlistProductListLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Each constructor fixes state: 0 for FarmerListLoader, 1 for CropListLoader, 2 for
 * WishlistProductListLoader. extraA, extraB and extraC are held as Object and cast back in load according
 * to state.
 */
public final class FetchStateLambda extends Lambda implements Function2 {
    /**
     * Scope that load launches the loader coroutine in, so the job runs as a child of this scope.
     */
    public final CoroutineScope scope;
    public final int state;
    /**
     * Shared flag that load sets on every call; while it stays true, further calls launch nothing.
     */
    public final Ref.BooleanRef started;
    /**
     * Shared count compared with minVersion before launching; a value of -1 stops every launch.
     */
    public final Ref.IntRef requestedCount;
    public final Ref.IntRef minVersion;
    public final Ref.BooleanRef loader;
    public final Context context;
    public final MutableLiveData liveData;
    public final Integer limit;
    /**
     * Holds a MutableLiveData in state 0, an Integer in state 1 and a String in state 2, matching
     * the constructor that set state.
     */
    public final Object extraA;
    public final Integer pageSize;
    public final String key;
    public final Object extraB;
    public final Object extraC;

    /**
     * State-2 constructor: key is fixed to "3" instead of being taken as a parameter, and extraA,
     * extraB and extraC arrive as Strings.
     */
    public FetchStateLambda(Ref.BooleanRef started, Ref.IntRef requestedCount, Ref.IntRef minVersion, CoroutineScope scope, Ref.BooleanRef loader, Context context, MutableLiveData liveData, String extraB, Integer limit, String extraC, String extraA, Integer pageSize) {
        super(2);
        this.state = 2;
        this.started = started;
        this.requestedCount = requestedCount;
        this.minVersion = minVersion;
        this.scope = scope;
        this.loader = loader;
        this.context = context;
        this.liveData = liveData;
        this.key = "3";
        this.extraB = extraB;
        this.limit = limit;
        this.extraC = extraC;
        this.extraA = extraA;
        this.pageSize = pageSize;
    }

    /**
     * State-1 constructor: extraA, extraB and extraC arrive as Integers, and the caller supplies
     * key.
     */
    public FetchStateLambda(Ref.BooleanRef started, Ref.IntRef requestedCount, Ref.IntRef minVersion, CoroutineScope scope, Ref.BooleanRef loader, Context context, MutableLiveData liveData, Integer limit, Integer pageSize, Integer extraA, Integer extraB, Integer extraC, String key) {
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
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.key = key;
    }

    /**
     * State-0 constructor: extraA is a MutableLiveData, extraB and extraC are Strings, and the
     * caller supplies key.
     */
    public FetchStateLambda(Ref.BooleanRef started, Ref.IntRef requestedCount, Ref.IntRef minVersion, CoroutineScope scope, Ref.BooleanRef loader, Context context, MutableLiveData liveData, Integer limit, MutableLiveData extraA, Integer pageSize, String key, String extraB, String extraC) {
        super(2);
        this.state = 0;
        this.started = started;
        this.requestedCount = requestedCount;
        this.minVersion = minVersion;
        this.scope = scope;
        this.loader = loader;
        this.context = context;
        this.liveData = liveData;
        this.limit = limit;
        this.extraA = extraA;
        this.pageSize = pageSize;
        this.key = key;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    /**
     * Starts the page load once, if the requested count still allows it.
     */
    public final void load(LoadInitialCallback eventTracker, LoadCallback fallbackEventTracker) {
        boolean notStarted;
        switch (this.state) {
            case 0:
                // started is read and then set to true whatever the outcome, so a call that fails
                // the count checks still blocks later calls until a holder of the same Ref clears
                // it.
                notStarted = !this.started.element;
                this.started.element = true;
                // Worked case: requestedCount 1 with minVersion 0 gives 1 != -1 and 0 <= 1, so the
                // loader launches. A requestedCount of -1, or a minVersion of 2 against a count of
                // 1, returns without launching.
                if (notStarted && this.requestedCount.element != -1 && this.minVersion.element <= this.requestedCount.element) {
                    // The casts hold because only the state-0 constructor sets state 0, and it
                    // stores a MutableLiveData and two Strings in these fields.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FarmerListLoader(this.loader, this.minVersion, this.context, this.started, this.requestedCount, this.liveData, this.limit, (MutableLiveData) this.extraA, this.pageSize, this.key, (String) this.extraB, (String) this.extraC, eventTracker, fallbackEventTracker, null));
                    return;
                }
                return;
            case 1:
                notStarted = !this.started.element;
                this.started.element = true;
                if (notStarted && this.requestedCount.element != -1 && this.minVersion.element <= this.requestedCount.element) {
                    // The Integer casts hold because only the state-1 constructor sets state 1.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CropListLoader(this.loader, this.minVersion, this.context, this.started, this.requestedCount, this.liveData, this.limit, this.pageSize, (Integer) this.extraA, (Integer) this.extraB, (Integer) this.extraC, this.key, eventTracker, fallbackEventTracker, null));
                    return;
                }
                return;
            // Reached for state 2, the only other value any constructor sets.
            default:
                notStarted = !this.started.element;
                this.started.element = true;
                if (notStarted && this.requestedCount.element != -1 && this.minVersion.element <= this.requestedCount.element) {
                    // WishlistProductListLoader receives key, extraB, limit, extraC, extraA, pageSize,
                    // the same order the state-2 constructor takes them in.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WishlistProductListLoader(this.loader, this.minVersion, this.context, this.started, this.requestedCount, this.liveData, this.key, (String) this.extraB, this.limit, (String) this.extraC, (String) this.extraA, this.pageSize, eventTracker, fallbackEventTracker, null));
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
            case 1:
                load((LoadInitialCallback) obj, (LoadCallback) obj2);
                break;
            default:
                load((LoadInitialCallback) obj, (LoadCallback) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
