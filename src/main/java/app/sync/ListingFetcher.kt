/*
 * Calls addEventVisitor with the session taken from the given request holder.
 */
package app.sync

import app.network2.ApiClient
import app.requests.RequestHolder

suspend fun ListingFetcher(body: RequestHolder) = ApiClient.apiService.addEventVisitor(body.getSession())
