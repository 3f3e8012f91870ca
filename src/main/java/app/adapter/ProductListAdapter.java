/*
 * Paged RecyclerView adapter for product rows. getItemViewType splits items by offer type, and
 * onCreateViewHolder builds a HeaderViewHolder or a ProductExtendedViewHolder to match.
 * onBindViewHolder then fills the image, name, price, MRP and discount views from the ProductsItem
 * at that position. The row and its add image each get an ItemClickListener that hands the item
 * and its position back through clickListener. getItem can return null for positions that paging
 * has not loaded, so every field read is guarded and falls back to null or empty text.
 */
package app.adapter;

import app.actions.HeaderItemBinding;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

import com.zallalia.data.model.DefaultRecPdt;
import com.zallalia.data.model.ProductsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.makeramen.roundedimageview.RoundedImageView;

import app.crop.deals.ItemDiffCallback;

import app.network2.ApiClient;

import app.paging.ClickHandler;
import androidx.paging.PagedListAdapter;

import pi.ViewFinderShortcuts;

import strings.StringUtils;

import app.executive.visit.CommonUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListAdapter extends PagedListAdapter {
    /**
     * A single static diff callback, shared by every instance and passed to the PagedListAdapter
     * constructor.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(27);

    /**
     * Receives the clicked product and its Integer position from ItemClickListener. The
     * ClickHandler given to the constructor is cast to Function2, which throws ClassCastException
     * if it is not one.
     */
    public final Function2 clickListener;

    public ProductListAdapter(ClickHandler clickHandler) {
        super(ProductListAdapter.diffCallback);
        this.clickListener = (Function2) clickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int index) {
        Intrinsics.checkNotNullParameter(h, "h");
        Context context = h.itemView.getContext();
        // The view type is worked out again from the item here, so it must agree with the holder
        // created for this position; if it does not, the casts below throw.
        int viewType = getItemViewType(index);
        String name = null;
        // value is shared between branches. Header rows store the name in it, and product rows
        // store the result of m1_2.j on the discount percent, which is then printed with a
        // trailing %.
        Object value = null;
        if (viewType == 0) {
            HeaderViewHolder hvh = (HeaderViewHolder) h;
            RequestManager glideManager = Glide.with(context);
            String str = ApiClient.baseUrl;
            ProductsItem item = (ProductsItem) getItem(index);
            // Whatever m1_2.u returns for the base URL, image path and placeholder drawable is
            // cast to RequestBuilder and loaded into the header image. A null item passes a null
            // image path.
            RequestBuilder glideReq = (RequestBuilder) m1_2.u(
                    str,
                    item != null ? item.getImage() : null,
                    glideManager,
                    R.drawable.placeholder_product);
            HeaderItemBinding headerBinding = hvh.binding;
            glideReq.into((RoundedImageView) headerBinding.imageProduct);
            TextView nameView = (TextView) headerBinding.textName;
            ProductsItem nameItem = (ProductsItem) getItem(index);
            if (nameItem != null) {
                name = nameItem.getName();
                value = name;
            }
            // A null item sets the text to null, which a TextView shows as empty.
            nameView.setText(name);
        } else {
            ProductExtendedViewHolder pvh = (ProductExtendedViewHolder) h;
            RequestManager glideManager = Glide.with(context);
            String str2 = ApiClient.baseUrl;
            ProductsItem item = (ProductsItem) getItem(index);
            // Same image request as for header rows, loaded into the plain ImageView of the
            // extended layout.
            RequestBuilder glideReq = (RequestBuilder) m1_2.u(
                    str2,
                    item != null ? item.getImage() : null,
                    glideManager,
                    R.drawable.placeholder_product);
            LayoutBindings productBinding = pvh.binding;
            glideReq.into((ImageView) productBinding.imageProduct);

            TextView productView = (TextView) productBinding.textProduct;
            ProductsItem manufactureItem = (ProductsItem) getItem(index);
            String empty = "";
            String manufacture;
            // A null item or a null manufacture becomes "", so m1_2.A always receives a non-null
            // first argument. The name passed after it may still be null.
            if (manufactureItem == null || (manufacture = manufactureItem.getManufacture()) == null) {
                manufacture = "";
            }
            ProductsItem nameItem = (ProductsItem) getItem(index);
            m1_2.A(manufacture, "  ", nameItem != null ? nameItem.getName() : null, productView);

            ProductsItem priceItem = (ProductsItem) getItem(index);
            TextView priceView;
            String price;
            // The item's own price comes first, then the default variant's. When neither is set,
            // textPrice is cleared.
            if ((priceItem != null ? priceItem.getPrice() : null) != null) {
                priceView = (TextView) productBinding.textPrice;
                ProductsItem currentItem = (ProductsItem) getItem(index);
                price = currentItem != null ? currentItem.getPrice() : null;
                // Price strings are shown exactly as given after the rupee sign, with no rounding
                // or formatting. For example, "250" becomes "₹ 250".
                priceView.setText(new StringBuilder("₹ ").append(price).toString());
            } else {
                ProductsItem variantItem = (ProductsItem) getItem(index);
                if ((variantItem != null ? variantItem.getDefaultVariant() : null) != null) {
                    priceView = (TextView) productBinding.textPrice;
                    ProductsItem currentItem = (ProductsItem) getItem(index);
                    DefaultRecPdt defaultVariant;
                    if (currentItem != null && (defaultVariant = currentItem.getDefaultVariant()) != null) {
                        price = defaultVariant.getPrice();
                    } else {
                        price = null;
                    }
                    priceView.setText(new StringBuilder("₹ ").append(price).toString());
                } else {
                    ((TextView) productBinding.textPrice).setText(empty);
                }
            }

            ProductsItem mrpItem = (ProductsItem) getItem(index);
            // MRP uses the same order as price: the item's own MRP first, then the default
            // variant's, and otherwise textOfferPrice is cleared. The two sources are shown
            // differently. The item's own MRP goes through m1_2.j and its Integer result is
            // printed. The variant's MRP string is joined as it is.
            if ((mrpItem != null ? mrpItem.getMrp() : null) != null) {
                TextView mrpView = (TextView) productBinding.textOfferPrice;
                ProductsItem currentItem = (ProductsItem) getItem(index);
                String mrp;
                Integer mrpValue;
                if (currentItem != null && (mrp = currentItem.getMrp()) != null) {
                    mrpValue = m1_2.j(mrp);
                } else {
                    mrpValue = null;
                }
                mrpView.setText("₹ " + mrpValue);
            } else {
                ProductsItem variantItem = (ProductsItem) getItem(index);
                if ((variantItem != null ? variantItem.getDefaultVariant() : null) != null) {
                    TextView mrpView = (TextView) productBinding.textOfferPrice;
                    ProductsItem currentItem = (ProductsItem) getItem(index);
                    DefaultRecPdt defaultVariant;
                    String mrp;
                    if (currentItem != null && (defaultVariant = currentItem.getDefaultVariant()) != null) {
                        mrp = defaultVariant.getMrp();
                    } else {
                        mrp = null;
                    }
                    String mrpText = StringUtils.concat("₹ ", mrp);
                    // If StringUtils.concat returns null, the view is set to empty text instead.
                    mrpView.setText(mrpText != null ? mrpText : empty);
                } else {
                    ((TextView) productBinding.textOfferPrice).setText(empty);
                }
            }

            TextView offerPrice = (TextView) productBinding.textOfferPrice;
            Intrinsics.checkNotNullExpressionValue(offerPrice, "textOfferPrice");
            // OR keeps the view's other paint flags, and repeating this on a reused row leaves the
            // same bit set.
            offerPrice.setPaintFlags(offerPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            TextView savingsView = (TextView) productBinding.textSavings;
            ProductsItem discountItem = (ProductsItem) getItem(index);
            // The text is set before visibility is decided. The block below hides this line
            // whenever the discount percent is null or exactly "0.00".
            savingsView.setText("You save ₹ " + (discountItem != null ? discountItem.getDiscount() : null));

            ProductsItem percentItem = (ProductsItem) getItem(index);
            // The offer label, the struck-through MRP and the savings line are shown or hidden
            // together, so all three always share one visibility state.
            if ((percentItem != null ? percentItem.getDiscountPercent() : null) != null) {
                ProductsItem checkItem = (ProductsItem) getItem(index);
                // Only the exact string "0.00" counts as zero, so "0" or "0.0" would still show
                // the offer views.
                if (!Intrinsics.areEqual(checkItem != null ? checkItem.getDiscountPercent() : null, "0.00")) {
                    ((TextView) productBinding.textOffer).setVisibility(View.VISIBLE);
                    ((TextView) productBinding.textOfferPrice).setVisibility(View.VISIBLE);
                    ((TextView) productBinding.textSavings).setVisibility(View.VISIBLE);
                    TextView offerView = (TextView) productBinding.textOffer;
                    ProductsItem currentItem = (ProductsItem) getItem(index);
                    if (currentItem != null) {
                        String discountPercent = currentItem.getDiscountPercent();
                        if (discountPercent != null) {
                            value = m1_2.j(discountPercent);
                        }
                    }
                    offerView.setText(value + "%");
                } else {
                    ((TextView) productBinding.textOffer).setVisibility(View.GONE);
                    ((TextView) productBinding.textOfferPrice).setVisibility(View.GONE);
                    ((TextView) productBinding.textSavings).setVisibility(View.GONE);
                }
            } else {
                ((TextView) productBinding.textOffer).setVisibility(View.GONE);
                ((TextView) productBinding.textOfferPrice).setVisibility(View.GONE);
                ((TextView) productBinding.textSavings).setVisibility(View.GONE);
            }

            // Listeners are built anew on every bind with the current index. Kind 0 is attached to
            // the whole row and kind 1 to the add image, and ItemClickListener handles both the
            // same way.
            pvh.itemView.setOnClickListener(new ItemClickListener(context, this, index, 0));
            ((ImageView) productBinding.imageAdd).setOnClickListener(new ItemClickListener(context, this, index, 1));
        }
    }

    // Combo and BOGO offers use view type 0, every other product view type 1.
    @Override
    public final int getItemViewType(int position) {
        // A null item has no offer type, so it gets view type 1.
        ProductsItem item = (ProductsItem) getItem(position);
        // The match is case-sensitive, so "combo" or "Bogo" fall through to type 1.
        if (Intrinsics.areEqual(item != null ? item.getOfferType() : null, "COMBO")) {
            return 0;
        }
        item = (ProductsItem) getItem(position);
        return (!Intrinsics.areEqual(item != null ? item.getOfferType() : null, "BOGO")) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any non-zero type builds the extended layout, so the split here must match the 0/1 split
        // in getItemViewType.
        if (viewType == 0) {
            HeaderItemBinding binding =
                    HeaderItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent);

            return new HeaderViewHolder(binding);
        } else {
            View view = CommonUtils.inflateLayout(parent, R.layout.layout_product_list_ex, parent, false);
            // Each required child is checked in turn, and id always holds the one being tried. On
            // the first null result the chain stops, with id still naming that child.
            int id = R.id.constraintLayout9;
            View layout_price = ViewFinderShortcuts.f(id, view);

            if (layout_price != null) {
                id = R.id.imageAdd;
                ImageView iv_add_to_cart = (ImageView) ViewFinderShortcuts.f(id, view);

                if (iv_add_to_cart != null) {
                    id = R.id.imageProduct;
                    ImageView iv_product = (ImageView) ViewFinderShortcuts.f(id, view);

                    if (iv_product != null) {
                        // The root is cast to ConstraintLayout and passed twice: once as the root
                        // and once for a second ConstraintLayout slot of LayoutBindings.
                        ConstraintLayout rootCl = (ConstraintLayout) view;
                        id = R.id.textOffer;
                        TextView productType = (TextView) ViewFinderShortcuts.f(id, view);

                        if (productType != null) {
                            id = R.id.textOfferPrice;
                            TextView mrpPrice = (TextView) ViewFinderShortcuts.f(id, view);

                            if (mrpPrice != null) {
                                id = R.id.textPrice;
                                TextView price = (TextView) ViewFinderShortcuts.f(id, view);

                                if (price != null) {
                                    id = R.id.textProduct;
                                    TextView productName = (TextView) ViewFinderShortcuts.f(id, view);

                                    if (productName != null) {
                                        id = R.id.textView4;
                                        TextView productWeight = (TextView) ViewFinderShortcuts.f(id, view);

                                        if (productWeight != null) {
                                            // The arguments follow the LayoutBindings
                                            // constructor's order, so swapping two TextViews here
                                            // would bind the wrong widgets without any error.
                                            LayoutBindings binding = new LayoutBindings(rootCl,
                                                    layout_price,
                                                    iv_add_to_cart,
                                                    iv_product,
                                                    rootCl,
                                                    productType,
                                                    mrpPrice,
                                                    price,
                                                    productName,
                                                    productWeight);

                                            return new ProductExtendedViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null. The message uses the resource name of that
            // id, for example one ending in id/imageAdd when the add image is absent.
            String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }
    }
}
