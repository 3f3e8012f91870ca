/*
 * Sends a tap on one EvvoMexAdapter row control to the adapter's callbacks. Kind 0 calls
 * onDetailsClick, 1 calls onEditClick, and any other value calls onDeleteClick. The item is read
 * from adapter.items at the position captured when the listener was made, so it is whatever entry
 * sits at that index at tap time.
 */
package app.adapter3;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final EvvoMexAdapter adapter;
    public final int position;

    public OptionClickListener(
            EvvoMexAdapter evvoMexAdapter, int i, int kind) {
        this.kind = kind;
        this.adapter = evvoMexAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.kind) {
            case 0:
                EvvoMexAdapter evvoMexAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(evvoMexAdapter, "this$0");
                Object obj = evvoMexAdapter.items.get(this.position);
                evvoMexAdapter.onDetailsClick.invoke(obj);
                break;
            case 1:
                EvvoMexAdapter evvoMexAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(evvoMexAdapter2, "this$0");
                List list = evvoMexAdapter2.items;
                // Edit and delete skip a null entry, while the details branch passes the entry on
                // even when it is null.
                if (list.get(this.position) != null) {
                    evvoMexAdapter2.onEditClick.invoke(list.get(this.position));
                }
                break;
            default:
                EvvoMexAdapter evvoMexAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(evvoMexAdapter3, "this$0");
                List list2 = evvoMexAdapter3.items;
                if (list2.get(this.position) != null) {
                    evvoMexAdapter3.onDeleteClick.invoke(list2.get(this.position));
                }
                break;
        }
    }
}
