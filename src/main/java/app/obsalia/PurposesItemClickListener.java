/*
 * Copies the id of the tapped PurposesItem into a field of ObsaLiaFragment chosen by type:
 * affectedAreaId for type 0, cropId for type 1 and cropStatusId otherwise. The list must be the
 * one backing the dropdown, in the same order, because the click position indexes it directly.
 */
package app.obsalia;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.data.model.PurposesItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves three dropdowns of ObsaLiaFragment. The clicked item's id goes to
 * affectedId for type 0, cropTypeId for type 1, and cropStatusId for any other type.
 */
public final class PurposesItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final ObsaLiaFragment fragment;
    public final ArrayList items;

    public PurposesItemClickListener(ObsaLiaFragment obsaLiaFragment, ArrayList arrayList, int type) {
        this.type = type;
        this.fragment = obsaLiaFragment;
        this.items = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int type = this.type;
        ArrayList arrayList = this.items;
        ObsaLiaFragment obsaLiaFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultValue = ObsaLiaFragment.DEFAULT_VALUE;
                // Fails with NullPointerException at click time if the fragment or the list was
                // null, before any field changes.
                Intrinsics.checkNotNullParameter(obsaLiaFragment, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$affectedList");
                // For example, position 2 stores the id of items.get(2); a position past the end
                // of the list throws IndexOutOfBoundsException, and an element that is not a
                // PurposesItem throws ClassCastException.
                obsaLiaFragment.affectedAreaId = ((PurposesItem) arrayList.get(position)).getId();
                return;
            }
            case 1: {
                int defaultValue = ObsaLiaFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obsaLiaFragment, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$cropTypeList");
                obsaLiaFragment.cropId = ((PurposesItem) arrayList.get(position)).getId();
                return;
            }
            default: {
                int defaultValue = ObsaLiaFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obsaLiaFragment, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$cropStatusList");
                // Every type other than 0 and 1 lands here.
                obsaLiaFragment.cropStatusId = ((PurposesItem) arrayList.get(position)).getId();
                return;
            }
        }
    }
}
