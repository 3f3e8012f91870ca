/*
 * Builds the home screen's requests. The home page, the cart and the categories are single calls
 * run on the IO dispatcher through ApiClient.requestWithLoading, and each is posted or emitted as
 * one result. News, blogs and videos share pagedContent, which turns a skip-based endpoint into a
 * LivePagedList. Each of those three fetches passes a lambda that calls its endpoint with skip and
 * take, plus an extractor that pulls the list and the next skip out of the response's data.
 */
@file:JvmName("HomeRequests")

package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.DataSource
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.BlogListResponse
import com.zallalia.data.model.NewsListResponse
import com.zallalia.data.model.VideoListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/** The home page (api/homePage), posted into [SoilViewModel.reportLiveData]. */
fun fetchHomePage(viewModel: SoilViewModel, context: Context, languageId: Int, deviceId: String?, userId: String?, userToken: String?) {
    // This runs on the IO dispatcher, off the main thread, which is why the value goes in through
    // postValue.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.reportLiveData.postValue(ApiClient.requestWithLoading(false, context) {
            ApiClient.apiService.getHomePage(languageId, "3", deviceId, userId, userToken)
        })
    }
}

/** The cart (api/getCartList) as one result, for the cart count. */
fun fetchCart(
    context: Context, languageId: Int?, cartCountOnly: Int?, includeShipping: Int?, cartType: Int?, userId: String?, userToken: String?
): LiveData<ApiResult<*>> = liveData(Dispatchers.IO) {
    // The block runs when the LiveData gains an active observer and emits one result. The device
    // id comes from the default preferences, not from a parameter.
    emit(ApiClient.requestWithLoading(false, context) {
        ApiClient.apiService.getCartList("3", deviceId(context), userId, userToken, languageId, cartCountOnly, includeShipping, cartType)
    })
}

/** One page of top-level product categories (api/productCategoryList). */
fun fetchCategories(context: Context, deviceId: String?, aeUserId: String?, languageId: Int?, skip: Int?, take: Int?): LiveData<ApiResult<*>> =
    liveData(Dispatchers.IO) {
        emit(ApiClient.requestWithLoading(false, context) {
            // skip and take are passed through unchanged, so paging through the categories is up
            // to the caller.
            ApiClient.apiService.getProductCategories("3", deviceId, aeUserId, 0, languageId, skip, take)
        })
    }

/**
 * A missing device_id, or one stored as null, becomes "0".
 */
private fun deviceId(context: Context): String =
    PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"

/**
 * A paged list of news, blogs or videos: pages of ten, each asked for with the skip that the last
 * page's answer named (-1 ends the list); a guest's list ends after the first page. [state] receives
 * whether the first page came back empty.
 */
fun <T : Any> pagedContent(
    scope: CoroutineScope,
    state: MutableLiveData<*>?,
    guest: Boolean,
    load: suspend (skip: Int, take: Int) -> Response<*>,
    items: (Any?) -> Pair<List<T>?, Int?>
): LiveData<androidx.paging.PagedList<T>> {
    // A new data source is made each time the paged list is invalidated, and each one starts again
    // from skip 0.
    val factory = object : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> = object : PageKeyedDataSource<Int, T>() {
            private fun page(skip: Int): Pair<List<T>, Int?> {
                // The load callbacks are plain functions, so runBlocking waits on the calling
                // thread for the suspend request to finish.
                val response = runBlocking { load(skip, 10) }
                // A failed response is treated as an empty page with no next key rather than as an
                // error.
                val (list, next) = if (response.isSuccessful) items((response.body() as BaseResponse<*>?)?.data) else Pair(null, null)
                // The next key is dropped when the server sends none, sends a negative value, or
                // returns an empty page. For example, 10 items with skip 20 give key 20, while 10
                // items with skip -1 give null, which ends the list.
                return Pair(list ?: emptyList(), if (next == null || next < 0 || list.isNullOrEmpty()) null else next)
            }

            override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
                val (list, next) = page(0)
                @Suppress("UNCHECKED_CAST")
                (state as MutableLiveData<Boolean>?)?.postValue(list.isEmpty())
                // A guest gets no next key, so loadAfter is not called and the list stops at the
                // first page of at most ten items.
                callback.onResult(list, null, if (guest) null else next)
            }

            override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
                // params.key is the skip that the previous page's answer named.
                val (list, next) = page(params.key)
                callback.onResult(list, next)
            }

            // Left empty because pages are only appended; loadInitial passes no previous key.
            override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
            }
        }
    }
    // The page size of 10 matches the take of 10 that page() sends with each request.
    return LivePagedListBuilder(factory, 10).build()
}

/** News for the home's tips tab (api/newsList). */
fun fetchNews(
    context: Context, deviceId: String, languageId: Int?, search: String?, type: String?, userId: String?, userToken: String?,
    categoryId: Int?, stateId: Int?, isLoggedIn: Boolean?, scope: CoroutineScope, state: MutableLiveData<*>?
): LiveData<*> = pagedContent(scope, state, isLoggedIn != true, { skip, take ->
    ApiClient.apiService.getNewsList("3", deviceId, languageId, search, type, userId, userToken, categoryId, stateId, skip, take)
}) { data -> Pair((data as NewsListResponse?)?.news, data?.skip) }

/** Blogs for the home's blogs tab (api/blogList). */
fun fetchBlogs(
    context: Context, deviceId: String, languageId: Int?, search: String?, type: String?, userId: String?, userToken: String?,
    categoryId: Int?, stateId: Int?, isLoggedIn: Boolean?, scope: CoroutineScope, state: MutableLiveData<*>?
): LiveData<*> = pagedContent(scope, state, isLoggedIn != true, { skip, take ->
    ApiClient.apiService.getBlogList("3", deviceId, languageId, search, type, userId, userToken, categoryId, stateId, skip, take)
}) { data -> Pair((data as BlogListResponse?)?.blog, data?.skip) }

/** Videos for the home's videos tab (api/videoList). */
fun fetchVideos(
    context: Context, deviceId: String, languageId: Int?, stateId: Int?, categoryId: Int?, search: String?, isLoggedIn: Boolean?,
    scope: CoroutineScope, state: MutableLiveData<*>?
): LiveData<*> = pagedContent(scope, state, isLoggedIn != true, { skip, take ->
    ApiClient.apiService.getVideoList("3", deviceId, languageId, stateId, categoryId, search, skip, take)
}) { data -> Pair((data as VideoListBean?)?.videos, data?.skip) }
