/*
 * Holds one RecyclerView row whose item view comes from the given b_2 object, which stays
 * reachable as source.
 */
package app.cart;

import androidx.recyclerview.widget.RecyclerView;

public final class CartAdapter extends RecyclerView.ViewHolder {
   public final android.support.v4.media.b_2 source;

   public CartAdapter(android.support.v4.media.b_2 binding) {
      super(binding.a());
      this.source = binding;
   }
}
