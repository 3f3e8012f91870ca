/*
 * Retrofit suspend calls to the satellite service, each a GET whose arguments become query
 * parameters. Each returns the whole Response, so callers check the status and read the body
 * themselves; a null argument is left out of the URL rather than sent empty.
 */
package com.zallalia.apiPrakshep

import app.model.analysis.DateListResponse
import app.model.analysis.GeoJsonResponse
import app.model.analysis.PlotInfoResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface PrakshepApi {

    @GET("datelist")
    suspend fun dateList(@Query("secret_key") secretKey: String?, @Query("prakshep_id") prakshepId: String?, @Query("season_id") seasonId: String?): Response<DateListResponse>

    @GET("geojsonview")
    suspend fun geojsonview(@Query("secret_key") secretKey: String?, @Query("prakshep_id") prakshepId: String?, @Query("season_id") seasonId: String?, @Query("date_of_analysis") dateOfAnalysis: String?, @Query("index_id") indexId: String?): Response<GeoJsonResponse>

    /**
     * Takes company_id in place of season_id, unlike the other two calls.
     */
    @GET("plotinfo")
    suspend fun plotInfo(@Query("secret_key") secretKey: String?, @Query("company_id") companyId: String?, @Query("prakshep_id") prakshepId: String?): Response<PlotInfoResponse>
}
