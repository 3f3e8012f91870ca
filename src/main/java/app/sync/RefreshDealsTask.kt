package app.sync

import android.content.Context
import app.network2.ApiResult
import app.repository.Repository
import androidx.lifecycle.LiveDataScope

suspend fun RefreshDealsTask(
    scope: LiveDataScope<ApiResult<*>>,
    session: Repository,
    context: Context,
    sellerId: Int?
) {
    // Emits whatever getDraveNor2 returns for sellerId, success or failure, unchanged.
    val result = session.getDraveNor2(context, sellerId)
    scope.emit(result)
}
