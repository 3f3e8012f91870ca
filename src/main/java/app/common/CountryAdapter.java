/*
 * Shows a list of countries in a RecyclerView, one row per CountryList with its flag image and
 * name. Rows are inflated into CountryViewHolder and bound by position from whatever list the
 * adapter holds at that moment. updateList, or its alias updateItems, swaps in a new list and
 * redraws every row. A tap on a row goes to an ItemClickListener built around this adapter and
 * that row's position.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters3.ItemClickListener;
import callbacks.CallbackLambda;
import app.ui.binding.CellItemBinding;
import app.util2.AppUtils;

import com.zallalia.data.model.CountryList;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter {
    public List<CountryList> countries;
    /**
     * Set once from the constructor's CallbackLambda and never replaced; updateList swaps only the
     * list.
     */
    public final Function1 onItemClickListener;

    public CountryAdapter(ArrayList<CountryList> arrayList, CallbackLambda callbackLambda) {
        Intrinsics.checkNotNullParameter(arrayList, "countryList");
        this.countries = arrayList;
        this.onItemClickListener = callbackLambda;
    }

    public final void updateList(ArrayList<CountryList> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "filterdNames");
        // The caller's list is kept by reference, not copied, so later changes to it appear once
        // the rows are redrawn.
        this.countries = arrayList;
        // A full refresh is needed because no per-item change is worked out; a filtered list of
        // any length, even an empty one, is shown.
        notifyDataSetChanged();
    }

    /** The same, under the name the country search (MultiTextWatcher 3) calls it by. */
    public final void updateItems(ArrayList<CountryList> arrayList) {
        updateList(arrayList);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new CountryViewHolder(CellItemBinding.inflateCountriesCell(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
        Context context = countryViewHolder.itemView.getContext();
        // The flag URL comes from the stored base_image_url preference plus the item's flag image
        // path, and the preference is read again for every bound row.
        AppUtils.buildRequest(PreferencesHelper.createHelper(context).getString("base_image_url"), this.countries.get(i).getFlagImage(), Glide.with(context)).into(countryViewHolder.binding.image);
        countryViewHolder.binding.text.setText(this.countries.get(i).getName());
        // A new listener is made on every bind so that it captures this row's current position.
        countryViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, 16));
    }
}
