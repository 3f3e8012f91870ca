/*
 * Chooses and starts one of four paging loaders in a coroutine when called with a
 * LoadInitialCallback and a LoadCallback. The int passed to the constructor selects the loader: 0
 * VisitListLoader, 1 CropTypeLoader, 2 StoreListLoader, any other value StoreProductPager. Every
 * branch follows the same gate: booleanHolder stops repeat launches, a payloadSize of -1 blocks
 * launching, and listener must not be greater than payloadSize. The loader receives the same Ref
 * instances, so its writes to them decide what later calls see.
 */
package app.sync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DispatchedJobLauncher extends Lambda implements Function2 {
    public final int type;
    public final Ref.BooleanRef booleanHolder;
    public final Ref.IntRef payloadSize;
    public final MutableLiveData lifecycleOwner;
    /**
     * Compared against payloadSize before each launch and handed to the loader.
     */
    public final Ref.IntRef listener;
    public final CoroutineScope scope;
    /**
     * Cast to Integer for types 0 to 2 and to String for any other type, so the value given must
     * match the type chosen or the cast throws ClassCastException.
     */
    public final Object dataBinder;
    public final Ref.BooleanRef connectionState;
    public final Context context;

    /**
     * i is stored as given; every value other than 0, 1 and 2 selects StoreProductPager.
     */
    public DispatchedJobLauncher(Ref.BooleanRef booleanHolder, Ref.IntRef payloadSize, Ref.IntRef listener, CoroutineScope scope, Ref.BooleanRef connectionState, Context context, MutableLiveData lifecycleOwner, Object dataBinder, int i) {
        super(2);
        this.type = i;
        this.booleanHolder = booleanHolder;
        this.payloadSize = payloadSize;
        this.listener = listener;
        this.scope = scope;
        this.connectionState = connectionState;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.dataBinder = dataBinder;
    }

    @Override
    public final Object invoke(Object eventTracker, Object tracker) {
        LoadInitialCallback tracker1 = (LoadInitialCallback) eventTracker;
        LoadCallback fallbackEventTracker = (LoadCallback) tracker;

        Unit unit = Unit.INSTANCE;
        // Each case makes the same call; launchLoader does the branching on type.
        switch (this.type) {
            case 0:
                launchLoader(tracker1, fallbackEventTracker);
                break;
            case 1:
                launchLoader(tracker1, fallbackEventTracker);
                break;
            case 2:
                launchLoader(tracker1, fallbackEventTracker);
                break;
            default:
                launchLoader(tracker1, fallbackEventTracker);
                break;
        }
        return unit;
    }

    // Starts the loader for this type once, while listener does not exceed payloadSize.
    public final void launchLoader(LoadInitialCallback tracker, LoadCallback tracker2) {
        LoadCallback tracker2Var;
        LoadInitialCallback tracker1 = tracker;
        tracker2Var = tracker2;
        int onViewportTouched = this.type;

        switch (onViewportTouched) {
            case 0:
                if (this.booleanHolder.element) {
                    break;
                } else {
                    // Setting the flag ahead of the size checks means a turned-away call still
                    // uses up the guard; later calls on this holder do nothing while it stays
                    // true.
                    this.booleanHolder.element = true;
                    // -1 blocks the launch whatever listener holds.
                    if (this.payloadSize.element == -1) {
                        break;
                    } else {
                        // Launching needs listener no greater than payloadSize: payloadSize 4 with
                        // listener 4 launches, listener 5 does not.
                        if (this.listener.element > this.payloadSize.element) {

                        } else {
                            // These three loaders take context and lifecycleOwner first, then the
                            // LoadCallback before the LoadInitialCallback, then the Integer
                            // dataBinder.
                            VisitListLoader task = new VisitListLoader(this.context, this.lifecycleOwner, tracker2Var, tracker1, (Integer) this.dataBinder,
                                 null, this.connectionState, this.booleanHolder, this.listener, this.payloadSize);

                            // The scope's own context and default start are used, so launchLoader
                            // returns before the loader runs.
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);

                        }
                    }
                }
                break;
            case 1:
                if (this.booleanHolder.element) {
                    break;
                } else {
                    this.booleanHolder.element = true;
                    if (this.payloadSize.element == -1) {
                        break;
                    } else {
                        if (this.listener.element > this.payloadSize.element) {

                        } else {
                            CropTypeLoader taskD = new CropTypeLoader(this.context, this.lifecycleOwner,
                                    tracker2Var, tracker1, (Integer) this.dataBinder, null, this.connectionState, this.booleanHolder, this.listener, this.payloadSize);

                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, taskD);
                        }
                    }
                }
                break;
            case 2:
                if (this.booleanHolder.element) {
                    break;
                } else {
                    this.booleanHolder.element = true;
                    if (this.payloadSize.element == -1) {
                        break;
                    } else {
                        if (this.listener.element > this.payloadSize.element) {

                        } else {
                            StoreListLoader task2 = new StoreListLoader(this.context, this.lifecycleOwner, tracker2Var, tracker1, (Integer) this.dataBinder,
                                     null, this.connectionState, this.booleanHolder, this.listener, this.payloadSize);

                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task2);
                        }
                    }
                }
                break;
            default:
                if (this.booleanHolder.element) {
                    break;
                } else {
                    this.booleanHolder.element = true;
                    if (this.payloadSize.element == -1) {
                        break;
                    } else {
                        if (this.listener.element > this.payloadSize.element) {

                        } else {
                            // Argument order differs from the other three loaders. connectionState
                            // and listener come first, and the trackers are passed LoadInitialCallback
                            // before LoadCallback.
                            StoreProductPager storeProductPager = new StoreProductPager(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.payloadSize, this.lifecycleOwner,
                                    (String) this.dataBinder, tracker1, tracker2Var, null);

                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, storeProductPager);
                        }
                    }
                }
                break;
        }
    }
}
