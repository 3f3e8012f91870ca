/*
 * Runs a two-step phone login. The user enters a number, an OTP request is sent, and on success
 * the screen switches to PIN entry with a 45-second resend countdown. requestOtp builds a LiveData
 * that works on the IO dispatcher, and its observed result goes to OtpResponseHandler.
 * handleOtpEvent moves step from 1 to 2 when the response reports success. Clicks on the toolbar,
 * divider and title text go to ClickDispatcher and OtpClickListener, and OtpStateCollector runs in
 * the view's lifecycle scope. The timer and binding are both cleared in onDestroyView, which is
 * why the callbacks check binding for null.
 */
package com.zallalia.ui.auth.otp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import app.auth.otp.OtpClickListener
import app.auth.otp.OtpResponseHandler
import app.auth.otp.OtpStateCollector
import app.auth.otp.OtpViewModel
import app.auth.otp.ResendOtpFlow
import app.listeners.ClickDispatcher
import app.network2.ErrorResult
import app.network2.Success2
import app.observer.FunctionObserver
import androidx.preference.PreferenceManager
import com.criyagen.R
import com.zallalia.api.BaseResponse
import databinding.ScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toast.ToastUtils

class OtpFragment : Fragment() {
    @JvmField
    var binding: ScreenBinding? = null
    /**
     * Fixed country code that requestOtp sends and that phoneCode returns.
     */
    @JvmField
    val countryCode = "91"
    private var resendAttempts: Int = 1
    private var otpCode: String = ""
    /**
     * Kept so a running countdown can be cancelled before a new one starts or when the view is
     * destroyed.
     */
    private var resendTimer: CountDownTimer? = null

    /** 1 while the phone number is asked for, 2 once the OTP was sent and the PIN is asked for. */
    var step: Int = 1
    val phoneCode: String get() = countryCode
    /** The number the OTP went to, kept from step 1 for the verify and resend calls. */
    var phoneNumber: String? = null

    /**
     * Exposing the Lazy gives callers the same fragment-scoped instance that viewModel delegates
     * to.
     */
    val viewModelLazy: Lazy<OtpViewModel> = viewModels()
    val viewModel: OtpViewModel by viewModelLazy

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenBinding.inflateOtp(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onCreate(savedInstanceState)
        val phoneInput = binding!!.phoneNumberEt!!
        phoneInput.apply {
            // The keyboard is requested only when the phone field actually took focus;
            // SHOW_IMPLICIT lets the system decline it.
            if (requestFocus()) {
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        initListener()

    }

    override fun onDestroyView() {
        // The timer is cancelled before binding is nulled, so no tick or finish callback runs
        // against a destroyed view.
        resendTimer?.cancel()
        resendTimer = null
        binding = null
        super.onDestroyView()
    }



    fun requestOtp(type: Int) {
        val modelHttpHandler = viewModel
        val context = requireContext()
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A missing key and a stored null both fall back to "0".
        val deviceId = preferences.getString("device_id", "0") ?: "0"

        // The liveData block runs on the IO dispatcher once the observer below becomes active.
        // phoneNumber.toString() sends the text "null" if no number was stored. Each call builds a
        // new LiveData, so every call makes a new request.
        val otpResult = liveData(Dispatchers.IO, block = ResendOtpFlow(modelHttpHandler, context, "3", deviceId, countryCode, phoneNumber.toString(), type))
        otpResult.observe(viewLifecycleOwner, FunctionObserver(21, OtpResponseHandler(this, 0)))
    }

    /**
     * The answer to sending the OTP (step 1): on success the PIN is asked for and the resend
     * countdown starts; otherwise the number can be changed and sent again.
     */
    fun handleOtpEvent(event: Any?) {
        // A result that arrives after onDestroyView is dropped.
        val binding = binding ?: return
        // Only a Success2 whose BaseResponse has errorcode 0 counts. For example, errorcode 1
        // takes the else branch, re-enables the number field and shows no toast, since it is not
        // an ErrorResult. The cast throws if the response is not a BaseResponse.
        if (event is Success2<*> && (event.response as BaseResponse<*>).errorcode == 0) {
            step = 2
            binding.otpLayout!!.isVisible = true
            (binding.toolbar as TextView).setText(R.string.verify_otp)
            ToastUtils.makeToast(requireContext(), (event.response as BaseResponse<*>).message, 0, 1).show()
            binding.pinView!!.requestFocus()
            // The countdown starts only after the PIN view is shown and focused.
            showResendTimer()
        } else {
            binding.phoneNumberEt!!.isEnabled = true
            if (event is ErrorResult) {
                ToastUtils.makeToast(requireContext(), event.exception, 0, 3).show()
            }
        }
    }

    fun showResendTimer() {
        with(binding!!) {
            trackingView!!.isVisible = false
            divider!!.isVisible = false
            titleText!!.isVisible = false
            checkBox!!.isVisible = true
        }

        // Cancelling first keeps two countdowns from writing to the same timer text.
        resendTimer?.cancel()
        // 45000 ms with a 1000 ms tick. For example, 44000 ms left gives 44 s, so minutes is 0 and
        // seconds is 44, shown as "0:44". Seconds are not zero-padded, so 5 s left shows "0:5".
        resendTimer = object : CountDownTimer(45000, 1000) {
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

                // Safe calls are used because binding is nullable; the timer is cancelled
                // with the view.
                with(binding) {
                    // Restores titleText and hides checkBox, undoing part of showResendTimer;
                    // trackingView and divider stay hidden.
                    this?.titleText?.isVisible = true
                    this?.checkBox?.isVisible = false
                }

            }
        }.start()
    }

    private fun initListener() {
        binding!!.run {
            // ClickDispatcher also gets the binding, and the two OtpClickListener instances differ
            // only by their integer argument.
            toolbar!!.setOnClickListener(ClickDispatcher(15, this@OtpFragment, this))
            divider!!.setOnClickListener(OtpClickListener(this@OtpFragment, 0))
            titleText!!.setOnClickListener(OtpClickListener(this@OtpFragment, 1))

        }

        // The collector is invoked with the coroutine scope and is cancelled when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { OtpStateCollector(this@OtpFragment)(this) }
    }
}
