/*
 * Compares an old and a new list of CropsItem for DiffUtil, as CropAdapter.updateItems uses it:
 * items match by getId(), and matched items count as unchanged while their names agree. Both lists
 * are held by reference, so they must not change during the diff.
 */
package app.crops.ui;

import com.zallalia.data.model.CropsItem;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CropDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public CropDiffCallback(List<?> oldList, List<?> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    // Size of the new list.
    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    // Size of the old list.
    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    // Same id and same name.
    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        CropsItem oldItem = (CropsItem) oldList.get(i);
        CropsItem newItem = (CropsItem) newList.get(i2);
        // Other fields, such as selection flags, are not compared, so a change limited to them
        // produces no rebind.
        return oldItem.getId() == newItem.getId() && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    // Same id.
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        CropsItem oldItem = (CropsItem) oldList.get(i);
        CropsItem newItem = (CropsItem) newList.get(i2);
        return oldItem.getId() == newItem.getId();
    }
}
