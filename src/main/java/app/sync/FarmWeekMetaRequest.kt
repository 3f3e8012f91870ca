/*
 * Holds seven request values and, when invoked, passes them to the API service's getFarmWeekMeta
 * and returns its Retrofit response unchanged, with no loading dialog or result wrapping.
 */
package app.sync

import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import app.cpr.CprResponse

class FarmWeekMetaRequest(private val firstString: String?, private val secondString: String?, private val secondInt: Long?, private val thirdString: String?, private val fourthString: String?, private val firstInt: Int?, private val secondIntArg: Int?) {
        /**
         * Values go positionally to getFarmWeekMeta. Several share type String? or Int?, so a
         * swapped order still compiles.
         */
        suspend operator fun invoke(): Response<BaseResponse<CprResponse>>  {
            val api = ApiClient.getApiService()
            // Nothing here catches an exception thrown by the service call, so it reaches whoever
            // invokes this request.
            val result =  api.getFarmWeekMeta(
                firstString,
                secondString,
                secondInt,
                thirdString,
                fourthString,
                firstInt,
                secondIntArg

            )
            return result
        }
}
