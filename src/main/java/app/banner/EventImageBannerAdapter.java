/*
 * Adapts a list of EventImages to a banner carousel: onCreateHolder builds one full-size,
 * center-cropped ImageView per page, and onBindView loads that item's image URL into it with
 * Glide, showing a placeholder while it loads.
 */
package app.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallalia.data.model.EventImages;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ImageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EventImageBannerAdapter extends BannerAdapter {
    public EventImageBannerAdapter(List list) {
        super(list);
        new ArrayList<>();
    }

    @Override
    public final void onBindView(Object holderObject, Object data, int position, int size) {
        ImageViewHolder holder = (ImageViewHolder) holderObject;
        // A null item does not throw here; it passes a null model to Glide.
        EventImages images = (EventImages) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView imageView = holder.imageView;
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(images != null ? images.getImageUrl() : null).placeholder(R.drawable.feedback_placeholder)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).into(imageView);
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageView imageView = new ImageView(viewGroup.getContext());
        // -1 is MATCH_PARENT for both width and height, so the image fills the page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }
}
