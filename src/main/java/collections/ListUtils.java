package collections;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin's arrayListOf, under the name the soil-test booking screen calls it by. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
