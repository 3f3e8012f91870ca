/*
 * Orders objects by the mode fixed at construction: byte arrays by length then content, bindings
 * by key, files by a name prefix, files by name in descending order, or sort items with pinned
 * ones first.
 */
package font;

import common.IncludedLayoutBinding;

import items.SortItem;

import shared.TextDefaults;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class MultiComparator implements Comparator {

    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                byte[] bytes = (byte[]) obj;
                byte[] otherBytes = (byte[]) obj2;
                // Length decides first, so {1, 2} sorts before {0, 0, 0}; bytes of equal-length
                // arrays are then compared as signed values, so -128 sorts before 1.
                if (bytes.length != otherBytes.length) {
                    return bytes.length - otherBytes.length;
                }
                for (int index = 0; index < bytes.length; index++) {
                    byte left = bytes[index];
                    byte right = otherBytes[index];
                    if (left != right) {
                        return left - right;
                    }
                }
                return 0;
            case 1:
                return ((IncludedLayoutBinding) obj).key.compareTo(((IncludedLayoutBinding) obj2).key);
            case 2:
                File file = (File) obj;
                File otherFile = (File) obj2;
                Charset charset = TextDefaults.DEFAULT_CHARSET;
                String name = file.getName();
                int prefixLength = TextDefaults.PREFIX_LENGTH;
                // Both names must be at least PREFIX_LENGTH long or substring throws; files whose
                // names share that prefix compare as equal.
                return name.substring(0, prefixLength).compareTo(otherFile.getName().substring(0, prefixLength));
            case 3:
                File firstFile = (File) obj;
                File secondFile = (File) obj2;
                Charset defaultCharset = TextDefaults.DEFAULT_CHARSET;
                // The operands are swapped, so names sort in descending order.
                return secondFile.getName().compareTo(firstFile.getName());
            default:
                SortItem sortItem = (SortItem) obj;
                SortItem sortItem2 = (SortItem) obj2;
                // A pinned item comes before an unpinned one; when both are pinned or both are
                // unpinned, the items are ordered by ascending sort key value.
                return sortItem.isPinned() && !sortItem2.isPinned() ? -1 : sortItem2.isPinned() && !sortItem.isPinned() ? 1 : Integer.compare(sortItem.getSortKey().getValue(), sortItem2.getSortKey().getValue());
        }
    }
}
