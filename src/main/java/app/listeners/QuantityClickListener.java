/*
 * Handles the plus and minus taps on a cart product row. Type 0 adds one to the shared count, and
 * any other type subtracts one without going below zero. The new count is then written into the
 * cart item at position, shown in textCount and passed with the item to the adapter's
 * onItemSelected callback.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.ExProductListCellBinding;

import com.zallalia.data.model.CartItemBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuantityClickListener implements View.OnClickListener {
   public final int type;
   /**
    * A Ref.IntRef box, so listeners built with the same instance change one shared count.
    */
   public final Ref.IntRef count;
   public final CartAdapter adapter;
   public final int position;
   public final ExProductListCellBinding binding;

   public QuantityClickListener(Ref.IntRef count, CartAdapter adapter, int position, ExProductListCellBinding binding, int type) {
      this.type = type;
      this.count = count;
      this.adapter = adapter;
      this.position = position;
      this.binding = binding;
   }

   @Override
   public void onClick(View view) {
      int type = this.type;
      int position = this.position;
      ExProductListCellBinding binding = this.binding;
      CartAdapter adapter = this.adapter;
      Ref.IntRef count = this.count;
      switch(type) {
      case 0: {
         // A count of 2 becomes 3, and every step below uses 3.
         ++count.element;
         // The item's quantity is set before the callback, so the item passed on already holds the
         // new count.
         adapter.getCartItem(position).setQuantity(count.element);
         binding.textCount.setText(String.valueOf(count.element));
         CartItemBean bean = adapter.getCartItem(position);
         Intrinsics.checkNotNull(bean);
         Integer quantity = count.element;
         adapter.onItemSelected.invoke(bean, quantity);
         break;
      }
      default: {
         // the quantity never drops below zero
         if (--count.element < 0) {
            count.element = 0;
         }

         adapter.getCartItem(position).setQuantity(count.element);
         binding.textCount.setText(String.valueOf(count.element));
         CartItemBean bean = adapter.getCartItem(position);
         Intrinsics.checkNotNull(bean);
         Integer quantity = count.element;
         adapter.onItemSelected.invoke(bean, quantity);
      }
      }

   }
}
