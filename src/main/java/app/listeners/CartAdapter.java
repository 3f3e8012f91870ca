/*
 * Binds a list of cart or order lines into product cells that show an image, name, price,
 * struck-through MRP, discount badge, weight and a quantity counter. The kind given to the
 * constructor sets the path: kind 0 expects CartItemBean elements and ProductViewHolder cells, and
 * any other kind expects OrdersItemList elements and ItemViewHolder cells. onCreateViewHolder,
 * onBindViewHolder and the two getters must agree on that pairing. On each bind, the add and minus
 * buttons get QuantityClickListener instances that share one IntRef counter. The delete button
 * gets an AdapterClickListener of type 0 or 18, which sends the row's item and position to
 * onQuantityChanged, and isEditable decides whether these three buttons are shown.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.network2.ApiClient;
import app.ui.binding.ExProductListCellBinding;
import app.util2.AppUtils;

import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.OrdersItemList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CartAdapter extends RecyclerView.Adapter {
    /**
     * 0 selects the CartItemBean and ProductViewHolder path; every other value selects the
     * OrdersItemList and ItemViewHolder path.
     */
    public final int kind;
    /**
     * When false, the add, minus and delete buttons are set to GONE on every row.
     */
    public final boolean isEditable;
    /**
     * The list is stored as passed in, without a copy; its element type must match kind, because
     * the getters cast without checking.
     */
    public final List items;
    public final Function2 onItemSelected;
    /**
     * AdapterClickListener types 0 and 18 call this with the row's item and its position when the
     * delete icon is tapped.
     */
    public final Function2 onQuantityChanged;

    /**
     * Both kind branches store the same fields, and the null check on the list runs before any
     * field is set, so a null list throws and no adapter is built.
     */
    public CartAdapter(boolean isEditable, List items, Function2 onItemSelected, Function2 onQuantityChanged, int kind) {
        this.kind = kind;
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(items, "prescriptions");
            this.isEditable = isEditable;
            this.items = items;
            this.onItemSelected = onItemSelected;
            this.onQuantityChanged = onQuantityChanged;
            return;
        }
        Intrinsics.checkNotNullParameter(items, "prescriptions");
        this.isEditable = isEditable;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onQuantityChanged = onQuantityChanged;
    }

    /**
     * Both branches return the list size, so the count does not depend on kind.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Each field is fetched by a fresh call to getCartItem or getOrderItem; a null element makes
     * every field null instead of throwing.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String discountPercent;
        Integer quantity;
        String mrp;
        Integer mrpValue;
        String price;
        String image;
        String name;
        String percentText;
        Integer percentValue;
        boolean isEditable = this.isEditable;
        switch (this.kind) {
            case 0: {
                // The holder is cast to ProductViewHolder, so using kind 0 with a different holder
                // class throws ClassCastException.
                ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(productViewHolder, "holder");
                Context context = productViewHolder.itemView.getContext();
                // A new counter is created on each bind, so the add and minus listeners of one row
                // share it and no two rows do.
                Ref.IntRef quantityRef = new Ref.IntRef();
                RequestManager requestManager = Glide.with(context);
                String baseUrl = ApiClient.baseUrl;
                CartItemBean imageItem = getCartItem(position);
                if (imageItem != null) {
                    image = imageItem.getImage();
                } else {
                    image = null;
                }
                ((RequestBuilder) m1_2.u(baseUrl, image, requestManager, R.drawable.placeholder_product)).into((ImageView) productViewHolder.binding.imageProduct);
                ExProductListCellBinding binding = productViewHolder.binding;
                ImageView imageDelete = (ImageView) binding.imageDelete;
                // Set to visible here and then overridden by isEditable further down, so the
                // isEditable setting is the one that holds.
                imageDelete.setVisibility(0);
                TextView textProduct = (TextView) binding.textProduct;
                CartItemBean nameItem = getCartItem(position);
                if (nameItem != null) {
                    name = nameItem.getName();
                } else {
                    name = null;
                }
                textProduct.setText(name);
                CartItemBean priceItem = getCartItem(position);
                if (priceItem != null) {
                    price = priceItem.getPrice();
                } else {
                    price = null;
                }
                binding.textPrice.setText(AppUtils.concatTwoStrings("₹ ", price));
                CartItemBean mrpItem = getCartItem(position);
                if (mrpItem != null) {
                    mrp = mrpItem.getMrp();
                } else {
                    mrp = null;
                }
                if (mrp != null) {
                    mrpValue = m1_2.j(mrp);
                } else {
                    mrpValue = null;
                }
                TextView textOfferPrice = binding.textOfferPrice;
                // With no MRP, string concatenation shows "₹ null".
                textOfferPrice.setText("₹ " + mrpValue);
                // OR-ing in 16 (Paint.STRIKE_THRU_TEXT_FLAG) draws a line through the MRP and
                // keeps any paint flags already set.
                textOfferPrice.setPaintFlags(textOfferPrice.getPaintFlags() | 16);
                CartItemBean weightItem = getCartItem(position);
                String weight = String.valueOf(weightItem != null ? weightItem.getWeight() : null);
                TextView textOffer = binding.textOffer;
                textOffer.setText(weight);
                CartItemBean quantityItem = getCartItem(position);
                if (quantityItem != null) {
                    quantity = quantityItem.getQuantity();
                } else {
                    quantity = null;
                }
                // A missing quantity counts as 0, so the counter shows "0" rather than failing.
                if (quantity != null) {
                    quantityRef.element = quantity.intValue();
                } else {
                    quantityRef.element = 0;
                }
                CartItemBean discountItem = getCartItem(position);
                if (discountItem != null) {
                    discountPercent = discountItem.getDiscountPercent();
                } else {
                    discountPercent = null;
                }
                // The badge, struck-through MRP and weight show only when discountPercent is
                // non-null and not the exact string "0.00". For example, "5.00" shows them, while
                // null or "0.00" hides all three. The comparison is on text, so "0" or "0.0" still
                // shows them.
                if (discountPercent != null) {
                    CartItemBean discountCheckItem = getCartItem(position);
                    if (!Intrinsics.areEqual(discountCheckItem != null ? discountCheckItem.getDiscountPercent() : null, "0.00")) {
                        TextView textView4 = (TextView) binding.textView4;
                        textView4.setVisibility(0);
                        textOfferPrice.setVisibility(0);
                        textOffer.setVisibility(0);
                        CartItemBean discountTextItem = getCartItem(position);
                        if (discountTextItem != null) {
                            percentText = discountTextItem.getDiscountPercent();
                        } else {
                            percentText = null;
                        }
                        if (percentText != null) {
                            percentValue = m1_2.j(percentText);
                        } else {
                            percentValue = null;
                        }
                        textView4.setText(percentValue + "%");
                    } else {
                        ((TextView) binding.textView4).setVisibility(8);
                        textOfferPrice.setVisibility(8);
                        textOffer.setVisibility(8);
                    }
                } else {
                    ((TextView) binding.textView4).setVisibility(8);
                    textOfferPrice.setVisibility(8);
                    textOffer.setVisibility(8);
                }
                // Shows the counter's starting value; later changes depend on the quantity
                // listeners holding this same IntRef.
                binding.textCount.setText(String.valueOf(quantityRef.element));
                ImageView imageAdd = (ImageView) binding.imageAdd;
                Intrinsics.checkNotNullExpressionValue(imageAdd, "imageAdd");
                // 0 is VISIBLE and 8 is GONE, so in a read-only list the controls take up no space
                // at all.
                imageAdd.setVisibility(isEditable ? 0 : 8);
                ImageView imageMinus = (ImageView) binding.imageMinus;
                Intrinsics.checkNotNullExpressionValue(imageMinus, "imageMinus");
                imageMinus.setVisibility(isEditable ? 0 : 8);
                imageDelete.setVisibility(isEditable ? 0 : 8);
                // Type argument 0 marks the add button and 1 the minus button; both get the same
                // counter, adapter, position and binding.
                imageAdd.setOnClickListener(new QuantityClickListener(quantityRef, this, position, binding, 0));
                imageMinus.setOnClickListener(new QuantityClickListener(quantityRef, this, position, binding, 1));
                // Type 0 makes AdapterClickListener read a CartItemBean at this position and pass
                // it to onQuantityChanged.
                imageDelete.setOnClickListener(new AdapterClickListener(this, position, 0));
                return;
            }
            // Any kind other than 0 follows the same layout and rules, but with OrdersItemList
            // elements, ItemViewHolder, app.adapter's QuantityClickListener and delete type 18.
            default: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                Context context = itemViewHolder.itemView.getContext();
                Ref.IntRef quantityRef = new Ref.IntRef();
                RequestManager requestManager = Glide.with(context);
                String baseUrl = ApiClient.baseUrl;
                OrdersItemList imageItem = getOrderItem(position);
                if (imageItem != null) {
                    image = imageItem.getImage();
                } else {
                    image = null;
                }
                ((RequestBuilder) m1_2.u(baseUrl, image, requestManager, R.drawable.placeholder_product)).into((ImageView) itemViewHolder.binding.imageProduct);
                ExProductListCellBinding binding = itemViewHolder.binding;
                ImageView imageDelete = (ImageView) binding.imageDelete;
                imageDelete.setVisibility(0);
                TextView textProduct = (TextView) binding.textProduct;
                OrdersItemList nameItem = getOrderItem(position);
                if (nameItem != null) {
                    name = nameItem.getName();
                } else {
                    name = null;
                }
                textProduct.setText(name);
                OrdersItemList priceItem = getOrderItem(position);
                if (priceItem != null) {
                    price = priceItem.getPrice();
                } else {
                    price = null;
                }
                binding.textPrice.setText(AppUtils.concatTwoStrings("₹ ", price));
                OrdersItemList mrpItem = getOrderItem(position);
                if (mrpItem != null) {
                    mrp = mrpItem.getMrp();
                } else {
                    mrp = null;
                }
                if (mrp != null) {
                    mrpValue = m1_2.j(mrp);
                } else {
                    mrpValue = null;
                }
                TextView textOfferPrice = binding.textOfferPrice;
                textOfferPrice.setText("₹ " + mrpValue);
                textOfferPrice.setPaintFlags(textOfferPrice.getPaintFlags() | 16);
                OrdersItemList weightItem = getOrderItem(position);
                String weight = String.valueOf(weightItem != null ? weightItem.getWeight() : null);
                TextView textOffer = binding.textOffer;
                textOffer.setText(weight);
                OrdersItemList quantityItem = getOrderItem(position);
                if (quantityItem != null) {
                    quantity = quantityItem.getQuantity();
                } else {
                    quantity = null;
                }
                if (quantity != null) {
                    quantityRef.element = quantity.intValue();
                } else {
                    quantityRef.element = 0;
                }
                OrdersItemList discountItem = getOrderItem(position);
                if (discountItem != null) {
                    discountPercent = discountItem.getDiscountPercent();
                } else {
                    discountPercent = null;
                }
                // When the discount shows, the counter and buttons are wired inside this branch
                // and the method returns early. Otherwise execution falls through to the block
                // below, which hides the discount views and does the same wiring.
                if (discountPercent != null) {
                    OrdersItemList discountCheckItem = getOrderItem(position);
                    if (!Intrinsics.areEqual(discountCheckItem != null ? discountCheckItem.getDiscountPercent() : null, "0.00")) {
                        TextView textView4 = (TextView) binding.textView4;
                        textView4.setVisibility(0);
                        textOfferPrice.setVisibility(0);
                        textOffer.setVisibility(0);
                        OrdersItemList discountTextItem = getOrderItem(position);
                        if (discountTextItem != null) {
                            percentText = discountTextItem.getDiscountPercent();
                        } else {
                            percentText = null;
                        }
                        if (percentText != null) {
                            percentValue = m1_2.j(percentText);
                        } else {
                            percentValue = null;
                        }
                        textView4.setText(percentValue + "%");
                        binding.textCount.setText(String.valueOf(quantityRef.element));
                        ImageView imageAdd = (ImageView) binding.imageAdd;
                        Intrinsics.checkNotNullExpressionValue(imageAdd, "imageAdd");
                        imageAdd.setVisibility(isEditable ? 0 : 8);
                        ImageView imageMinus = (ImageView) binding.imageMinus;
                        Intrinsics.checkNotNullExpressionValue(imageMinus, "imageMinus");
                        imageMinus.setVisibility(isEditable ? 0 : 8);
                        imageDelete.setVisibility(isEditable ? 0 : 8);
                        imageAdd.setOnClickListener(new app.adapter.QuantityClickListener(quantityRef, this, position, binding, 0));
                        imageMinus.setOnClickListener(new app.adapter.QuantityClickListener(quantityRef, this, position, binding, 1));
                        // Type 18 makes AdapterClickListener read an OrdersItemList at this
                        // position and pass it to onQuantityChanged.
                        imageDelete.setOnClickListener(new AdapterClickListener(this, position, 18));
                        return;
                    }
                }
                ((TextView) binding.textView4).setVisibility(8);
                textOfferPrice.setVisibility(8);
                textOffer.setVisibility(8);
                binding.textCount.setText(String.valueOf(quantityRef.element));
                ImageView imageAdd = (ImageView) binding.imageAdd;
                Intrinsics.checkNotNullExpressionValue(imageAdd, "imageAdd");
                imageAdd.setVisibility(isEditable ? 0 : 8);
                ImageView imageMinus = (ImageView) binding.imageMinus;
                Intrinsics.checkNotNullExpressionValue(imageMinus, "imageMinus");
                imageMinus.setVisibility(isEditable ? 0 : 8);
                imageDelete.setVisibility(isEditable ? 0 : 8);
                imageAdd.setOnClickListener(new app.adapter.QuantityClickListener(quantityRef, this, position, binding, 0));
                imageMinus.setOnClickListener(new app.adapter.QuantityClickListener(quantityRef, this, position, binding, 1));
                imageDelete.setOnClickListener(new AdapterClickListener(this, position, 18));
                return;
            }
        }
    }

    /**
     * viewType is ignored; kind alone picks the holder class, and it must match the cast in
     * onBindViewHolder.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new ProductViewHolder(ExProductListCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new ItemViewHolder(ExProductListCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }

    /**
     * An unchecked cast of the raw list element that is valid only when kind is 0. An element of
     * another type throws ClassCastException, and an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public final CartItemBean getCartItem(int position) {
        return (CartItemBean) this.items.get(position);
    }

    /**
     * The counterpart used for kinds other than 0 and by AdapterClickListener type 18, with the
     * same cast and index rules.
     */
    public final OrdersItemList getOrderItem(int position) {
        return (OrdersItemList) this.items.get(position);
    }
}
