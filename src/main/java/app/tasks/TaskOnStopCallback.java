/*
 * Lifecycle callback that tells every registered TaskCompleteListener when its host stops, then
 * forgets them. The constructor registers the callback with the fragment under a fixed key.
 * Listeners sit in the list as WeakReferences, so anyone adding to it must lock the list, as
 * onStop does.
 */
package app.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TaskOnStopCallback extends LifecycleCallback {
    public final ArrayList listeners;
    public TaskOnStopCallback(com.google.android.gms.common.api.internal.LifecycleFragment fragment) {
        super(fragment);
        this.listeners = new ArrayList();
        fragment.addCallback("TaskOnStopCallback", this);
    }
    
    @Override
    public final void onStop() {
        synchronized (this.listeners) {
            // Referents that have been garbage-collected come back as null and are skipped.
            for (final WeakReference weakReference : (ArrayList<WeakReference>) this.listeners) {
                final TaskCompleteListener taskCompleteListener = (TaskCompleteListener) weakReference.get();
                if (taskCompleteListener != null) {
                    taskCompleteListener.onStop();
                }
            }
            // Clearing after the pass means a listener hears onStop at most once and must be added
            // again to be told of a later stop.
            this.listeners.clear();
        }
    }
}
