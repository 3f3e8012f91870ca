package pl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The selection screens' list helper: b0 copies the selected ids into a new list, so later changes
 * to the selection do not reach the copy that is turned into the request text.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List b0(Collection items) {
        return new ArrayList(items);
    }
}
