/*
 * Turns a clicked item on the soil testing service list into an action. A banner event shows its
 * contents in a full-width dialog. A plan event opens the plan screen and passes the plan's id,
 * prices and name as extras. Each instance handles one kind, fixed when it is built, so the caller
 * must pair each kind with the matching event type. A mismatched or null event fails the cast and
 * throws.
 */
package app.handler

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallalia.data.model.ExBannerService
import com.zallalia.data.model.ExEvvoMexPlanList
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity
import com.zallalia.executive_UI.soil_testing_service.SoilTestingServiceListActivity
import com.criyagen.R
import app.adapter3.MultiViewAdapter

internal class SoilTestingClickHandler(
    private val activity: SoilTestingServiceListActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // kind 0 opens the banner's read-more dialog, any other kind buys a plan
        when (kind) {
            0 -> {
                val service = event as ExBannerService
                // A banner with null or empty contents opens no dialog.
                if (service.excontents?.isNotEmpty() == true) {
                    val contents = service.excontents!!
                    val title = service.button
                    val dialog = Dialog(activity).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(true)
                        setContentView(R.layout.dialog_soil_read_more_data)
                    }

                    // The close button dismisses the dialog; the title view shows the banner's
                    // button text.
                    val readMore = dialog.findViewById<View>(R.id.closeBtn) as ImageView
                    val txtTitle = dialog.findViewById<View>(R.id.title) as TextView
                    val recContents = dialog.findViewById<View>(R.id.recContents) as RecyclerView

                    txtTitle.text = title
                    recContents.adapter =
                        MultiViewAdapter(activity, contents,
                            3)

                    readMore.setOnClickListener { dialog.dismiss() }
                    // Copying the current window attributes means only the width and height below
                    // differ from the defaults.
                    val layoutParams =
                        WindowManager.LayoutParams().apply { copyFrom(dialog.window?.attributes) }
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.show()
                    // The changed attributes are applied after show, so the dialog spans the
                    // screen width and its height follows its content.
                    dialog.window?.attributes = layoutParams
                }
            }

            else -> {
                // Any kind other than 0 must receive an ExEvvoMexPlanList.
                val survey = event as ExEvvoMexPlanList
                // The "PLAN_DETAILS" extra carries its own key as its value. The other extras copy
                // the plan's fields under fixed keys.
                activity.startActivity(
                    Intent(activity, ExSoilTestingActivity::class.java)
                        .putExtra("PLAN_DETAILS", "PLAN_DETAILS")
                        .putExtra("PLAN_ID", survey.id)
                        .putExtra("MRP", survey.mrp)
                        .putExtra("PRICE", survey.price)
                        .putExtra("NAME", survey.name)
                )
            }
        }
    }
}
