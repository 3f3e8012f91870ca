package chips;

import checkable.CheckedStateListener;

/** Keeps a chip group's selection in step with one chip: the group it reports to. */
public final class ChipCheckedListener implements CheckedStateListener {
    public final Object group;

    public ChipCheckedListener(Object group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
    }
}
