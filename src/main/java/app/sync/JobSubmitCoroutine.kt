package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.JobSubmitCoroutine(
    repository: Repository, context: Context, appBenefits: String, authors: String, first: String, p4: String, p5: Int?,
    p6: Int?, text: String, desc: String
) {
    // Context goes only to requestWithLoading. ProductSearchRequest receives just the eight
    // payload values, in declared order.
    emit(ApiClient.requestWithLoading(
        isLoadingNeed = true,
        context = context,
        task = ProductSearchRequest(
            appBenefits, authors, first, p4, p5, p6, text, desc
        )
    ))
}
