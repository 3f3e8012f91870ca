package app.sync

import app.network2.ApiClient

/**
 * All seven arguments are forwarded in order. No stored identity values are added.
 */
suspend fun ProfileUpdater2(p1: String, p2: String, p3: Int?, p4: String, p5: String, p6: Int?, p7: Int?) = ApiClient.apiService.postProductWishlist(p1, p2, p3, p4, p5, p6, p7)
