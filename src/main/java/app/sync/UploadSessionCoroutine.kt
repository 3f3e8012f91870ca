/*
 * uploadSession sends one set of nineteen values to one of two API service methods and returns
 * that method's Retrofit response unchanged, without emitting it anywhere.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response

// Sends the values to saveAddressAe only when isAe is true; null or false use saveAddress.
internal suspend fun uploadSession(
    isAe: Boolean?, firstText: String?, secondText: String?, thirdText: String?,
    fourthText: String?, firstNumber: Int?, secondNumber: Int?, fifthText: String?,
    sixthText: String?, seventhText: String?, eighthText: String?, thirdNumber: Int?,
    fourthNumber: Int?, fifthNumber: Int?, sixthNumber: Int?, ninthText: String?,
    seventhNumber: Int?, tenthText: String?, eleventhText: String?, eighthNumber: Int?
): Response<BaseResponse<Any>> {
    // isAe is a Boolean?, so it must be compared with true; this comparison is what sends null to
    // the else branch.
    return if (isAe == true) {
        // Both branches pass the same nineteen values in the same order, so a change to one
        // argument list has to be made in the other as well.
        ApiClient.getApiService().saveAddressAe(firstText, secondText, thirdText, fourthText, firstNumber, secondNumber, fifthText, sixthText, seventhText, eighthText, thirdNumber, fourthNumber, fifthNumber, sixthNumber, ninthText
            , seventhNumber, tenthText, eleventhText, eighthNumber)
    } else {
        ApiClient.getApiService().saveAddress(firstText, secondText, thirdText, fourthText, firstNumber, secondNumber, fifthText, sixthText, seventhText, eighthText, thirdNumber, fourthNumber, fifthNumber, sixthNumber, ninthText, seventhNumber, tenthText, eleventhText, eighthNumber)
    }
}
