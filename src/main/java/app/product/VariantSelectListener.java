/*
 * Kotlin three-argument callback used when a product item is picked: invoke unboxes the two
 * numbers, calls onVariantSelected and returns Unit. Mode 0 asks ShopViewModel for a cart summary
 * and observes it with a ResponseObserver holding the item and fragment. Any other mode asks for
 * product details and observes them with a DispatchObserver holding the fragment.
 */
package app.product;

import android.content.Context;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;

import app.observers.DispatchObserver;
import app.request.ShopViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VariantSelectListener extends Lambda implements Function3 {

    public final FavoritesFragment fragment;
    public final int mode;

    public VariantSelectListener(FavoritesFragment fragment, int mode) {
        super(3);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both branches are identical; mode only matters inside onVariantSelected.
        if (mode == 0) {
            onVariantSelected(
                    (ProductsItem) p1,
                    ((Number) p2).intValue(),
                    ((Number) p3).intValue()
            );
            return Unit.INSTANCE;
        } else {
            onVariantSelected(
                    (ProductsItem) p1,
                    ((Number) p2).intValue(),
                    ((Number) p3).intValue()
            );
            return Unit.INSTANCE;
        }
    }

    public final void onVariantSelected(ProductsItem productItem, int position, int totalCount) {
        if (mode == 0) {
            Intrinsics.checkNotNullParameter(productItem, "item");
            int i = FavoritesFragment.DEFAULT_ID;

            ShopViewModel viewModel = fragment.getViewModel();

            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this must run while it is attached.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            User user = fragment.user;
            // Falls back to language 1 when there is no user or the user has no language id.
            int languageId = user != null && user.getLanguageId() != null
                    ? (user.getLanguageId())
                    : 1;

            // The second argument, position, goes into the request. The LiveData is observed with
            // the activity as lifecycle owner, so the observer stays active for the activity's
            // lifetime rather than the fragment's view.
            viewModel
                    .loadCartSummary(
                            context,
                            languageId,
                            fragment.userId,
                            fragment.userToken,
                            productItem.getId(),
                            position
                    )
                    .observe(
                            fragment.requireActivity(),
                            new app.cart4.ResponseObserver(14, productItem, fragment)
                    );
        } else {
            Intrinsics.checkNotNullParameter(productItem, "item");
            int i = FavoritesFragment.DEFAULT_ID;

            ShopViewModel viewModel = fragment.getViewModel();

            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            User user = fragment.user;
            int languageId = user != null && user.getLanguageId() != null
                    ? (user.getLanguageId())
                    : 1;

            // Same inputs as the mode-0 request; only the view-model call and the observer differ.
            viewModel
                    .loadProductDetails(
                            context,
                            languageId,
                            fragment.userId,
                            fragment.userToken,
                            productItem.getId(),
                            position
                    )
                    .observe(
                            fragment.requireActivity(),
                            new DispatchObserver(22, fragment)
                    );
        }
    }

}
