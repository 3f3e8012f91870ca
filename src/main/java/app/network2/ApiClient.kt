package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import connection.retryApiCall
import kotlin.jvm.internal.Ref
import logging.LoggerHolder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's server. Its address is a setting: the system property "api.base.url", which the start
 * command and the tests point at the server stand-in; without it, a server on this machine.
 * Each call goes through [execute], which shows the loading dialog, turns the answer into
 * [Success2] or [ErrorResult] and, offline, offers to retry.
 */
object ApiClient {
    @JvmField
    var BASE_URL: String = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"

    /** Image paths that the server names are read under this address. */
    @JvmField
    var IMAGE_BASE_URL: String = BASE_URL

    /** The image base from the server's settings. */
    @JvmField
    var baseUrl: String = BASE_URL

    /** Bearer token sent with every call: the guest token, or the signed-in user's. */
    @JvmField
    var authToken: String = ""

    @JvmField
    var guestToken: String = ""

    /** The weather provider's key, from the home page. */
    @JvmField
    var token: String = ""

    private var service: ApiService? = null
    private var serviceUrl: String? = null

    @get:JvmName("apiServiceProperty")
    val apiService: ApiService
        get() = getApiService()

    @JvmStatic
    fun getApiService(): ApiService {
        if (service == null || serviceUrl != BASE_URL) {
            service = create()
            serviceUrl = BASE_URL
        }
        return service!!
    }

    @JvmStatic
    fun create(): ApiService {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor(0))
            .addInterceptor(logging)
            .build()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiService::class.java)
    }

    /** Shows the loading dialog when showLoading is true, and retries after a lost connection. */
    @JvmStatic
    suspend fun <T> requestWithLoading(showLoading: Boolean, context: Context, call: suspend () -> Response<T>): ApiResult<T> =
        execute(true, showLoading, context, call)

    suspend fun <T> safeApiCall(showLog: Boolean, showLoading: Boolean, context: Context, call: suspend () -> Response<T>): ApiResult<T> =
        execute(showLog, showLoading, context, call)

    /**
     * 200 gives Success2 with the body; 204 gives ErrorResult(204, "No Content"); another code gives
     * ErrorResult(code, "code : message"), the message read from the JSON body on 400. Without a
     * connection the call is offered again in a retry dialog and ErrorResult(0, "") comes back.
     */
    suspend fun <T> execute(retry: Boolean, showLoading: Boolean, context: Context, call: suspend () -> Response<T>): ApiResult<T> {
        val holder = Ref.ObjectRef<Any?>()
        if (showLoading) Handler(context.mainLooper).post(LoadingDialogTask(showLoading, holder, context, 0))
        try {
            val response = call.invoke()
            Handler(context.mainLooper).post(DialogDismissTask(0, holder))
            if (response.isSuccessful) {
                if (response.code() == 204) return ErrorResult(204, "No Content")
                val body = response.body() ?: return ErrorResult(response.code(), "No Content")
                return Success2(body)
            }
            var message = response.message()
            if (response.code() == 400) {
                message = try {
                    JSONObject(response.errorBody()?.string() ?: "{}").optString("message", message)
                } catch (e: Exception) {
                    message
                }
            }
            if (response.code() != 403) LoggerHolder.log("${response.code()} : $message")
            return ErrorResult(response.code(), "${response.code()} : $message")
        } catch (e: Exception) {
            Handler(Looper.getMainLooper()).post(DialogDismissTask(1, holder))
            if (e is CancellationException) throw e
            if (!isConnected(context)) {
                if (retry) Handler(context.mainLooper).post(DialogCallTask(holder, context, retry, showLoading, call as Function1<Any?, Any?>, 0))
                return ErrorResult(0, "")
            }
            Handler(Looper.getMainLooper()).post(ExceptionLogTask(e, 0))
            return ErrorResult(0, "An error occurred : ${e.localizedMessage}")
        }
    }

    @JvmStatic
    fun showLoadingDialog(show: Boolean, holder: Ref.ObjectRef<Any?>, context: Context) =
        LoadingDialogTask(show, holder, context, 0).run()

    @JvmStatic
    fun hideDialog(holder: Ref.ObjectRef<Any?>) = DialogDismissTask(0, holder).run()

    @JvmStatic
    fun dismissDialog(holder: Ref.ObjectRef<Any?>) = DialogDismissTask(0, holder).run()

    @JvmStatic
    fun cancelDialog(holder: Ref.ObjectRef<Any?>) = DialogDismissTask(1, holder).run()

    @JvmStatic
    fun logErrorMessage(holder: Ref.ObjectRef<Any?>) = DialogDismissTask(1, holder).run()

    @JvmStatic
    fun logException(e: Exception) = ExceptionLogTask(e, 0).run()

    @JvmStatic
    fun cancelDialogAndRun(holder: Ref.ObjectRef<Any?>, context: Context, retry: Boolean, show: Boolean, call: suspend () -> Response<*>) =
        DialogCallTask(holder, context, retry, show, call as Function1<Any?, Any?>, 0).run()

    private fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
