/*
 * Binds a list of ProductsItem objects into one of five product card layouts, chosen once for the
 * whole adapter by the viewType given to the constructor rather than per row. onCreateViewHolder
 * and onBindViewHolder switch on that same field, so the holder cast in each bind case matches the
 * class created for it. Modes 0 and 1 cap the row count at four and two. Every bind fills text and
 * image views from items.get(position), sets the like and wishlist checkboxes from the item's
 * flags, and attaches mode-specific listener objects that receive a Ref.ObjectRef wrapping the
 * row's Context, this adapter and the position.
 */
package app.cartlist;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;
import app.ui.binding.ProductSavedCellBinding;
import app.holder.cart.CartCheckChangeListener;
import app.holder.cart.CartClickListener;
import cart.ProductViewHolder;
import catalog.CatalogCheckedListener;
import catalog.CatalogClickListener;
import catalog.CatalogViewHolder;
import app.executive.visit.CommonUtils;
import app.network2.ApiClient;
import productcell.CellViewHolder;
import app.planting.ui.LikeCheckedListener;
import productcell.ProductClickListener;
import app.crops.ui.ClickHandler;
import app.util2.AppUtils;
import variants.ItemViewHolder;
import variants.LikeCheckListener;
import views.ViewFinder;

import com.zallalia.data.model.ProductsItem;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;

public final class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * Public callbacks set once at construction; this class stores them and passes itself to the
     * listener objects it creates.
     */
    public final Function3 likeListener;
    public final Function3 wishlistListener;
    public final Function2 clickListener;
    /**
     * Backing data; the position given to onBindViewHolder indexes straight into it, and
     * getItemCount never exceeds its size.
     */
    public final List items;
    /**
     * Layout mode for every row: 0 to 3 pick a specific layout and holder class, any other value
     * picks the catalog layout.
     */
    public final int viewType;

    /**
     * References are stored as given; the list is read again on every bind, so later changes to it
     * appear once rows are rebound.
     */
    public ProductListAdapter(List items, Function3 likeListener, Function3 wishlistListener, Function2 clickListener, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.likeListener = likeListener;
        this.wishlistListener = wishlistListener;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The holder class depends only on this.viewType, not on the type argument, so all rows of
        // one adapter share one class; onBindViewHolder casts through the same switch, and the two
        // must stay in step or the cast throws ClassCastException.
        switch (this.viewType) {
            case 0:
                // Mode 0 wraps the saved-cell binding in BindingViewHolder; the default case wraps
                // the same binding in CatalogViewHolder.
                return new BindingViewHolder(ProductSavedCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 1:
                // Modes 1 and 2 share the product card binding but wrap it in different holder
                // classes.
                return new ProductViewHolder(ProductCellBinding.inflateProductCard(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 2:
                return new ItemViewHolder(ProductCellBinding.inflateProductCard(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 3:
                // Mode 3 builds its binding by hand: the view for layout_product_list2_cell comes
                // from m1_2.f, then each required child is looked up in turn.
                View view = m1_2.f(viewGroup, "parent", R.layout.layout_product_list2_cell, viewGroup, false);

                // Remember which view is looked up so a missing one can be reported by name
                int missingId = R.id.imageAdd;
                // Example: if imageAdd and imageBookmark are found but imageFavourite is not, the
                // nested ifs fall through with missingId equal to R.id.imageFavourite.
                ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.imageAdd, view);
                if (imageView != null) {
                    missingId = R.id.imageBookmark;
                    CheckBox checkBox = (CheckBox) ViewFinder.findChildView(R.id.imageBookmark, view);
                    if (checkBox != null) {
                        missingId = R.id.imageFavourite;
                        CheckBox checkBox2 = (CheckBox) ViewFinder.findChildView(R.id.imageFavourite, view);
                        if (checkBox2 != null) {
                            missingId = R.id.imageProduct;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.imageProduct, view);
                            if (imageView2 != null) {
                                missingId = R.id.textLikes;
                                TextView textView = (TextView) ViewFinder.findChildView(R.id.textLikes, view);
                                if (textView != null) {
                                    missingId = R.id.textOffer;
                                    TextView textView2 = (TextView) ViewFinder.findChildView(R.id.textOffer, view);
                                    if (textView2 != null) {
                                        missingId = R.id.textOfferPrice;
                                        TextView textView3 = (TextView) ViewFinder.findChildView(R.id.textOfferPrice, view);
                                        if (textView3 != null) {
                                            missingId = R.id.textPrice;
                                            TextView textView4 = (TextView) ViewFinder.findChildView(R.id.textPrice, view);
                                            if (textView4 != null) {
                                                missingId = R.id.textProduct;
                                                TextView textView5 = (TextView) ViewFinder.findChildView(R.id.textProduct, view);
                                                if (textView5 != null) {
                                                    missingId = R.id.textView4;
                                                    TextView textView6 = (TextView) ViewFinder.findChildView(R.id.textView4, view);
                                                    if (textView6 != null) {
                                                        // All ten children were found; they go to the
                                                        // binding constructor in lookup order after the
                                                        // root, which is cast to ConstraintLayout.
                                                        return new CellViewHolder(new ProductSavedCellBinding((ConstraintLayout) view, imageView, checkBox, checkBox2, imageView2, textView, textView2, textView3, textView4, textView5, textView6, 0));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                return new CatalogViewHolder(ProductSavedCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // Mode 0 shows at most four rows: 7 items give 4, 3 items give 3, an empty list
                // gives 0.
                return this.items.size() <= 4 ? this.items.size() : 4;
            case 1:
                // Mode 1 stops at two rows, e.g. 5 items give 2.
                return this.items.size() <= 2 ? this.items.size() : 2;
            default:
                // All other modes, 2 and 3 included, show the whole list.
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each case casts holder to the class onCreateViewHolder made for the same viewType.
        switch (this.viewType) {
            case 0: {
                final BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                // The row's Context is wrapped in a Ref.ObjectRef that all four listener objects
                // created for this row share.
                final Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                final Context context = bindingViewHolder.itemView.getContext();
                dialogHolder.element = context;
                // Glide.with is tied to the row's Context; AppUtils.buildRequest gets BASE_URL and
                // the item's image value, and the result is loaded into imageProduct.
                final com.bumptech.glide.RequestManager requestManager = Glide.with(context);
                final com.bumptech.glide.RequestBuilder request = AppUtils.buildRequest(ApiClient.BASE_URL, ((ProductsItem) this.items.get(position)).getImage(), requestManager);
                final ProductSavedCellBinding binding = bindingViewHolder.binding;
                request.into(binding.imageProduct);
                final String productName = m1_2.n(((ProductsItem) this.items.get(position)).getManufacture(), " ",
                        ((ProductsItem) this.items.get(position)).getName());
                binding.productText.setText(productName);
                final String concatTwoStrings = AppUtils.concatTwoStrings("₹ ", ((ProductsItem) this.items.get(position)).getPrice());
                binding.priceText.setText(concatTwoStrings);
                final String mrp = ((ProductsItem) this.items.get(position)).getMrp();
                final String mrpText = "₹ " + String.valueOf(mrp != null ? m1_2.j(mrp) : null);
                final TextView offerPriceText = binding.offerPriceText;
                offerPriceText.setText(mrpText);
                // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG, so the MRP is drawn struck through; OR
                // keeps the other flags, and repeating it on the next line changes nothing.
                offerPriceText.setPaintFlags(offerPriceText.getPaintFlags() | 0x10);
                offerPriceText.setPaintFlags(offerPriceText.getPaintFlags() | 0x10);
                binding.likesText.setText(AppUtils.concatIntegerString(((ProductsItem) this.items.get(position)).getLike_count(), " Likes"));
                // Mode 0 hides the discount label completely.
                binding.offerLabelText.setVisibility(View.GONE);
                binding.offerText.setText(AppUtils.concatTwoStrings("You save ₹ ", ((ProductsItem) this.items.get(position)).getDiscount()));
                final Integer user_liked = ((ProductsItem) this.items.get(position)).getUser_liked();
                // Only an exact value of 1 counts as liked; null, 0 or any other number leaves the
                // box unchecked. The wishlist flag below follows the same rule.
                final boolean liked = user_liked != null && user_liked.intValue() == 1;
                final CompoundButton favouriteCheck = binding.favouriteCheck;
                // setChecked runs before the new listener is attached, so on a recycled holder the
                // listener from its previous bind is still set at this moment and receives the
                // change.
                favouriteCheck.setChecked(liked);
                // Both checkboxes use one listener class; the last argument tells it which box it
                // serves: 0 for favourite, 1 for bookmark.
                favouriteCheck.setOnCheckedChangeListener(new ItemCheckedListener(dialogHolder, this, position, binding, 0));
                final Integer wishlist = ((ProductsItem) this.items.get(position)).getWishlist();
                final boolean wishlisted = wishlist != null && wishlist.intValue() == 1;
                final CompoundButton bookmarkCheck = binding.bookmarkCheck;
                bookmarkCheck.setChecked(wishlisted);
                bookmarkCheck.setOnCheckedChangeListener(new ItemCheckedListener(dialogHolder, this, position, binding, 1));
                // The add icon and the whole row get the same click class, told apart by 0 and 1.
                final ItemClickListener addClickListener = new ItemClickListener(dialogHolder, this, position, 0);
                binding.imageAdd.setOnClickListener(addClickListener);
                bindingViewHolder.itemView.setOnClickListener(new ItemClickListener(dialogHolder, this, position, 1));
                break;
            }
            case 1: {
                final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                final Ref.ObjectRef dialogHolder2 = new Ref.ObjectRef();
                final Context context2 = productViewHolder.itemView.getContext();
                dialogHolder2.element = context2;
                final com.bumptech.glide.RequestManager requestManager2 = Glide.with(context2);
                // Mode 1 fills the product card binding, whose field names differ from their
                // content: textQuantity gets the name, lineView the price, textOfferPrice the
                // struck MRP, textView the like count and textPrice the savings line.
                final com.bumptech.glide.RequestBuilder request2 = AppUtils.buildRequest(ApiClient.BASE_URL, ((ProductsItem) this.items.get(position)).getImage(), requestManager2);
                final ProductCellBinding productCellBinding = productViewHolder.binding;
                request2.into((ImageView) productCellBinding.imageProduct);
                final TextView textQuantity = (TextView) productCellBinding.textQuantity;
                m1_2.A(((ProductsItem) this.items.get(position)).getManufacture(), " ", ((ProductsItem) this.items.get(position)).getName(), textQuantity);
                final TextView lineView = (TextView) productCellBinding.lineView;
                CommonUtils.setConcatText("₹ ", ((ProductsItem) this.items.get(position)).getPrice(), lineView);
                final TextView textOffer = (TextView) productCellBinding.textOfferPrice;
                final String mrp2 = ((ProductsItem) this.items.get(position)).getMrp();
                // The MRP passes through m1_2.j before the rupee prefix, as in modes 0, 3 and the
                // catalog mode; mode 2 prints getMrp() without it.
                textOffer.setText("₹ " + String.valueOf(mrp2 != null ? m1_2.j(mrp2) : null));
                final TextView textOfferPrice = (TextView) productCellBinding.textOfferPrice;
                textOfferPrice.setPaintFlags(textOfferPrice.getPaintFlags() | 0x10);
                ((TextView) productCellBinding.textView).setText(String.valueOf(((ProductsItem) this.items.get(position)).getLike_count()));
                ((TextView) productCellBinding.textRemove).setVisibility(View.GONE);
                final TextView textPrice = (TextView) productCellBinding.textPrice;
                CommonUtils.setConcatText("You save ₹ ", ((ProductsItem) this.items.get(position)).getDiscount(), textPrice);
                // imageBookmark carries the like state and inputQuantity the wishlist state;
                // CartCheckChangeListener gets 0 and 1 for them.
                final CompoundButton imageBookmark = (CheckBox) productCellBinding.imageBookmark;
                final Integer user_liked2 = ((ProductsItem) this.items.get(position)).getUser_liked();
                imageBookmark.setChecked(user_liked2 != null && user_liked2.intValue() == 1);
                ((CheckBox) productCellBinding.imageBookmark).setOnCheckedChangeListener(new CartCheckChangeListener(dialogHolder2, this, position, productCellBinding, 0));
                final CompoundButton inputQuantity = (CheckBox) productCellBinding.inputQuantity;
                final Integer wishlist2 = ((ProductsItem) this.items.get(position)).getWishlist();
                inputQuantity.setChecked(wishlist2 != null && wishlist2.intValue() == 1);
                ((CheckBox) productCellBinding.inputQuantity).setOnCheckedChangeListener(new CartCheckChangeListener(dialogHolder2, this, position, productCellBinding, 1));
                ((ImageView) productCellBinding.imageView).setOnClickListener(new CartClickListener(dialogHolder2, this, position, 0));
                // CartClickListener gets 0 for a tap on imageView and 1 for a tap on the whole
                // row.
                productViewHolder.itemView.setOnClickListener(new CartClickListener(dialogHolder2, this, position, 1));
                break;
            }
            case 2: {
                // Mode 2 also uses the product card binding, but titles the card with name and
                // variant and shows the discount percent in textRemove.
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                final Ref.ObjectRef dialogHolder3 = new Ref.ObjectRef();
                final Context context3 = itemViewHolder.itemView.getContext();
                dialogHolder3.element = context3;
                final com.bumptech.glide.RequestManager requestManager3 = Glide.with(context3);
                final com.bumptech.glide.RequestBuilder request3 = AppUtils.buildRequest(ApiClient.BASE_URL, ((ProductsItem) this.items.get(position)).getImage(), requestManager3);
                final ProductCellBinding productCellBinding2 = itemViewHolder.binding;
                request3.into((ImageView) productCellBinding2.imageProduct);
                // A non-null name is used first, productName otherwise; in both cases the variant
                // name follows, with "[" and "]" passed around it to appendFourStrings.
                if (((ProductsItem) this.items.get(position)).getName() != null) {
                    ((TextView) productCellBinding2.textQuantity).setText(
                            AppUtils.appendFourStrings(new StringBuilder(), ((ProductsItem) this.items.get(position)).getName(), "[", ((ProductsItem) this.items.get(position)).getVariantName(), "]")
                    );
                }
                else {
                    ((TextView) productCellBinding2.textQuantity).setText(
                            AppUtils.appendFourStrings(new StringBuilder(), ((ProductsItem) this.items.get(position)).getProductName(), "[", ((ProductsItem) this.items.get(position)).getVariantName(), "]")
                    );
                }
                final TextView lineView3 = (TextView) productCellBinding2.lineView;
                CommonUtils.setConcatText("₹ ", ((ProductsItem) this.items.get(position)).getPrice(), lineView3);
                final TextView textOffer3 = (TextView) productCellBinding2.textOfferPrice;
                CommonUtils.setConcatText("₹ ", ((ProductsItem) this.items.get(position)).getMrp(), textOffer3);
                final TextView textOfferPrice2 = (TextView) productCellBinding2.textOfferPrice;
                textOfferPrice2.setPaintFlags(textOfferPrice2.getPaintFlags() | 0x10);
                // The likes text is written only when like_count is non-null.
                if (((ProductsItem) this.items.get(position)).getLike_count() != null) {
                    ((TextView) productCellBinding2.textView).setText(((ProductsItem) this.items.get(position)).getLike_count() + " Likes");
                }
                final TextView textRemove = (TextView) productCellBinding2.textRemove;
                final String discountPercent = ((ProductsItem) this.items.get(position)).getDiscountPercent();
                // A null discount percent skips m1_2.j and goes straight into String.valueOf
                // before the "%" suffix.
                textRemove.setText(String.valueOf(discountPercent != null ? m1_2.j(discountPercent) : null) + "%");
                final TextView textPrice2 = (TextView) productCellBinding2.textPrice;
                CommonUtils.setConcatText("You save ₹ ", ((ProductsItem) this.items.get(position)).getDiscount(), textPrice2);
                final CompoundButton imageBookmark3 = (CheckBox) productCellBinding2.imageBookmark;
                final Integer user_liked3 = ((ProductsItem) this.items.get(position)).getUser_liked();
                imageBookmark3.setChecked(user_liked3 != null && user_liked3.intValue() == 1);
                ((CheckBox) productCellBinding2.imageBookmark).setOnCheckedChangeListener(new LikeCheckListener(dialogHolder3, this, position, productCellBinding2, 0));
                final CompoundButton inputQuantity3 = (CheckBox) productCellBinding2.inputQuantity;
                final Integer wishlist3 = ((ProductsItem) this.items.get(position)).getWishlist();
                inputQuantity3.setChecked(wishlist3 != null && wishlist3.intValue() == 1);
                ((CheckBox) productCellBinding2.inputQuantity).setOnCheckedChangeListener(new LikeCheckListener(dialogHolder3, this, position, productCellBinding2, 1));
                // Mode 2 attaches no add-icon listener; only the row click goes to ClickHandler.
                itemViewHolder.itemView.setOnClickListener(new ClickHandler(dialogHolder3, this, position, 16));
                break;
            }
            case 3: {
                // Mode 3 follows mode 0's steps on the same fields, but writes the discount
                // percent with "%" into offerLabelText and leaves that view's visibility
                // unchanged.
                final CellViewHolder cellViewHolder = (CellViewHolder) holder;
                final Ref.ObjectRef dialogHolder4 = new Ref.ObjectRef();
                final Context context4 = cellViewHolder.itemView.getContext();
                dialogHolder4.element = context4;
                final com.bumptech.glide.RequestManager requestManager4 = Glide.with(context4);
                final com.bumptech.glide.RequestBuilder request4 = AppUtils.buildRequest(ApiClient.BASE_URL, ((ProductsItem) this.items.get(position)).getImage(), requestManager4);
                final ProductSavedCellBinding productSavedCellBinding = cellViewHolder.binding;
                request4.into(productSavedCellBinding.imageProduct);
                final String productName2 = m1_2.n(((ProductsItem) this.items.get(position)).getManufacture(), " ",
                        ((ProductsItem) this.items.get(position)).getName());
                productSavedCellBinding.productText.setText(productName2);
                final TextView priceText = productSavedCellBinding.priceText;
                priceText.setText(AppUtils.concatTwoStrings("₹ ", ((ProductsItem) this.items.get(position)).getPrice()));
                final String mrp3 = ((ProductsItem) this.items.get(position)).getMrp();
                final String mrpText3 = "₹ " + String.valueOf(mrp3 != null ? m1_2.j(mrp3) : null);
                final TextView offerPriceText = productSavedCellBinding.offerPriceText;
                offerPriceText.setText(mrpText3);
                offerPriceText.setPaintFlags(offerPriceText.getPaintFlags() | 0x10);
                final TextView likesText = productSavedCellBinding.likesText;
                likesText.setText(AppUtils.concatIntegerString(((ProductsItem) this.items.get(position)).getLike_count(), " Likes"));
                final TextView offerLabelText = productSavedCellBinding.offerLabelText;
                final String discountPercent2 = ((ProductsItem) this.items.get(position)).getDiscountPercent();
                offerLabelText.setText(AppUtils.concatIntegerString(discountPercent2 != null ? m1_2.j(discountPercent2) : null, "%"));
                final TextView offerText = productSavedCellBinding.offerText;
                offerText.setText(AppUtils.concatTwoStrings("You save ₹ ", ((ProductsItem) this.items.get(position)).getDiscount()));
                final Integer user_liked4 = ((ProductsItem) this.items.get(position)).getUser_liked();
                final boolean liked4 = user_liked4 != null && user_liked4.intValue() == 1;
                final CompoundButton favouriteCheck = productSavedCellBinding.favouriteCheck;
                favouriteCheck.setChecked(liked4);
                // LikeCheckedListener gets 0 for the favourite box and 1 for the bookmark;
                // ProductClickListener below gets 0 for the add icon and 1 for the row.
                favouriteCheck.setOnCheckedChangeListener(new LikeCheckedListener(dialogHolder4, this, position, productSavedCellBinding, 0));
                final Integer wishlist4 = ((ProductsItem) this.items.get(position)).getWishlist();
                final boolean wishlisted4 = wishlist4 != null && wishlist4.intValue() == 1;
                final CompoundButton bookmarkCheck = productSavedCellBinding.bookmarkCheck;
                bookmarkCheck.setChecked(wishlisted4);
                bookmarkCheck.setOnCheckedChangeListener(new LikeCheckedListener(dialogHolder4, this, position, productSavedCellBinding, 1));
                final ProductClickListener addClickListener2 = new ProductClickListener(dialogHolder4, this, position, 0);
                productSavedCellBinding.imageAdd.setOnClickListener(addClickListener2);
                cellViewHolder.itemView.setOnClickListener(new ProductClickListener(dialogHolder4, this, position, 1));
                break;
            }
            default: {
                // Catalog mode: the same saved-cell fields, but the MRP and savings lines depend
                // on the discount percent, and the likes text is the bare count.
                final CatalogViewHolder catalogViewHolder = (CatalogViewHolder) holder;
                final Ref.ObjectRef dialogHolder5 = new Ref.ObjectRef();
                final Context context5 = catalogViewHolder.itemView.getContext();
                dialogHolder5.element = context5;
                final com.bumptech.glide.RequestManager requestManager5 = Glide.with(context5);
                final com.bumptech.glide.RequestBuilder request5 = AppUtils.buildRequest(ApiClient.BASE_URL, ((ProductsItem) this.items.get(position)).getImage(), requestManager5);
                final ProductSavedCellBinding productSavedCellBinding2 = catalogViewHolder.binding;
                request5.into(productSavedCellBinding2.imageProduct);
                final String productName3 = m1_2.n(((ProductsItem) this.items.get(position)).getManufacture(), " ",
                        ((ProductsItem) this.items.get(position)).getName());
                productSavedCellBinding2.productText.setText(productName3);
                final TextView priceText2 = productSavedCellBinding2.priceText;
                priceText2.setText(AppUtils.concatTwoStrings("₹ ", ((ProductsItem) this.items.get(position)).getPrice()));
                final String mrp4 = ((ProductsItem) this.items.get(position)).getMrp();
                final String mrpText4 = "₹ " + String.valueOf(mrp4 != null ? m1_2.j(mrp4) : null);
                final TextView offerPriceText2 = productSavedCellBinding2.offerPriceText;
                offerPriceText2.setText(mrpText4);
                offerPriceText2.setPaintFlags(offerPriceText2.getPaintFlags() | 0x10);
                offerPriceText2.setPaintFlags(offerPriceText2.getPaintFlags() | 0x10);
                final TextView offerText2 = productSavedCellBinding2.offerText;
                offerText2.setText(AppUtils.concatTwoStrings("You save ₹ ", ((ProductsItem) this.items.get(position)).getDiscount()));
                final String discountPercent3 = ((ProductsItem) this.items.get(position)).getDiscountPercent();
                final TextView offerLabelText2 = productSavedCellBinding2.offerLabelText;
                // areEqual compares the strings null-safely. Only null or the exact text "0.00"
                // hides the struck MRP and savings line; "0" or "0.0" does not match, so both stay
                // visible.
                if (discountPercent3 == null || Intrinsics.areEqual(((ProductsItem) this.items.get(position)).getDiscountPercent(), "0.00")) {
                    // Both branches set visibility explicitly, so a recycled row never keeps the
                    // state of an earlier item.
                    offerPriceText2.setVisibility(View.GONE);
                    offerText2.setVisibility(View.GONE);
                }
                else {
                    offerPriceText2.setVisibility(View.VISIBLE);
                    offerText2.setVisibility(View.VISIBLE);
                    final String discountPercent4 = ((ProductsItem) this.items.get(position)).getDiscountPercent();
                    // The label text is "-", then the m1_2.j result, then "%".
                    offerLabelText2.setText("-" + String.valueOf(discountPercent4 != null ? m1_2.j(discountPercent4) : null) + "%");
                }
                // This runs after either branch, so offerLabelText is GONE in this mode whatever
                // the discount; only its text changes.
                offerLabelText2.setVisibility(View.GONE);
                final TextView likesText2 = productSavedCellBinding2.likesText;
                // A bare number with no " Likes" suffix, unlike modes 0 and 3.
                likesText2.setText(String.valueOf(((ProductsItem) this.items.get(position)).getLike_count()));
                final Integer user_liked5 = ((ProductsItem) this.items.get(position)).getUser_liked();
                final boolean liked5 = user_liked5 != null && user_liked5.intValue() == 1;
                final CompoundButton favouriteCheck2 = productSavedCellBinding2.favouriteCheck;
                favouriteCheck2.setChecked(liked5);
                // CatalogCheckedListener gets 0 for favourite and 1 for bookmark;
                // CatalogClickListener below gets 0 for the add icon and 1 for the row, as in mode
                // 0.
                favouriteCheck2.setOnCheckedChangeListener(new CatalogCheckedListener(dialogHolder5, this, position, productSavedCellBinding2, 0));
                final Integer wishlist5 = ((ProductsItem) this.items.get(position)).getWishlist();
                final boolean wishlisted5 = wishlist5 != null && wishlist5.intValue() == 1;
                final CompoundButton bookmarkCheck2 = productSavedCellBinding2.bookmarkCheck;
                bookmarkCheck2.setChecked(wishlisted5);
                bookmarkCheck2.setOnCheckedChangeListener(new CatalogCheckedListener(dialogHolder5, this, position, productSavedCellBinding2, 1));
                final CatalogClickListener addClickListener3 = new CatalogClickListener(dialogHolder5, this, position, 0);
                productSavedCellBinding2.imageAdd.setOnClickListener(addClickListener3);
                catalogViewHolder.itemView.setOnClickListener(new CatalogClickListener(dialogHolder5, this, position, 1));
                break;
            }
        }
    }
}
