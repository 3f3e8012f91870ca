package modules;

import android.content.Context;

import availability.AvailabilityResult;

/**
 * Chooses which copy of a dynamically loaded module to use.
 */
public interface AvailabilityPolicy {

    AvailabilityResult resolveAvailability(Context context, String module, VersionSource versions);
}
