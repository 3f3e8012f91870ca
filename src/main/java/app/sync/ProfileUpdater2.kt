/*
 * Forwards its seven arguments, unchanged and in order, to postProductWishlist; nothing is read
 * from preferences.
 */
package app.sync

import app.network2.ApiClient

suspend fun ProfileUpdater2(lang: String, deviceId: String, mobile: Int?, name: String, email: String, address: Int?, state: Int?) = ApiClient.apiService.postProductWishlist(lang, deviceId, mobile, name, email, address, state)
