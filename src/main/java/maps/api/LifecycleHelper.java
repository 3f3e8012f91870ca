/*
 * Holds back map-fragment work until a remote fragment delegate exists. onCreate runs an operation
 * at once when the delegate is set; otherwise it queues the operation, merges any saved bundle and
 * calls tryInit. tryInit acts only after the activity field is assigned. It then initializes maps,
 * requests a MapFragmentDelegateProxy, passes it with the fragment to the creator callback, and
 * sends every queued CameraListener to the delegate.
 */
package maps.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import binder.BaseProxy;
import common.ServicesUnavailableException;
import internal.CreatorProxy;
import maps.internal.MapFragmentDelegateProxy;
import remote.ParcelHelper;
import tasks.DelegateCallback;
import wrappers.ObjectWrapper;
import wrappers.PendingOperation;

public final class LifecycleHelper {
    public Activity activity;
    public DelegateCallback creator;
    public FragmentDelegate delegate;
    public final Fragment fragment;
    public final DelegateCallback initAction = new DelegateCallback(17, this);
    public final ArrayList callbacks = new ArrayList<>();
    /**
     * Created lazily by onCreate. removeFrom assumes it already exists.
     */
    public LinkedList pending;
    public Bundle savedState;

    public LifecycleHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onCreate(Bundle bundle, PendingOperation operation) {
        if (this.delegate != null) {
            operation.run();
            return;
        }
        if (this.pending == null) {
            this.pending = new LinkedList();
        }
        this.pending.add(operation);
        // The first non-null bundle is cloned so that later merges leave the caller's bundle
        // alone. Later bundles are merged into the copy with putAll.
        if (bundle != null) {
            Bundle bundle2 = this.savedState;
            if (bundle2 == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                bundle2.putAll(bundle);
            }
        }
        this.creator = this.initAction;
        tryInit();
    }

    public final void removeFrom(int i) {
        // Pops from the tail while the last state is at least i. With states 1, 4, 2, 5 and i = 3,
        // only 5 is removed, because 2 stops the loop.
        while (!this.pending.isEmpty() && ((PendingOperation) this.pending.getLast()).getState() >= i) {
            this.pending.removeLast();
        }
    }

    public final void tryInit() {
        Activity activity = this.activity;
        if (activity != null) {
            if (this.creator != null && this.delegate == null) {
                try {
                    MapsInitializer.initialize(activity);
                    CreatorProxy creatorProxy = com.bumptech.glide.e_2.K(this.activity);
                    Activity activity2 = this.activity;
                    MapFragmentDelegateProxy fragmentDelegate = creatorProxy.newMapFragmentDelegate(new ObjectWrapper(activity2));
                    // A null result leaves creator and the queued listeners in place, so a later
                    // tryInit can make the attempt again.
                    if (fragmentDelegate == null) {
                        return;
                    }
                    this.creator.onDelegateCreated(new FragmentDelegate(this.fragment, fragmentDelegate));
                    Iterator it = this.callbacks.iterator();
                    while (it.hasNext()) {
                        CameraListener listener = (CameraListener) it.next();
                        FragmentDelegate current = this.delegate;
                        try {
                            BaseProxy proxy = current.delegate;
                            CameraStub stub = new CameraStub(listener);
                            Parcel data = proxy.obtainData();
                            ParcelHelper.writeBinder(data, stub);
                            proxy.transactOneway(data, 12);
                        } catch (RemoteException e) {
                            throw new a0_2(e, 6);
                        }
                    }
                    // The list is cleared after forwarding so that no listener is sent twice. A
                    // RemoteException in the loop propagates before this point, leaving the whole
                    // list queued.
                    this.callbacks.clear();
                } catch (RemoteException e) {
                    throw new a0_2(e, 6);
                } catch (ServicesUnavailableException e) {
                    // Services are unavailable; the delegate cannot be created.
                }
            }
        }
    }
}
