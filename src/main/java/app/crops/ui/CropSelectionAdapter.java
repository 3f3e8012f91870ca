package app.crops.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The crop pickers' list adapter as their click handler sees it: the rows' items and the listener
 * told of each (item, checked) change.
 */
public abstract class CropSelectionAdapter extends RecyclerView.Adapter {
    public Function2 listener;
    public List<?> items;
}
