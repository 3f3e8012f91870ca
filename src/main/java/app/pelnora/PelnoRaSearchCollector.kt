/*
 * Listens to the fragment's search field through a channel and reloads crops for the given user as
 * search text arrives, clearing the field's focus after every value.
 */
package app.pelnora

import app.executive.visit.CommonUtils
import logging.LoggerHolder
import com.zallalia.data.model.User
import com.zallalia.ui.auth.add_crops.PelnoRaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class PelnoRaSearchCollector(
    private val fragment: PelnoRaFragment,
    private val user: User
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val searchField = fragment.binding!!.editSearch
        val queries = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
        CommonUtils.addTextWatcher(queries, 25, searchField)
        // Debounced search text; the channel is cancelled once collection ends
        com.bumptech.glide.e_2.i(queries, 1000L)
            .consumeEach { query ->
                if (query.length >= 3) {
                    // Only queries of three or more characters are stored on the fragment before
                    // fetching; an empty query fetches with null and leaves the stored filter
                    // unchanged.
                    fragment.fetchCropsFilter = query
                    fragment.fetchCrops(query, user)
                    LoggerHolder.d()
                }
                if(query.isEmpty()){
                    fragment.fetchCrops(null, user)
                    LoggerHolder.d()
                }
                fragment.binding!!.editSearch.clearFocus()
            }
    }

}
