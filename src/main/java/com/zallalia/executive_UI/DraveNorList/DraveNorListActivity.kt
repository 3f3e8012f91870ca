/*
 * Builds the list screen once in onCreate and reloads the paged deals on every onResume, so a
 * range picked in the date dialog, or a deal added on the add screen, shows on return. Each reload
 * drops the old LiveData's observers, then asks deals(...) for a new paged list. It passes the
 * empty and count holders that the title and empty views observe.
 */
package com.zallalia.executive_UI.DraveNorList

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.agri.ui.DateRangeDialog
import app.crop.deals.DraveNorAdapter
import app.sync.deals
import app.ui.binding.ActivityExListBinding
import com.bumptech.glide.d_2
import com.criyagen.R
import com.zallalia.executive_UI.crop_deals.ExDraveNorActivity

/**
 * The crop-growing deals the agent offered farmers, between two dates when picked: a row opens the
 * deal (CropDealClickListener), add opens the deal screen to offer one.
 */
class DraveNorListActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityExListBinding
    val adapter = DraveNorAdapter { }
    /**
     * Null until a range is picked. Once set, the range is kept across reloads until both ends are
     * replaced.
     */
    @JvmField
    var fromDate: String? = null
    @JvmField
    var toDate: String? = null
    private val empty = MutableLiveData<Boolean>()
    private val count = MutableLiveData<Int>()
    private var deals: LiveData<PagedList<Any>>? = null

    fun getBinding(): ActivityExListBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityExListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.textTitle.setText(R.string.ex_crop_deals)
        viewBinding.imgBack.setOnClickListener { onBackPressed() }
        viewBinding.imgAdd.setOnClickListener { startActivity(Intent(this, ExDraveNorActivity::class.java).putExtra("from", "add")) }
        viewBinding.dateLay.setOnClickListener { DateRangeDialog.show(this, "DraveNorListActivity") }
        viewBinding.list.adapter = adapter
        // Only a true value shows the empty text. False or null hides it.
        empty.observe(this) { viewBinding.textEmpty.visibility = if (it == true) View.VISIBLE else View.GONE }
        // A count of 12, for example, shows "12 Results".
        count.observe(this) { viewBinding.titleText.text = "$it Results" }
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    /** Loads the deals of the range just picked in the date dialog (all deals while none is). */
    fun reloadData() {
        // Both ends must be non-empty to take over. If either is empty, the previous range stays,
        // which is null on the first load.
        if (d_2.h.isNotEmpty() && d_2.i.isNotEmpty()) {
            fromDate = d_2.h
            toDate = d_2.i
        }
        // Without this, each resume would leave an older list still submitting to the same
        // adapter. With it, only the newest list feeds the adapter.
        deals?.removeObservers(this)
        deals = deals(this, fromDate, toDate, empty, count).also { list -> list.observe(this) { adapter.submitList(it) } }
    }
}
