package lists;

import items.Item;

/** A list whose entry at a position can be replaced, with or without an animation. */
public interface ListAdapter {
    void update(Item entry, int position, boolean animate);
}
