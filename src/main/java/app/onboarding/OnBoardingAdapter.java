/*
 * Supplies onboarding pages to a list-backed RecyclerView adapter. For each page, the
 * item_container_onboarding layout is created, its image and title views are looked up, and both
 * are wrapped in a binding that OnBoardingViewHolder holds. At bind time the model's title is set
 * as text and its image resource is loaded with Glide. ItemDiffCallback compares submitted lists.
 */
package app.onboarding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.textview.MaterialTextView;

import app.chat3.CropItemBinding;
import app.diff.ItemDiffCallback;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingAdapter extends ListAdapter<OnBoardingScreenModel, OnBoardingViewHolder> {
    public OnBoardingAdapter() {
        // When a new list is submitted, this diff callback decides which pages get rebound.
        super((DiffUtil.ItemCallback) new ItemDiffCallback(13));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public OnBoardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = m1_2.f(parent, "parent", R.layout.item_container_onboarding, parent, false);
        // missingId records which lookup is current. It moves to title only after the image is
        // found, so the exception below names the first view that is absent.
        int missingId = R.id.imageOnboarding;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imageOnboarding, view);
        if (imageView != null) {
            missingId = R.id.title;
            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(R.id.title, view);
            if (materialTextView != null) {
                return new OnBoardingViewHolder(new CropItemBinding((LinearLayout) view, imageView, materialTextView, 9, 0));
            }
        }
        // Reached only when a required child view is missing from the layout. The message gives
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(OnBoardingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OnBoardingScreenModel item = getItem(position);
        // A null item skips binding, so a recycled holder keeps its previous title and image.
        if (item != null) {
            CropItemBinding cropItemBinding = holder.binding;
            ((MaterialTextView) cropItemBinding.titleView).setText(item.title);
            // item.image is a drawable resource id. Glide loads it as a boxed Integer, using the
            // row's own context.
            RequestBuilder<Drawable> requestBuilder = Glide.with(((LinearLayout) cropItemBinding.root).getContext()).load(Integer.valueOf(item.image));
            ImageView imageView = (ImageView) cropItemBinding.imageView;
            requestBuilder.into(imageView);
        }
    }
}
