package com.zallalia.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.districts.DistrictsBottomSheetArgs
import app.ui.adapters.MultiTypeAdapter
import com.criyagen.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.zallalia.data.model.StatesItems

/**
 * The districts of the chosen state (argument district_data). A tap hands the district back to
 * RegisterFragment as a fragment result of type "district" with district_id and district_name.
 */
class DistrictsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_states_districts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val districts = DistrictsBottomSheetArgs.fromBundle(requireArguments()).districtData.districts.orEmpty().filterNotNull()
        view.findViewById<MaterialTextView>(R.id.sheetTitle)!!.setText(R.string.select_district)
        val adapter = MultiTypeAdapter(1) { item: Any? ->
            val district = item as StatesItems
            // The sheet closes first, so the form is shown again before the pick is handled.
            dismiss()
            setFragmentResult(
                RegisterFragment.LOCATION_REQUEST,
                bundleOf("type" to "district", "district_id" to district.id, "district_name" to district.name)
            )
        }
        val recycler = view.findViewById<RecyclerView>(R.id.sheetRecycler)!!
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        adapter.submitList(districts)
    }
}
