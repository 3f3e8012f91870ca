package app.sync

import app.network2.ApiResult
import rm.x_2

/**
 * Sends whatever source.c() returns to createVisitFeedback, unchanged.
 */
suspend fun collectFlowCoroutine(source: x_2): ApiResult? =
    source
        .c().let { body ->
            app.network2.ApiClient.apiService.createVisitFeedback(body)
        }
