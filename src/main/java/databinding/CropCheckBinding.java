package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * A cell made of its root and one more view, as the kind says: a crop or pest check box
 * (layout_select_pest_cell, read as checkBox) or a sort option's label (kind 9, read as label).
 */
public final class CropCheckBinding {
    public final int kind;
    public final View root;
    public final View checkBox;
    public final View label;

    public CropCheckBinding(int kind, View root, View view) {
        this.kind = kind;
        this.root = root;
        this.checkBox = view;
        this.label = view;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates a check-box cell (layout_select_pest_cell) into parent, without attaching it. */
    public static CropCheckBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_select_pest_cell, parent, false);
        return new CropCheckBinding(0, root, root.findViewById(R.id.checkBox));
    }
}
