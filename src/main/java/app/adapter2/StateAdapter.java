/*
 * Lists states by name in a RecyclerView, reusing the countries cell layout with its image hidden.
 * updateItems replaces the list and redraws all rows. Each row's click goes to an
 * AdapterClickListener built from this adapter and the row position.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.addprofile.StateSelectCallback;
import app.listeners.AdapterClickListener;
import app.ui.binding.CellItemBinding;

import com.zallalia.data.model.StatesItems;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateAdapter extends RecyclerView.Adapter {
    public final Function1 listener;
    public List items;

    public StateAdapter(List countryList, StateSelectCallback listener2) {
        Intrinsics.checkNotNullParameter(countryList, "countryList");
        this.items = countryList;
        this.listener = listener2;
    }

    /**
     * Swaps the list reference without copying and redraws every row via notifyDataSetChanged.
     */
    public final void updateItems(ArrayList filterdNames) {
        Intrinsics.checkNotNullParameter(filterdNames, "filterdNames");
        this.items = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CellItemBinding inflateCountriesCell = CellItemBinding.inflateCountriesCell(LayoutInflater.from(parent.getContext()), parent);
        return new StateViewHolder(inflateCountriesCell);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.getContext();
        StateViewHolder stateViewHolder = (StateViewHolder) holder;
        // Value 8 is View.GONE, so the shared cell's image takes no space, since state rows show
        // only text.
        stateViewHolder.binding.image.setVisibility(8);
        stateViewHolder.binding.text.setText(((StatesItems) this.items.get(i2)).getName());
        // Set anew on each bind so a recycled row reports its current position, tagged with the
        // fixed code 20.
        stateViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, i2, 20));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
