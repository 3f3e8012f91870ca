/*
 * Combines a one-time, synchronized setup of the maps client with separate utilities and abstract
 * hooks. initialize obtains a CreatorProxy and stores its camera-update and descriptor factories
 * in static fields, then marks the class initialized. After that it queries the renderer type and
 * reports the activity; failures in those two steps are only logged. The remaining static helpers
 * handle layout suppression and byte-range checks.
 */
package maps.api;

import android.app.Activity;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;

import common.Feature;
import common.ServicesUnavailableException;
import flags.Token;
import maps.internal.CameraUpdateFactoryDelegateProxy;
import internal.CreatorProxy;
import ipc.DescriptorFactoryDelegate;
import remote.ParcelHelper;
import selection.Selector;
import shared.SharedState;
import support.AtomicSupport;
import sync.Monitor;
import transport.ConnectionState;
import transport.EventLog;
import transport.TaskQueue;
import util.Checks;
import wrappers.ObjectWrapper;

import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Call;
import okhttp3.Request;

public abstract class MapsInitializer {
    /**
     * Set inside initialize under the class lock. Once it is true, later calls return 0 without
     * contacting the service.
     */
    public static boolean initialized;
    public static boolean useSuppressLayout = true;
    public static RendererType renderer = RendererType.LEGACY;
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES = {TELEMETRY_FEATURE};
    public static final SharedState SHARED_STATE = new SharedState();
    public static final Token CONSENT_DECISION = new Token("NO_DECISION", 8, 0);
    public static final Monitor LOCK = new Monitor(0);

    public static synchronized int initialize(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Context is null");
        }
        Log.d("j", "preferredRenderer: ".concat("null"));
        if (initialized) {
            return 0;
        }
        CreatorProxy creator;
        try {
            creator = com.bumptech.glide.e_2.K(activity);
        } catch (ServicesUnavailableException e) {
            // A service failure returns its errorCode without setting initialized, so the next
            // call tries again.
            return e.errorCode;
        }
        try {
            CameraUpdateFactoryDelegateProxy factory = creator.getCameraUpdateFactory();
            Checks.checkNotNull(factory);
            Checks.cameraUpdateFactory = factory;
            DescriptorFactoryDelegate descriptorFactory = creator.getDescriptorFactory();
            // Assigned only while the target field is still null, so an earlier value is never
            // replaced.
            if (com.bumptech.glide.d_2.m == null) {
                Checks.requireNonNull(descriptorFactory, "delegate must not be null");
                com.bumptech.glide.d_2.m = descriptorFactory;
            }
            // Set before the renderer query, so a RemoteException from that query or from the
            // report below still leaves the class initialized.
            initialized = true;
            try {
                Parcel reply = creator.transactAndRead(creator.obtainData(), 9);
                int readInt = reply.readInt();
                reply.recycle();
                // Any reply other than 2 keeps the current renderer value.
                if (readInt == 2) {
                    renderer = RendererType.LATEST;
                }
                ObjectWrapper wrapper = new ObjectWrapper(activity);
                Parcel data = creator.obtainData();
                ParcelHelper.writeBinder(data, wrapper);
                data.writeInt(0);
                creator.transactOneway(data, 10);
            } catch (RemoteException e2) {
                Log.e("j", "Failed to retrieve renderer type or log initialization.", e2);
            }
            Log.d("j", "loadedRenderer: ".concat(String.valueOf(renderer)));
            return 0;
        } catch (RemoteException e3) {
            throw new a0_2(e3, 6);
        }
    }

    /**
     * On API 29 and later the method is called directly. Earlier versions try it until a
     * NoSuchMethodError clears useSuppressLayout, after which calls do nothing.
     */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else if (useSuppressLayout) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                useSuppressLayout = false;
            }
        }
    }

    public abstract Call newCall(Request request);

    /**
     * Compares i3 bytes of bArr from index i with bArr2 from index i2. For example, i = 1, i2 = 0,
     * i3 = 2 on {9, 4, 5} and {4, 5} gives true. An i3 of zero or less returns true, and indices
     * past either array throw ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        AtomicSupport.checkParameterNotNull(bArr, "a");
        AtomicSupport.checkParameterNotNull(bArr2, "b");
        for (int i4 = 0; i4 < i3; i4++) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // ORing j2 and j3 gives a negative result when either is negative. j - j2 < j3 avoids the
        // overflow j2 + j3 could cause. For example, j = 10, j2 = 4, j3 = 7 fails because 6 < 7.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            StringBuilder sb = new StringBuilder("size=");
            sb.append(j);
            sb.append(" offset=");
            sb.append(j2);
            sb.append(" byteCount=");
            sb.append(j3);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
    }

    public abstract EventLog getLog();

    public abstract ScheduledExecutorService getScheduler();

    public abstract TaskQueue getTaskQueue();

    public abstract void shutdown();

    public abstract void updateState(ConnectionState state, Selector selector);
}
