package com.zallalia.apiPrakshep;

import app.model.analysis.DateListResponse;
import app.model.analysis.GeoJsonResponse;
import app.model.analysis.PlotInfoResponse;

import ln.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PrakshepApi {

    @GET("datelist")
    Object dateList(@Query("secret_key") String str, @Query("prakshep_id") String str2, @Query("season_id") String str3, Continuation<? super Response<DateListResponse>> continuation);

    @GET("geojsonview")
    Object geojsonview(@Query("secret_key") String str, @Query("prakshep_id") String str2, @Query("season_id") String str3, @Query("date_of_analysis") String str4, @Query("index_id") String str5, Continuation<? super Response<GeoJsonResponse>> continuation);

    @GET("plotinfo")
    Object plotInfo(@Query("secret_key") String str, @Query("company_id") String str2, @Query("prakshep_id") String str3, Continuation<? super Response<PlotInfoResponse>> continuation);
}
