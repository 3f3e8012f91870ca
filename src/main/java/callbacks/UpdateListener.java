package callbacks;

/**
 * Redraws a message row when its attachment's transfer was added or changed.
 */
public interface UpdateListener {

    void notifyAdded();

    void notifyChanged();
}
