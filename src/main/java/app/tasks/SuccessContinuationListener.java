package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The Play tasks' success-continuation listener under the shrinker's name (the library keeps it
 * internal): c is the continuation, and the task it returns reports to the result source.
 */
public final class SuccessContinuationListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final SuccessContinuation c;
    public final TaskCompletionSource result;

    public SuccessContinuationListener(SuccessContinuation c, TaskCompletionSource result) {
        this.c = c;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception failure) {
        c(failure);
    }

    /** Fails the result with this exception. */
    public void c(Exception failure) {
        result.setException(failure);
    }

    @Override
    public void onCanceled() {
        result.trySetException(new java.util.concurrent.CancellationException());
    }
}
