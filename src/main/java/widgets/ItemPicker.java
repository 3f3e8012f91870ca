package widgets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.chat.ChatDialogHost;

/**
 * A dialog listing lines to pick from (the app's log lines for the chat): the list sits in layout,
 * which the caller sets as the dialog's view; a tap hands the position to the host and closes the
 * dialog.
 */
public final class ItemPicker {
    public final ChatDialogHost host;
    public final RelativeLayout layout;
    public final AlertDialog dialog;
    private final ListView list;

    public ItemPicker(Context context, ChatDialogHost host) {
        this.host = host;
        this.layout = new RelativeLayout(context);
        this.list = new ListView(context);
        this.layout.addView(this.list, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.dialog = new AlertDialog.Builder(context).create();
        this.list.setOnItemClickListener((parent, view, position, id) -> {
            this.host.onItemPicked(position);
            this.dialog.dismiss();
        });
    }

    public void setItems(ArrayList items) {
        this.list.setAdapter(new ArrayAdapter<Object>(this.layout.getContext(), android.R.layout.simple_list_item_1, items));
    }
}
