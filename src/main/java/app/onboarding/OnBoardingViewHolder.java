/*
 * Wraps one onboarding page's binding and uses its root LinearLayout as the item view, so the
 * adapter can reach the image and title views.
 */
package app.onboarding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
    public final CropItemBinding binding;

    public OnBoardingViewHolder(CropItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
