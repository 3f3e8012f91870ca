package com.zallalia.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.MultiTypeAdapter
import args.StatesBottomSheetArgs
import com.criyagen.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.zallalia.data.model.StatesItems

/**
 * The states of the registration form (argument states_data). A tap hands the state back to
 * RegisterFragment as a fragment result of type "state" with state_id and state_name.
 */
class StatesBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_states_districts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val states = StatesBottomSheetArgs.fromBundle(requireArguments()).CSDCBean.states.orEmpty().filterNotNull()
        view.findViewById<MaterialTextView>(R.id.sheetTitle)!!.setText(R.string.select_state)
        val adapter = MultiTypeAdapter(1) { item: Any? ->
            val state = item as StatesItems
            // The sheet closes first, so the form is shown again before the pick is handled.
            dismiss()
            setFragmentResult(
                RegisterFragment.LOCATION_REQUEST,
                bundleOf("type" to "state", "state_id" to state.id, "state_name" to state.name)
            )
        }
        val recycler = view.findViewById<RecyclerView>(R.id.sheetRecycler)!!
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        adapter.submitList(states)
    }
}
