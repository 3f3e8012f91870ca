package ref;

/** Holds the context a list row's listeners act in; it is read when the row is clicked. */
public final class DialogHolder {
    public Object context;

    public DialogHolder() {
    }

    public DialogHolder(Object context) {
        this.context = context;
    }
}
