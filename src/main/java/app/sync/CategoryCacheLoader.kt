/*
 * Runs a UserTokenTask for one category through the repository helper's loading wrapper and emits
 * its response into a live-data scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope

class CategoryCacheLoader(
    private val repository: Repository,
    private val context: Context,
    private val categoryId: Int?
) {

   suspend fun load(result: LiveDataScope<Any?>) {
       val response = repository.helper.requestWithLoading(context = context, request = UserTokenTask(context,categoryId))
       result.emit(response)
    }

}
