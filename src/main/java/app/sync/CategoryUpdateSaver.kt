package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class CategoryUpdateSaver(
    private val repository: Repository,
    private val context: Context,
    private val categoryId: Int?,
    private val name: String?,
    private val description: String?,
    private val sortIndex: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(result: LiveDataScope<Any?>) = save(result)

    /**
     * The request is passed as a lambda, so requestWithLoading decides when it runs; its result is
     * emitted once.
     */
    suspend fun save(result: LiveDataScope<Any?>) {
        val response = repository.helper.requestWithLoading(context = context, request = { ApiClient.getApiService().getBanners(categoryId,name,description,sortIndex) })
        result.emit(response)
    }

}
