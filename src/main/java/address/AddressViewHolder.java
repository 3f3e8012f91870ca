/*
 * Keeps one address cell's b_2 binding. The item view passed to the base class is binding.a().
 */
package address;

import android.support.v4.media.b_2;

import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final b_2 binding;

    public AddressViewHolder(b_2 binding) {
        super(binding.a());
        this.binding = binding;
    }
}
