package fi;

/**
 * The shop tab's event helper (a holder the shrinker moved into this package): the tab keeps one,
 * and its buy and cart buttons record each chosen variant's entry here (addItem).
 */
public final class EventHelper {
    public final java.util.ArrayList<String> items = new java.util.ArrayList<>();

    public void addItem(String item) {
        items.add(item);
    }
}
