/*
 * onCreate reads the stored user and observes the view model's result for the crop. On success,
 * the tasks fill a HomeAdapter, and a tap opens PlantingActivity with the task and the crop name.
 * On failure, the empty label and a toast are shown. Any other result, such as loading, changes
 * nothing.
 */
package app.crops.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.PreferencesHelper
import app.network2.ErrorResult
import app.network2.Success2
import app.sync.ZaldeVioViewModel
import com.criyagen.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropCalender
import com.zallalia.data.model.GarviLiaListResponse
import com.zallalia.data.model.User
import com.zallalia.ui.planting.PlantingActivity
import n2.HomeAdapter

/**
 * The recommended crop calendar of a crop (extras crop, cropId, cropName, sow_date,
 * is_from_onboarding): the crop's calendar tasks from api/garviLiaList (ZaldeVioViewModel.loadResults,
 * with no farm), listed as the farm screens list them; a task's "read more" opens its page.
 */
class GarviLiaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garvi_lia)
        val cropName = intent.getStringExtra("crop")
        findViewById<MaterialToolbar>(R.id.toolbar).apply {
            title = cropName
            setNavigationOnClickListener { finish() }
        }
        val prefs = PreferencesHelper.createHelper(this)
        val userData = prefs.getString("userData", "")
        // An empty userData means no stored user, so the request below falls back to language 1.
        val user = if (userData.isEmpty()) null else Gson().fromJson(userData, User::class.java)
        val list = findViewById<RecyclerView>(R.id.recGarviLia)
        val noData = findViewById<TextView>(R.id.noData)
        // The cropId extra is parsed with toIntOrNull, so a missing or non-numeric id is sent as
        // null.
        ViewModelProvider(this).get(ZaldeVioViewModel::class.java)
            .loadResults(this, prefs.getString("device_id"), user?.languageId ?: 1, prefs.getInt("user_id").toString(),
                prefs.getString("user_token", ""), null, "", intent.getStringExtra("cropId")?.toIntOrNull())
            .observe(this) { result ->
                if (result is Success2<*>) {
                    // A null data or a null calendar becomes an empty list, which shows the noData
                    // label instead of failing.
                    val tasks = ((result.response as BaseResponse<*>).data as GarviLiaListResponse?)?.cropCalender.orEmpty()
                    noData.visibility = if (tasks.isEmpty()) View.VISIBLE else View.GONE
                    // Each success sets a new adapter, so a later emission redraws the whole list.
                    list.adapter = HomeAdapter(this, tasks, { task: Any? ->
                        startActivity(Intent(this, PlantingActivity::class.java)
                            .putExtra("CalendarData", task as CropCalender).putExtra("CropName", cropName))
                    }, 3)
                } else if (result is ErrorResult) {
                    // The list keeps whatever it already showed; only the empty label and the
                    // error text are added.
                    noData.visibility = View.VISIBLE
                    Toast.makeText(this, result.exception, Toast.LENGTH_SHORT).show()
                }
            }
    }
}
