package com.zallalia.apiPrakshep

import app.model.analysis.DateListResponse
import app.model.analysis.GeoJsonResponse
import app.model.analysis.PlotInfoResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface PrakshepApi {

    @GET("datelist")
    suspend fun dateList(@Query("secret_key") str: String?, @Query("prakshep_id") str2: String?, @Query("season_id") str3: String?): Response<DateListResponse>

    @GET("geojsonview")
    suspend fun geojsonview(@Query("secret_key") str: String?, @Query("prakshep_id") str2: String?, @Query("season_id") str3: String?, @Query("date_of_analysis") str4: String?, @Query("index_id") str5: String?): Response<GeoJsonResponse>

    @GET("plotinfo")
    suspend fun plotInfo(@Query("secret_key") str: String?, @Query("company_id") str2: String?, @Query("prakshep_id") str3: String?): Response<PlotInfoResponse>
}
