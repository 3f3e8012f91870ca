/*
 * Value holder for a single integer status, with equality, hash and text all based on that status
 * alone.
 */
package app.soil;

import util.ViewUtils;

public final class SoilListStatus {
    public final int status;

    public SoilListStatus(int status) {
        this.status = status;
    }

    @Override
    public final String toString() {
        // Builds the text through ViewUtils.appendAndBuild from the prefix, the status and a
        // closing parenthesis.
        return ViewUtils.appendAndBuild(new StringBuilder("SoilList(status="), this.status, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoilListStatus)) {
            return false;
        }
        if (this.status != ((SoilListStatus) other).status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The status itself serves as the hash, so equal objects, which share a status, always
        // hash alike.
        return this.status;
    }
}
