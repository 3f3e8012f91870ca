package r;

import androidx.collection.SimpleArrayMap;

/**
 * AndroidX's SimpleArrayMap as the shrinker left it in this package, with the getOrDefault of later
 * collection releases.
 */
public class j_2<K, V> extends SimpleArrayMap<K, V> {
    public j_2() {
        super();
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }
}
