package androidx.recyclerview.widget;

/**
 * A list's scroll listener, chosen by kind: 1, a card's image list (app.chat.card.DropdownAdapter
 * in image mode), whose card is redrawn when the list comes to rest.
 */
public final class z_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public z_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.kind == 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.invalidate();
        }
    }
}
