package lists;

/** Holds the list adapter whose entries a guarded block refreshes. */
public class ListHolder {
    public Object adapter;
}
