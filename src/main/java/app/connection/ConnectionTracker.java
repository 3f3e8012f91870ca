/*
 * Wraps service binding and unbinding in one lazily created shared tracker, and refuses to bind
 * when the target package's application flags have bit 2097152 set, which it logs as a STOPPED
 * package. Each ServiceConnection that is not a GuardedConnection is recorded in a concurrent map
 * before binding, so that unbind can find the connection that was actually bound. bind passes
 * through bindInternal with no executor. The map entry is removed when binding returns false, when
 * it throws, or when unbind runs.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import service.GuardedConnection;

import com.google.android.gms.common.wrappers.Wrappers;

import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionTracker {
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; keys are matched by equals, so a different but equal
     * connection finds the stored one.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // GuardedConnection instances are never stored, so they and untracked connections go
        // straight to unbindService.
        if (!(serviceConnection instanceof GuardedConnection) && this.bindings.containsKey(serviceConnection)) {
            try {
                try {
                    // Exceptions from unbinding are swallowed, so unbinding twice or unbinding
                    // something never bound does not throw.
                    context.unbindService((ServiceConnection) this.bindings.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                // Runs even when unbindService throws, so the entry never outlives an unbind
                // attempt.
                this.bindings.remove(serviceConnection);
            }
        } else {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
            }
        }
    }

    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // If the package cannot be found, the exception is ignored and binding goes ahead.
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (!(serviceConnection instanceof GuardedConnection)) {
            ConcurrentHashMap concurrentHashMap = this.bindings;
            // putIfAbsent keeps the first stored instance; if an equal but distinct connection is
            // already mapped, only a warning is logged and the old entry stays.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (!(serviceConnection2 == null || serviceConnection == serviceConnection2)) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            try {
                boolean z = false;
                // z first records whether the executor overload may be used (API 29 and up), then
                // is reused for the bind result.
                if (Build.VERSION.SDK_INT >= 29) {
                    z = true;
                }
                if (!z || executor == null) {
                    z = context.bindService(intent, serviceConnection, i);
                } else {
                    z = context.bindService(intent, i, executor, serviceConnection);
                }
                if (z) {
                    return true;
                }
                // The two-argument remove deletes the entry only while it still maps to this exact
                // connection.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            } catch (Throwable th) {
                // Cleans up the entry before the exception propagates, so a failed bind leaves no
                // record behind.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        } else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            return context.bindService(intent, i, executor, serviceConnection);
        } else {
            return context.bindService(intent, serviceConnection, i);
        }
    }

    public final boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // The caller's class name serves only as the label in the duplicate-binding warning.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }
}
