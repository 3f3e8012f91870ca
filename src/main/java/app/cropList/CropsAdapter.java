/*
 * Shows a paged list of crops, one checkbox row each, with the name highlighted while the crop is
 * selected. Rows are compared by a shared diff callback. A click on a checkbox is handed to a
 * ClickHandler built with the binding, this adapter and the row position, and the adapter keeps
 * the click listener for that handler to use.
 */
package app.cropList;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addprofile.CropCheckListener;
import app.chat3.CropItemBinding;
import app.crop.deals.ItemDiffCallback;
import app.crops.ui.ClickHandler;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.functions.Function2;

import com.zallalia.data.model.CropsItem;
import com.criyagen.R;

public final class CropsAdapter extends PagedListAdapter {
    public final Function2 onItemClick;
    /**
     * One static instance is shared by every adapter, and the 11 is passed through as is.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(11);

    /**
     * A CropCheckListener is stored as a Function2, so it has to implement that interface.
     */
    public CropsAdapter(CropCheckListener onItemClick) {
        super(diffCallback);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CropItemViewHolder holder = (CropItemViewHolder) viewHolder;
        CropItemBinding cropItemBinding = holder.binding;
        TextView textView = (TextView) cropItemBinding.nameView;
        // getItem can return null for a row whose data is not yet loaded. Each bind sets the text,
        // check state, background and click listener afresh, because a recycled holder still shows
        // its previous row.
        CropsItem item = (CropsItem) getItem(position);
        String name=null;
        if (item != null) {
            name = item.getName();

        }
        // When the item is null the name stays null, which clears the text. The checkbox then
        // shows unchecked, because only a selected value of TRUE checks it.
        textView.setText(name);
        ((CheckBox) cropItemBinding.checkBox).setChecked(item != null && Boolean.TRUE.equals(item.isSelected()));
        // Highlight the name when its checkbox is checked.
        if (((CheckBox) cropItemBinding.checkBox).isChecked())
            ((TextView) cropItemBinding.nameView).setBackgroundResource(R.drawable.light_green_bg);
        else
            ((TextView) cropItemBinding.nameView).setBackgroundResource(R.drawable.shape_cancel);
        ((CheckBox) cropItemBinding.checkBox).setOnClickListener(new ClickHandler(cropItemBinding, this, position,4));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CropItemBinding binding = CropItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CropItemViewHolder(binding);
    }
}
