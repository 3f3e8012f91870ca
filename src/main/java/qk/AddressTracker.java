package qk;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The call counts of one address for the outlier detection: b counts the calls now, c the last
 * interval's; a is the configuration, d when it was ejected (null while in use) and e how many times
 * in a row.
 */
public final class AddressTracker {
    public final OutlierDetectionConfig a;
    public cg.b0_2 b = new cg.b0_2(0, 0);
    public cg.b0_2 c = new cg.b0_2(0, 0);
    public Long d;
    public int e;

    public AddressTracker(OutlierDetectionConfig a) {
        this.a = a;
    }

    /** Ejects the address at this time. */
    public void b(long ejectionTime) {
        d = ejectionTime;
        e++;
    }

    /** The calls of the last interval. */
    public long c() {
        return ((AtomicLong) c.b).get() + ((AtomicLong) c.c).get();
    }

    /** Whether the address is ejected. */
    public boolean d() {
        return d != null;
    }

    /** Takes the address back into use. */
    public void e() {
        d = null;
    }
}
