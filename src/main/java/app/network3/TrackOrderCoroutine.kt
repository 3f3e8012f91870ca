/*
 * Calls apiService.fetch for one awb; trackShipment expects the result to be a Response.
 */
package app.network3

class TrackOrderCoroutine(
    private val awb: String
) {
    suspend operator fun invoke() : Any? {
       return CourierTracker.apiService.fetch(awb)
    }


}
