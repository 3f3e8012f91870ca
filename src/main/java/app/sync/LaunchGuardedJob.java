package app.sync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;

/**
 * Callback taking a LoadInitialCallback and a LoadCallback that starts a CropListLoader2 through
 * scope when its guards allow. The loader receives the same guard instances, not copies of their
 * values.
 */
public final class LaunchGuardedJob extends zl.j_2 implements yl.p_2 {
    public final zl.m_2 booleanHolder;
    public final zl.n_2 position;
    public final zl.n_2 size;
    public final im.t_2 scope;
    public final zl.m_2 loadedHolder;
    public final Context context;
    public final MutableLiveData lifecycleOwner;
    /**
     * Fixed for every instance and passed to the loader unchanged.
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

    public LaunchGuardedJob(zl.m_2 booleanHolder, zl.n_2 position, zl.n_2 size, im.t_2 scope, zl.m_2 loadedHolder, Context context, MutableLiveData lifecycleOwner, String inventory, Integer warehouse, String pledgeNumber, Integer round, Integer phase, String quotation, String orderId, String pledgeStatus, Integer taskId, Integer customerId, Integer rateValue) {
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
        zl.m_2 booleanHolder = this.booleanHolder;
        if (booleanHolder.a) {
            return ol.l_2.a;
        }

        // The flag is set before the position and size checks, so a call that returns early still
        // leaves it true and later calls stop at the check above.
        booleanHolder.a = true;

        zl.n_2 counter = this.position;
        int currentPage = counter.a;
        zl.n_2 counterA = this.size;
        if (currentPage == -1) {
            return ol.l_2.a;
        }

        // Equal values still launch: with position 3, size 3 proceeds and size 4 returns.
        if (counterA.a > currentPage) {
            return ol.l_2.a;
        }

        CropListLoader2 function2 = new CropListLoader2(
                this.loadedHolder, this.size, this.context, this.booleanHolder, this.position, this.lifecycleOwner, this.code, this.inventory, this.warehouse, this.pledgeNumber, this.round, this.phase, this.quotation, this.orderId, this.pledgeStatus, this.taskId, this.customerId, this.rateValue, tracker1, fallbackEventTracker, null);

        ag.f_2.O(this.scope, null, function2, 3);
        return ol.l_2.a;
    }
}
