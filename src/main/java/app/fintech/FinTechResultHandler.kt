package app.fintech

import android.widget.Toast
import app.network2.ErrorResult
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity

/**
 * The loan form's results; kind 0 is the application sent: its message is shown and the form
 * closes once the server took it, an error is shown and the form stays.
 */
class FinTechResultHandler(private val activity: FinTechItemsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (result) {
            is Success2<*> -> {
                val response = result.response as BaseResponse<*>
                Toast.makeText(activity, response.message.toString(), Toast.LENGTH_SHORT).show()
                if (response.errorcode == 0) activity.finish()
            }
            is ErrorResult -> Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
