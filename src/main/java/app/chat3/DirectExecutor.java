package app.chat3;

import java.util.concurrent.Executor;

/**
 * An executor under the shrinker's name that runs each task at once on the calling thread.
 */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
