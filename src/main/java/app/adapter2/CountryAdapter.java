/*
 * Shows countries in a RecyclerView, each row with a flag image loaded by Glide and the country
 * name. Rows are inflated from the countries cell layout and wrapped in CountryViewHolder.
 * updateItems swaps in a new list and redraws. Each row's click goes through an
 * AdapterClickListener built from this adapter and the row position.
 */
package app.adapter2;

import app.common.PreferencesHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.CallbackLambda;
import app.listeners.AdapterClickListener;
import app.ui.binding.CellItemBinding;

import com.zallalia.data.model.CountriesItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter {
    public final Function1 listener;
    public List items;

    public CountryAdapter(List items2, CallbackLambda listener2) {
        this.items = items2;
        this.listener = listener2;
    }

    /**
     * Replaces the list reference without copying it, then signals a full data change so every
     * visible row is rebound. Later edits to the passed list show on the next bind.
     */
    public final void updateItems(ArrayList filterdNames) {
        Intrinsics.checkNotNullParameter(filterdNames, "filterdNames");
        this.items = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CellItemBinding inflateCountriesCell = CellItemBinding.inflateCountriesCell(LayoutInflater.from(parent.getContext()), parent);
        return new CountryViewHolder(inflateCountriesCell);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
        Context context = countryViewHolder.itemView.getContext();
        // The image URL is the stored base_image_url preference with the item's flag path
        // appended, e.g. a base of img/ and a flag of fr.png load img/fr.png.
        Glide.with(context).load(PreferencesHelper.createHelper(context).getString("base_image_url") + ((CountriesItem) this.items.get(i2)).getFlagImage()).into(countryViewHolder.binding.image);
        countryViewHolder.binding.text.setText(((CountriesItem) this.items.get(i2)).getName());
        // A new listener is set on every bind because holders are recycled, so it captures the
        // position bound now, along with the fixed code 19.
        countryViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, i2, 19));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
