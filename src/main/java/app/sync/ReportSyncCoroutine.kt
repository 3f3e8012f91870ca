package app.sync

import app.network2.ApiClient

internal suspend fun reportSync(
    firstText: String?, secondText: String?, firstNumber: Int?, thirdText: String?,
    fourthText: String?, secondNumber: Int?, thirdNumber: Int?, fifthText: String?,
    fourthNumber: Int?, fifthNumber: Int?, sixthText: String?, seventhText: String?
): Any? {
    // Twelve values pass by position in declared order; swapping same-typed neighbours still
    // compiles.
    return ApiClient.getApiService().getCropListByState(firstText, secondText, firstNumber, thirdText, fourthText, secondNumber, thirdNumber, fifthText, fourthNumber, fifthNumber, sixthText, seventhText)
}
