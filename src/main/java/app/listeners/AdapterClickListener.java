/*
 * Routes a tap on a RecyclerView row to a callback on the adapter that created the listener. Each
 * instance holds an adapter, a row position and an integer type, all fixed when the row is bound.
 * onClick switches on the type, casts the adapter to the class that type is paired with, reads the
 * item at the stored position and passes it, sometimes with the position, to that adapter's
 * callback. A few types also store a selected index and redraw the list, or start an Activity
 * directly. Callers must pair each type with the right adapter class, or the cast fails on click.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.EvreRixAdapter;
import app.adapter3.MultiTypeAdapter;
import app.adapter3.MultiViewAdapter;
import app.adapter2.CountryAdapter;
import app.adapter2.StateAdapter;
import app.crops.ui.CropAdapter;
import app.fintech2.FintechAdapter;
import app.holder.ProblemListAdapter;
import app.home.CropListAdapter;
import galrotia.LabourAdapter;
import app.shipping.PaymentAdapter;
import app.ui.marketplace.MarketAdapter;
import app.ui.serviceitems.ServiceItemsAdapter;
import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.ExContentService;
import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.FintechItem;
import com.zallalia.data.model.ItemsList;
import com.zallalia.data.model.OrdersItemList;
import com.zallalia.data.model.VisitItem;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.zallalia.ui.readMoreVideo.ReadMoreVideoActivity;
import orders.OrderHistoryAdapter;
import n2.HomeAdapter;
import app.catalog.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The instance cannot change after construction, so a row rebound at a new position needs a new
 * listener.
 */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 28 each pair with a specific adapter class, and any
     * other value falls to the default MultiTypeAdapter branch.
     */
    public final int type;
    /**
     * Declared with the raw adapter type and cast in each branch, so pairing a type with the wrong
     * adapter throws ClassCastException on click.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Position from bind time; each branch reads whatever item is at this index when the click
     * happens.
     */
    public final int position;

    /**
     * Each branch returns right after its work, so a tap affects exactly one adapter.
     */
    @Override
    public final void onClick(View view) {
        // Only case 17 uses this flag.
        boolean isEmpty;
        int clickType = this.type;
        int itemPosition = this.position;
        RecyclerView.Adapter adapter = this.owner;
        switch (clickType) {
            // The delete icon of a kind-0 CartAdapter uses this type: the item is read as a
            // CartItemBean and passed with its position to onQuantityChanged.
            case 0: {
                CartAdapter cartAdapter = (CartAdapter) adapter;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                CartItemBean cartItem = cartAdapter.getCartItem(itemPosition);
                // Throws if the list holds null at this index, so the callback never gets a null
                // cart item.
                Intrinsics.checkNotNull(cartItem);
                cartAdapter.onQuantityChanged.invoke(cartItem, Integer.valueOf(itemPosition));
                return;
            }
            case 1: {
                HomeAdapter homeAdapter = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                Object item = homeAdapter.items.get(itemPosition);
                homeAdapter.listener.invoke(item);
                return;
            }
            case 2: {
                ServiceItemsAdapter serviceItemsAdapter = (ServiceItemsAdapter) adapter;
                Intrinsics.checkNotNullParameter(serviceItemsAdapter, "this$0");
                ItemsList listItem = serviceItemsAdapter.getCurrentList().get(itemPosition);
                // A null entry in the current list is skipped without calling the callback.
                if (listItem != null) {
                    serviceItemsAdapter.onItemClick.invoke(listItem);
                }
                return;
            }
            // The callback gets both the item and its 0-based position.
            case 3: {
                OrderHistoryAdapter orderHistoryAdapter = (OrderHistoryAdapter) adapter;
                Intrinsics.checkNotNullParameter(orderHistoryAdapter, "this$0");
                Object item = orderHistoryAdapter.getCurrentList().get(itemPosition);
                orderHistoryAdapter.listener.invoke(item, Integer.valueOf(itemPosition));
                return;
            }
            // Reports a 1-based number before it stores the 0-based selection; tapping the third
            // row (position 2) sends 3 and stores 2.
            case 4: {
                ProblemListAdapter selectableAdapter = (ProblemListAdapter) adapter;
                Intrinsics.checkNotNullParameter(selectableAdapter, "this$0");
                selectableAdapter.listener.invoke(Integer.valueOf(itemPosition + 1));
                selectableAdapter.selectedPosition = itemPosition;
                // Redraws every row, so the row that was selected before is redrawn as well.
                selectableAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                LabourAdapter labourAdapter = (LabourAdapter) adapter;
                Intrinsics.checkNotNullParameter(labourAdapter, "this$0");
                Object item = labourAdapter.getCurrentList().get(itemPosition);
                labourAdapter.listener.invoke(item, Integer.valueOf(itemPosition));
                return;
            }
            // Reads through getItem rather than a list field; the callback gets the item and its
            // position.
            case 6: {
                ItemAdapter itemAdapter = (ItemAdapter) adapter;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Object item = itemAdapter.getItem(itemPosition);
                itemAdapter.listener.invoke(item, Integer.valueOf(itemPosition));
                return;
            }
            // This is app.cart2.CartAdapter, not the CartAdapter in this package; the cart entry
            // and its position go to onItemAction.
            case 7: {
                app.cart2.CartAdapter cartAdapter = (app.cart2.CartAdapter) adapter;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Object cart = cartAdapter.cartList.get(itemPosition);
                cartAdapter.onItemAction.invoke(cart, Integer.valueOf(itemPosition));
                return;
            }
            // Unlike type 4, this type stores the selection and requests a redraw before the
            // callback runs, and the callback gets the item rather than a number.
            case 8: {
                ProblemListAdapter selectableAdapter = (ProblemListAdapter) adapter;
                Intrinsics.checkNotNullParameter(selectableAdapter, "this$0");
                selectableAdapter.selectedPosition = itemPosition;
                selectableAdapter.notifyDataSetChanged();
                Object item = selectableAdapter.items.get(itemPosition);
                selectableAdapter.listener.invoke(item);
                return;
            }
            // Same select-then-redraw order as type 8, on app.holder.CartAdapter, with the item
            // going to onItemSelected.
            case 9: {
                app.holder.CartAdapter cartAdapter = (app.holder.CartAdapter) adapter;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                cartAdapter.selectedPosition = itemPosition;
                cartAdapter.notifyDataSetChanged();
                ((Function1) cartAdapter.onItemSelected).invoke(((List) cartAdapter.items).get(itemPosition));
                return;
            }
            case 10: {
                app.banner.MultiTypeAdapter multiTypeAdapter = (app.banner.MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((Function1) multiTypeAdapter.listener).invoke(multiTypeAdapter.items.get(itemPosition));
                return;
            }
            // The cast to FintechItem comes before the null check: a null entry is skipped, and an
            // entry of another type throws.
            case 11: {
                FintechAdapter fintechAdapter = (FintechAdapter) adapter;
                Intrinsics.checkNotNullParameter(fintechAdapter, "this$0");
                FintechItem fintechItem = (FintechItem) fintechAdapter.getCurrentList().get(itemPosition);
                if (fintechItem != null) {
                    fintechAdapter.listener.invoke(fintechItem);
                }
                return;
            }
            // There is no null check here, so a null list entry reaches the listener as it is.
            case 12: {
                MarketAdapter marketAdapter = (MarketAdapter) adapter;
                Intrinsics.checkNotNullParameter(marketAdapter, "this$0");
                marketAdapter.listener.invoke(marketAdapter.getCurrentList().get(itemPosition));
                return;
            }
            // Same adapter as type 10, but checkNotNullExpressionValue throws instead of passing a
            // null element to the callback.
            case 13: {
                app.banner.MultiTypeAdapter multiTypeAdapter = (app.banner.MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Function1 onItemClick = (Function1) multiTypeAdapter.listener;
                // items must be an ArrayList at runtime for this cast to succeed.
                Object item = ((ArrayList) multiTypeAdapter.items).get(itemPosition);
                Intrinsics.checkNotNullExpressionValue(item, "data[position]");
                onItemClick.invoke(item);
                return;
            }
            case 14: {
                EvreRixAdapter evreRixAdapter = (EvreRixAdapter) adapter;
                Intrinsics.checkNotNullParameter(evreRixAdapter, "this$0");
                VisitItem visitItem = (VisitItem) evreRixAdapter.getCurrentList().get(itemPosition);
                // The callback gets the fixed code 3 and the visit's id, or null for the id when
                // the list entry is null.
                evreRixAdapter.listener.invoke(3, visitItem != null ? visitItem.getId() : null);
                return;
            }
            // Types 1, 15, 16, 23 and 25 behave the same way: the item at the position goes to
            // HomeAdapter.listener.
            case 15: {
                HomeAdapter homeAdapter = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                homeAdapter.listener.invoke(homeAdapter.items.get(itemPosition));
                return;
            }
            case 16: {
                HomeAdapter homeAdapter = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                homeAdapter.listener.invoke(homeAdapter.items.get(itemPosition));
                return;
            }
            case 17: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");
                // The element is cast to ExContentService, and an element of another type throws
                // ClassCastException.
                String videoUrl = ((ExContentService) multiViewAdapter.items.get(itemPosition)).getVideoUrl();
                // isEmpty is true for a null or zero-length URL; for example, "" gives true and no
                // Activity starts.
                if (videoUrl != null && videoUrl.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                if (isEmpty != true) {
                    Context context = multiViewAdapter.context;
                    // The item is sent as its toString() text under the VideoData extra, so the
                    // receiving Activity gets a string, not the object.
                    context.startActivity(new Intent(context, (Class<?>) ReadMoreVideoActivity.class).putExtra("VideoData", ((ExContentService) multiViewAdapter.items.get(itemPosition)).toString()));
                    return;
                }
                return;
            }
            // Delete icon of a CartAdapter whose kind is not 0: same as type 0, but the element is
            // read as an OrdersItemList.
            case 18: {
                CartAdapter cartAdapter = (CartAdapter) adapter;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                OrdersItemList orderItem = cartAdapter.getOrderItem(itemPosition);
                Intrinsics.checkNotNull(orderItem);
                cartAdapter.onQuantityChanged.invoke(orderItem, Integer.valueOf(itemPosition));
                return;
            }
            // Types 19 and 20 pass only the item and keep no selection state.
            case 19: {
                CountryAdapter countryAdapter = (CountryAdapter) adapter;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                Object item = countryAdapter.items.get(itemPosition);
                countryAdapter.listener.invoke(item);
                return;
            }
            case 20: {
                StateAdapter stateAdapter = (StateAdapter) adapter;
                Intrinsics.checkNotNullParameter(stateAdapter, "this$0");
                Object item = stateAdapter.items.get(itemPosition);
                stateAdapter.listener.invoke(item);
                return;
            }
            // Same adapter as type 9, but this type calls onItemClick and leaves selectedPosition
            // and the redraw alone.
            case 21: {
                app.holder.CartAdapter cartAdapter = (app.holder.CartAdapter) adapter;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Function1 onItemClick = (Function1) cartAdapter.onItemClick;
                Object item = ((List) cartAdapter.items).get(itemPosition);
                onItemClick.invoke(item);
                return;
            }
            case 22: {
                // Same 1-based report followed by a 0-based store as type 4, here on
                // PaymentAdapter.selectedIndex.
                PaymentAdapter shippingAdapter = (PaymentAdapter) adapter;
                Intrinsics.checkNotNullParameter(shippingAdapter, "this$0");
                shippingAdapter.onSelected.invoke(Integer.valueOf(itemPosition + 1));
                shippingAdapter.selectedIndex = itemPosition;
                shippingAdapter.notifyDataSetChanged();
                return;
            }
            case 23: {
                HomeAdapter homeAdapter = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                homeAdapter.listener.invoke(homeAdapter.items.get(itemPosition));
                return;
            }
            case 24: {
                CropListAdapter cropListAdapter = (CropListAdapter) adapter;
                Intrinsics.checkNotNullParameter(cropListAdapter, "this$0");
                // crops runs one index behind the adapter positions: position 3 reads crops[2],
                // and every later read in this case uses the same index.
                int cropIndex = itemPosition - 1;
                Integer enableMeta = ((FarmList) cropListAdapter.crops.get(cropIndex)).getEnableMeta();
                Context context = cropListAdapter.context;
                // Only an enableMeta of exactly 1 opens ZaldeVioActivity; null, 0 or any other
                // value opens ZaldeVioOldFlowActivity, and both pass the farm id as FARM_ID.
                if (enableMeta == null || enableMeta.intValue() != 1) {
                    Intent intent = new Intent(context, (Class<?>) ZaldeVioOldFlowActivity.class);
                    intent.putExtra("FARM_ID", ((FarmList) cropListAdapter.crops.get(cropIndex)).getId());
                    context.startActivity(intent);
                    return;
                }
                Intent detailIntent = new Intent(context, (Class<?>) ZaldeVioActivity.class);
                detailIntent.putExtra("FARM_ID", ((FarmList) cropListAdapter.crops.get(cropIndex)).getId());
                context.startActivity(detailIntent);
                return;
            }
            case 25: {
                HomeAdapter homeAdapter = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                Object item = homeAdapter.items.get(itemPosition);
                homeAdapter.listener.invoke(item);
                return;
            }
            // Types 26 and 28 behave the same way on renvezo.ui.MultiTypeAdapter.
            case 26: {
                renvezo.ui.MultiTypeAdapter multiTypeAdapter = (renvezo.ui.MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Object item = multiTypeAdapter.items.get(itemPosition);
                multiTypeAdapter.listener.invoke(item);
                return;
            }
            case 27: {
                CropAdapter cropAdapter = (CropAdapter) adapter;
                Intrinsics.checkNotNullParameter(cropAdapter, "this$0");
                // The callback gets the crop item together with its position.
                cropAdapter.listener.invoke(cropAdapter.items.get(itemPosition), Integer.valueOf(itemPosition));
                return;
            }
            case 28: {
                renvezo.ui.MultiTypeAdapter multiTypeAdapter = (renvezo.ui.MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Object item = multiTypeAdapter.items.get(itemPosition);
                multiTypeAdapter.listener.invoke(item);
                return;
            }
            // Any type outside 0 to 28 lands here. The adapter's source field holds the callback,
            // items must be an ArrayList at runtime, and a null element throws instead of reaching
            // the callback.
            default: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Function1 onItemClick = (Function1) multiTypeAdapter.source;
                Object category = ((ArrayList) multiTypeAdapter.items).get(itemPosition);
                Intrinsics.checkNotNullExpressionValue(category, "categoryList[position]");
                onItemClick.invoke(category);
                return;
            }
        }
    }

    /**
     * Arguments come in the order adapter, position, type, unlike the field order, so the type
     * goes last, as in new AdapterClickListener(this, position, 18).
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }
}
