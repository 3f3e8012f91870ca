package app.network2

/**
 * Success outcome wrapping a response, which may be null.
 */
class Success2<out T>(@JvmField val response: T) : ApiResult<T>() {

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is Success2<*>) {
         return false
      } else {
         return response == other.response
      }
   }

   // A null response hashes to 0, matching equals, under which two null responses are equal.
   override fun hashCode(): Int = response?.hashCode() ?: 0

   // Prints as Success(response=...), using the response's toString, or null.
   override fun toString(): String = "Success(response=$response)"
}
