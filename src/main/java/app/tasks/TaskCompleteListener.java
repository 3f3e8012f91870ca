/*
 * Callback for a finished Task, plus a signal when the lifecycle stops.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
    void onComplete(Task task);
    void onStop();
}
