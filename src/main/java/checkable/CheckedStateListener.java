package checkable;

/** Told when a checkable view (a chip) changes its checked state. */
public interface CheckedStateListener {
    void onCheckedChanged(Object checkable, boolean isChecked);
}
