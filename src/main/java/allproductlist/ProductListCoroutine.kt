package allproductlist

import app.allproductlist.callbacks.ProductSearchObserver
import com.zallalia.ui.allProductList.AllProductListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The all-products screen's search, as the block its onCreate launches on the main dispatcher:
 * the search field's text, debounced, reloads the list (ProductSearchObserver).
 */
class ProductListCoroutine(
    private val activity: AllProductListActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProductSearchObserver(activity).observe()
    }
}
