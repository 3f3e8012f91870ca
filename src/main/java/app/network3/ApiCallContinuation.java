/*
 * Saves the value it is resumed with in lastInput, marks continuationFlags, and calls
 * trackShipment on dataSource with itself as the last argument, false for both flags and null for
 * the other two arguments.
 */
package app.network3;

import android.content.Context;

import tl.c_2;

import yl.l_2;

import zl.o_2;

// Resumes the suspended CourierTracker.trackShipment call.
public final class ApiCallContinuation extends c_2 {
    public int continuationFlags;
    public CourierTracker repository;
    public Context context;
    public l_2 callback;
    public o_2 holder;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object lastInput;
    public final CourierTracker dataSource;

    public ApiCallContinuation(CourierTracker dataSource, rl.d_2 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastInput = $result;
        // ORing with Integer.MIN_VALUE sets only the top bit (0x80000000); the lower bits stay as
        // they were.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.dataSource.trackShipment(false, false, null, null, this);
    }
}
