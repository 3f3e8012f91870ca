package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list (its emptyList()), under the name the list adapters start from. */
public final class EmptyItems {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
