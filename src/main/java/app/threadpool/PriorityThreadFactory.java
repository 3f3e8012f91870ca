package app.threadpool;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes the image loader's worker threads, each run at background priority. */
public final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        });
    }
}
