/*
 * Runs the product search for AddProductsActivity. Text from editSearch goes into a channel, the
 * channel is passed to e_2.i with 1000L, and each text of at least three characters sets
 * searchQuery and refreshes the products.
 */
package app.cart3

import android.widget.EditText
import app.executive.visit.CommonUtils
import com.zallalia.executive_UI.productList.AddProductsActivity
import kotlinx.coroutines.channels.consume

class ProductSearchCoroutine(val activity: AddProductsActivity) {

    public suspend fun search() {
        val editSearch = activity.binding.editSearch as EditText

        // unbounded channel fed with the text typed into the search field
        val channel = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)


        CommonUtils.addTextWatcher(
            channel,
            10,
            editSearch
        )


        // search text debounced by one second
        com.bumptech.glide.e_2.i(channel, 1000L).consume {
            for (txt in this) {
                // Shorter text, including empty text, triggers no refresh. The query is read again
                // from the field instead of being taken from txt.
                if (txt.length >= 3) {
                    activity.searchQuery =
                        (activity.binding.editSearch as EditText).text.toString()
                    activity.refreshProducts()
                }
            }
        }
    }
}
