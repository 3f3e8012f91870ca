/*
 * Filters the activity's crop list by the text in the bottom sheet's search field and pushes the
 * result into a CropAdapter after each edit. Only afterTextChanged acts; the other two callbacks
 * are empty.
 */
package app.addprofile;

import android.text.Editable;
import android.text.TextWatcher;

import app.crops.ui.CropAdapter;
import app.ui.binding.PurposeBottomSheetBinding;

import com.zallalia.data.model.CropsItem;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class CropSearchWatcher
        implements TextWatcher {

    public final ExAddProfileActivity activity;
    public final PurposeBottomSheetBinding binding;
    public final CropAdapter adapter;

    public CropSearchWatcher(
            ExAddProfileActivity activity,
            PurposeBottomSheetBinding binding,
            CropAdapter adapter) {

        this.activity = activity;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        List<CropsItem> filteredList = new ArrayList<>();

        List<CropsItem> sourceList = activity.cropList;

        // Matching is a case-insensitive substring test on names lowercased with Locale.ROOT;
        // items whose name is null never match. With crops "Wheat" and "Rice" and the query "RI",
        // only "Rice" is kept.
        for (CropsItem item : sourceList) {

            String cropName = item.getName();

            if (cropName != null) {

                String lowerName = cropName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                // The query is read from binding.editText on each pass rather than from s, so it
                // is the field's current text; an empty query matches every named crop.
                String query = binding.editText.getText()
                        .toString()
                        .toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                if (StringsKt.contains(lowerName, query, false)) {

                    filteredList.add(item);
                }
            }
        }

        // With no match the full list is shown again.
        List<CropsItem> finalList =
                !filteredList.isEmpty()
                        ? filteredList
                        : sourceList;

        // Only when matches exist is the adapter first emptied with setItems before updateItems
        // gets the filtered list; the full-list fallback goes straight to updateItems.
        if (finalList == filteredList) {

            adapter.setItems(
                    EmptyList.INSTANCE);
        }

        adapter.updateItems(finalList);
    }
}
