package qk;

import java.util.HashMap;
import java.util.Map;

/**
 * The outlier detection's call counts by address (a); b() is how many addresses are ejected.
 */
public final class AddressTrackers {
    public final Map a = new HashMap();

    public int b() {
        int ejected = 0;
        for (Object tracker : a.values()) {
            if (((AddressTracker) tracker).d()) {
                ejected++;
            }
        }
        return ejected;
    }
}
