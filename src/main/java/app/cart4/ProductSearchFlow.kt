/*
 * Filters the product list screen from its search box as the user types. Each debounced query runs
 * filterProducts over the activity's product list only when the query has three or more characters
 * or is empty. For example, "ab" leaves the list as it is, "abc" filters it, and clearing the box
 * filters again with empty text.
 */
package app.cart4

import com.zallalia.executive_UI.rec_productList.RecProductlistActivity

import app.adapters.debounce
import app.adapters.textQueryFlow
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.channels.consumeEach

class ProductSearchFlow(
    private val productActivity: RecProductlistActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val activity = productActivity
        val binding = activity.binding
        val searchText = binding.edtSearch
        val textQueryFlow = searchText.textQueryFlow()
        val debouncedQueryFlow = textQueryFlow.debounce(1_000)
        // Filter once the query has at least three characters, and again when it is cleared
        debouncedQueryFlow.consumeEach { query ->
            if (query.length >= 3) {
                // filterProducts gets the box's current text with surrounding spaces trimmed, not
                // the debounced query value itself.
                activity.filterProducts(activity.binding.edtSearch.text.toString().trim(), activity.productList)
            }

            if (query.isEmpty()) {
                activity.filterProducts(activity.binding.edtSearch.text.toString().trim(), activity.productList)
            }
        }
    }
}
