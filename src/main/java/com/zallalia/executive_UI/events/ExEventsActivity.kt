package com.zallalia.executive_UI.events

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.agri.ui.DateRangeDialog
import app.events.EventsAdapter
import app.sync.events
import app.ui.binding.ActivityExListBinding
import com.criyagen.R
import com.zallalia.executive_UI.add_events.ExAddEventActivity

/**
 * The events and meetings the agent held with farmers: a row opens the event, its edit icon the
 * event form; add opens the form empty. The date range only marks the header.
 */
class ExEventsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityExListBinding
    val adapter = EventsAdapter()
    private val empty = MutableLiveData<Boolean>()
    private var current: LiveData<*>? = null

    fun getBinding(): ActivityExListBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityExListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.textTitle.setText(R.string.ex_events)
        viewBinding.imgBack.setOnClickListener { onBackPressed() }
        viewBinding.imgAdd.setOnClickListener { startActivity(Intent(this, ExAddEventActivity::class.java)) }
        viewBinding.dateLay.setOnClickListener { DateRangeDialog.show(this, "ExEventsActivity") }
        viewBinding.list.adapter = adapter
        empty.observe(this) { viewBinding.textEmpty.visibility = if (it == true) View.VISIBLE else View.GONE }
    }

    override fun onResume() {
        super.onResume()
        // The rows keep the position they were bound at: a list read again is bound anew.
        current?.removeObservers(this)
        val data = events(this, empty)
        current = data
        data.observe(this) {
            adapter.submitList(null)
            adapter.submitList(it)
        }
    }
}
