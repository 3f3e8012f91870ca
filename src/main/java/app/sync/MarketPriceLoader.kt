/*
 * Loads one page of market prices, 20 at a time, and passes it to a paging callback, with paging
 * state held in Ref objects that the caller shares across calls. A page number of 0 sends the list
 * to the LoadInitialCallback and sets isEmpty, and any other number uses the LoadCallback. The
 * server's skip then becomes the next page number.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketPriceResponse
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun marketPriceLoader(
    isPageNumLoading: Ref.BooleanRef,
    mPageNum: Ref.IntRef,
    context: Context,
    isRefreshing: Ref.BooleanRef,
    mSkip: Ref.IntRef,
    isEmpty: MutableLiveData<Boolean>,
    regionId: String?,
    page: String?,
    categoryId: String?,
    event: LoadInitialCallback<Long, Any>?,
    pagedProvider: LoadCallback<Long, Any>?
){
    isPageNumLoading!!.element= mPageNum.element==0
    val request = ApiClient.requestWithLoading(mPageNum.element==0,context){
        // The device id comes from context.deviceId(), and the current page number is sent as it
        // stands.
        ApiClient.getApiService().getMarketPrices("3", context.deviceId(), regionId, page, categoryId, mPageNum.element, 20)

    }
    isRefreshing!!.element= (false)
    when(request){
        is Success2->{
            // A missing skip becomes -1. Because -1 is not 0, the next call takes the later-page
            // path with the flag false and sends -1.
            mSkip.element = (request.response as BaseResponse<MarketPriceResponse>).data?.skip?:-1
            (request.response as BaseResponse<MarketPriceResponse>).data?.marketPrice?.let {
                if (mPageNum.element!=0){
                    pagedProvider?.let { provider ->
                        com.google.android.gms.internal.measurement.m1_2.v(mPageNum.element,provider,it)
                    }
                }else{
                    event?.let { event1 ->
                        com.google.android.gms.internal.measurement.m1_2.w(1,event1,it.size,it)
                    }
                    val result = it.isEmpty()
                    isEmpty!!.value = result
                }

            }
        }
        else ->{
            if (mPageNum.element == 0) isEmpty!!.value = true
        }
    }
    // On failure mSkip is unchanged, so mPageNum takes whatever skip the last success stored.
    mPageNum!!.element = mSkip.element
}

/** Mandi prices of a state, crop and market (TypedJobLauncher type 2), with the job's holders in its order. */
class MarketPriceLoader(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val state: String?,
    private val crop: String?,
    private val market: String?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The field names differ from the parameters they fill: skip feeds mPageNum, nextSkip feeds
     * mSkip and started feeds isRefreshing, while state, crop and market feed regionId, page and
     * categoryId.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        marketPriceLoader(loading, skip, context, started, nextSkip, emptyList, state, crop, market, firstPage, laterPages)
}
