package app.zaldevio

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import app.background.FarmDataRunnable
import app.background.StressSpinnerListener
import app.model.analysis.DateListResponse
import app.model.analysis.PlotInfoResponse
import app.network2.ErrorResult
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.GarviLiaListResponse
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity
import com.criyagen.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.Executors
import n2.HomeAdapter
import toast.ToastUtils

/**
 * The old farm detail screen's request results. Kind 0: the farm and its crop calendar
 * (api/garviLiaList), shown in the calendar list; taps on a calendar entry open planting
 * (ZaldeVioActions kind 0); a farm with satellite imagery then asks for its plot and analyses. Kind 1:
 * the plot, whose place the map moves to and whose boundary is drawn (RunnableDispatcher 13). Kind 2:
 * the analyses' dates, the latest picked (StressSpinnerListener then offers the stress types). Kind 5:
 * the farm was removed, so its message is shown and the screen closes. Errors are shown as a failure toast.
 */
class ZaldeVioObserver(private val activity: ZaldeVioOldFlowActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value) {
            is Success2<*> -> {
                if (kind == 1) {
                    val plot = (value.response as PlotInfoResponse).data?.firstOrNull()
                    if (plot?.farmLatitude != null && plot.farmLongitude != null) {
                        activity.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(plot.farmLatitude.toDouble(), plot.farmLongitude.toDouble())))
                        activity.map.animateCamera(CameraUpdateFactory.zoomTo(18.2f))
                    }
                    activity.getBinding().mapProgress.e.visibility = View.VISIBLE
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute(FarmDataRunnable(value, Handler(Looper.getMainLooper()), activity, 13))
                    executor.shutdown()
                    return
                }
                if (kind == 2) {
                    val dates = ArrayList<String>()
                    (value.response as DateListResponse).data?.forEach { if (!dates.contains(it.dateOfAnalysis)) dates.add(it.dateOfAnalysis) }
                    if (dates.isEmpty()) return
                    dates.sort()
                    val spinner = activity.getBinding().farmDateSpinner
                    spinner.adapter = ArrayAdapter(activity, R.layout.layout_spinner_item, dates)
                    spinner.setSelection(dates.size - 1)
                    spinner.onItemSelectedListener = StressSpinnerListener(3, activity, dates)
                    return
                }
                val response = value.response as BaseResponse<*>
                if (kind == 5) {
                    ToastUtils.makeToast(activity, response.message, Toast.LENGTH_SHORT, if (response.errorcode == 0) 1 else 3).show()
                    if (response.errorcode == 0) activity.finish()
                    return
                }
                val data = response.data as GarviLiaListResponse?
                // Only the first farm of the answer is shown.
                if (!data?.farms.isNullOrEmpty()) {
                    activity.farm = data?.farms?.get(0)
                    if (activity.farm?.satelliteImagery != 0) activity.loadSatellite()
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
