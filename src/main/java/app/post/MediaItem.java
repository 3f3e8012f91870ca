/*
 * Value type pairing a media path with an optional type code; equality and hashing cover both
 * fields, so equal items match in sets and maps.
 */
package app.post;


import kotlin.jvm.internal.Intrinsics;
public final class MediaItem {
    public final String path;
    public final Integer type;

    public MediaItem(String path, Integer type) {
        this.path = path;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) other;
        if (Intrinsics.areEqual(this.path, mediaItem.path) && Intrinsics.areEqual(this.type, mediaItem.type)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String path = this.path;
        // The hash is pathHash * 31 + typeHash, with null counting as 0; for example a null path
        // with type 1 gives 0 * 31 + 1 = 1.
        int pathHash = (path == null ? 0 : path.hashCode()) * 31;
        Integer type = this.type;
        return pathHash + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label reads MediaList with mediapath and mediaType, not the class and field
        // names.
        return "MediaList(mediapath=" + this.path + ", mediaType=" + this.type + ")";
    }
}
