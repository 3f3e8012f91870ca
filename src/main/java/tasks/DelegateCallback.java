package tasks;

import maps.api.FragmentDelegate;
import maps.api.LifecycleHelper;
import wrappers.PendingOperation;

/**
 * Told when the map fragment's delegate has been made (kind 17, owner the LifecycleHelper): the
 * helper keeps it, runs the operations queued until then and drops the saved state.
 */
public final class DelegateCallback {
    public final int kind;
    public final Object owner;

    public DelegateCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onDelegateCreated(FragmentDelegate delegate) {
        LifecycleHelper helper = (LifecycleHelper) owner;
        helper.delegate = delegate;
        if (helper.pending != null) {
            for (Object operation : helper.pending) {
                ((PendingOperation) operation).run();
            }
            helper.pending.clear();
        }
        helper.savedState = null;
    }
}
