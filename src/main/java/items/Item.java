package items;

/** An entry of a list that a ListAdapter refreshes. */
public interface Item {
}
