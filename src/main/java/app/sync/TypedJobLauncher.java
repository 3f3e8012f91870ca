/*
 * Chooses and starts one of three paging loaders in a coroutine when called with a
 * LoadInitialCallback and a LoadCallback. The first constructor takes its type as an argument and
 * stores two Integers and a MutableLiveData; the second always sets type 2 and stores three
 * Strings. At each call the same gate runs: booleanHolder limits the launch to once, a size of -1
 * blocks it, and listener must not exceed size. Loaders receive the shared Ref instances, so their
 * writes set what later calls find.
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

/**
 * Callback that starts a BriteRoListLoader, EvvoMexListLoader or MarketPriceLoader through
 * scope by type. It shares its guard objects with the loader it creates.
 */
public final class TypedJobLauncher extends Lambda implements Function2 {
    /**
     * 0 selects BriteRoListLoader, 1 EvvoMexListLoader, and 2 or any other value
     * MarketPriceLoader.
     */
    public final int type;
    public final Ref.BooleanRef booleanHolder;
    public final Ref.IntRef size;
    /**
     * Compared with size before each launch and passed on to the loader.
     */
    public final Ref.IntRef listener;
    public final CoroutineScope scope;
    public final Ref.BooleanRef connectionState;
    public final Context context;
    public final MutableLiveData lifecycleOwner;
    /**
     * pledgeNumber, round and phase hold Integer, Integer and MutableLiveData from the first constructor, or
     * three Strings from the second. launchLoader casts them according to the type.
     */
    public final Object pledgeNumber;
    public final Object phase;
    public final Object round;

    /**
     * Only 0 and 1 suit this constructor. Any other value falls to the default branch, whose
     * String casts fail on non-null Integer or MutableLiveData values.
     */
    public TypedJobLauncher(Ref.BooleanRef booleanHolder, Ref.IntRef size, Ref.IntRef listener, CoroutineScope scope, Ref.BooleanRef connectionState, Context context, MutableLiveData lifecycleOwner, Integer pledgeNumber, Integer round, MutableLiveData phase, int i) {
        super(2);
        this.type = i;
        this.booleanHolder = booleanHolder;
        this.size = size;
        this.listener = listener;
        this.scope = scope;
        this.connectionState = connectionState;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.pledgeNumber = pledgeNumber;
        this.round = round;
        this.phase = phase;
    }

    public TypedJobLauncher(Ref.BooleanRef booleanHolder, Ref.IntRef size, Ref.IntRef listener, CoroutineScope scope, Ref.BooleanRef connectionState, Context context, MutableLiveData lifecycleOwner, String phase, String pledgeNumber, String round) {
        super(2);
        // Fixed at 2, so calls on an instance built here always reach the default branch that
        // casts the three values to String.
        this.type = 2;
        this.booleanHolder = booleanHolder;
        this.size = size;
        this.listener = listener;
        this.scope = scope;
        this.connectionState = connectionState;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.phase = phase;
        this.pledgeNumber = pledgeNumber;
        this.round = round;
    }

    @Override
    public final Object invoke(Object eventTracker, Object tracker) {
        LoadInitialCallback tracker1 = (LoadInitialCallback) eventTracker;
        // Other argument types throw ClassCastException here; a null passes the cast and reaches
        // the loader.
        LoadCallback fallbackEventTracker = (LoadCallback) tracker;

        Unit unit = Unit.INSTANCE;
        // All cases make the same call; the choice of loader is made in launchLoader.
        switch (this.type) {
            case 0:
                launchLoader(tracker1, fallbackEventTracker);
                break;
            case 1:
                launchLoader(tracker1, fallbackEventTracker);
                break;
            default:
                launchLoader(tracker1, fallbackEventTracker);
                break;
        }
        return unit;
    }

    // Starts the loader for this type once, while listener does not exceed size.
    public final void launchLoader(LoadInitialCallback tracker, LoadCallback tracker2) {
        LoadCallback tracker2Var;
        LoadInitialCallback tracker1 = tracker;
        tracker2Var = tracker2;
        int onViewportTouched = this.type;
        switch (onViewportTouched) {
            case 0:
                if (this.booleanHolder.element) {

                } else {
                    // Marked before the size checks, so a call stopped by them still makes later
                    // calls return without launching while the flag is true.
                    this.booleanHolder.element = true;
                    // -1 blocks the launch whatever listener holds.
                    if (this.size.element == -1) {

                    } else {
                        // size 4 with listener 4 launches; listener 5 does not.
                        if (this.listener.element > this.size.element) {

                        } else {
                            // Types 0 and 1 differ only in the loader class; both take
                            // pledgeNumber and round as Integer and phase as MutableLiveData, then
                            // the initial and page callbacks.
                            BriteRoListLoader visitListLoadTask = new BriteRoListLoader(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.size, this.lifecycleOwner,
                                    (Integer) this.pledgeNumber, (Integer) this.round, (MutableLiveData) this.phase,
                                    tracker1, tracker2Var, null);

                            // The scope's own context and default start are used, so launchLoader
                            // returns before the loader runs.
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, visitListLoadTask);
                        }

                    }
                }
                return;
            case 1:
                if (this.booleanHolder.element) {

                } else {
                    this.booleanHolder.element = true;
                    if (this.size.element == -1) {

                    } else {
                        if (this.listener.element > this.size.element) {

                        } else {
                            EvvoMexListLoader visitListLoadTask2 = new EvvoMexListLoader(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.size, this.lifecycleOwner,
                                    (Integer) this.pledgeNumber, (Integer) this.round, (MutableLiveData) this.phase,
                                    tracker1, tracker2Var, null);

                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, visitListLoadTask2);
                        }

                    }
                }
                return;
            default:
                if (this.booleanHolder.element) {

                } else {
                    this.booleanHolder.element = true;
                    if (this.size.element == -1) {

                    } else {
                        if (this.listener.element > this.size.element) {

                        } else {
                            // The Strings go in as phase, pledgeNumber, round, the same order as
                            // the second constructor's parameters.
                            MarketPriceLoader visitListLoaderD = new MarketPriceLoader(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.size, this.lifecycleOwner,
                                    (String) this.phase, (String) this.pledgeNumber, (String) this.round,
                                    tracker1, tracker2Var, null);

                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, visitListLoaderD);

                        }

                    }
                }
                return;
        }
    }
}
