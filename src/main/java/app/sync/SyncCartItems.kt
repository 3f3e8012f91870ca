package app.sync

import app.network2.ApiClient
import rm.x_2

/**
 * sessionId is converted with c() before being sent with the item list.
 */
suspend fun syncCartItems(sessionId: x_2, items: ArrayList<Any>) =
    ApiClient.getApiService().createEvent(sessionId.c(), items)
