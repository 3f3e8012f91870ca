/*
 * Binds paged ProductItem rows to product-list cells. Each bind loads the first image with a
 * placeholder, fills in name, price, MRP, variant and discount, and hides the delete icon. It also
 * wires plus and minus buttons that share one per-bind IntRef counter, and routes taps on the
 * image and text views to the product detail screen. Items are read with getItem on every use, and
 * each read is null-guarded.
 */
package app.cart3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.crop.deals.ItemDiffCallback;
import app.network2.ApiClient;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ExProductListCellBinding;
import app.util2.AppUtils;

import com.zallalia.data.model.ImageItem;
import com.zallalia.data.model.ProductItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

public final class ProductAdapter extends PagedListAdapter {

    /**
     * A single static diff callback is shared by every adapter instance. It decides when paged
     * items count as the same or unchanged.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(20);

    public ProductAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageItem imageItem;
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        Context context2 = productViewHolder.itemView.getContext();
        // A new counter starting at 0 is made on each bind. The cell's plus and minus listeners
        // share it, so a rebound cell always shows 0 whatever cartCount the item holds.
        Ref.IntRef counter = new Ref.IntRef();
        RequestManager with = Glide.with(context2);
        String str = ApiClient.baseUrl;
        ProductItem productItem = (ProductItem) getItem(i);
        // getItem can return null, for example for a paging placeholder. In that case no image
        // path is used and the placeholder drawable stays.
        List<ImageItem> images = productItem != null ? productItem.getImages() : null;
        if (images != null) {
            imageItem = CollectionsKt.firstOrNull(images);
        } else {
            imageItem = null;
        }
        RequestBuilder load = m1_2.u(str, imageItem != null ? imageItem.getPath() : null, with, R.drawable.placeholder_product);
        ExProductListCellBinding exProductListCellBinding = productViewHolder.binding;
        load.into((ImageView) exProductListCellBinding.imageProduct);
        ((ImageView) exProductListCellBinding.imageDelete).setVisibility(View.GONE);
        TextView textView = (TextView) exProductListCellBinding.textProduct;
        ProductItem productItem2 = (ProductItem) getItem(i);
        textView.setText(productItem2 != null ? productItem2.getName() : null);

        TextView textView3 = exProductListCellBinding.textPrice;
        ProductItem productItem4 = (ProductItem) getItem(i);
        textView3.setText(AppUtils.concatTwoStrings("\u20B9 ", productItem4 != null ? productItem4.getPrice() : null));

        ProductItem productItem5 = (ProductItem) getItem(i);
        // If the item or its MRP is null, j2 is null and the string concatenation shows the word
        // "null".
        Integer j2 = productItem5 != null ? productItem5.getMrp() != null ? m1_2.j(productItem5.getMrp()) : null : null;
        TextView textView4 = exProductListCellBinding.textOfferPrice;
        textView4.setText("\u20B9 " + j2);
        // OR-ing 16 adds Paint.STRIKE_THRU_TEXT_FLAG and keeps the existing flags, so the MRP is
        // shown struck through.
        textView4.setPaintFlags(textView4.getPaintFlags() | 16);

        ProductItem productItem6 = (ProductItem) getItem(i);
        String valueOf = String.valueOf(productItem6 != null ? productItem6.getVariantName() : null);
        TextView textView5 = exProductListCellBinding.textOffer;
        textView5.setText(valueOf);

        ProductItem productItem9 = (ProductItem) getItem(i);
        TextView textView8 = (TextView) exProductListCellBinding.textView4;
        // The discount, MRP and variant views show only when discountPercent is non-null and not
        // exactly the string "0.00". The test compares text, so "12.50" shows them and "0.00"
        // hides all three.
        if ((productItem9 != null ? productItem9.getDiscountPercent() : null) != null) {
            ProductItem productItem10 = (ProductItem) getItem(i);
            if (!Intrinsics.areEqual(productItem10 != null ? productItem10.getDiscountPercent() : null, "0.00")) {
                textView8.setVisibility(View.VISIBLE);
                textView4.setVisibility(View.VISIBLE);
                textView5.setVisibility(View.VISIBLE);
                ProductItem productItem11 = (ProductItem) getItem(i);
                Integer j3 = productItem11 != null ? productItem11.getDiscountPercent() != null ? m1_2.j(productItem11.getDiscountPercent()) : null : null;
                textView8.setText(j3 + "%");
            } else {
                textView8.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
            }
        } else {
            textView8.setVisibility(View.GONE);
            textView4.setVisibility(View.GONE);
            textView5.setVisibility(View.GONE);
        }

        TextView textView11 = exProductListCellBinding.textCount;
        // The count label starts from the fresh counter, so it always reads "0" after a bind.
        textView11.setText(String.valueOf(counter.element));

        ((ImageView) exProductListCellBinding.imageAdd).setOnClickListener(new QuantityClickListener(counter, this, i, exProductListCellBinding, 0));
        ((ImageView) exProductListCellBinding.imageMinus).setOnClickListener(new QuantityClickListener(counter, this, i, exProductListCellBinding, 1));
        ((ImageView) exProductListCellBinding.imageProduct).setOnClickListener(v -> openDetail(productViewHolder, context2, 0, v));
        // Every detail tap goes through openDetail. The number only picks which handler runs, and
        // each handler opens the same screen.
        textView.setOnClickListener(v -> openDetail(productViewHolder, context2, 1, v));
        textView3.setOnClickListener(v -> openDetail(productViewHolder, context2, 2, v));
        textView4.setOnClickListener(v -> openDetail(productViewHolder, context2, 3, v));
        textView5.setOnClickListener(v -> openDetail(productViewHolder, context2, 4, v));
        textView8.setOnClickListener(v -> openDetail(productViewHolder, context2, 5, v));
    }

    private void openDetail(RecyclerView.ViewHolder holder, Context context, int which, View view) {
        // The position is read when the tap happens rather than from the bind-time index, so it
        // follows list changes after binding. NO_POSITION means the holder is detached or pending
        // an update, and the tap is then ignored.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            new ProductDetailClickListener(context, this, position, which).onClick(view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ProductViewHolder(ExProductListCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

}
