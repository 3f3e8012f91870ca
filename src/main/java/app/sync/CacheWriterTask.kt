package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class CacheWriterTask(
    private val repository: Repository,
    private val context: Context,
    private val keyA: String,
    private val keyB: String,
    private val keyC: String,
    private val keyD: String,
    private val valueCount: Int?
) {
    suspend fun execute(scope: LiveDataScope<Any?>) {
        // UserCreateQuery takes valueCount first, ahead of the keys, though the constructor
        // declares it last.
        scope.emit(ApiClient.requestWithLoading(
            true,
            context,
            UserCreateQuery(valueCount, keyA, keyB, keyC, keyD)
        ))
    }
}
