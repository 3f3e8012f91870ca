/*
 * Reloads the product list as the user types: TextChangeBinder feeds the search field's text into
 * an unbounded channel, e_2.i wraps that channel with 1000L, and each value received drives
 * loadProducts. observe suspends until the wrapped channel closes, so the caller must be able to
 * cancel its coroutine.
 */
package app.allproductlist.callbacks

import android.widget.EditText
import com.zallalia.ui.allProductList.AllProductListActivity
import kotlinx.coroutines.channels.consumeEach
import widget.TextChangeBinder

class ProductSearchObserver(
    private val activity: AllProductListActivity
) {

    suspend fun observe() {
        val searchField: EditText = activity.binding.edtSearch
        // Unbounded channel that receives the search field's text changes
        val textChanges = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
        TextChangeBinder.bind(textChanges, 14, searchField)
        val debounced = com.bumptech.glide.e_2.i(textChanges, 1000L)

        activity.apply {
            // Only values of three or more characters, or empty ones, reload: "ab" is ignored and
            // "abc" loads. The query is the field's current trimmed text, not value, so three
            // spaces pass the check but load with an empty query.
            debounced.consumeEach { value ->
                if (value.length >= 3) {
                    loadProducts(
                        "",
                        "",
                        "",
                        "",
                        "",
                        binding.edtSearch.text.toString().trim()
                    )
                }

                if (value.isEmpty()) {
                    loadProducts(
                        "",
                        "",
                        "",
                        "",
                        "",
                        binding.edtSearch.text.toString().trim()
                    )
                }
            }
        }
    }
}
