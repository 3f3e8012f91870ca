package com.zallalia.ui.auth.otp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.otp.OtpClickListener
import app.auth.otp.OtpResponseHandler
import app.auth.otp.OtpStateCollector
import app.auth.otp.OtpViewModel
import app.listeners.ClickDispatcher
import app.observer.FunctionObserver
import app.ui.binding.OrderProductCellBinding
import kotlinx.coroutines.launch
import preference.ClassLoaderHolder

class OtpFragment : Fragment() {
    private var binding: OrderProductCellBinding? = null
    /**
     * Sent as the country code with every OTP request.
     */
    private val countryCode = "91"
    private var resendAttempts: Int = 1
    private var otpCode: String = ""

    private val viewModel: OtpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderProductCellBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onCreate(savedInstanceState)
        val phoneInput = binding!!.inputField
        phoneInput.apply {
            // The keyboard is requested only when the input actually took focus.
            if (requestFocus()) {
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        initListener()

    }



    fun requestOtp(type: Int) {
        val modelHttpHandler = viewModel
        val context = requireContext()
        val preferences = ClassLoaderHolder.getDefaultSharedPreferences(requireContext())
        // A missing device_id is sent as "0", the same as the preference default.
        val deviceId = preferences.getString("device_id", "0") ?: "0"

        val otpResult = modelHttpHandler.sendOtp(type, context, "3", deviceId, countryCode, otpCode)
        otpResult.observe(viewLifecycleOwner, FunctionObserver(21, OtpResponseHandler(this, 0)))
    }

    /**
     * Hides three views and shows checkBox while counting. onFinish only restores titleText and
     * hides checkBox, so trackingView and divider stay hidden.
     */
    fun showResendTimer() {
        with(binding!!) {
            trackingView.isVisible = false
            divider.isVisible = false
            titleText.isVisible = false
            checkBox.isVisible = true
        }

        // A 45 s countdown that ticks each second. Seconds are not zero-padded: 44000 ms left
        // shows "0:44", and 9000 ms shows "0:9".
        object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Convert milliseconds to minutes and seconds
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                // Format the remaining time as minutes:seconds

                val remainingTime =  minutes.toString() + ":" + seconds.toString()

                // Update the UI with the remaining time
                binding?.timer?.text = remainingTime
            }

            // Function called when the timer finishes
            override fun onFinish() {

                // Safe calls are used because binding is nullable and this timer is never
                // cancelled with the view.
                with(binding) {
                    this?.titleText?.isVisible = true
                    this?.checkBox?.isVisible = false
                }

            }
        }.start()
    }

    private fun initListener() {
        binding!!.run {
            toolbar.setOnClickListener(ClickDispatcher(15, this@OtpFragment, this))
            divider.setOnClickListener(OtpClickListener(this@OtpFragment, 0))
            titleText.setOnClickListener(OtpClickListener(this@OtpFragment, 1))

        }

        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { OtpStateCollector(this@OtpFragment) }
    }
}
