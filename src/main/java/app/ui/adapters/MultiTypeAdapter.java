/*
 * Serves one of two row kinds per adapter instance, fixed by the constructor's viewType. With 0,
 * rows are selected crops, each with a name, a centre-cropped Glide image and a delete button held
 * by SelectedCropViewHolder. With any other value, rows show a state name in the
 * item_state_district_country layout held by ClickableViewHolder. Creation and binding switch on
 * the same field, so submitted items must match the kind: StatesItems in a viewType 0 adapter fail
 * with ClassCastException on bind. Missing child views are detected when a row is created and
 * reported with the resource name.
 */
package app.ui.adapters;

import com.bumptech.glide.Glide;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.actions.HeaderItemBinding;
import app.chat3.CropItemBinding;
import app.crop.deals.ItemDiffCallback;
import app.diff.ClickableViewHolder;
import app.selection2.SelectedCrop;

import com.zallalia.data.model.StatesItems;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import app.network2.ApiClient;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends ListAdapter {
    /**
     * Fixed for the whole adapter. The int RecyclerView passes to onCreateViewHolder is ignored in
     * favour of this field.
     */
    public final int viewType;
    /**
     * Stored for the holders, which receive this adapter when they are created.
     */
    public final Function1 listener;

    public MultiTypeAdapter(int viewType, Function1 listener) {
        // Only viewType 1 gets the states' ItemDiffCallback. 0 and every other value share ItemDiffCallback,
        // so a value such as 2 binds state rows but diffs them with ItemDiffCallback.
        super((viewType != 1) ? new ItemDiffCallback(29) : new app.diff.ItemDiffCallback(0));
        this.viewType = viewType;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                SelectedCropViewHolder holder = (SelectedCropViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                SelectedCrop item = (SelectedCrop) getItem(position);
                // A null item leaves the row as it was; nothing is bound.
                if (item != null) {
                    // The name goes into the text view. The image loads from
                    // ApiClient.IMAGE_BASE_URL plus the item's image path, centre-cropped, with
                    // plant_icon shown while loading.
                    HeaderItemBinding binding = holder.binding;
                    ((TextView) binding.textView).setText(item.name);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(((ImageView) binding.imageView).getContext())
                            .load(ApiClient.IMAGE_BASE_URL + item.image).placeholder(R.drawable.plant_icon))
                            .centerCrop()).into((ImageView) binding.imageView);
                }
                break;
            default:
                ClickableViewHolder stateHolder = (ClickableViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(stateHolder, "holder");
                StatesItems item2 = (StatesItems) getItem(position);
                // Only the state name is bound.
                if (item2 != null) {
                    ((MaterialTextView) stateHolder.binding.textView).setText(item2.getName());
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        switch (this.viewType) {
            case 0:
                // The returned view is the row root, later cast to ConstraintLayout.
                View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_selected_crops, viewGroup, false);
                // missingId is advanced before each lookup, so a failed lookup leaves the
                // exception naming that view. If cropNameText is absent, for example, the chain
                // falls through with missingId set to cropNameText.
                int missingId = R.id.cropImageCard;
                CardView cardView = (CardView) ViewFinder.findView(R.id.cropImageCard, inflate);
                if (cardView != null) {
                    missingId = R.id.cropImageView;
                    ImageView imageView = (ImageView) ViewFinder.findView(R.id.cropImageView, inflate);
                    if (imageView != null) {
                        missingId = R.id.cropNameText;
                        TextView textView = (TextView) ViewFinder.findView(R.id.cropNameText, inflate);
                        if (textView != null) {
                            missingId = R.id.deleteCropButton;
                            ImageButton button = (ImageButton) ViewFinder.findView(R.id.deleteCropButton, inflate);
                            if (button != null) {
                                // All four child views must be present before the binding and
                                // holder are built.
                                HeaderItemBinding createAndCheck = new HeaderItemBinding((ConstraintLayout) inflate, cardView, imageView, textView, button, 15);
                                return new SelectedCropViewHolder(this, createAndCheck);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                View inflate2 = m1_2.f(viewGroup, "parent", R.layout.item_state_district_country, viewGroup, false);
                // The root is cast to ConstraintLayout and passed twice to the binding.
                ConstraintLayout view = (ConstraintLayout) inflate2;
                MaterialTextView stateText = (MaterialTextView) ViewFinder.findView(R.id.state_district_country_tv, inflate2);
                if (stateText != null) {
                    CropItemBinding createAndCheck2 = new CropItemBinding(view, view, stateText, 10, 0);
                    return new ClickableViewHolder(this, createAndCheck2);
                }
                // Only the text view is looked up, so it is the only id that can be reported.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.state_district_country_tv)));
        }
    }
}
