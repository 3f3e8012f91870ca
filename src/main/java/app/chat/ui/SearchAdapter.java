/*
 * Lists place search results for ChatSearchFragment, one plain text row each. items is set from
 * outside and may be null, which counts as zero rows. Tapping a row that has coordinates stores
 * them as the fragment's selectedLatLng, then moves the map camera and refreshes the map.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Hashtable;

import app.chat.ChatSearchFragment;
import app.chat2.ChatUtils;

/**
 * The places found for the location picker (items: each a table with "name", "lat" and "lng");
 * a tap picks the place's point.
 */
public final class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChatSearchFragment fragment;
    public ArrayList items;

    public SearchAdapter(ChatSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // A non-table item gets an empty table, so its row shows String.valueOf(item) and a tap on
        // it does nothing.
        Hashtable place = item instanceof Hashtable ? (Hashtable) item : new Hashtable();
        ((TextView) holder.itemView).setText(place.get("name") != null ? String.valueOf(place.get("name")) : String.valueOf(item));
        holder.itemView.setOnClickListener(view -> {
            // Both lat and lng must be present. selectedLatLng is set before updateMapCamera and
            // refreshMap are called.
            if (place.get("lat") != null && place.get("lng") != null) {
                fragment.selectedLatLng = new LatLng(ChatUtils.toDouble(place.get("lat")), ChatUtils.toDouble(place.get("lng")));
                fragment.updateMapCamera();
                fragment.refreshMap();
            }
        });
    }
}
