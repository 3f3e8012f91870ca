package com.google.android.gms.internal.measurement;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A chip group's selection: which chips are checked, whether one must stay checked (c), and who is
 * told when the selection changes.
 */
public final class s3_2 {
    public final Set<Object> checked = new LinkedHashSet<>();
    public boolean c;
    public boolean singleSelection = true;
    public Runnable onChange;

    /** Checks chip; with single selection the others are unchecked. True when the selection changed. */
    public boolean e(Object chip) {
        if (checked.contains(chip)) {
            return false;
        }
        if (singleSelection) {
            checked.clear();
        }
        checked.add(chip);
        return true;
    }

    /** Unchecks chip unless it is the last one and one is required. True when the selection changed. */
    public boolean i(Object chip, boolean selectionRequired) {
        if (!checked.contains(chip) || (selectionRequired && checked.size() == 1)) {
            return false;
        }
        checked.remove(chip);
        return true;
    }

    /** Tells the listener that the selection changed. */
    public void h() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
