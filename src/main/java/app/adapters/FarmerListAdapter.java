/*
 * Shows a paged list of FarmerListItem rows, each a CheckedTextView holding the farmer's name,
 * with rows compared through a shared ItemDiffCallback. Either constructor stores the callback it
 * receives in the viewModel field. Each row's SpinnerItemViewHolder attaches a ClickDispatcher
 * that holds this adapter and the holder, and row clicks go through that dispatcher.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ResultHandler;
import app.crop.deals.ItemDiffCallback;
import androidx.paging.PagedListAdapter;
import app.ui.binding.ChipBinding;

import com.zallalia.data.model.FarmerListItem;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FarmerListAdapter extends PagedListAdapter {
    public final Function1 viewModel;
    /**
     * A single static instance is shared by every FarmerListAdapter built by either constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(12);

    public FarmerListAdapter(ResultHandler viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    /** A picker dialog's list: onPick gets the picked row (the visit start's farmer dialog reads it as "name(id)"). */
    public <T> FarmerListAdapter(Function1<? super T, kotlin.Unit> onPick) {
        super(DIFF_CALLBACK);
        this.viewModel = onPick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpinnerItemViewHolder spinnerItemViewHolder = (SpinnerItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(spinnerItemViewHolder, "holder");
        FarmerListItem cropPriceBean = (FarmerListItem) getItem(position);
        // A paged list can return null for a placeholder row that is not yet loaded. That row is
        // left unbound and keeps any text from its previous use.
        if (cropPriceBean != null) {
            CheckedTextView checkedTextView = (CheckedTextView) spinnerItemViewHolder.binding.nameText;
            checkedTextView.setText(cropPriceBean.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = m1_2.f(parent, "parent", R.layout.layout_spinner_item, parent,
                false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is the CheckedTextView itself, so the same view fills both view slots
        // of ChipBinding.
        CheckedTextView checkedTextView = (CheckedTextView) view;
        ChipBinding binding = new ChipBinding(9, checkedTextView, checkedTextView);
        return new SpinnerItemViewHolder(this, binding);
    }
}
