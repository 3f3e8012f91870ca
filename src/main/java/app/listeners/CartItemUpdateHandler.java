/*
 * Handles a cart item whose quantity changed on a StoreVisitActivity, as a two-argument Kotlin
 * function that takes the item and the new quantity. With type 0 it asks the activity's
 * ShopViewModel to load recommendations for the item's variant and id at that quantity. With any
 * other type it calls ExecForms.removeCartItem for the item's product and variant within the
 * activity's visit. Either call returns LiveData, which is observed with the activity as lifecycle
 * owner and passed to a StoreVisitResponseHandler made with 9 on the first path and 6 on the
 * second.
 */
package app.listeners;

import androidx.lifecycle.LiveData;

import app.request.ShopViewModel;
import app.sync.Repository;

import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.User;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemUpdateHandler extends Lambda implements Function2 {
   public final int type;
   public final StoreVisitActivity activity;

   public CartItemUpdateHandler(StoreVisitActivity activity, int type) {
      super(2);
      this.type = type;
      this.activity = activity;
   }

   public final void onItemChanged(CartItemBean bean, int quantity) {
      // Both paths pass this same request type as the argument right after the language.
      Integer requestType = 3;
      int type = this.type;
      StoreVisitActivity activity = this.activity;
      switch(type) {
      case 0: {
         ShopViewModel viewModel = activity.viewModelPdt;
         if (viewModel == null) {
            // throwUninitializedPropertyAccessException always throws, naming viewModelPdt, so
            // calling this before the activity sets its view model fails here; the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelPdt");
            throw null;
         }

         String storeId = activity.storeId;
         String executiveId = activity.executiveId;
         Integer variantId = bean.getVariantId();
         Integer id = bean.getId();
         Integer quantityValue = quantity;
         User user = activity.user;
         // Unlike the default branch, the language id is passed as null when the user or its
         // language is missing.
         LiveData liveData = viewModel.loadRecommendations(activity, storeId, executiveId, variantId, id, quantityValue,
               user != null ? user.getLanguageId() : null, requestType);
         StoreVisitResponseHandler responseHandler = new StoreVisitResponseHandler(activity, 9);
         // Each call adds a new observer bound to the activity, so every quantity change gets its
         // own handler, and observation ends when the activity is destroyed.
         liveData.observe(activity, value -> responseHandler.invoke(value));
         return;
      }
      default: {
         Repository repository = activity.getRepository();
         Integer productId = bean.getProductId();
         Integer variantId = bean.getVariantId();
         User user = activity.user;
         Integer languageId;
         int language;
         // falls back to language 1 when the user or its language is missing
         if (user != null && (languageId = user.getLanguageId()) != null) {
            language = languageId;
         } else {
            language = 1;
         }

         LiveData liveData = app.sync.ExecForms.removeCartItem(activity, productId, variantId, language, requestType,
               activity.visitId, bean.getId());
         StoreVisitResponseHandler responseHandler = new StoreVisitResponseHandler(activity, 6);
         liveData.observe(activity, value -> responseHandler.invoke(value));
         return;
      }
      }
   }

   @Override
   public Object invoke(Object item, Object quantity) {
      Unit unit = Unit.INSTANCE;
      switch(this.type) {
      case 0:
         this.onItemChanged((CartItemBean)item, ((Number)quantity).intValue());
         return unit;
      default:
         this.onItemChanged((CartItemBean)item, ((Number)quantity).intValue());
         return unit;
      }
   }
}
