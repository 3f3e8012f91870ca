package app.chat3;

/**
 * Work a broadcast (receiver kind 0) starts when it arrives.
 */
public interface TaskRunner {
    void run();
}
