package app.sync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;

/**
 * Callback that starts a BriteRoListLoader, EvvoMexListLoader or MarketPriceLoader through
 * scope by type. It shares its guard objects with the loader it creates.
 */
public final class TypedJobLauncher extends zl.j_2 implements yl.p_2 {
    public final int type;
    public final zl.m_2 booleanHolder;
    public final zl.n_2 size;
    public final zl.n_2 listener;
    public final im.t_2 scope;
    public final zl.m_2 connectionState;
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
    public TypedJobLauncher(zl.m_2 booleanHolder, zl.n_2 size, zl.n_2 listener, im.t_2 scope, zl.m_2 connectionState, Context context, MutableLiveData lifecycleOwner, Integer pledgeNumber, Integer round, MutableLiveData phase, int i) {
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

    /**
     * Always type 2; phase, pledgeNumber and round reach MarketPriceLoader in that order.
     */
    public TypedJobLauncher(zl.m_2 booleanHolder, zl.n_2 size, zl.n_2 listener, im.t_2 scope, zl.m_2 connectionState, Context context, MutableLiveData lifecycleOwner, String phase, String pledgeNumber, String round) {
        super(2);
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
        LoadCallback fallbackEventTracker = (LoadCallback) tracker;

        ol.l_2 unit = ol.l_2.a;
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
                if (this.booleanHolder.a) {

                } else {
                    // Set before the checks, so a skipped launch still blocks later calls on the
                    // same holder.
                    this.booleanHolder.a = true;
                    // A size of -1 never launches. listener may equal size: size 2 launches with
                    // listener 2 but not with listener 3.
                    if (this.size.a == -1) {

                    } else {
                        zl.n_2 counterD = this.listener;
                        if (counterD.a > this.size.a) {

                        } else {
                            BriteRoListLoader visitListLoadTask = new BriteRoListLoader(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.size, this.lifecycleOwner,
                                    (Integer) this.pledgeNumber, (Integer) this.round, (MutableLiveData) this.phase,
                                    tracker1, tracker2Var, null);

                            ag.f_2.O(this.scope, null, visitListLoadTask, 3);
                        }

                    }
                }
                return;
            case 1:
                if (this.booleanHolder.a) {

                } else {
                    this.booleanHolder.a = true;
                    if (this.size.a == -1) {

                    } else {
                        zl.n_2 counterD2 = this.listener;
                        if (counterD2.a > this.size.a) {

                        } else {
                            EvvoMexListLoader visitListLoadTask2 = new EvvoMexListLoader(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.size, this.lifecycleOwner,
                                    (Integer) this.pledgeNumber, (Integer) this.round, (MutableLiveData) this.phase,
                                    tracker1, tracker2Var, null);

                            ag.f_2.O(this.scope, null, visitListLoadTask2, 3);
                        }

                    }
                }
                return;
            default:
                if (this.booleanHolder.a) {

                } else {
                    this.booleanHolder.a = true;
                    if (this.size.a == -1) {

                    } else {
                        zl.n_2 counterD3 = this.listener;
                        if (counterD3.a > this.size.a) {

                        } else {
                            MarketPriceLoader visitListLoaderD = new MarketPriceLoader(this.connectionState, this.listener,
                                    this.context, this.booleanHolder, this.size, this.lifecycleOwner,
                                    (String) this.phase, (String) this.pledgeNumber, (String) this.round,
                                    tracker1, tracker2Var, null);

                            ag.f_2.O(this.scope, null, visitListLoaderD, 3);

                        }

                    }
                }
                return;
        }
    }
}
