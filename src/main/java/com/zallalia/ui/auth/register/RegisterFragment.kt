package com.zallalia.ui.auth.register

import app.common.PreferencesHelper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import app.auth.register.RegisterClickListener
import app.auth.register.RegisterResponseHandler
import app.auth.register.registerWithDeviceId
import app.observer.FunctionObserver
import app.paging.ClickHandler
import app.ui.binding.FormBinding
import com.zallalia.data.model.CSDCBean
import com.criyagen.R
import app.auth.register.RegisterViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Registration after the OTP: name, state and district (picked in the states and districts
 * sheets, loaded from the server) and an optional pincode, sent as the user's profile
 * (RegisterClickListener).
 */
class RegisterFragment : Fragment() {
    @JvmField
    val viewModel: Lazy<RegisterViewModel> = viewModels()
    @JvmField
    var binding: FormBinding?=null
    @JvmField
    var selectedDistrict: Int = INITIAL_VALUE
    @JvmField
    var selectedState: Int = INITIAL_VALUE
    @JvmField
    var primaryCsdc: CSDCBean? = null
    @JvmField
    var secondaryCsdc: CSDCBean? = null

    companion object{
        const val INITIAL_VALUE = 0
        /** The request key of the states and districts sheets' results. */
        const val LOCATION_REQUEST = "location_request"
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
        showKeyboardFor(binding!!.textField)

        binding!!.dropdownTwo.setOnClickListener(RegisterClickListener(this, 0))
        binding!!.dropdown.setOnClickListener(RegisterClickListener(this, 1))
        binding!!.submitButton.setOnClickListener(RegisterClickListener(this, 2))

        // The sheets hand back the picked state or district.
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener(LOCATION_REQUEST, ClickHandler(11, this) as (String, Bundle) -> Unit)
        // The first load has isUpdate false, so the result fills the state list.
        loadLocationList(2, 1,false)
    }

    /**
     * Loads the places of a level (2 states of country type, 3 districts of state type) into
     * primaryCsdc or secondaryCsdc; with isUpdate the districts sheet opens once they arrive.
     */
    fun loadLocationList(position: Int, type: Int?, isUpdate:Boolean){
        val context = requireContext()
        val languageCode = PreferencesHelper.createHelper(context).getString("language_code")
        liveData<Any?>(Dispatchers.IO) { registerWithDeviceId(viewModel.value, context, position, type, languageCode) }
            .observe(viewLifecycleOwner, FunctionObserver(22, RegisterResponseHandler(position, this, isUpdate)))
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
