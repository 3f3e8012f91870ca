/*
 * Row holder that keeps its b_2 binding and registers the view returned by a() as the row view, so
 * CropAdapter can reach the bound views.
 */
package crops;

import android.support.v4.media.b_2;

import androidx.recyclerview.widget.RecyclerView;

public final class CropDealViewHolder extends RecyclerView.ViewHolder {
    public final b_2 binding;

    public CropDealViewHolder(b_2 viewBindingHolder) {
        super(viewBindingHolder.a());
        this.binding = viewBindingHolder;
    }
}
