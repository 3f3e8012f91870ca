/*
 * Handles the two buttons of the add-products screen. Mode 0 closes the activity. Any other mode
 * takes a snapshot of the adapter's current paged list and keeps each product whose cart count is
 * above zero as a CartItemParam. It then sends one add-to-cart request per kept item through the
 * view model and observes each reply with the activity as lifecycle owner. The selected list,
 * product list, variant JSON list and variant map all belong to the activity, and each click
 * reuses them.
 */
package app.cart3;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.actions.ResultHandler;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import app.observer.FunctionObserver;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodels.ProductsViewModel;

import com.zallalia.data.model.ProductItem;
import com.zallalia.data.model.User;
import com.zallalia.executive_UI.productList.AddProductsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class AddProductsClickListener implements View.OnClickListener {
    /**
     * A value of 0 only finishes the activity. Every other value runs the add-to-cart path.
     */
    public final int mode;
    public final AddProductsActivity activity;

    public AddProductsClickListener(AddProductsActivity addProductsActivity, int i) {
        this.mode = i;
        this.activity = addProductsActivity;
    }

    @Override
    public final void onClick(View view) {
        AddProductsActivity addProductsActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(addProductsActivity, "this$0");
                addProductsActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(addProductsActivity, "this$0");
                ArrayList selectedItems = addProductsActivity.selectedItems;
                // The list is cleared at the start of each click, so tapping the button twice does
                // not send items picked up by an earlier tap.
                selectedItems.clear();
                PagedListAdapter pagedItemAdapter = addProductsActivity.adapter;
                PagedList snapshot;
                if (pagedItemAdapter != null) {
                    snapshot = pagedItemAdapter.getCurrentList();
                } else {
                    snapshot = null;
                }
                // The snapshot is stored on the activity. It is null when the adapter has not been
                // set yet, and then nothing is selected.
                addProductsActivity.productList = snapshot;
                int i2 = 0;
                boolean hasProducts = snapshot != null && !snapshot.isEmpty();
                ArrayList variantJsonList = addProductsActivity.variantJsonList;
                if (hasProducts) {
                    Iterable products = addProductsActivity.productList;
                    if (products != null) {
                        int i3 = 0;
                        for (Object next : products) {
                            int i6 = i3 + 1;
                            // The counter only grows by one per element. This check throws if it
                            // ever wraps negative.
                            if (i3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ProductItem productItem = (ProductItem) next;
                            variantJsonList.clear();
                            Integer cartCount;
                            int count;
                            // A null item or a null cart count is treated as 0 and skipped. An
                            // item with cartCount 3 is kept with quantity 3.
                            if (productItem != null && (cartCount = productItem.getCartCount()) != null) {
                                count = cartCount;
                            } else {
                                count = 0;
                            }
                            if (count > 0) {
                                selectedItems.add(new CartItemParam(productItem.getId(), productItem.getVariantId(), productItem.getCartCount()));
                            }
                            i3 = i6;
                        }
                    }
                }
                if (!selectedItems.isEmpty()) {
                    for (Object nextObject : selectedItems) {
                        int i7 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CartItemParam pdtParam = (CartItemParam) nextObject;
                        // The list is emptied for every item, so each request carries exactly one
                        // JSON entry.
                        variantJsonList.clear();
                        HashMap variantParams = addProductsActivity.variantParams;
                        // The activity's map is reused. These two puts overwrite the same keys
                        // each time, so the size is 2 unless the map already held other keys.
                        variantParams.put("variant_id", pdtParam.variantId);
                        variantParams.put("quantity", pdtParam.quantity);
                        if (variantParams.size() == 2) {
                            // With variant 12 and quantity 3, Gson gives an object such as
                            // {"variant_id":12,"quantity":3}. Later, the list's toString wraps it
                            // as "[{...}]".
                            variantJsonList.add(new Gson().toJson(variantParams));
                        }
                        ProductsViewModel viewModel = addProductsActivity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        User user = addProductsActivity.user;
                        Integer languageId;
                        int languageValue;
                        // The language falls back to 1 when there is no user or the user has no
                        // language id.
                        if (user != null && (languageId = user.getLanguageId()) != null) {
                            languageValue = languageId;
                        } else {
                            languageValue = 1;
                        }
                        Integer productId = pdtParam.productId;
                        // One request is sent per selected item. String.valueOf turns a null
                        // product id into the text "null".
                        LiveData liveData = viewModel.addToCart(addProductsActivity, addProductsActivity.customerId, languageValue,
                                addProductsActivity.customerType, addProductsActivity.customerName, addProductsActivity.customerCode,
                                String.valueOf(productId), variantJsonList.toString());
                        ResultHandler resultHandler = new ResultHandler(18, addProductsActivity, productId);
                        // The observer is tied to the activity's lifecycle. It stops receiving
                        // once the screen is destroyed, and the handler is told which product the
                        // reply belongs to.
                        liveData.observe(addProductsActivity, new FunctionObserver(7, resultHandler));
                        i2 = i7;
                    }
                }
                return;
        }
    }
}
