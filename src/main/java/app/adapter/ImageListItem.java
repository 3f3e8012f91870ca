/*
 * Immutable pair of an image string and a nullable selection flag. Equality, hashing and the text
 * form are all computed from both fields.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageListItem {
    public final String image;
    public final Boolean selected;

    public ImageListItem(String image, Boolean selected) {
        this.image = image;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageListItem imagelistitem)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two items with a null image and the
        // same flag are equal.
        if (!Intrinsics.areEqual(image, imagelistitem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(selected, imagelistitem.selected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so ImageListItem(null, null) hashes to 0. An image hash h with
        // selected true gives h*31 + 1231, which is Boolean.TRUE's hash.
        int result = image == null ? 0 : image.hashCode();
        int selectedHash = selected == null ? 0 : selected.hashCode();
        return (result * 31) + selectedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageList(image=");
        sb.append(image);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
