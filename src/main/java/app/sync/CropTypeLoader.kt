/*
 * Loads one page of crop-type items and hands it to the matching paging callback. The request runs
 * through ApiClient.requestWithLoading. Paging state lives in Ref holders that the caller shares:
 * resultHolder is the current page key, and 0 marks the first page. A first page goes to
 * successCallback and posts its emptiness to liveData. Later pages go to itemsCallback. After each
 * load, the key becomes the next key in countHolder.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropTypeBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CropTypeLoader(private val context: Context,
                     private val liveData: MutableLiveData<Boolean>,
                     private val itemsCallback: LoadCallback<Long, Any>?,
                     private val successCallback: LoadInitialCallback<Long, Any>?,
                     private val typeId: Int?,
                     continuation: Continuation<*>?,
                     private val loadingFlag: Ref.BooleanRef,
                     private val emptyFlag: Ref.BooleanRef,
                     private val resultHolder: Ref.IntRef,
                     private val countHolder: Ref.IntRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is true only when the key is 0, so the caller can tell a first load from a
        // follow-up load.
        loadingFlag.element = resultHolder.element == 0
        val result = ApiClient.requestWithLoading(false, context,
            ) { fetchVideoPageCoroutine(context, typeId, resultHolder) }
        // Reset before the result is read, whatever the result turns out to be.
        emptyFlag.element = false
        // A first page that is not Success2 posts true to liveData, the same as an empty one.
        when (result) {
            is Success2 -> {
                val response = result.response as BaseResponse<*>
                // The next key comes from the response's skip. If data or skip is missing, the
                // next key is -1. A failed request leaves countHolder at its old value.
                countHolder.element = (response.data as CropTypeBean?)?.skip?.toInt() ?: -1
                val items = (response.data as CropTypeBean?)?.items
                // If items is null, no callback runs and liveData gets nothing, but the key still
                // advances below.
                if (items != null) {
                    if (resultHolder.element == 0) {
                        successCallback?.let { m1_2.w(1L, it, items.size, items) }
                        liveData.setValue(items.isEmpty())
                    } else {
                        itemsCallback?.let { m1_2.v(resultHolder.element, it, items) }
                    }
                }
            }
            else -> if (resultHolder.element == 0) liveData.setValue(true)
        }
        // The key moves only after the callbacks, so itemsCallback still gets the key of the page
        // it delivered. For example, key 20 with skip 40 delivers page 20 and leaves 40.
        resultHolder.element = countHolder.element
    }
}
