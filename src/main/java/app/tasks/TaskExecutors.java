package app.tasks;

import app.chat3.DirectExecutor;

/**
 * The Play tasks' executors under the shrinker's name: b runs a listener at once, on the thread
 * that completes the task.
 */
public final class TaskExecutors {
    public static final DirectExecutor b = new DirectExecutor();
}
