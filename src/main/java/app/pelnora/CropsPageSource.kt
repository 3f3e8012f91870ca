/*
 * Pages through the crop list by skip offset: page() makes one request for a given skip and take
 * and turns its result into a list, and the Paging library calls loadInitial first and then
 * loadAfter. Each next key is the skip of the following page. Factory.create() builds a new source
 * for each invalidation, and every one of them shares the same params and the same empty LiveData.
 */
package app.pelnora

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.preference.PreferenceManager
import app.network2.ApiClient
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropListBean
import com.zallalia.data.model.CropsItem
import kotlinx.coroutines.runBlocking
import miriro.MiriRoParams

/**
 * All crops (api/cropList) for the crop choice, 20 a page, searched by the params' name. An empty
 * first page sets empty to true, a page with crops to false.
 */
class CropsPageSource(
    private val params: MiriRoParams,
    private val empty: MutableLiveData<Any?>,
) : PageKeyedDataSource<Int, CropsItem>() {

    class Factory(private val params: MiriRoParams, private val empty: MutableLiveData<Any?>) : DataSource.Factory<Int, CropsItem>() {
        override fun create(): DataSource<Int, CropsItem> = CropsPageSource(params, empty)
    }

    /**
     * runBlocking makes this call wait until the suspend request ends, so each load method can
     * hand its list to the callback before it returns.
     */
    private fun page(skip: Int, take: Int): List<CropsItem> = runBlocking {
        val context = params.context
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        val result = ApiClient.requestWithLoading(false, context) {
            ApiClient.apiService.getCropList(
                "3", deviceId, params.langId, params.catId, params.dronService, params.hasCropCalender,
                params.searchTerm, skip, take, params.userId, params.userToken
            )
        }
        // A non-Success2 result, a body of another type or data without crops all give an empty
        // list. On the first page, that failure therefore posts empty as true, just like a real
        // empty result.
        val body = (result as? Success2<*>)?.response as? BaseResponse<*>
        (body?.data as? CropListBean)?.crops.orEmpty()
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CropsItem>) {
        val crops = page(0, params.requestedLoadSize)
        empty.postValue(crops.isEmpty())
        // The next key is the count already loaded, which is the skip of the next page. With a
        // requested size of 20, a full page gives key 20, while a page of 12 gives null, and
        // paging stops.
        callback.onResult(crops, null, if (crops.size < params.requestedLoadSize) null else crops.size)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CropsItem>) {
        val crops = page(params.key, params.requestedLoadSize)
        // The skip moves forward by the rows received. For example, key 20 and a full page of 20
        // gives 40, and a short page ends the list.
        callback.onResult(crops, if (crops.size < params.requestedLoadSize) null else params.key + crops.size)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CropsItem>) {
        callback.onResult(emptyList(), null)
    }
}
