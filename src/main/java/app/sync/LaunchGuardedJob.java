/*
 * Gates the start of a FarmerCropListLoader coroutine: each call with the paging callbacks either
 * returns Unit at once or builds the loader from the stored values and the two callbacks and
 * launches it in scope. The booleanHolder flag makes the launch a one-time event per holder, and
 * position and size decide whether loading is still due.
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
 * Callback taking a LoadInitialCallback and a LoadCallback that starts a FarmerCropListLoader through
 * scope when its guards allow. The loader receives the same guard instances, not copies of their
 * values.
 */
public final class LaunchGuardedJob extends Lambda implements Function2 {
    public final Ref.BooleanRef booleanHolder;
    public final Ref.IntRef position;
    public final Ref.IntRef size;
    public final CoroutineScope scope;
    public final Ref.BooleanRef loadedHolder;
    public final Context context;
    public final MutableLiveData lifecycleOwner;
    /**
     * A fixed "3" handed to the loader with every launch.
     */
    public final String code = "3";
    public final String inventory;
    public final String pledgeNumber;
    public final Integer round;
    public final Integer phase;
    public final String quotation;
    public final String orderId;
    public final String pledgeStatus;
    public final Integer taskId;
    public final Integer customerId;
    public final Integer rateValue;
    public final Integer warehouse;

    public LaunchGuardedJob(Ref.BooleanRef booleanHolder, Ref.IntRef position, Ref.IntRef size, CoroutineScope scope, Ref.BooleanRef loadedHolder, Context context, MutableLiveData lifecycleOwner, String inventory, Integer warehouse, String pledgeNumber, Integer round, Integer phase, String quotation, String orderId, String pledgeStatus, Integer taskId, Integer customerId, Integer rateValue) {
        super(2);
        this.booleanHolder = booleanHolder;
        this.position = position;
        this.size = size;
        this.scope = scope;
        this.loadedHolder = loadedHolder;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.inventory = inventory;
        this.warehouse = warehouse;
        this.pledgeNumber = pledgeNumber;
        this.round = round;
        this.phase = phase;
        this.quotation = quotation;
        this.orderId = orderId;
        this.pledgeStatus = pledgeStatus;
        this.taskId = taskId;
        this.customerId = customerId;
        this.rateValue = rateValue;
    }

    @Override
    public final Object invoke(Object eventTracker, Object tracker) {
        LoadInitialCallback tracker1 = (LoadInitialCallback) eventTracker;
        LoadCallback fallbackEventTracker = (LoadCallback) tracker;
        // Runs only once, and only while size is within the known position.
        Ref.BooleanRef booleanHolder = this.booleanHolder;
        if (booleanHolder.element) {
            return Unit.INSTANCE;
        }

        // The flag is set before position and size are read, so a call stopped by them still
        // leaves later calls returning at once while the flag is true.
        booleanHolder.element = true;

        Ref.IntRef counter = this.position;
        int currentPage = counter.element;
        Ref.IntRef counterA = this.size;
        // A position of -1 stops the launch regardless of size.
        if (currentPage == -1) {
            return Unit.INSTANCE;
        }

        // position 5 with size 3 launches; size 6 returns without launching; equal values launch.
        if (counterA.element > currentPage) {
            return Unit.INSTANCE;
        }

        // The stored values follow the constructor's order, with warehouse moved right after
        // inventory, then the initial callback, the page callback and null.
        FarmerCropListLoader function2 = new FarmerCropListLoader(
                this.loadedHolder, this.size, this.context, this.booleanHolder, this.position, this.lifecycleOwner, this.code, this.inventory, this.warehouse, this.pledgeNumber, this.round, this.phase, this.quotation, this.orderId, this.pledgeStatus, this.taskId, this.customerId, this.rateValue, tracker1, fallbackEventTracker, null);

        // Started with the scope's context and default start; invoke returns Unit without waiting
        // for the loader.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function2);
        return Unit.INSTANCE;
    }
}
