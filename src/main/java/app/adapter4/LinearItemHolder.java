/*
 * Keeps an item binding and uses its b field as the RecyclerView item view; that field must be a
 * LinearLayout.
 */
package app.adapter4;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m3_2;

public final class LinearItemHolder extends RecyclerView.ViewHolder {
    public final m3_2 binding;

    public LinearItemHolder(m3_2 itemBinding) {
        super((LinearLayout) itemBinding.b);
        this.binding = itemBinding;
    }
}
