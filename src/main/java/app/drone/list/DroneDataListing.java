/*
 * Immutable value holding a context, an optional farmer id and a language id fixed at 1, compared
 * and hashed by all three fields.
 */
package app.drone.list;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DroneDataListing {
    public final Context context;
    public final Integer farmerId;
    public final int languageId;

    public DroneDataListing(Context context, Integer farmerId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.farmerId = farmerId;
        // Not a constructor argument, so every instance carries language 1.
        this.languageId = 1;
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DroneDataListing)) {
            return false;
        }
        DroneDataListing droneDataListing = (DroneDataListing) obj;
        return Intrinsics.areEqual(this.farmerId, droneDataListing.farmerId) && this.languageId == droneDataListing.languageId && Intrinsics.areEqual(this.context, droneDataListing.context);
    }

    @Override
    public final int hashCode() {
        Integer num = this.farmerId;
        // Mixes fields as (farmerHash * 31 + languageId) * 31 + context hash; a null farmer counts
        // as 0, so farmer 5 gives (5 * 31 + 1) * 31 = 4836 plus the context hash.
        return this.context.hashCode() + ((((num == null ? 0 : num.hashCode()) * 31) + this.languageId) * 31);
    }

    @Override
    public final String toString() {
        return "DroneDataListing(farmerId=" + this.farmerId + ", languageId=" + this.languageId + ", context=" + this.context + ")";
    }
}
