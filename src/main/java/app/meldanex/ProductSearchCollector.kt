/*
 * Collects text from the activity's search field through a channel and, for each value received,
 * reloads products with that query and the activity's current sort order.
 */
package app.meldanex

import app.executive.visit.CommonUtils
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class ProductSearchCollector(private val activity: MeldaNexActivity, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        val searchField = activity.binding.edtSearch
        val queries = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
        CommonUtils.addTextWatcher(queries, 3, searchField)
        // Debounced search text; the channel is cancelled once collection ends
        com.bumptech.glide.e_2.i(queries, 800L)
            .consumeEach { query ->
                if (query.length >= 3) {
                    // Queries of one or two characters match neither branch and cause no load:
                    // "ab" is dropped, "abc" loads with "abc" and "" loads with a null query.
                    activity.loadProducts(query, activity.sortOrder)
                }
                if(query.isEmpty()){
                    activity.loadProducts( null, activity.sortOrder)
                }
            }
    }
}
