/*
 * Turns a three-argument callback from the product list into a network call. invoke unboxes the
 * product item and two numbers, then submitProductAction picks a request by variant. Variant 0
 * calls sendProductAction and hands the LiveData result to a ResponseObserver. Any other variant
 * calls sendProductUpdate and hands the result to a ProductListObserver. Both branches read the
 * language, user id and token from the activity and observe on the activity, so results follow its
 * lifecycle.
 */
package app.allproductlist.callbacks;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.allProductList.AllProductListActivity;

import kotlin.Unit;

import app.request.ShopViewModel;

import app.cart4.ResponseObserver;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ProductActionHandler extends Lambda implements Function3 {
   public final int variant;
   public final AllProductListActivity activity;

   public ProductActionHandler(AllProductListActivity activity, int variant) {
      super(3);
      this.variant = variant;
      this.activity = activity;
   }

   public final void submitProductAction(ProductsItem item, int position, int max) {
      // The language id falls back to 1 when there is no user or the user has no language id; a
      // user with language 3 sends 3, and a null user sends 1.
      int lId = 1;
      AllProductListActivity activity = this.activity;
      switch (this.variant) {
         case 0: {
            ShopViewModel viewModel = activity.getViewModel();
            User user = activity.user;
            if (user != null) {
               Integer languageId = user.getLanguageId();
               if (languageId != null) {
                  lId = languageId;
               }
            }

            // The callback's second number is sent as the position together with the product id.
            viewModel.sendProductAction(activity, lId, activity.userId, activity.userToken, item.getId(), position)
                  .observe(activity, new ResponseObserver(2, item, activity));
            return;
         }
         default: {
            ShopViewModel viewModel = activity.getViewModel();
            User user = activity.user;
            if (user != null) {
               Integer languageId = user.getLanguageId();
               if (languageId != null) {
                  lId = languageId;
               }
            }

            viewModel.sendProductUpdate(activity, lId, activity.userId, activity.userToken, item.getId(), position)
                  .observe(activity, new ProductListObserver(activity, 2));
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // The numbers arrive boxed, so casting to Number and calling intValue accepts any numeric
      // box type; a first argument that is not a ProductsItem throws ClassCastException.
      this.submitProductAction((ProductsItem) first, ((Number) second).intValue(), ((Number) third).intValue());
      return Unit.INSTANCE;
   }
}
