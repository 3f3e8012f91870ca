package holders;

import concurrency.TaskFuture;

/**
 * Holds one value for a deferred job: the activity an update flow starts from, or the future a
 * callable completes. A failure is handed on to the future it holds.
 */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public boolean setException(Throwable failure) {
        return value instanceof TaskFuture && ((TaskFuture) value).setException(failure);
    }
}
