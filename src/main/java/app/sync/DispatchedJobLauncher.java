package app.sync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;

/**
 * Callback that picks one of four loaders by type and starts it through scope. booleanHolder,
 * listener, payloadSize and connectionState are handed on to the loader as the same instances.
 */
public final class DispatchedJobLauncher extends zl.j_2 implements yl.p_2 {
    public final int type;
    public final zl.m_2 booleanHolder;
    public final zl.n_2 payloadSize;
    public final MutableLiveData lifecycleOwner;
    public final zl.n_2 listener;
    public final im.t_2 scope;
    /**
     * Types 0 to 2 cast this to Integer and every other type casts it to String. The caller must
     * pass the matching kind or launchLoader throws ClassCastException; null passes either cast.
     */
    public final Object dataBinder;
    public final zl.m_2 connectionState;
    public final Context context;

    public DispatchedJobLauncher(zl.m_2 booleanHolder, zl.n_2 payloadSize, zl.n_2 listener, im.t_2 scope, zl.m_2 connectionState, Context context, MutableLiveData lifecycleOwner, Object dataBinder, int i) {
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

        ol.l_2 unit = ol.l_2.a;
        // Every branch makes the same call; the type only matters inside launchLoader.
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
                if (this.booleanHolder.a) {
                    break;
                } else {
                    // Set before the checks below, so a skipped launch still blocks later calls on
                    // this holder while it stays true.
                    this.booleanHolder.a = true;
                    // A payloadSize of -1 never launches. Otherwise listener may equal it:
                    // payloadSize 5 with listener 5 launches, and listener 6 does not.
                    if (this.payloadSize.a == -1) {
                        break;
                    } else {
                        zl.n_2 counterD = this.listener;
                        if (counterD.a > this.payloadSize.a) {

                        } else {
                            VisitListLoader task = new VisitListLoader(this.context, this.lifecycleOwner, tracker2Var, tracker1, (Integer) this.dataBinder,
                                 null, this.connectionState, this.booleanHolder, this.listener, this.payloadSize);

                            ag.f_2.O(this.scope, null, task, 3);

                        }
                    }
                }
                break;
            case 1:
                if (this.booleanHolder.a) {
                    break;
                } else {
                    this.booleanHolder.a = true;
                    if (this.payloadSize.a == -1) {
                        break;
                    } else {
                        zl.n_2 counterD2 = this.listener;
                        if (counterD2.a > this.payloadSize.a) {

                        } else {
                            CropTypeLoader taskD = new CropTypeLoader(this.context, this.lifecycleOwner,
                                    tracker2Var, tracker1, (Integer) this.dataBinder, null, this.connectionState, this.booleanHolder, this.listener, this.payloadSize);

                            ag.f_2.O(this.scope, null, taskD, 3);
                        }
                    }
                }
                break;
            case 2:
                if (this.booleanHolder.a) {
                    break;
                } else {
                    this.booleanHolder.a = true;
                    if (this.payloadSize.a == -1) {
                        break;
                    } else {
                        zl.n_2 counterD3 = this.listener;
                        if (counterD3.a > this.payloadSize.a) {

                        } else {
                            StoreListLoader task2 = new StoreListLoader(this.context, this.lifecycleOwner, tracker2Var, tracker1, (Integer) this.dataBinder,
                                     null, this.connectionState, this.booleanHolder, this.listener, this.payloadSize);

                            ag.f_2.O(this.scope, null, task2, 3);
                        }
                    }
                }
                break;
            default:
                if (this.booleanHolder.a) {
                    break;
                } else {
                    this.booleanHolder.a = true;
                    if (this.payloadSize.a == -1) {
                        break;
                    } else {
                        zl.n_2 taskD4 = this.listener;
                        if (taskD4.a > this.payloadSize.a) {

                        } else {
                            // Argument order differs from the other three loaders. connectionState
                            // and listener come first, and the trackers are passed LoadInitialCallback
                            // before LoadCallback.
                            StoreProductPager storeProductPager = new StoreProductPager(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.payloadSize, this.lifecycleOwner,
                                    (String) this.dataBinder, tracker1, tracker2Var, null);

                            ag.f_2.O(this.scope, null, storeProductPager, 3);
                        }
                    }
                }
                break;
        }
    }
}
