/*
 * Shows a list of chosen items as removable chips. The caller owns both the list and the removal
 * callback: the adapter only reads items by position, and nothing here changes the list. Taking
 * the item out and notifying the adapter is left to onRemove. kind selects the model class that
 * each item is cast to so its name can be read.
 */
package app.ui.products;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The chips of a filter sheet's chosen crops (kind 0) or pests (kind 1): each shows the name, and
 * its close icon hands the item and its position to onRemove.
 */
public final class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.ChipHolder> {
    public final List items;
    public final Function2 onRemove;
    /**
     * 0 reads every item as Crops, and any other value reads it as DiseasesItem. A list whose
     * items don't match kind throws ClassCastException when a row is bound.
     */
    public final int kind;

    public static final class ChipHolder extends RecyclerView.ViewHolder {
        public final CellItemBinding binding;

        public ChipHolder(CellItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public SelectedItemAdapter(List items, Function2 onRemove, int kind) {
        this.items = items;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipHolder(CellItemBinding.inflateSelectedCropCell(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        Object item = items.get(position);
        holder.binding.text.setText(kind == 0 ? ((Crops) item).getName() : ((DiseasesItem) item).getName());
        // The position is read when the click happens rather than when the row is bound, so it
        // stays correct after earlier chips are removed. It can be RecyclerView.NO_POSITION (-1)
        // if the holder is no longer bound.
        holder.binding.image.setOnClickListener(v -> onRemove.invoke(item, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
