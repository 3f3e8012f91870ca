package app.sync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import java.io.Serializable;

/**
 * Callback that starts a CommunityLoader for type 0 or a CropListLoadTask for type 1 through
 * scope, at most once per booleanHolder. The constructor chosen fixes the type.
 */
public final class ConditionalJobLauncher extends zl.j_2 implements yl.p_2 {
    public final int type;
    public final zl.m_2 booleanHolder;
    public final zl.n_2 position;
    public final zl.m_2 loadedHolder;
    public final im.t_2 scope;
    /**
     * Type 0 stores a zl.m_2 here and a Boolean in secondExtra; type 1 stores an Integer in both.
     * launchLoader casts them back according to the type.
     */
    public final Serializable firstExtra;
    public final zl.n_2 size;
    public final Context context;
    public final MutableLiveData lifecycleOwner;
    public final Object secondExtra;
    /**
     * Fixed for both constructors and passed to either loader unchanged.
     */
    public final String code;
    public final String selectedId;
    public final Integer round;
    public final String inventoryReference;
    public final String cropType;
    public final String bankName;
    public final String endorsementStatus;

    public ConditionalJobLauncher(zl.m_2 booleanHolder, zl.n_2 position, zl.m_2 loadedHolder, im.t_2 scope, zl.m_2 firstExtra, zl.n_2 size, Context context, MutableLiveData lifecycleOwner, Boolean secondExtra, String selectedId, Integer round, String inventoryReference, String cropType, String bankName, String endorsementStatus) {
        super(2);
        this.type = 0;
        this.booleanHolder = booleanHolder;
        this.position = position;
        this.loadedHolder = loadedHolder;
        this.scope = scope;
        this.firstExtra = firstExtra;
        this.size = size;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.secondExtra = secondExtra;
        this.code = "3";
        this.selectedId = selectedId;
        this.round = round;
        this.inventoryReference = inventoryReference;
        this.cropType = cropType;
        this.bankName = bankName;
        this.endorsementStatus = endorsementStatus;
    }

    /**
     * Parameter order differs from the first constructor: size comes third here and loadedHolder
     * fifth, so swapping constructors needs the arguments reordered.
     */
    public ConditionalJobLauncher(zl.m_2 booleanHolder, zl.n_2 position, zl.n_2 size, im.t_2 scope, zl.m_2 loadedHolder, Context context, MutableLiveData lifecycleOwner, String selectedId, Integer round, String inventoryReference, Integer firstExtra, Integer secondExtra, String cropType, String bankName, String endorsementStatus) {
        super(2);
        this.type = 1;
        this.booleanHolder = booleanHolder;
        this.position = position;
        this.size = size;
        this.scope = scope;
        this.loadedHolder = loadedHolder;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.code = "3";
        this.selectedId = selectedId;
        this.round = round;
        this.inventoryReference = inventoryReference;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.cropType = cropType;
        this.bankName = bankName;
        this.endorsementStatus = endorsementStatus;
    }

    @Override
    public final Object invoke(Object eventTracker, Object tracker) {
        LoadInitialCallback tracker1 = (LoadInitialCallback) eventTracker;
        LoadCallback fallbackEventTracker = (LoadCallback) tracker;

        ol.l_2 unit = ol.l_2.a;
        switch (this.type) {
            case 0:
                launchLoader(tracker1, fallbackEventTracker);
                return unit;
            default:
                launchLoader(tracker1, fallbackEventTracker);
                return unit;
        }
    }

    // Starts the loader for this type at most once, when its guard counters allow it.
    public final void launchLoader(LoadInitialCallback tracker, LoadCallback tracker2) {
        LoadCallback tracker2Var;
        LoadInitialCallback tracker1 = tracker;
        tracker2Var = tracker2;
        int onViewportTouched = this.type;
        switch (onViewportTouched) {
            case 0:
                if (this.booleanHolder.a) {

                } else {
                    // Set before the checks, so a call that launches nothing still leaves it true.
                    this.booleanHolder.a = true;
                    // Type 0 is gated by position and loadedHolder rather than by size. Any
                    // position but 0 passes, including -1, and a true loadedHolder stops the
                    // launch.
                    if (this.position.a != 0) {
                        if (this.loadedHolder.a) {

                        } else {
                            CommunityLoader taskB = new CommunityLoader((zl.m_2) this.firstExtra, this.size, this.context, this.booleanHolder, this.position, this.lifecycleOwner,
                                     (Boolean) this.secondExtra, this.loadedHolder, this.code, this.selectedId, this.round,
                                    this.inventoryReference, this.cropType, this.bankName, this.endorsementStatus, tracker1, tracker2Var, null);

                            ag.f_2.O(this.scope, null, taskB, 3);

                        }
                    }
                }
                return;
            default:
                if (this.booleanHolder.a) {

                } else {
                    this.booleanHolder.a = true;
                    if (this.position.a == -1) {

                    } else {
                        zl.n_2 counterD = this.size;
                        // Same bound as the other launchers: position 3 with size 3 launches, size
                        // 4 does not, and position -1 never does.
                        if (counterD.a > this.position.a) {

                        } else {
                            CropListLoadTask task = new CropListLoadTask(this.loadedHolder, this.size, this.context, this.booleanHolder, this.position, this.lifecycleOwner,
                                   this.code, this.selectedId, this.round, this.inventoryReference,
                                    (Integer) this.firstExtra, (Integer) this.secondExtra, this.cropType, this.bankName, this.endorsementStatus,
                                    tracker1, tracker2Var, null);

                            ag.f_2.O(this.scope, null, task, 3);
                        }

                    }
                }
                return;
        }
    }
}
