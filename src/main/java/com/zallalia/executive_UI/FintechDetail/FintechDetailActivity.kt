/*
 * Reads the application id from the extras and requests its detail on the IO dispatcher through
 * ApiClient.requestWithLoading, inside a liveData builder. The observer runs on the main thread: a
 * success goes to show, and an error becomes a toast. show fills in the amount, the date applied,
 * the status text and five document images, or leaves the layout as it is when the response has no
 * items.
 */
package com.zallalia.executive_UI.FintechDetail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import app.holder.ClickHandler
import app.network2.ApiClient
import app.network2.ErrorResult
import app.network2.Success2
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.criyagen.R
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FintechDataBean
import app.common.PreferencesHelper
import com.google.android.gms.internal.measurement.m1_2
import android.widget.Toast
import kotlinx.coroutines.Dispatchers

/**
 * One loan application (extras fintechId, loan, purpose): the loan and its purpose, the amount,
 * the date applied and its status, and the documents sent with it (api-ae/fintechDetail).
 */
class FintechDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fintech_detail)
        findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener(ClickHandler(1, this))
        findViewById<TextView>(R.id.textHead)!!.text = intent.getStringExtra("loan")
        findViewById<TextView>(R.id.textFarming)!!.text = intent.getStringExtra("purpose")
        // An absent extra gives null here, and that null is passed on to the request as the id.
        val id = intent.getSerializableExtra("fintechId") as Int?
        val prefs = PreferencesHelper.createHelper(this)
        // The block runs once the observer below becomes active, and each emitted value is
        // delivered on the main thread.
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(true, this@FintechDetailActivity) {
                ApiClient.apiService.getFintechDetail("3", prefs.getString("device_id"), m1_2.k(this@FintechDetailActivity, "user_id"), prefs.getString("user_token", ""), id)
            })
        }.observe(this) { result ->
            when (result) {
                is Success2 -> show((result.response as BaseResponse<*>).data as FintechDataBean?)
                is ErrorResult -> Toast.makeText(this, result.exception, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    private fun show(data: FintechDataBean?) {
        // A null response or a null items field returns here, so the views keep their layout
        // defaults.
        val item = data?.items ?: return
        // A null amount shows as 0 after the currency sign.
        findViewById<TextView>(R.id.textAmount)!!.text = "\u20b9 ${item.amt ?: 0}"
        // The timestamp is parsed with milliseconds and a literal Z, then shown as day, short
        // month name and year.
        findViewById<TextView>(R.id.textAssignedDate)!!.text = d_2.t(0, item.createdAt.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy")
        // Any status other than 0 or 1, null included, shows as Rejected.
        findViewById<TextView>(R.id.textDate)!!.text = when (item.status) {
            0 -> "Pending"
            1 -> "Active"
            else -> "Rejected"
        }
        val images = listOf(
            R.id.imageAdhaarFront to item.adhaarFrontUrl, R.id.imageAdhaarBack to item.adhaarBackUrl, R.id.imagePanCard to item.panCardUrl,
            R.id.imagePassbookFront to item.bankPassbookFrontUrl, R.id.imagePassbookBack to item.bankPassbookBackUrl
        )
        // Glide.with(this) ties each load to this activity's lifecycle, and the placeholder stays
        // in place until an image arrives.
        for ((view, url) in images) Glide.with(this).load(url).placeholder(R.drawable.feedback_placeholder).into(findViewById<ImageView>(view)!!)
    }
}
