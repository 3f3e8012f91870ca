package app.network2;

import runtime.Intrinsics;

/**
 * Success outcome wrapping a response, which may be null.
 */
public final class Success2 extends ApiResult {
   public final Object response;

   public Success2(Object response) {
      this.response = response;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Success2)) {
         return false;
      } else {
         Success2 result = (Success2) other;
         if (!Intrinsics.areEqual(this.response, result.response)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object response = this.response;
      int hash;
      // A null response hashes to 0, matching equals, under which two null responses are equal.
      if (response == null) {
         hash = 0;
      } else {
         hash = response.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Prints as Success(response=...), using the response's toString, or null.
      StringBuilder builder = new StringBuilder("Success(response=");
      builder.append(this.response);
      builder.append(')');
      return builder.toString();
   }
}
