/*
 * Fetches one event's details and fills a fixed layout with them. onCreate reads eventId and
 * builds a liveData block on Dispatchers.IO. The block emits ApiClient.requestWithLoading wrapping
 * getEventDetails, called with "3", the stored device_id and user_token, and the id. A Success2
 * result has its BaseResponse data passed to show, an ErrorResult shows its exception in a toast,
 * and any other result is ignored.
 */
package com.zallalia.executive_UI.event_detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import app.common.PreferencesHelper
import app.holder.ClickHandler
import app.network2.ApiClient
import app.network2.ErrorResult
import app.network2.Success2
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExEventListBean
import kotlinx.coroutines.Dispatchers

/**
 * One event (extra eventId): its photo, title, dates, place, contact, description, highlights and
 * visitors (api-ae/events/details). Opened without an id, it shows nothing but its frame.
 */
class ExEventDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ex_event_detail)
        findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener(ClickHandler(3, this))
        // A missing eventId returns before any request is built, leaving only the back button
        // wired; a non-Int extra throws on the cast.
        val id = intent.getSerializableExtra("eventId") as Int? ?: return
        val prefs = PreferencesHelper.createHelper(this)
        // The liveData builder runs its block once it has an active observer and cancels it some
        // time after observation stops, so the request is tied to this screen.
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(true, this@ExEventDetailActivity) {
                ApiClient.apiService.getEventDetails("3", prefs.getString("device_id"), m1_2.k(this@ExEventDetailActivity, "user_id"), prefs.getString("user_token", ""), id)
            })
        }.observe(this) { result ->
            when (result) {
                is Success2 -> show((result.response as BaseResponse<*>).data as ExEventListBean?)
                is ErrorResult -> Toast.makeText(this, result.exception, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    private fun show(data: ExEventListBean?) {
        // Returns without touching any view when the bean or its item is null, so the layout keeps
        // its empty state.
        val event = data?.item ?: return
        Glide.with(this).load(event.imagePath).placeholder(R.drawable.feedback_placeholder).into(findViewById<ImageView>(R.id.imageEvent)!!)
        findViewById<TextView>(R.id.textHead)!!.text = event.title
        findViewById<TextView>(R.id.textDate)!!.text = "${d_2.k(event.startDate)} - ${d_2.k(event.endDate)}"
        findViewById<TextView>(R.id.textLocation)!!.text = event.location
        // A null or empty phone or email is dropped, so the line shows one of them, both separated
        // by two spaces, or nothing.
        findViewById<TextView>(R.id.textContact)!!.text = listOfNotNull(event.contactNumber, event.email).filter { it.isNotEmpty() }.joinToString("  ")
        findViewById<TextView>(R.id.textDescription)!!.text = event.description
        // Each highlight gets its own bullet line, and a null list gives empty text.
        findViewById<TextView>(R.id.textHighlights)!!.text = event.highlights.orEmpty().joinToString("\n") { "\u2022 $it" }
        // A visitor with no name still takes a blank line, so there is one line per visitor.
        findViewById<TextView>(R.id.textVisitors)!!.text = event.visitors.orEmpty().joinToString("\n") { it.name.orEmpty() }
    }
}
