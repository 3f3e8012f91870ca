/*
 * Loads one page of the community list and hands it to a paging callback, keeping paging state in
 * Ref holders that the caller shares across calls. mPageNum picks the path: 0 sends the list to
 * the LoadInitialCallback and sets isEmpty, and any other value sends it to the LoadCallback. The
 * page number for the next call then comes from mSkip.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CommunityListResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun communityLoader(
    isPageNumLoading: Ref.BooleanRef,
    mPageNum: Ref.IntRef,
    context: Context,
    isRefreshing: Ref.BooleanRef,
    mSkip: Ref.IntRef,
    isEmpty: MutableLiveData<Boolean>,
    active: Boolean?,
    mIsEmpty: Ref.BooleanRef,
    regionId: String?,
    page: String?,
    userId: Int?,
    pageNum: String?,
    skip: String?,
    searchQuery: String?,
    startDate: String?,
    event: LoadInitialCallback<Any?, Any?>?,
    pagedProvider: LoadCallback<Any?, Any?>?
){
    // This is true only for the first page. It sets isPageNumLoading and is the flag passed to
    // requestWithLoading, so later pages pass false.
    val data1 = mPageNum.element==0
    isPageNumLoading!!.element= data1
    val request = ApiClient.requestWithLoading(data1,context){
       // mPageNum's current value is sent with a page size of 10, and the String parameters pass
       // through as given.
       ApiClient.apiService.getCommunityList(regionId,page,userId,pageNum,skip, searchQuery,startDate, mPageNum!!.element, 10
       )

    }

    // This is cleared once the request returns, on success and on failure alike.
    isRefreshing!!.element=false
    when (request) {
        is Success2 -> {
            // A missing continueId becomes 0, and at the end that turns the next call back into a
            // first-page load. For example, continueId 30 makes the next call send 30 and take the
            // later-page path.
            mSkip.element = (request.response as BaseResponse<CommunityListResponse>).data?.continueId?:0
            (request.response as BaseResponse<CommunityListResponse>).data?.community?.let { it ->

                if (mPageNum.element != 0) {
                    pagedProvider?.let { provider ->
                        m1_2.v(mPageNum.element, provider, it)

                    }
                } else {
                    event?.let { event1 ->
                        m1_2.w(
                            1, event1, it!!.size, it
                        )
                    }
                    isEmpty!!.value = it!!.isEmpty()

                }
            }
        }
        else -> {
            // A non-success result on the first page marks the list empty.
            if (mPageNum.element == 0) isEmpty!!.value = true
        }
    }

    mPageNum!!.element = mSkip.element
    // Only an explicit false sets mIsEmpty; null and true leave it as it was.
    if (active==false) {
        mIsEmpty!!.element = true
    }
}

/**
 * One page of the community feed, launched by ConditionalJobLauncher (type 0) with its shared
 * holders; see communityLoader for what each does.
 */
class CommunityLoader(
    private val isPageNumLoading: Ref.BooleanRef,
    private val mPageNum: Ref.IntRef,
    private val context: Context,
    private val isRefreshing: Ref.BooleanRef,
    private val mSkip: Ref.IntRef,
    private val isEmpty: MutableLiveData<Boolean>,
    private val active: Boolean?,
    private val mIsEmpty: Ref.BooleanRef,
    private val regionId: String?,
    private val page: String?,
    private val userId: Int?,
    private val pageNum: String?,
    private val skip: String?,
    private val searchQuery: String?,
    private val startDate: String?,
    private val event: LoadInitialCallback<Any?, Any?>?,
    private val pagedProvider: LoadCallback<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = communityLoader(
        isPageNumLoading, mPageNum, context, isRefreshing, mSkip, isEmpty, active, mIsEmpty,
        regionId, page, userId, pageNum, skip, searchQuery, startDate, event, pagedProvider
    )
}
