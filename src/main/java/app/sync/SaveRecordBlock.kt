/*
 * Fetches the home page listing for a given page, page size, search text, category and ordering,
 * and needs no context or stored credentials.
 */
package app.sync

import app.network2.ApiClient

class SaveRecordBlock(
    private val page: Int?,
    private val perPage: String,
    private val search: String,
    private val catId: String,
    private val orderBy: String
) : suspend () -> Any {
    override suspend operator fun invoke(): Any = ApiClient.getApiService()
        .getHomePage(page, perPage, search, catId, orderBy)
}
