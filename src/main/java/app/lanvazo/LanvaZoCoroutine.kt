/*
 * Runs the farmer search for ExFarmersFragment with the same channel setup as the product search.
 * Unlike that search, it stores the received text itself as searchText and also refreshes when the
 * text becomes empty.
 */
package app.lanvazo

import android.widget.EditText
import app.executive.visit.CommonUtils
import com.zallalia.executive_UI.E_dashboard.fragments.farmers.ExFarmersFragment
import kotlinx.coroutines.channels.consume

public class LanvaZoCoroutine(val fragment: ExFarmersFragment) {

    public suspend fun search() {
        val editSearch = fragment.binding.editSearch as EditText

        // unbounded channel fed with the text typed into the search field
        val channel = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)


            CommonUtils.addTextWatcher(
                channel,
                1,
                editSearch
            )


            // search text debounced by one second
            com.bumptech.glide.e_2.i(channel, 1000L).consume {
                for (txt in this) {
                    // Lengths 1 and 2 are ignored. Three or more characters set searchText, and
                    // empty text sets it to null, so refresh then runs with no search text.
                    if (txt.length >= 3) {
                        fragment.searchText = txt;
                        fragment.refresh()
                    }
                    if (txt.isEmpty()) {
                        fragment.searchText = null;
                        fragment.refresh()
                    }
                }
        }
    }
}
