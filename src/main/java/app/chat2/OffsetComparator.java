/*
 * Orders maps by their "offset" entry, ascending; a map whose offset is missing or not Comparable
 * sorts after one that has a usable offset, and two such maps compare equal.
 */
package app.chat2;

import java.util.Comparator;
import java.util.Map;

public final class OffsetComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        Map first = (Map) lhs;
        Map second = (Map) rhs;
        Object offset1 = first.get("offset");
        Object offset2 = second.get("offset");

        if (offset1 == null || !(offset1 instanceof Comparable)) {

            return offset2 != null && offset2 instanceof Comparable ? 1 : 0;
        } else if (offset2 == null || !(offset2 instanceof Comparable)) {

            return -1;
        } else {
            Comparable c1 = (Comparable) offset1;
            Comparable c2 = (Comparable) offset2;
            return c1.compareTo(c2);
        }
    }
}
