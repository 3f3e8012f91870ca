package app.util2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The owner whose worker (farm) MultiHandler hands its follow-up work to, one piece at a time.
 */
public final class VendorDetails {
    public final Worker farm = new Worker();

    /**
     * Runs the work submitted to it on its own thread, in order, and gives each one's result as a
     * Task.
     */
    public static final class Worker {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public Task submit(Callable work) {
            return Tasks.call(executor, work);
        }
    }
}
