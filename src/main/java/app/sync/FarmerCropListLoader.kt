/*
 * Loads one page of a farmer's crop list through ApiClient and hands it to Paging callbacks. The
 * Ref holders keep state between calls. nextNewestSave is the anchor sent to the server, and after
 * each call it is replaced by the skip the server returned, so calls must run in order, each
 * fetching the page after the last. An anchor of zero marks the first page: its crops go to the
 * initial-load callback and its emptiness goes to liveData, while later pages go to the load
 * callback. FarmerCropListLoader wraps all the arguments as a suspend function of CoroutineScope
 * that runs one load.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropListBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 作物数据加载
 *
 * @param hasCropList 标记本次请求是否为第一页。
 * @param nextNewestSave 当前分页锚点，请求结束后更新为 nextMinSkip 的值。
 * @param nextMinSkip 服务端返回的下一页锚点，没有数据时为 -1。
 * @param liveData 第一页结果是否为空；请求失败时为 true。
 */
suspend fun farmerCropListLoader(
    hasCropList: Ref.BooleanRef,
    nextNewestSave: Ref.IntRef,
    context: Context,
    selectedMobileState: Ref.BooleanRef,
    nextMinSkip: Ref.IntRef,
    liveData: MutableLiveData<Boolean>,
    regionID: String?,
    mobileOSRefreshCallback: LoadInitialCallback<Long, Any>?,
    listCallback: LoadCallback<Long, Any>?,
    yearID: Int?,
    smartTopic: String?,
    smartDistance: Int?,
    sourceId: String?,
    beautySentence: String?,
    winterKey: Int?,
    monthID: Int?,
    cityLocation: String?,
    fuzzySearchPhrase: String?,
    pageSize: Int?,
    filterType: Int?,
) {

    // This is set before the request, while nextNewestSave still holds the anchor being fetched.
    hasCropList.element = nextNewestSave.element == 0
    // The arguments are positional, so their order must match the parameter list of
    // getCropsByFarmer; the current anchor is one of them.
    val result = ApiClient.requestWithLoading(false,
        context,
        call = {
            ApiClient.getApiService().getCropsByFarmer(
                smartTopic,
                sourceId,
                smartDistance,
                beautySentence,
                winterKey,
                monthID,
                cityLocation,
                nextNewestSave.element,
                20,
                fuzzySearchPhrase,
                regionID,
                pageSize,
                yearID,
                filterType,
            )
        })
    // This is cleared on every outcome, after the request returns and before the result is
    // checked.
    selectedMobileState.element = false

    // Only a Success2 updates nextMinSkip; on any other result its previous value stays and still
    // becomes the next anchor.
    if (result is Success2<*>) {
        // A null data or a null skip gives -1; for example, a returned skip of 40 gives 40.
        val data = (result.response as BaseResponse<*>).data as CropListBean?
        nextMinSkip.element = data?.skip ?: -1

        ((result.response as BaseResponse<*>).data as CropListBean?)?.crops?.let { crops ->
            val page = nextNewestSave.element
            // This uses the anchor of this request, which is still unchanged here; a null crops
            // list skips both branches, so no callback runs and liveData is not set.
            if (page == 0) {
                // This is skipped when mobileOSRefreshCallback is null, but liveData is still
                // updated on the next line.
                mobileOSRefreshCallback?.let { m1_2.w(1L, it, crops.size, crops) }
                // The value is true for an empty first page; LiveData.value may only be set on the
                // main thread.
                liveData.value = crops.isEmpty()
            } else {
                // Later pages pass the current anchor as the page value, and nothing runs when
                // listCallback is null.
                listCallback?.let { m1_2.v(page, it, crops) }
            }
        }
    } else {
        // A non-success first page is reported as empty.
        if (nextNewestSave.element == 0) liveData.value = true
    }

    // This runs on every outcome; for example, anchor 0 with a returned skip of 20 leaves 20 for
    // the next call, and once the anchor is -1 the next call sends -1.
    nextNewestSave.element = nextMinSkip.element
}

/** A farmer's crops to choose from (LaunchGuardedJob), with the job's holders and fields in its order. */
class FarmerCropListLoader(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val deviceType: String?,
    private val deviceId: String?,
    private val languageId: Int?,
    private val categoryId: String?,
    private val stateId: Int?,
    private val hasDroneService: Int?,
    private val name: String?,
    private val userId: String?,
    private val userToken: String?,
    private val hasCropCalender: Int?,
    private val farmerId: Int?,
    private val isCropSelected: Int?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * This forwards the holders and fields by position to farmerCropListLoader, so their order
     * here decides which parameter each one fills.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        farmerCropListLoader(loading, skip, context, started, nextSkip, emptyList, userToken, firstPage, laterPages, farmerId, deviceType,
            languageId, deviceId, categoryId, hasDroneService, hasCropCalender, name, userId, stateId, isCropSelected)
}
