package app.network2;

import runtime.Intrinsics;

/**
 * Error outcome of a call, compared by value on code and exception.
 */
public final class ErrorResult extends ApiResult {
   public final int code;
   public final String exception;

   public ErrorResult(int code, String exception) {
      super();
      this.code = code;
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResult)) {
         return false;
      } else {
         ErrorResult result = (ErrorResult) other;
         if (this.code != result.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.exception, result.exception)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // exception must be non-null or this throws, though equals accepts null. For example, code 2
      // adds 62 to the string's hash.
      return this.exception.hashCode() + this.code * 31;
   }

   @Override
   public final String toString() {
      // Prints as Error(code=404, exception=Not found).
      StringBuilder builder = new StringBuilder("Error(code=");
      builder.append(this.code);
      builder.append(", exception=");
      builder.append(this.exception);
      builder.append(')');
      return builder.toString();
   }
}
