package pool;

/**
 * A pool of reusable objects of at most maxSize: acquire hands back the last one released (or null
 * when empty), release keeps an object unless it is already held or the pool is full. The kind
 * only records which pool the shrinker made this from.
 */
public class ObjectPool {
    private final Object[] items;
    private int size;
    public final int kind;

    public ObjectPool(int maxSize, int kind) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxSize];
        this.kind = kind;
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        size--;
        Object item = items[size];
        items[size] = null;
        return item;
    }

    public boolean release(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < items.length) {
            items[size] = item;
            size++;
            return true;
        }
        return false;
    }
}
