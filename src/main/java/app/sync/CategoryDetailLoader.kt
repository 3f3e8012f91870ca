package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope

class CategoryDetailLoader(
    private val repository: Repository,
    private val context: Context,
    private val categoryId: Int?
) {

    /**
     * Waits for requestWithLoading to finish, then emits its result as the single value.
     */
    suspend fun load(result: LiveDataScope<Any?>) {
        val response = repository.helper.requestWithLoading(context = context, request = { PagedUserListTask(context,categoryId).execute() as retrofit2.Response<*> })
        result.emit(response)
    }

}
