package shutdown;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Run at process exit: shuts service down, giving its queued work two units of time to finish. */
public final class ShutdownHook implements Runnable {
    public final String name;
    public final ExecutorService service;
    public final TimeUnit unit;

    public ShutdownHook(String name, ExecutorService service, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            service.shutdown();
            if (!service.awaitTermination(2, unit)) {
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            service.shutdownNow();
        }
    }
}
