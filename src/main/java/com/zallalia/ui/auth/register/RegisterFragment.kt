package com.zallalia.ui.auth.register

import app.common.PreferencesHelper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.i0_2
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import app.ui.binding.FormBinding
import com.zallalia.data.model.CSDCBean
import com.criyagen.R
import app.auth.register.RegisterViewModel

class RegisterFragment : Fragment() {
    private val viewModel: RegisterViewModel by viewModels()
    private var binding: FormBinding?=null
    private var selectedDistrict: Int = 1
    private var selectedState: Int = 1
    private var locationList: MutableList<Any> = arrayListOf()
    private var primaryCsdc: CSDCBean? = null
    private var secondaryCsdc: CSDCBean? = null

    companion object{
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FormBinding.bind(inflater.inflate(R.layout.fragment_register, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing device_id is sent as "0". The observer focuses textField once per returned
        // field, moving focus away from nameEt.
        viewModel.fetchDeviceId(requireContext(),"3",PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("device_id","0") ?: "0").observe(viewLifecycleOwner) { it ->
            it.form.data.fields.forEach { _ ->
                showKeyboardFor(binding!!.textField)
            }
        }
        showKeyboardFor(binding!!.nameEt)

        binding!!.stateDropdown.setOnClickListener {
            binding!!.imageView9.rotation = 180F
        }
        binding!!.districtDropdown.setOnClickListener {
            binding!!.imageView9.rotation = 180F
        }

        binding!!.submitButton.setOnClickListener {
            if (binding!!.nameEt.text.isNullOrEmpty()) {
                binding!!.nameTextInputLayout.error = resources.getString(R.string.name_error)
            } else {
                binding!!.nameTextInputLayout.error = null
                // A value of 0 means nothing is selected. Both start at 1, so this check passes
                // until something sets one to 0.
                if (selectedDistrict != 0 && selectedState != 0) {
                    val ids = arrayListOf(SelectedFli(AppConstant.LOCATION_TYPE_PRIMARY, primaryCsdc!!.id),
                        SelectedFli(AppConstant.USER_STATE, selectedState),
                        SelectedFli(AppConstant.USER_DISTRICT, selectedDistrict),
                    )
                    // Child locations are inserted at index 0, so they come before the primary,
                    // state and district entries in the list sent to registration.
                    ids.addAll(0,secondaryCsdc!!.secondCsdc.map { SelectedFli(AppConstant.CHILD_LOCATION, it.id) })
                    viewModel.registerWithDeviceId(requireContext(),
                        ids,PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("language_code","0").toString()
                    )
                } else {
                    Toast.makeText(context, resources.getString(R.string.form_validate_alert), Toast.LENGTH_SHORT).show()
                }
            }
        }
        i0_2.e(this) { position ->
            if (position == AppConstant.EXCEPTION){
                // An EXCEPTION result leaves this screen through the back dispatcher.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // The first load has isUpdate false, so the result fills the state dropdown.
        setLocationList(2, 1,false)
    }

    fun setLocationList(position: Int, type: Int?, isUpdate:Boolean){
        viewModel.fetchLocationList(requireContext(),position,type, PreferencesHelper.createHelper(requireContext()).getString("language_code")).observe(viewLifecycleOwner){
            if (isUpdate){
                // The state ID comes from the first loaded entry whose text contains the state
                // dropdown's current text. The new list then fills the district dropdown.
                selectedState = it.find { value-> value.contains(binding!!.stateDropdown.text.toString()) }!!.id
                custom(binding!!.districtDropdown, this@RegisterFragment, it)
            }else{
                custom(binding!!.stateDropdown, this@RegisterFragment, it)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view. Any later binding!! access, such as a late
        // observer callback, would throw.
        binding=null
    }

    fun showKeyboardFor(view:View) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
