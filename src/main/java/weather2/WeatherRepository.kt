/*
 * Builds and caches a Retrofit weather service and runs each call through a shared
 * result-and-dialog flow. apiService rebuilds the client whenever baseUrl changes. request runs
 * the caller's block and posts dialog tasks to the main thread around it. It then maps the
 * Response or exception to Success2 or ErrorResult. When connectionType reports no connection, it
 * also posts a retry dialog carrying the block.
 */
package weather2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.network2.ApiResult
import app.network2.DialogCallTask
import app.network2.DialogDismissTask
import app.network2.ErrorResult
import app.network2.ExceptionLogTask
import app.network2.HeaderInterceptor
import app.network2.LoadingDialogTask
import app.network2.Success2
import com.google.gson.Gson
import app.network2.ApiClient
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

object WeatherRepository {

    /**
     * The provider's address is a setting: the system property "weather.base.url", which the start
     * command and the tests point at the stand-in; without it, the app's server address.
     */
    val baseUrl: String
        get() = System.getProperty("weather.base.url") ?: ApiClient.BASE_URL

    /**
     * Records the base address that service was built for; apiService always sets the two
     * together.
     */
    private var serviceUrl: String? = null
    private var service: WeatherApiService? = null

    val apiService: WeatherApiService
        get() {
            // Checking baseUrl on every access lets a changed weather.base.url property take
            // effect on the next call.
            if (service == null || serviceUrl != baseUrl) {
                service = create()
                serviceUrl = baseUrl
            }
            return service!!
        }

    private fun create(): WeatherApiService {
        val builder = OkHttpClient().newBuilder()
        // Connect, read and write timeouts are each 20 minutes, so a stalled call can wait that
        // long before the catch branch sees it.
        builder.connectTimeout(20L, TimeUnit.MINUTES)
        builder.readTimeout(20L, TimeUnit.MINUTES)
        builder.writeTimeout(20L, TimeUnit.MINUTES)
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        builder.interceptors().addAll(listOf(logging, HeaderInterceptor(2)))
        val retrofit = Retrofit.Builder()
            .client(builder.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        return retrofit.create(WeatherApiService::class.java)
    }


    suspend fun request(
        retryCallOnConnection: Boolean,
        isLoading: Boolean,
        context: Context,
        block: suspend () -> Response<*>

    ): ApiResult<*> {

        // One reference cell handed to every dialog task posted below, so they share it.
        val dialogHolder = Ref.ObjectRef<Any>()

        // Only when isLoading is true; requestWithProgress passes false, so its callers never get
        // a loading dialog.
        if (isLoading) Handler(context.mainLooper).post(LoadingDialogTask(isLoading, dialogHolder, context, 3))

        return try {
            val response: Response<*> = block()
            // Posted for every response that arrives; the unsuccessful branch posts a second
            // dismiss.
            Handler(context.mainLooper).post(DialogDismissTask(9, dialogHolder))
            if (response.isSuccessful) {
                // JsonObject and String bodies succeed on any 2xx code. Other bodies succeed only on
                // exactly 200, so a 201 with such a body gives ErrorResult(201, message).
                when (val data = response.body()) {
                    is JsonObject -> {
                        return Success2(data)
                    }
                    is String -> {
                        return Success2(data)
                    }
                    else -> {
                        if (response.code() == 200) {
                            // A null body throws here, and the catch turns that into an
                            // ErrorResult.
                            return Success2(data!!)
                        } else {
                            return ErrorResult(response.code(), response.message())
                        }
                    }

                }
            } else {
                Handler(context.mainLooper).post(DialogDismissTask(10, dialogHolder))
                val message = response.message()
                val code = response.code()
                // A body that is not a JSON object gives a null errorJson, and the result is still
                // ErrorResult(code, message).
                val errorJson = runCatching { when (code) {
                    400 -> JSONObject(response.errorBody()?.string())  //bad request
                    406 -> JSONObject(response.errorBody()?.string())
                    404 -> JSONObject(response.errorBody()?.string())
                    else -> JSONObject(response.errorBody()?.string())
                } }.getOrNull()
                ErrorResult(code, message)
            }
        } catch (e: Exception) {
            Handler(Looper.getMainLooper()).post(DialogDismissTask(11, dialogHolder))
            // Cancellation is rethrown after the dismiss is posted, so a cancelled call still
            // clears its dialog but returns no result.
            if (e is CancellationException) throw e
            // connectionType also gives 0 when the active network is neither wifi nor cellular, so
            // an ethernet-only device takes this retry path too.
            if (connectionType(context) == 0) {
                // The retry task gets the original block and both flags, while the caller receives
                // ErrorResult(0, "") at once.
                Handler(context.mainLooper).post(
                    DialogCallTask(dialogHolder, context, retryCallOnConnection, isLoading, block as Function1<Any?, Any?>, 3))
                ErrorResult(0, "")

            } else {
                // Any other failure while connected, such as a timeout, is logged and returned
                // with code 0 and the exception's message.
                Handler(Looper.getMainLooper()).post(ExceptionLogTask(e, 3))
                ErrorResult(0, "An error occurred : " + e.localizedMessage)
            }
        }
    }

    /**
     * Always passes retryCallOnConnection true and isLoading false.
     */
    suspend fun requestWithProgress(context: Context, block: suspend () -> Response<*>): ApiResult<*> {
        return request(true, false, context, block)
    }

    @SuppressLint("MissingPermission")
    private fun connectionType(context: Context): Int? {
        var result: Int? = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetwork and getNetworkCapabilities need API 23; null capabilities leave result at
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.run {
                cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            2
                        }
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            1
                        }
                        else -> {
                            0
                        }
                    }
                }
            }
        } else {
            // Older devices read activeNetworkInfo; any type other than wifi or mobile leaves
            // result at 0.
            cm.run {
                cm.activeNetworkInfo?.run {
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        result = 2
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        result = 1
                    }
                }
            }
        }
        return result
    }

}
