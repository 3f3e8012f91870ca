package json;

import java.util.ArrayList;
import java.util.List;

/**
 * The products the all-products screen has loaded, page after page (its pagedData). Nothing of
 * the screen reads it back yet.
 */
public final class ProductStore {
    public final List<Object> items = new ArrayList<>();
}
