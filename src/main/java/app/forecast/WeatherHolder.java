package app.forecast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

/**
 * A day's row of the weather forecast (MultiTypeAdapter's default kind); the binding's root becomes
 * the item view.
 */
public final class WeatherHolder extends RecyclerView.ViewHolder {
    public final ProductCellBinding binding;

    public WeatherHolder(ProductCellBinding binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
