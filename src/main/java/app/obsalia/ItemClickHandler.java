/*
 * Handles a click on an order row, arriving as a two-argument callback of the item and its
 * position, by acting on the visit product list fragment. invoke unboxes the arguments and passes
 * them to onItemClick. onItemClick then either defers to the fragment's observeProducts or asks
 * the fragment's repository for product details and observes the result on the fragment's view
 * lifecycle.
 */
package app.obsalia;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dashboard2.ResponseHandler;
import app.observer.FunctionObserver;
import app.sync.Repository;

import com.zallalia.data.model.OrdersItemList;
import com.zallalia.data.model.User;

import kotlin.Unit;
import coroutine.functions.SuspendFunction2;
import kotlin.jvm.internal.Intrinsics;
import coroutine.jvm.LambdaBase;

/**
 * Item click callback holding the visit product list. kind picks the action: 1 loads product details
 * for the clicked item, while 0 and any other value go to VisitProductListFragment.observeProducts.
 */
public final class ItemClickHandler extends LambdaBase implements SuspendFunction2 {
    /**
     * Fixed at construction, so one handler instance always takes the same branch in onItemClick.
     */
    public final int kind;
    public final VisitProductListFragment self;
    public ItemClickHandler(VisitProductListFragment questionAdapter, int implMethodKind) {
        super(2);
        this.kind = implMethodKind;
        this.self=questionAdapter;
    }

    /**
     * obj must be an OrdersItemList and obj2 a Number; any other type fails with
     * ClassCastException before onItemClick runs. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke( Object obj,
                                Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onItemClick((OrdersItemList) obj, ((Number) obj2).intValue());

                return unit;
            case 1:
                onItemClick((OrdersItemList) obj, ((Number) obj2).intValue());
                return unit;
            default:
                onItemClick((OrdersItemList) obj, ((Number) obj2).intValue());
                return unit;

        }
    }

    public final void onItemClick(OrdersItemList item, int index) {
        int kind1 = this.kind;
        VisitProductListFragment self1 = self;
        switch (kind1) {
            case 0:
                VisitProductListFragment.observeProducts(self1, item, index);

                return;



            case 1:
                OrdersItemList category = item;
                int position = index;
                int myType = VisitProductListFragment.DEFAULT_VALUE;
                Repository viewModel =  self1.viewModel;
                if (viewModel != null) {
                    Context requireContext = self1.requireContext();
                    Integer productId = category.getProductId();
                    Integer variantId = category.getVariantId();
                    User user = self1.user;
                    Integer languageId;
                    int language_id;
                    // The language falls back to 1 when no user is loaded or the user has no
                    // language id; for example, a user whose getLanguageId() returns null still
                    // requests details with language 1.
                    if (user != null && (languageId = user.getLanguageId()) != null) {
                        language_id = languageId;
                    } else {
                        language_id = 1;
                    }
                    LiveData loadDataLaunch = viewModel.loadProductDetails(requireContext, productId, variantId, language_id, 2, self1.visitId, category.getId());
                    LifecycleOwner viewLifecycleOwner = self1.getViewLifecycleOwner();
                    // The handler gets the clicked position, so the loaded details can be matched
                    // to that row.
                    ResponseHandler resultHandler = new ResponseHandler(position, 4, self1);
                    loadDataLaunch.observe(viewLifecycleOwner, new FunctionObserver(18, resultHandler));

                    return;
                }

                // Reached only while the fragment's viewModel is null: the call throws
                // UninitializedPropertyAccessException naming viewModel, so the next line never
                // runs.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;

            default:
                OrdersItemList item2 = item;
                VisitProductListFragment.observeProducts(self1, item2, index);
        }
    }
}
