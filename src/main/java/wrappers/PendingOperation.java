package wrappers;

/** Work queued until the map fragment's delegate exists; its state orders it in the queue. */
public interface PendingOperation {
    int getState();

    void run();
}
