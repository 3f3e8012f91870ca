package app.farm.mark

import android.widget.Toast
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.PaymentTokenBean
import com.zallalia.executive_UI.addFarm.AddFarmMarkActivity

/**
 * Answers the farm-marking screen's requests; kind 0 is FarmOrderLoader's payment token: the token is
 * kept on the screen and the payment taken (through the checkout, or none when no order came), and a
 * failure is shown as a toast.
 */
class FarmMarkCallback(val activity: AddFarmMarkActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (val result = value as ApiResult<*>?) {
            is Success2<*> -> {
                val response = result.response as BaseResponse<*>
                if (response.errorcode == 0) {
                    activity.paymentToken = (response.data as PaymentTokenBean?)?.paymentToken
                    activity.pay((response.data as PaymentTokenBean?)?.razorPayOrder)
                } else {
                    Toast.makeText(activity, response.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            is ErrorResult -> Toast.makeText(activity, result.exception, Toast.LENGTH_SHORT).show()
            Loading, null -> {
            }
        }
    }
}
