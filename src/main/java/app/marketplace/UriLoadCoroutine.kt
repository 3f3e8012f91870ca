/*
 * Loads a bitmap from a Uri on the Default dispatcher by calling MarketPlaceBitmapLoader's
 * invokeSuspend directly and casting its result to a nullable Bitmap.
 */
package app.marketplace

import android.net.Uri
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uriLoadCoroutine(activity: ExMarketPlaceActivity, uri: Uri) =
    withContext(Dispatchers.Default) { MarketPlaceBitmapLoader(activity, uri, null).invokeSuspend(Unit) as android.graphics.Bitmap? }
