package app.viewholder;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.f2_2;

public final class ToolbarViewHolder extends f2_2 {
    public final n4_2 binding;

    public ToolbarViewHolder(n4_2 binding) {
        super(binding.k());
        this.binding = binding;
    }
}
