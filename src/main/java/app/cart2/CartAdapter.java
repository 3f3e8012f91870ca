/*
 * Shows each entry of a cart list as a row: onCreateViewHolder inflates the cell layout and
 * gathers its required child views into an ItemBinding held by a CartViewHolder, and
 * onBindViewHolder fills that row from the item at its position. Each row loads the product image
 * and shows the name, size, quantity, price and a struck-through MRP, and it offers a quantity
 * dropdown of 1 to 10. Picking a quantity goes through ItemSelectListener to onQtyAction with the
 * item, the chosen value and the row position; the remove text gets an AdapterClickListener for
 * the same position.
 */
package app.cart2;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.executive.visit.CommonUtils;
import app.holder.ClickHandler;
import app.listeners.AdapterClickListener;
import app.network2.ApiClient;
import app.ui.binding.ItemBinding;
import views.ViewFinder;

import com.zallalia.data.model.CartItemBean;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import kotlin.math.MathKt;

import gm.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CartAdapter extends RecyclerView.Adapter {
    /**
     * Kept as the very list passed in, not a copy, so rows reflect the caller's later changes once
     * the adapter is notified; every position indexes straight into it.
     */
    public final List<CartItemBean> cartList;
    public final Function2 onItemAction;
    /**
     * Called with the cart item, the chosen quantity and the row position when a dropdown entry is
     * picked.
     */
    public final Function3 onQtyAction;

    /**
     * The quantity callback must be a CartActionLambda, though the field only needs a Function3;
     * cartList must not be null.
     */
    public CartAdapter(ArrayList<CartItemBean> cartList, Function2 onItemAction, CartActionLambda onQtyAction) {
        Intrinsics.checkNotNullParameter(cartList, "cartList");
        this.cartList = cartList;
        this.onItemAction = onItemAction;
        this.onQtyAction = onQtyAction;
    }

    @Override
    public final int getItemCount() {
        return this.cartList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = m1_2.f(viewGroup, "parent", R.layout.layout_cart_cell_ex, viewGroup, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names that exact view.
        int id = R.id.imageProduct;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.imageProduct, view);
        if (imageView != null) {
            // The inflated root is used as a ConstraintLayout and is passed to ItemBinding in two
            // argument slots.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.line;
            View lineView = ViewFinder.findChildView(R.id.line, view);
            if (lineView != null) {
                id = R.id.textOfferPrice;
                TextView textView = (TextView) ViewFinder.findChildView(R.id.textOfferPrice, view);
                if (textView != null) {
                    id = R.id.textPrice;
                    TextView textView2 = (TextView) ViewFinder.findChildView(R.id.textPrice, view);
                    if (textView2 != null) {
                        id = R.id.textProduct;
                        TextView textView3 = (TextView) ViewFinder.findChildView(R.id.textProduct, view);
                        if (textView3 != null) {
                            id = R.id.textQty;
                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.findChildView(R.id.textQty, view);
                            if (autoCompleteTextView != null) {
                                id = R.id.textQuantity;
                                TextView textView4 = (TextView) ViewFinder.findChildView(R.id.textQuantity, view);
                                if (textView4 != null) {
                                    id = R.id.textRemove;
                                    TextView textView5 = (TextView) ViewFinder.findChildView(R.id.textRemove, view);
                                    if (textView5 != null) {
                                        id = R.id.textSize;
                                        TextView textView6 = (TextView) ViewFinder.findChildView(R.id.textSize, view);
                                        if (textView6 != null) {
                                            ItemBinding itemBinding = new ItemBinding(constraintLayout, imageView, constraintLayout, lineView, textView, textView2, textView3, autoCompleteTextView, textView4, textView5, textView6);
                                            return new CartViewHolder(itemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; e.g. a layout without the size text fails
        // with that view's resource name in the message, and no holder is made.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CartViewHolder cartViewHolder = (CartViewHolder) viewHolder;
        com.bumptech.glide.RequestManager requestManager;
        String url;
        String str;
        Intrinsics.checkNotNullParameter(cartViewHolder, "holder");
        Context context = cartViewHolder.itemView.getContext();
        Ref.ObjectRef qtyOptions = new Ref.ObjectRef();
        // Options are fixed at 1 to 10 whatever the item; they sit in an ObjectRef so
        // ItemSelectListener reads the same list the dropdown shows.
        qtyOptions.element = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        String maxWeight = this.cartList.get(i).getMaxWeight();
        // A non-null maxWeight must be numeric text, or parseDouble throws NumberFormatException
        // and the row is never bound.
        if (maxWeight != null) {
            MathKt.roundToInt(Double.parseDouble(maxWeight));
        }
        // Relative image paths are resolved against the API base URL
        String image = this.cartList.get(i).getImage();
        // Values passing the check with "http" or "https" are loaded as given; anything else, null
        // included, is joined to ApiClient.baseUrl first.
        if (!(image != null && StringUtils.Q(image, "http"))) {
            String image2 = this.cartList.get(i).getImage();
            if (image2 == null || !StringUtils.Q(image2, "https")) {
                requestManager = Glide.with(context);
                url = m1_2.m(ApiClient.baseUrl, this.cartList.get(i).getImage());
            } else {
                requestManager = Glide.with(context);
                url = this.cartList.get(i).getImage();
            }
        } else {
            requestManager = Glide.with(context);
            url = this.cartList.get(i).getImage();
        }
        // The placeholder drawable shows in the image view until Glide delivers the loaded image.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(url).placeholder(R.drawable.placeholder_product);
        ItemBinding itemBinding = cartViewHolder.binding;
        requestBuilder.into((ImageView) itemBinding.secondaryView);
        ((TextView) itemBinding.tertiaryView).setText(this.cartList.get(i).getName());
        TextView textView = (TextView) itemBinding.header;
        CartItemBean cartItemBean = this.cartList.get(i);
        if (cartItemBean != null) {
            str = cartItemBean.getWeight();
        } else {
            str = null;
        }
        CommonUtils.setPrefixedText("Size : ", str, textView);
        ((AutoCompleteTextView) itemBinding.flag).setText(String.valueOf(this.cartList.get(i).getQuantity()));
        CommonUtils.setPrefixedText("₹ ", this.cartList.get(i).getPrice(), (TextView) itemBinding.footer);
        // Both prices get a rupee prefix; the next line ORs in 16, Paint.STRIKE_THRU_FLAG, on the
        // MRP view while keeping its other paint flags, and the remove text then gets a listener
        // bound to this position.
        CommonUtils.setPrefixedText("₹ ", this.cartList.get(i).getMrp(), (TextView) itemBinding.pointBuffer);
        ((TextView) itemBinding.pointBuffer).setPaintFlags(((TextView) itemBinding.pointBuffer).getPaintFlags() | 16);
        ((TextView) itemBinding.scratchMatrix).setOnClickListener(new AdapterClickListener(this, i, 7));
        // The dropdown shares qtyOptions with ItemSelectListener, so the picked row maps straight
        // to a value: row 2 gives quantity 3, which is passed with position i to onQtyAction.
        // Listeners capture i at bind time, so after the list shifts they act on the old index
        // until the row is rebound.
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.layout_spinner_item, (List) qtyOptions.element);
        ((AutoCompleteTextView) itemBinding.flag).setAdapter(arrayAdapter);
        ((AutoCompleteTextView) itemBinding.flag).setOnClickListener(new ClickHandler(2, itemBinding));
        ((AutoCompleteTextView) itemBinding.flag).setSelection(0);
        ((AutoCompleteTextView) itemBinding.flag).setOnItemClickListener(new ItemSelectListener(this, i, qtyOptions, 0));
    }
}
