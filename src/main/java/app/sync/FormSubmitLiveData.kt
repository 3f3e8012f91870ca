/*
 * Sends a long form that books a soil test after payment. The constructor only stores the values.
 * invoke, run as a LiveDataScope block, passes them along with "3" and the device_id read from
 * PreferencesHelper to createEvvoMexAfterPayment, then emits the one result. The call is
 * positional and every field is nullable, so a value given in the wrong constructor slot still
 * compiles and is sent under the wrong parameter.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

/**
 * The class implements suspend (LiveDataScope<Any?>) -> Unit, so an instance can be passed
 * wherever a suspend block with a LiveDataScope<Any?> receiver is expected.
 */
class FormSubmitLiveData(

    private val repository: Repository,
    private val context: Context,
    private val firstString: String?,
    private val secondString: String?,
    private val firstInt: Int?,
    private val firstInt2: Int?,
    private val thirdString: String?,
    private val fourthString: String?,
    private val fifthString: String?,
    private val sixthString: String?,
    private val seventhString: String?,
    private val eighthString: String?,
    private val thirdInt: Int?,
    private val ninthString: String?,
    private val tenthString: String?,
    private val eleventhString: String?,
    private val twelfthString: String?,
    private val thirteenthString: String?,
    private val fourteenthString: String?,
    private val sixthInt: Int?,
    private val seventhInt: Int?,
    private val eighthInt: Int?,
    private val ninthInt: Int?,
    private val fifteenthString: String?,
    private val tenthInt: Int?,
    private val sixteenthString: String?,
    private val seventeenthString: String?,
    private val firstInt3: Int?,
    private val secondInt: Int?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Public, and kept after invoke returns; each call overwrites it with the newest scope.
     */
    var receiver: LiveDataScope<Any?>? = null

    /**
     * Stores the scope, books the soil test after its payment (api/evvoMexCreateAfterPayment) under
     * requestWithLoading with loading shown, and
     * emits the single result to the receiver.
     */
    override suspend fun invoke(receiver: LiveDataScope<Any?>) {
        // Stored before the request, so while the request is in flight the field refers to this
        // call's scope.
        this.receiver = receiver

        // 发起网络请求
        var it =  ApiClient.requestWithLoading(  true,  context) {
            // Arguments are positional, and the names do not follow their order: firstInt2 sits
            // beside firstInt and firstInt3 near the end. Any reordering must be checked against
            // createEvvoMexAfterPayment's parameter list.
            ApiClient.getApiService().createEvvoMexAfterPayment(

                "3", app.common.PreferencesHelper.createHelper(context).getString("device_id"),
                 firstString,
                 secondString,
                 firstInt,
                 firstInt2,
                 thirdString,
                 fourthString,
                 fifthString,
                 sixthString,
                 seventhString,
                 eighthString,
                 thirdInt,
                 ninthString,
                 tenthString,
                 eleventhString,
                 twelfthString,
                 thirteenthString,
                 fourteenthString,
                 sixthInt,
                 seventhInt,
                 eighthInt,
                 ninthInt,
                 fifteenthString,
                 tenthInt,
                 sixteenthString,
                 seventeenthString,
                 firstInt3,
                 secondInt




            )
        }
        // Emitted as returned, without checking for failure; the receiver was set just above, so
        // the ?. never skips the emit.
        this.receiver?.emit(it)
    }
}
