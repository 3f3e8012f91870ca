package transportimpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The data transport's runtime, one per process, with the uploader that sends stored events.
 */
public final class TransportRuntimeHolder {
    private static TransportRuntimeHolder instance;

    public final Uploader uploader = new Uploader();

    public static synchronized TransportRuntimeHolder getInstance() {
        if (instance == null) {
            instance = new TransportRuntimeHolder();
        }
        return instance;
    }

    /** Sends the events stored for a backend; this build keeps the requests, nothing leaves it. */
    public static final class Uploader {
        public final List<PrioritizedContext> uploads = new ArrayList<>();

        public synchronized void upload(PrioritizedContext context, int attempt) {
            uploads.add(context);
        }
    }
}
