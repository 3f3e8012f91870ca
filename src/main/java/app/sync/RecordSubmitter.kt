/*
 * Passes its seven arguments unchanged and in order to postVideoComment.
 */
package app.sync

import app.network2.ApiClient

suspend fun RecordSubmitter(p1: String, p2: String, p3: Int?, p4: String, p5: String, p6: Int?, p7: String) = ApiClient.apiService.postVideoComment(p1, p2, p3, p4, p5, p6, p7)
