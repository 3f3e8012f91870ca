package app.jsoninternal;

import java.util.LinkedHashMap;

/** A JSON object's members, kept in the order they were read. */
public final class OrderedTreeMap<K, V> extends LinkedHashMap<K, V> {
}
