/*
 * Holds the four values a market price lookup is keyed on, a context plus state, crop and market
 * strings, as an immutable value. It has field-by-field equality, a matching hash and a readable
 * string form.
 */
package app.marketprice;

import android.content.Context;

import java.util.Objects;

public final class MarketParam {
   public final Context context;
   public final String state;
   public final String crop;
   public final String market;

   @Override
   public final String toString() {
      return new StringBuilder("MarketParam(context=").append(this.context).append(", state=").append(this.state)
            .append(", crop=").append(this.crop).append(", market=").append(this.market).append(")").toString();
   }

   public MarketParam(Context context, String state, String crop, String market) {
      this.context = context;
      this.state = state;
      this.crop = crop;
      this.market = market;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order with null-tolerant Objects.equals, stopping at
      // the first mismatch, so two params with nulls in the same places are equal.
      if(this == other) {
         return true;
      } else if(!(other instanceof MarketParam)) {
         return false;
      } else {
         MarketParam param = (MarketParam)other;
         Context otherContext = param.context;
         if(!Objects.equals(this.context, otherContext)) {
            return false;
         } else if(!Objects.equals(this.state, param.state)) {
            return false;
         } else if(!Objects.equals(this.crop, param.crop)) {
            return false;
         } else {
            return Objects.equals(this.market, param.market);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running total by 31 before adding the next field, and a null
      // string adds 0. With state, crop and market all null, the result is context.hashCode()
      // times 29791.
      int result = this.context.hashCode() * 31;
      String state = this.state;
      result = (result + (state == null ? 0 : state.hashCode())) * 31;
      String crop = this.crop;
      result = (result + (crop == null ? 0 : crop.hashCode())) * 31;
      String market = this.market;
      return result + (market != null ? market.hashCode() : 0);
   }
}
