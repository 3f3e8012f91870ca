package app.renrodex

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.executive.visit.CommonUtils
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume

/**
 * The soil-test booking's farmer search dialog: what is typed in the search field, one second
 * after the last key, searches the farmers (from three letters on; an empty field lists them all),
 * and the clear button shows while there is text.
 */
class EvvoMexCoroutine(
    val activity: ExSoilTestingActivity,
    val searchView: EditText,
    val imageClose: ImageView
) {
    suspend fun invoke() {
        val channel = Channel<String>(Int.MAX_VALUE)
        CommonUtils.addTextWatcher(channel, 1, searchView)
        com.bumptech.glide.e_2.i(channel, 1000L).consume {
            for (text in this) {
                imageClose.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                if (text.length >= 3) {
                    activity.searchFarmers(text)
                }
                if (text.isEmpty()) {
                    activity.searchFarmers(null)
                }
            }
        }
    }
}
