/*
 * Builds a Retrofit PrakshepApi service over one shared OkHttp client and turns each suspend
 * call's Response into an ApiResult. The service is rebuilt lazily whenever the configured address
 * differs from the one it was built with. safeApiCall may post a loading dialog to the main
 * looper, runs the call, closes the dialog and maps status codes and exceptions to Success2 or
 * ErrorResult, logging failures on the main thread. An exception raised while getConnectionType
 * reports no network hands the same call to retryApiCall.
 */
package com.zallalia.apiPrakshep

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.criyagen.R
import connection.retryApiCall
import logging.LoggerHolder
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.HeaderInterceptor
import app.network2.Success2
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

object ApiClient {
    /** The satellite plots service's address, a setting: "plots.base.url", else the app's server (its stand-in answers both). */
    private val base_url get() = System.getProperty("plots.base.url") ?: app.network2.ApiClient.BASE_URL
    /**
     * The address the current service was built with, which the apiService getter compares against
     * base_url on each read.
     */
    private var serviceUrl = ""
    /**
     * Assigned by makeService from init, so it is set before any apiService read.
     */
    private lateinit var service: PrakshepApi

    /** The service at the address set now (made again when the setting changes). */
    val apiService: PrakshepApi
        /**
         * The getter holds the object's lock while it compares and rebuilds, so serviceUrl and
         * service change together.
         */
        @Synchronized get() {
            if (serviceUrl != base_url) makeService()
            return service
        }

    var image_base_url = "https://storage.example/storage/"
    /**
     * intercept reads this for each request as it is sent, so a new value applies to later
     * requests without rebuilding the client.
     */
    var sessionId = ""
    var language = ""
    private val okHttpClient: OkHttpClient

    init {
        val builder = OkHttpClient().newBuilder().apply {
            // A call may take up to twenty minutes per phase before OkHttp throws, and safeApiCall
            // turns that exception into an ErrorResult or a retry.
            connectTimeout(20, TimeUnit.MINUTES) // connect timeout
            writeTimeout(20, TimeUnit.MINUTES) // write timeout
            readTimeout(20, TimeUnit.MINUTES) // read timeout
            // Application interceptors run in list order, so the body logger sees each request
            // before HeaderInterceptor(1) handles it.
            interceptors().addAll(getInterceptors())
        }
        okHttpClient = builder.build()
        // Must follow the build above because makeService passes okHttpClient to Retrofit.
        makeService()
    }

    private fun getInterceptors() =
        listOf(HttpLoggingInterceptor().apply {
            // BODY level logs headers and full bodies of both requests and responses.
            this.level = HttpLoggingInterceptor.Level.BODY
        }, HeaderInterceptor(1))

    /**
     * Has the Interceptor.intercept shape and builds a changed copy of the request. addHeader
     * appends, so a header already present is kept alongside the added one.
     */
    @JvmStatic
    fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            // Adds the session token and JSON headers to every request
            val originalRequest = chain.request()
            val requestBuilder: Request.Builder =
                originalRequest.newBuilder()

            requestBuilder.addHeader("Authorization", "Bearer $sessionId")
            requestBuilder.addHeader("Content-Type", "application/json")
            requestBuilder.addHeader("Accept", "application/json")
            val request = requestBuilder.build()
            return chain.proceed(request)
    }

    private fun makeService() {
        // base_url is read once here, so the recorded address and the built service always match.
        serviceUrl = base_url
        service = Retrofit.Builder().run {
            client(okHttpClient)
            baseUrl(serviceUrl)
            addConverterFactory(GsonConverterFactory.create())
            // Retrofit's build throws IllegalArgumentException if the base address does not end in
            // a slash.
            build().create(PrakshepApi::class.java)
        }
    }

    suspend fun <T> safeApiCall(
        showLog: Boolean = true,
        showLoading: Boolean = true,
        context: Context,
        call: suspend () -> Response<T>
    ): ApiResult<T> {
        var loadingDialog: Dialog? = null
        if (showLoading)
            // The dialog is created later on the main thread, so loadingDialog can still be null
            // while the call runs. Dismissals are posted to the same looper afterwards, so they
            // run after it is shown.
            Handler(context.mainLooper).post {
                if (showLoading) {
                    val d =
                        Dialog(context, R.style.FullScreenDialogWithStatusBarColor)
                    loadingDialog =
                        try {
                            d.setCancelable(true)
                            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            val mInflater: LayoutInflater = LayoutInflater.from(context)
                            val layout: View =
                                mInflater.inflate(R.layout.loading_dialogue, null)
                            d.setContentView(layout)
                            d.show()
                            d
                        } catch (e: Exception) {
                            // If showing fails, loadingDialog stays null and every later dismiss
                            // or cancel does nothing.
                            null
                        }
                }
            }

        try {
            val myResp = call.invoke()

            Handler(context.mainLooper).post {
                loadingDialog?.dismiss()
            }

            // isSuccessful covers 200–299, but only 200 and 204 return here. A 201 falls through
            // to ErrorResult(201, "An error occurred.").
            if (myResp.isSuccessful) {
                if (myResp.code() == 200) {
                    // A 200 with no body throws NullPointerException here, which the catch below
                    // turns into ErrorResult with code 0.
                    return Success2(myResp.body()!!)
                } else if (myResp.code() == 204) {
                    return ErrorResult(
                        myResp.code(),
                        "No Content"
                    )
                }
            } else {
                Handler(context.mainLooper).post {
                    loadingDialog?.dismiss()
                }

                var errorMessage: String = myResp.message()

                // A 400 response carries its message in the JSON error body
                if (myResp.code() == 400) {
                    val jsonObject = myResp.errorBody()?.string()?.let {
                        runCatching { JSONObject(it) }.getOrNull()
                    }

                    // For an error body {"message":"Bad phone"} the result is ErrorResult(400,
                    // "400 : Bad phone"). A body that does not parse, or lacks the key, keeps the
                    // HTTP reason phrase.
                    errorMessage = jsonObject?.optString("message", errorMessage) ?: errorMessage
                }

                // A 403 is never logged but is still returned as an ErrorResult.
                if (showLog && myResp.code() != 403) {
                    if (myResp.code() == 400) {
                        Handler(Looper.getMainLooper()).post {
                            LoggerHolder.log(errorMessage)
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            LoggerHolder.log("${myResp.code()} : $errorMessage : ${myResp.errorBody()}")
                        }
                    }

                }

                return ErrorResult(
                    myResp.code(),
                    "${myResp.code()} : $errorMessage"
                )
            }

            return ErrorResult(myResp.code(), "An error occurred.")
        } catch (e: Exception) {
            Handler(Looper.getMainLooper()).post {
                loadingDialog?.cancel()
            }
            // Cancellation is rethrown only after the dialog cancel is posted, so the dialog still
            // closes while the coroutine's cancellation propagates.
            if (e is CancellationException) throw e

            // Without a connection the call is handed over to be retried later
            if (getConnectionType(context) == 0) {
                Handler(context.mainLooper).post {
                    loadingDialog?.cancel()
                    // The block given to retryApiCall re-runs safeApiCall with the same arguments
                    // and call.
                    retryApiCall(context) {
                        safeApiCall(showLog, showLoading, context, call)
                    }
                }
                // The caller gets code 0 at once without waiting for the retry.
                return ErrorResult(0, "")
            }
            Handler(Looper.getMainLooper()).post {
                // Exceptions whose messages mention lenient JSON parsing or a cancelled job are
                // left out of the log, but they still yield an ErrorResult.
                if (e.localizedMessage != null &&
                    !e.localizedMessage!!.contains("JsonReader.setLenient(true)") &&
                    !e.localizedMessage!!.contains("Job was cancelled")
                ) {
                    LoggerHolder.log(e.localizedMessage)
                }
            }
            return ErrorResult(
                0,
                "An error occurred : ${e.localizedMessage}"
            )
        }
    }

    /** The repository's form of safeApiCall: handleLoading shows the loading dialog, errors are logged. */
    suspend fun <T> safeApiCall(
        handleLoading: Boolean,
        context: Context,
        call: suspend () -> Response<T>
    ): ApiResult<T> = safeApiCall(true, handleLoading, context, call)

    fun getConnectionType(context: Context): Int {
        var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android M on, the active network's capabilities are used. Wi-Fi is checked first,
        // so a network with both transports reports 2, and no active network leaves 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.run {
                cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                        else -> 0
                    }
                }
            }
        } else {
            cm.run {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.run {
                    @Suppress("DEPRECATION")
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> 2
                        ConnectivityManager.TYPE_MOBILE -> 1
                        else -> 0
                    }
                }
            }
        }
        return result
    }
}
