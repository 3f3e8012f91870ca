/*
 * Forwards thirteen filter and paging values, in the same order, to createFarmAe and returns its
 * result unchanged.
 */
package app.sync

import app.network2.ApiClient

/**
 * No loading wrapper is involved, so callers get the service's result, or its exception, directly.
 */
internal suspend fun CropFetchContinuation(
    keyword: String,
    status: String,
    annualInvestEnd: Int?,
    sortOrder: Int?,
    challengeProgress: String,
    category: String,
    pointsFilter: Int?,
    titleFilter: String,
    type: String,
    hity: String,
    issue: String,
    end: String,
    isFlashSale: String
) = ApiClient.getApiService().createFarmAe(
    keyword, status, annualInvestEnd, sortOrder, challengeProgress,
    category, pointsFilter, titleFilter, type,
    hity, issue, end, isFlashSale)
