package androidx.appcompat.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;

/**
 * A click on a live-chat row, chosen by kind (b is the row's adapter or holder, c what the row
 * shows): 8 a message's bubble, which then shows its time row (the adapter's lastPosition); 10 a
 * time-zone row, whose zone goes to the picker's controller before the picker closes. Kinds 5
 * and 6 (attachment and department rows) are only logged until their owners' handling is known.
 */
public final class c_2 implements View.OnClickListener {

    public final int a;
    public final Object b;
    public final Object c;

    public c_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onClick(View view) {
        if (a == 8) {
            MessageAdapter adapter = (MessageAdapter) b;
            int position = ((RecyclerView.ViewHolder) c).getAdapterPosition();
            adapter.lastPosition = adapter.lastPosition == position ? -1 : position;
            adapter.notifyDataSetChanged();
            return;
        }
        if (a == 10) {
            app.chat.TimezoneViewHolder holder = (app.chat.TimezoneViewHolder) b;
            app.chat.TimezonePickerFragment picker = (app.chat.TimezonePickerFragment) holder.adapter.source;
            if (picker.controller != null) {
                picker.controller.onTimezoneSelected((java.util.Map) c);
            }
            picker.getParentFragmentManager().popBackStack();
            return;
        }
        ChatUtils.logDebug("row click of kind " + a + " on " + c);
    }
}
