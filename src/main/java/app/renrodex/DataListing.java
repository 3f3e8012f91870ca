/*
 * Value holder for a language id, an optional farmer id and a Context, with equals, hashCode and
 * toString over all three fields.
 */
package app.renrodex;

import android.content.Context;

import java.util.Objects;

public final class DataListing {

    public final int languageId;
    public final Integer farmerId;
    public final Context context;

    public DataListing(int languageId, Context context, Integer farmerID) {
        this.languageId = languageId;
        this.farmerId = farmerID;
        this.context = context;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DataListing)) {
            return false;
        }

        DataListing dataListing = (DataListing) obj;
        if (this.languageId != dataListing.languageId) {
            return false;
        } else if (!Objects.equals(this.farmerId, dataListing.farmerId)) {
            return false;
        } else {
            return Objects.equals(this.context, dataListing.context);
        }
    }

    @Override
    public int hashCode() {
        int i = this.languageId;
        Integer num = this.farmerId;
        // The fields are folded with factor 31, and a null farmerId counts as 0. For languageId 2,
        // farmerId 5 and a context hash h, the result is (2*31+5)*31+h = 2077+h. A null context
        // throws NullPointerException here, although equals accepts it.
        return ((i * 31) + (num == null ? 0 : num.hashCode())) * 31 + this.context.hashCode();
    }

    @Override
    public String toString() {
        return "DataListing(languageId=" + this.languageId + ", farmerId=" + this.farmerId + ", context=" + this.context + ')';
    }
}
