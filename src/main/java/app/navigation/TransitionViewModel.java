/*
 * A ViewModel that runs a completion callback when cleared, holding it only through a weak
 * reference.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

import functions.CompletionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionViewModel extends ViewModel {
    /**
     * Must be assigned before the ViewModel is cleared; otherwise onCleared throws
     * UninitializedPropertyAccessException naming completeTransition.
     */
    public WeakReference transitionRef;

    @Override
    public final void onCleared() {
        super.onCleared();
        WeakReference reference = this.transitionRef;
        if(reference != null) {
            CompletionCallback callback = (CompletionCallback)reference.get();
            // If the callback has already been garbage collected, clearing does nothing more.
            if(callback != null) {
                callback.invoke();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("completeTransition");
        throw null;
    }
}
