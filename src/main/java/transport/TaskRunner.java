package transport;

/** Runs the tasks of one frame. */
public interface TaskRunner {
}
