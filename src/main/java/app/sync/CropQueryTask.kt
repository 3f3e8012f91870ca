/*
 * Makes one getCommunityComments call, passing the filters through unchanged and then skip.element
 * and a fixed 10 as the last two arguments.
 */
package app.sync

import app.network2.ApiClient
import kotlin.jvm.internal.Ref

suspend fun RefreshFetcher(
    typeId: Int?,
    harvestDate: String,
    imageUrl: String,
    insuranceId: String,
    status: Int?,
    isPublished: Int?,
    skip: Ref.IntRef,
) = ApiClient.getApiService()
    .getCommunityComments(
        typeId,
        harvestDate,
        imageUrl,
        insuranceId,
        status,
        isPublished,
        skip.element,
        10,
    )
