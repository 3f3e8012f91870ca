/*
 * Paged RecyclerView adapter for crop rows, each with a name, an image and a checkbox with a
 * selection icon. mode, fixed to "soil" by the constructor, picks how each row is bound. In soil
 * mode one row is selected at a time, tracked by selectedPosition and optionally seeded by
 * selectedId. Taps go through CropClickListener, which updates that state, reports the crop to
 * onCropClick and rebinds every row.
 */
package app.soil.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zallalia.data.model.CropsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;

import app.agri.ui.CropActionListener;
import app.crop.deals.ItemDiffCallback;
import app.executive.visit.ClickDispatcher;
import app.network2.ApiClient;
import app.paging.CropSelectCallback;
import androidx.paging.PagedListAdapter;
import app.ui.binding.MiriRoCellBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CropAdapter extends PagedListAdapter<CropsItem, CropViewHolder> {
    public final String mode;
    public final Function2 onCropClick;
    /**
     * Id to preselect. The first soil-mode checkbox tap clears it, so later rebinds stop
     * re-deriving the selection from it.
     */
    public Integer selectedId;
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    public int selectedPosition = -1;
    /**
     * Shared by every instance and handed to PagedListAdapter's constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(23);

    public CropAdapter(Integer num, CropSelectCallback cropSelectCallback) {
        super(DIFF_CALLBACK);
        this.mode = "soil";
        this.selectedId = num;
        this.onCropClick = cropSelectCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(CropViewHolder cropViewHolder, int i) {
        CropViewHolder cropViewHolder2 = cropViewHolder;
        Intrinsics.checkNotNullParameter(cropViewHolder2, "holder");
        Context context = cropViewHolder2.itemView.getContext();
        // getItem returns null for PagedList placeholders. Each use of the item is therefore
        // null-guarded, and the name is then set to null.
        CropsItem cropsItem2 = (CropsItem) getItem(i);
        MiriRoCellBinding miriRoCellBinding = cropViewHolder2.binding;
        miriRoCellBinding.nameText.setText(cropsItem2 != null ? cropsItem2.getName() : null);
        RequestManager with = Glide.with(context);
        String str = ApiClient.baseUrl;
        // ApiClient.baseUrl, the item's image path and the plant_icon drawable go to a helper,
        // whose returned request is loaded into cropImage.
        CropsItem cropsItem3 = (CropsItem) getItem(i);
        ((RequestBuilder) com.google.android.gms.internal.measurement.m1_2.u(str, cropsItem3 != null ? cropsItem3.getImage() : null, with, R.drawable.plant_icon)).into(miriRoCellBinding.cropImage);
        CheckBox checkBox = miriRoCellBinding.checkBox;
        ImageView selectedIcon = miriRoCellBinding.selectedIcon;
        // Deals and crop modes only reflect selectedPosition, and crop mode also forces a white
        // background. Their listeners differ only in kind.
        if (Intrinsics.areEqual(this.mode, "deals")) {
            checkBox.setOnClickListener(new CropClickListener(this, i, cropsItem2, miriRoCellBinding, 0));
            if (this.selectedPosition != i) {
                selectedIcon.setVisibility(4);
            } else {
                selectedIcon.setVisibility(0);
            }
        } else if (Intrinsics.areEqual(this.mode, "crop")) {
            miriRoCellBinding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            checkBox.setOnClickListener(new CropClickListener(this, i, cropsItem2, miriRoCellBinding, 1));
            if (this.selectedPosition != i) {
                selectedIcon.setVisibility(4);
            } else {
                selectedIcon.setVisibility(0);
            }
        } else if (!Intrinsics.areEqual(this.mode, "soil")) {
            CropsItem cropsItem4 = (CropsItem) getItem(i);
            Integer isCropSelected;
            boolean z = cropsItem4 != null && (isCropSelected = cropsItem4.isCropSelected()) != null && isCropSelected.intValue() == 1;
            if (z) {
                miriRoCellBinding.nameText.setTextColor(context.getResources().getColor(R.color.checkbox));
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            miriRoCellBinding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            checkBox.setOnClickListener(new CropClickListener(this, i, cropsItem2, miriRoCellBinding, 2));
            // Preselection: while selectedId is set, binding the row whose id matches moves
            // selectedPosition there. For example, selectedId 7 on the item at position 3 makes
            // row 3 checked once it is bound.
            if (this.selectedId != null) {
                CropsItem cropsItem = (CropsItem) getItem(i);
                if (Intrinsics.areEqual(cropsItem != null ? Integer.valueOf(cropsItem.getId()) : null, this.selectedId)) {
                    this.selectedPosition = i;
                }
            }
            // Checkbox and icon follow selectedPosition alone; INVISIBLE (4) keeps the icon's
            // space. This is why a click must rebind all rows to clear the previous selection.
            checkBox.setChecked(this.selectedPosition == i);
            if (this.selectedPosition != i) {
                selectedIcon.setVisibility(4);
            } else {
                selectedIcon.setVisibility(0);
            }
        }
        // Visit mode puts CropActionListener on the checkbox. Every other mode makes the whole row
        // clickable through ClickDispatcher.
        if (Intrinsics.areEqual(this.mode, "visit")) {
            selectedIcon.setVisibility(checkBox.isChecked() ? 0 : 4);
            checkBox.setOnClickListener(new CropActionListener(miriRoCellBinding, cropsItem2, context, this, 1));
        } else {
            cropViewHolder2.itemView.setOnClickListener(new ClickDispatcher(this, cropsItem2, miriRoCellBinding, 5));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final CropViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new CropViewHolder(MiriRoCellBinding.inflateBottom(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
