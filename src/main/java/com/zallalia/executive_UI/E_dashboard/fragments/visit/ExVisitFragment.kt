package com.zallalia.executive_UI.E_dashboard.fragments.visit

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.observer.DateRangeParams
import app.sync.visits
import app.ui.binding.DateDialogBinding
import app.ui.binding.FragmentExVisitBinding
import app.visit.ui.VisitClickListener
import app.visit.ui.VisitDateSetListener
import visitlist.VisitListAdapter
import java.util.Calendar

/**
 * The agent's visits tab: all visits, or those between the two dates picked in the date dialog
 * (VisitClickListener 1, then ClickDispatcher 3); a row opens the visit (ClickHandler 3); new visit
 * opens the visit start screen, the bell the notifications.
 */
class ExVisitFragment : Fragment() {
    private lateinit var viewBinding: FragmentExVisitBinding

    /** The picked dates, dd-MM-yyyy; empty until picked. */
    @JvmField
    var fromDate: String = ""

    @JvmField
    var toDate: String = ""
    val adapter = VisitListAdapter()
    private val empty = MutableLiveData<Boolean>()
    private var visits: LiveData<PagedList<Any>>? = null

    fun getBinding(): FragmentExVisitBinding = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentExVisitBinding.inflate(inflater, container, false)
        viewBinding.recVisits.adapter = adapter
        viewBinding.textNewVisit.setOnClickListener(VisitClickListener(this, 0))
        viewBinding.dateRangeLay.setOnClickListener(VisitClickListener(this, 1))
        viewBinding.imgNotification.setOnClickListener(VisitClickListener(this, 2))
        empty.observe(viewLifecycleOwner) { viewBinding.textEmpty.visibility = if (it == true) View.VISIBLE else View.GONE }
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        loadVisits()
    }

    /** Shows a date picker whose pick goes to the from or to date, as tag says. */
    fun showDatePicker(tag: String, dialogBinding: DateDialogBinding) {
        val today = Calendar.getInstance()
        DatePickerDialog(
            requireContext(), VisitDateSetListener(tag, dialogBinding, this),
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /** Reloads the visits of the picked range (all visits while none is picked). */
    fun loadVisits() {
        visits?.removeObservers(viewLifecycleOwner)
        val params = DateRangeParams(requireContext(), null, fromDate.ifEmpty { null }, toDate.ifEmpty { null })
        visits = visits(params, empty).also { list ->
            list.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }
}
