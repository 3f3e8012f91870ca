package app.zaldevio

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.network2.ErrorResult
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.GarviLiaListResponse
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity
import n2.HomeAdapter
import toast.ToastUtils

/**
 * The old farm detail screen's request results. Kind 0: the farm and its crop calendar
 * (api/garviLiaList), shown in the calendar list; taps on a calendar entry open planting
 * (ZaldeVioActions kind 0). Kind 5: the farm was removed, so its message is shown and the screen
 * closes. Errors are shown as a failure toast.
 */
class ZaldeVioObserver(private val activity: ZaldeVioOldFlowActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value) {
            is Success2<*> -> {
                val response = value.response as BaseResponse<*>
                if (kind == 5) {
                    ToastUtils.makeToast(activity, response.message, Toast.LENGTH_SHORT, 1).show()
                    activity.finish()
                    return
                }
                val data = response.data as GarviLiaListResponse?
                // Only the first farm of the answer is shown.
                if (!data?.farms.isNullOrEmpty()) {
                    activity.farm = data?.farms?.get(0)
                }
                val calendarLay = activity.getBinding().calendarLay
                if (data?.cropCalender.isNullOrEmpty()) {
                    calendarLay.list.visibility = View.GONE
                    calendarLay.emptyText.visibility = View.VISIBLE
                } else {
                    calendarLay.list.visibility = View.VISIBLE
                    calendarLay.emptyText.visibility = View.GONE
                    calendarLay.list.adapter =
                        HomeAdapter(activity, data?.cropCalender, ZaldeVioActions(activity, 0), 3)
                }
            }

            is ErrorResult -> {
                ToastUtils.makeToast(activity, value.exception, Toast.LENGTH_SHORT, 3).show()
            }
        }
    }
}
