package qk;

import java.util.ArrayList;

/**
 * The outlier detection under the shrinker's name: c the counts by address, f its clock, i the
 * time of the last detection.
 */
public final class OutlierDetection {
    public final AddressTrackers c = new AddressTrackers();
    public final Object f;
    public Long i;

    public OutlierDetection(Object f) {
        this.f = f;
    }

    /** The addresses in use that have seen at least this many calls in the last interval. */
    public static ArrayList g(AddressTrackers trackers, Integer minimumCalls) {
        ArrayList candidates = new ArrayList();
        for (Object value : trackers.a.values()) {
            AddressTracker tracker = (AddressTracker) value;
            if (!tracker.d() && tracker.c() >= minimumCalls) {
                candidates.add(tracker);
            }
        }
        return candidates;
    }
}
