/*
 * Runs shipment-tracking requests through one shared Retrofit service and turns each outcome into
 * an ApiResult. On first access, init builds the OkHttp client and apiService from baseUrl.
 * trackShipment then wraps a caller-supplied suspend request, posting loading, dismiss, logging
 * and retry-dialog tasks to the main thread around it. Successful bodies become Success2 and HTTP
 * errors become ErrorResult with the status code; thrown exceptions become ErrorResult with code
 * 0, and a connectivity check decides between logging the error and offering a retry.
 */
package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import logging.LoggerHolder
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network2.ApiResult
import app.network2.DialogCallTask
import app.network2.DialogDismissTask
import app.network2.ErrorResult
import app.network2.ExceptionLogTask
import app.network2.LoadingDialogTask
import app.network2.Success2
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

object CourierTracker {
    @JvmField
    var baseUrl = "https://apiv2.shiprocket.in/v1/external/courier/track/awb/"
    @JvmField
    var lastAwb: String = ""
    lateinit var apiService: ApiService

    suspend fun trackShipment(
        showProgress: Boolean,
        showError: Boolean,
        context: Context, callback: suspend () -> Any?
    ): ApiResult<*> {
        // Passed to every dialog task below so they all share one holder for the progress dialog.
        val progressDialogHolder = Ref.ObjectRef<Any?>()
        if (showProgress)
            // The loading dialog depends on showProgress; both flags are passed on to the
            // retry dialog.
            Handler(context.mainLooper).post(LoadingDialogTask(showProgress, progressDialogHolder, context, 2))
        return try {
            // If callback returns anything other than a Response, the cast throws and the catch
            // block handles it.
            val response: Response<*> = callback.invoke() as Response<*>
            Handler(context.mainLooper).post(DialogDismissTask(6, progressDialogHolder))
            if (response.isSuccessful) {
                // A successful response with a null body throws on the non-null assertion, which
                // also ends in the catch block.
                Success2(
                    response.body()!!
                )
            } else {
                Handler(context.mainLooper).post(DialogDismissTask(7, progressDialogHolder))
                // The error body should be JSON with a "message" string; for a missing or non-JSON
                // body the HTTP reason phrase is used with the real status code.
                ErrorResult(
                    response.code(),
                    runCatching { JSONObject(response.errorBody()?.string()).getString("message") }
                        .getOrDefault(response.message())
                )
            }
        } catch (e: Exception) {
            // Posted before the cancellation check so the progress dialog is dismissed even when
            // the coroutine is cancelled.
            Handler(Looper.getMainLooper()).post(DialogDismissTask(8, progressDialogHolder))
            // Cancellation is rethrown rather than turned into an ErrorResult, so the calling
            // coroutine stops as cancelled.
            if (e is CancellationException) throw e
            if (isNetworkAvailable(context)) {
                Handler(Looper.getMainLooper()).post(ExceptionLogTask(e, 2))
                LoggerHolder.logger.log(e.localizedMessage)
                // Code 0 marks a failure with no HTTP status, such as a timeout while a connection
                // is present.
                ErrorResult(0, "An error occurred : ${e.localizedMessage}")
            } else {
                // No connection: offer to retry the same request
                Handler(context.mainLooper).post(DialogCallTask(progressDialogHolder, context, showProgress, showError, callback as Function1<Any?, Any?>, 2))
                // The empty message sets the offline case apart from other exceptions, which get a
                // prefixed message.
                ErrorResult(0, "")
            }
        }
    }

    /**
     * Only Wi-Fi and cellular count as available, so an active Ethernet network reads as offline;
     * on API 23 and later, no active network gives null capabilities and therefore false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_MOBILE)
        }
    }

    /**
     * Runs once, on first use of CourierTracker, after baseUrl has been set because it is declared
     * above; later changes to baseUrl do not reach the apiService built here.
     */
    init {
        val clientConfig1 : OkHttpClient.Builder = OkHttpClient().newBuilder()
        // With 20-minute timeouts, a stalled call can keep the loading dialog up that long before
        // the catch block runs.
        clientConfig1.connectTimeout(20L, TimeUnit.MINUTES)
        clientConfig1.readTimeout(20L, TimeUnit.MINUTES)
        clientConfig1.writeTimeout(20L, TimeUnit.MINUTES)
        val interceptors = clientConfig1.interceptors()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in list order, so the logger sees each request before
        // AuthInterceptor and each response after it.
        val interceptorArray = listOf(loggingInterceptor, AuthInterceptor())
        interceptors.addAll(interceptorArray.toList())

        val client = clientConfig1.build()

        val builder = Retrofit.Builder()

        builder.client(client)

        // Retrofit requires the base URL to end with a slash, which the default value does.
        val builder1 = builder.baseUrl(baseUrl)

        val jsonConverter = Gson()
        val converterFactory = GsonConverterFactory.create(jsonConverter)
        builder1.addConverterFactory(converterFactory)

        apiService = builder1.build().create(ApiService::class.java)

    }
}
