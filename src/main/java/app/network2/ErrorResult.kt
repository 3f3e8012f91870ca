package app.network2

/**
 * Error outcome of a call, compared by value on code and exception.
 */
class ErrorResult(@JvmField val code: Int, @JvmField val exception: String) : ApiResult<Nothing>() {

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is ErrorResult) {
         return false
      } else if (this.code != other.code) {
         return false
      } else {
         return this.exception == other.exception
      }
   }

   override fun hashCode(): Int = this.exception.hashCode() + this.code * 31

   // Prints as Error(code=404, exception=Not found).
   override fun toString(): String = "Error(code=$code, exception=$exception)"
}
