/*
 * Loads one page of a product list through postWishlistProduct and hands it to the paging
 * callbacks. A skip of zero in birthdayDiscountState marks a first page, which gets a loading
 * indicator, the initial callback and an empty-list flag in isLoadingMore2. Any other skip goes to
 * the later-page callback. The class wraps the call as a suspend lambda over a CoroutineScope.
 */
package app.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun wishlistProductListLoader(
   hasError: Ref.BooleanRef,
   birthdayDiscountState: Ref.IntRef,
   context: Context,
   isLoading: Ref.BooleanRef,
   jumpPageType: Ref.IntRef,
   isLoadingMore2: MutableLiveData<Boolean>,
   orderInfo:String?,
   isWebType:String?,
   staffId:Int?,
   smallPic:String?,
   region:String?,
   page:Int?,
   lifecycleCheck: LoadCallback<Long, Any>?,
   lifecycleCheck2: LoadInitialCallback<Long, Any>?



) {
   hasError.element = birthdayDiscountState.element == 0

   // A skip of 0 turns on the loading indicator; each request sends the current skip with a page
   // size of 20.
   when (val result = ApiClient.requestWithLoading(birthdayDiscountState.element == 0,context) { ApiClient.apiService.postWishlistProduct(orderInfo,isWebType,staffId,smallPic,region,page,birthdayDiscountState.element,20)}) {

      is Success2 -> {
         isLoading.element = false
         val data = result.response?.data?.skip
         // A response without a skip stores -1, so a skip of 40 stays 40 and a null becomes -1.
         jumpPageType.element = if (result.response?.data?.skip != null) data!! else -1
         result.response.data?.let { bean ->
            bean.products?.let  { listOfProducts ->
               if (birthdayDiscountState.element == 0) {
                  lifecycleCheck2?.let {
                     // On a first page, m1_2.w gets the key 1L, the callback, the list size and
                     // the list.
                     m1_2.w(1L, it, listOfProducts.size, listOfProducts)
                  }
                  val mState = isLoadingMore2
                  // isLoadingMore2 becomes true when the first page has no products, and false
                  // otherwise.
                  val reloadCallbacks = listOfProducts.isEmpty()
                  mState.setValue(reloadCallbacks)
               } else {

                  lifecycleCheck?.let {              m1_2.v(
                     birthdayDiscountState.element,
                     it,
                     listOfProducts
                  ) }

               }
            }
         }
      }
      else -> {
         // A failure clears isLoading just as a success does, and a failed later page leaves the
         // list state alone.
         isLoading.element = false
         // A non-Success2 first page sets isLoadingMore2 true, as an empty first page does.
         if (birthdayDiscountState.element == 0) isLoadingMore2.setValue(true)
      }
   }
   // Runs after either outcome, so the next call sends the skip the server gave for the next page.
   birthdayDiscountState.element = jumpPageType.element
}

/** A saved product list (FetchStateLambda state 2), with the job's holders and fields in its order. */
class WishlistProductListLoader(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val deviceType: String?,
    private val deviceId: String?,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val listType: Int?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The last two callbacks swap order here to match the function's parameters, with laterPages
     * first and then firstPage.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        wishlistProductListLoader(loading, skip, context, started, nextSkip, emptyList, deviceType, deviceId, languageId, userId, userToken, listType, laterPages, firstPage)
}
