/*
 * fullReport passes the context and its twenty-six values, unchanged and in the same order, into a
 * SubmitProfileCall. It runs that call through ApiClient.requestWithLoading with the loading flag
 * true and emits the result into the LiveData scope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

internal suspend fun fullReport(
    context: Context, firstNumber: Int?, secondNumber: Int?, thirdNumber: Int?, fourthNumber: Int?, fifthNumber: Int?,
    firstText: String?, secondText: String?, thirdText: String?, fourthText: String?, fifthText: String?, sixthText: String?,
    sixthNumber: Int?, seventhText: String?, eighthText: String?, ninthText: String?, tenthText: String?,
    eleventhText: String?, twelfthText: String?, seventhNumber: Int?, eighthNumber: Int?, ninthNumber: Int?, tenthNumber: Int?, thirteenthText: String?, eleventhNumber: Int?, twelfthNumber: Int?, scope: LiveDataScope<Any?>
) {
    // The numbered names follow position, not meaning, so this order must match
    // SubmitProfileCall's parameters; neighbouring Int? and String? slots would still compile if
    // swapped.
    val res = ApiClient.requestWithLoading(true, context, SubmitProfileCall(
        context, firstNumber, secondNumber, thirdNumber, fourthNumber, fifthNumber, firstText, secondText, thirdText, fourthText, fifthText, sixthText, sixthNumber, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, seventhNumber, eighthNumber, ninthNumber, tenthNumber, thirteenthText, eleventhNumber, twelfthNumber
    ))
    scope.emit(res)
}
