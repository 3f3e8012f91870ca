/*
 * Linked node type. The helpers swap in the shared EMPTY instance as a marker.
 */
package concurrent.queue;

public final class WaiterEmpty {
    public static final WaiterEmpty EMPTY = new WaiterEmpty();
    public WaiterEmpty next;
}
