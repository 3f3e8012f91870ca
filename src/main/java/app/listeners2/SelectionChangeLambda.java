/*
 * Reacts to a selection toggle in the filter sheet's crop or disease list. A true flag adds the
 * item and its id to the activity's selected lists; false removes both. After each change it
 * stores a copy of the id list in the shared ObjectRef and builds a new adapter for the selected
 * row. Type 0 handles crops and wires a SelectedItemLambda of type 0; any other type handles
 * diseases with type 1, so removal taps in the selected row act on the matching list.
 */
package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.ui.wishlist.WishlistActivity;

import java.util.Collection;

import app.ui.products.SelectedItemAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SelectionChangeLambda extends Lambda implements Function2 {
    public final WishlistActivity activity;
    /**
     * Shared holder that receives a fresh list copy of the current ids on every toggle.
     */
    public final Ref.ObjectRef dialog;
    public final int type;

    public SelectionChangeLambda(WishlistActivity wishlistActivity, Ref.ObjectRef dialogHolder, int i) {
        super(2);
        this.type = i;
        this.activity = wishlistActivity;
        this.dialog = dialogHolder;
    }

    @Override
    public final Object invoke(Object obj, Object bool) {
        Unit unit = Unit.INSTANCE;
        WishlistActivity activity = this.activity;
        Ref.ObjectRef dialog = this.dialog;
        // A null item adds or removes a null id, so the id list and the item list change together.
        Integer noId = null;
        switch (this.type) {
            case 0:
                {
                    Crops crops = (Crops) obj;
                    // The flag is unboxed here, so a null flag throws NullPointerException.
                    if ((Boolean) bool) {
                        activity.selectedCropIds.add(crops != null ? crops.getId() : noId);
                        activity.selectedCrops.add(crops);
                    } else {
                        activity.selectedCropIds.remove(crops != null ? crops.getId() : noId);
                        // remove deletes only the first equal element, so an item added twice
                        // needs two untoggles to disappear.
                        activity.selectedCrops.remove(crops);
                    }
                    // Builds the id string without brackets and spaces; the result is not used
                    if (!((Collection) (dialog.element = CollectionsKt.toList(activity.selectedCropIds))).isEmpty()) {
                        StringsKt.replace(StringsKt.replace(StringsKt.replace(dialog.element.toString(), "[", "", false), "]", "", false), " ", "", false);
                    }
                    // A fresh adapter is built on every toggle and stored on the activity, so
                    // SelectedItemLambda notifies the adapter that is currently attached.
                    SelectedItemAdapter adapter = new SelectedItemAdapter(activity.selectedCrops, new SelectedItemLambda(activity, 0), 0);
                    activity.selectedadapter = adapter;
                    RecyclerView recycler = activity.recSelectedCrops;
                    // The recycler field is set when the filter sheet is inflated; while it is
                    // null, the adapter is only stored.
                    if (recycler != null) {
                        recycler.setAdapter(adapter);
                    }
                    return unit;
                }
            default:
                {
                    DiseasesItem item = (DiseasesItem) obj;
                    if ((Boolean) bool) {
                        activity.selectedPestIds.add(item != null ? item.getId() : noId);
                        activity.selectedPests.add(item);
                    } else {
                        activity.selectedPestIds.remove(item != null ? item.getId() : noId);
                        activity.selectedPests.remove(item);
                    }
                    // Builds the id string without brackets and spaces; the result is not used
                    if (!((Collection) (dialog.element = CollectionsKt.toList(activity.selectedPestIds))).isEmpty()) {
                        StringsKt.replace(StringsKt.replace(StringsKt.replace(dialog.element.toString(), "[", "", false), "]", "", false), " ", "", false);
                    }
                    // Diseases use adapter view type 1 and a removal callback of type 1.
                    SelectedItemAdapter adapter = new SelectedItemAdapter(activity.selectedPests, new SelectedItemLambda(activity, 1), 1);
                    activity.selectedPestadapter = adapter;
                    RecyclerView recycler = activity.recSelectedPest;
                    if (recycler != null) {
                        recycler.setAdapter(adapter);
                    }
                    return unit;
                }
        }
    }
}
