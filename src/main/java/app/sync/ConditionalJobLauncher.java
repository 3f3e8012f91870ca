/*
 * Decides, on each call with a paging LoadInitialCallback and LoadCallback, whether to start one
 * page-loading coroutine in the given scope, and starts it at most once per guard. The constructor
 * used fixes type: the first leads to a CommunityLoader, the second to a CropListLoader, with the
 * extras stored untyped and cast back at launch. The Ref holders are passed to the loader as the
 * same instances, so values the loader writes to them are what the next call reads. invoke only
 * casts its two arguments and hands them to launchLoader.
 */
package app.sync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.io.Serializable;

public final class ConditionalJobLauncher extends Lambda implements Function2 {
    /**
     * 0 when built by the first constructor and 1 by the second; launchLoader branches on it to
     * choose both the launch condition and the loader class.
     */
    public final int type;
    public final Ref.BooleanRef booleanHolder;
    public final Ref.IntRef position;
    public final Ref.BooleanRef loadedHolder;
    public final CoroutineScope scope;
    /**
     * Type 0 stores a Ref.BooleanRef here and a Boolean in secondExtra; type 1 stores an Integer in both.
     * launchLoader casts them back according to the type.
     */
    public final Serializable firstExtra;
    public final Ref.IntRef size;
    public final Context context;
    public final MutableLiveData lifecycleOwner;
    public final Object secondExtra;
    /**
     * Both constructors set this to "3", and it is passed unchanged to either loader.
     */
    public final String code;
    public final String selectedId;
    public final Integer round;
    public final String inventoryReference;
    public final String cropType;
    public final String bankName;
    public final String endorsementStatus;

    public ConditionalJobLauncher(Ref.BooleanRef booleanHolder, Ref.IntRef position, Ref.BooleanRef loadedHolder, CoroutineScope scope, Ref.BooleanRef firstExtra, Ref.IntRef size, Context context, MutableLiveData lifecycleOwner, Boolean secondExtra, String selectedId, Integer round, String inventoryReference, String cropType, String bankName, String endorsementStatus) {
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

    public ConditionalJobLauncher(Ref.BooleanRef booleanHolder, Ref.IntRef position, Ref.IntRef size, CoroutineScope scope, Ref.BooleanRef loadedHolder, Context context, MutableLiveData lifecycleOwner, String selectedId, Integer round, String inventoryReference, Integer firstExtra, Integer secondExtra, String cropType, String bankName, String endorsementStatus) {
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
        // Other argument types throw ClassCastException here; a null passes the cast and reaches
        // the loader.
        LoadInitialCallback tracker1 = (LoadInitialCallback) eventTracker;
        LoadCallback fallbackEventTracker = (LoadCallback) tracker;

        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; the choice by type is made inside launchLoader.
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
                if (this.booleanHolder.element) {

                } else {
                    // The flag is set before position and loadedHolder are checked, so a call
                    // turned away by those checks still marks the guard, and later calls return
                    // without launching while it stays true.
                    this.booleanHolder.element = true;
                    // Type 0 launches only when position is non-zero and loadedHolder is false:
                    // position 2 with loadedHolder false launches, position 0 does not.
                    if (this.position.element != 0) {
                        if (this.loadedHolder.element) {

                        } else {
                            // firstExtra and secondExtra are cast back to the BooleanRef and
                            // Boolean the first constructor stored; the callbacks go in as
                            // LoadInitialCallback then LoadCallback.
                            CommunityLoader taskB = new CommunityLoader((Ref.BooleanRef) this.firstExtra, this.size, this.context, this.booleanHolder, this.position, this.lifecycleOwner,
                                     (Boolean) this.secondExtra, this.loadedHolder, this.code, this.selectedId, this.round,
                                    this.inventoryReference, this.cropType, this.bankName, this.endorsementStatus, tracker1, tracker2Var, null);

                            // Launched in the scope's own context with default start, so the
                            // loader is scheduled at once and this method returns without waiting
                            // for it.
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, taskB);

                        }
                    }
                }
                return;
            default:
                if (this.booleanHolder.element) {

                } else {
                    this.booleanHolder.element = true;
                    // Type 1 skips when position is -1 and otherwise launches only while size does
                    // not exceed position: position 5 with size 3 launches, size 6 does not, equal
                    // values launch.
                    if (this.position.element == -1) {

                    } else {
                        if (this.size.element > this.position.element) {

                        } else {
                            // Here loadedHolder leads the argument list, and the two Integer
                            // extras come after inventoryReference.
                            CropListLoadTask task = new CropListLoadTask(this.loadedHolder, this.size, this.context, this.booleanHolder, this.position, this.lifecycleOwner,
                                   this.code, this.selectedId, this.round, this.inventoryReference,
                                    (Integer) this.firstExtra, (Integer) this.secondExtra, this.cropType, this.bankName, this.endorsementStatus,
                                    tracker1, tracker2Var, null);

                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                        }

                    }
                }
                return;
        }
    }
}
