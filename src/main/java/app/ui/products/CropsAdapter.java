/*
 * Shows a list of selected items in one of two modes fixed at construction: type 0 treats the
 * elements as Crops and uses CropViewHolder, and any other type treats them as DiseasesItem and
 * uses DiseaseViewHolder2. Both modes inflate the same selected-crop cell, put the item name in
 * its text view and attach an ItemClickListener to its image, built from this adapter, the row
 * position and a code, 7 for crops and 8 for diseases. The list is held by reference, so changes
 * to it appear only after the caller notifies the adapter.
 */
package app.ui.products;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters3.ItemClickListener;
import app.common.FirebaseAnalyticsHolder;
import app.ui.binding.CellItemBinding;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import logging.LoggerHolder;
import logging.Logger2;

public final class CropsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int type;
    public final ArrayList setItemList;
    public final Function2 listener;

    public CropsAdapter(ArrayList data, Function2 commentStr, int comments) {
        this.type = comments;
        // A null list is rejected here with an exception; the listener is stored without any null
        // check.
        Intrinsics.checkNotNullParameter(data, "selectedCrops");
        this.setItemList = data;
        this.listener = commentStr;
    }

    @Override
    public final int getItemCount() {
        int status = this.type;
        ArrayList selectedTaxType = this.setItemList;
        // Both modes count every element, null entries included.
        switch (status) {
            case 0:
                return selectedTaxType.size();
            default:
                return selectedTaxType.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int lUserStatus = this.type;
        String commentStr = null;
        ArrayList selectedTaxType = this.setItemList;
        CellItemBinding checkListType;
        switch (lUserStatus) {
            case 0:
                CropViewHolder cropViewHolder = (CropViewHolder) holder;
                Intrinsics.checkNotNullParameter(cropViewHolder, "holder");
                checkListType = cropViewHolder.binding;
                try {
                    Crops subReply1 = (Crops) selectedTaxType.get(position);
                    // A null element gives the row null text instead of a name.
                    checkListType.text.setText(subReply1 != null ? subReply1.getName() : commentStr);
                    Crops dashBoardUserRole = (Crops) selectedTaxType.get(position);
                    if (dashBoardUserRole != null) {
                        // Each bind sets the crop's selected flag to true, so every row that is
                        // bound leaves its item marked selected.
                        dashBoardUserRole.setSelected(Boolean.TRUE);
                    }
                    checkListType.image.setOnClickListener(new ItemClickListener(this, position, 7));
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    LoggerHolder.instance.getClass();
                    Logger2.log();
                    FirebaseAnalytics analytics = FirebaseAnalyticsHolder.analytics;
                    FirebaseCrashlytics.getInstance().recordException(indexOutOfBoundsException);
                }
                break;
            default:
                DiseaseViewHolder2 diseaseViewHolder = (DiseaseViewHolder2) holder;
                Intrinsics.checkNotNullParameter(diseaseViewHolder, "holder");
                diseaseViewHolder.itemView.getContext();
                checkListType = diseaseViewHolder.binding;
                TextView textView = checkListType.text;
                // Elements are cast to DiseasesItem, so a Crops element in this mode throws
                // ClassCastException.
                DiseasesItem subReply = (DiseasesItem) selectedTaxType.get(position);
                textView.setText(subReply != null ? subReply.getName() : commentStr);
                ItemClickListener itemClickListener = new ItemClickListener(this, position, 8);
                checkListType.image.setOnClickListener(itemClickListener);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the constructor's mode alone picks the holder, and that choice
        // must match the cast in onBindViewHolder.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                CellItemBinding checkListType = CellItemBinding.inflateSelectedCropCell(LayoutInflater.from(parent.getContext()), parent);
                CropViewHolder dashBoardUserRole4 = new CropViewHolder(checkListType);
                return (RecyclerView.ViewHolder) dashBoardUserRole4;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                checkListType = CellItemBinding.inflateSelectedCropCell(LayoutInflater.from(parent.getContext()), parent);
                DiseaseViewHolder2 dashBoardUserRole2 = new DiseaseViewHolder2(checkListType);
                return (RecyclerView.ViewHolder) dashBoardUserRole2;
        }
    }
}
