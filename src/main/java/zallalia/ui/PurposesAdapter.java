/*
 * Lists each purpose's name as a single text row built from the platform's simple_list_item_1
 * layout, whose root is a TextView. The holder keeps that view, so binding only sets its text.
 */
package zallalia.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.PurposesItem;

import java.util.List;

/** A visit's purposes, one name a row (kind 0: read only). */
public final class PurposesAdapter extends RecyclerView.Adapter<PurposesAdapter.Holder> {
    public final List<PurposesItem> items;
    public final int kind;

    public PurposesAdapter(List<PurposesItem> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on that layout's root being a TextView; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is given, so changes to it show only after the adapter is
        // notified.
        return items.size();
    }
}
