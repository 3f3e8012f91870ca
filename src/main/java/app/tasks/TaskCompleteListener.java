package app.tasks;

public interface TaskCompleteListener {
    void onComplete(Task task);
    /**
     * Called when the registering lifecycle stops, after which the listener is dropped.
     */
    void onStop();
}
