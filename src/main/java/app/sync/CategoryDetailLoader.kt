/*
 * Fetches a category's paged user list through the repository helper and emits it; as a suspend
 * function over LiveDataScope, an instance can serve directly as a liveData block, with invoke
 * forwarding to load.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope

class CategoryDetailLoader(
    private val repository: Repository,
    private val context: Context,
    private val categoryId: Int?
) : suspend (LiveDataScope<Any?>) -> Unit {

    /** The drone order list's shape: the block as liveData starts it, with its unused continuation. */
    constructor(repository: Repository, context: Context, categoryId: Int?, continuation: kotlin.coroutines.Continuation<*>?) :
        this(repository, context, categoryId)

    override suspend fun invoke(result: LiveDataScope<Any?>) = load(result)

    suspend fun load(result: LiveDataScope<Any?>) {
        // If execute returns anything but a Response, the cast throws ClassCastException.
        val response = repository.helper.requestWithLoading(context = context, request = { PagedUserListTask(context,categoryId).execute() as retrofit2.Response<*> })
        result.emit(response)
    }

}
