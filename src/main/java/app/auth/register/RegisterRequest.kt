package app.auth.register

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The registration form's request as a LiveData block: sends the profile through registerUser and
 * emits the answer. The arguments keep RegisterClickListener's order (language, user, token, name,
 * phone code, phone, state, district, pincode).
 */
class RegisterRequest(
    private val viewModel: RegisterViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val name: String?,
    private val phoneCode: String?,
    private val phone: String?,
    private val stateId: Int?,
    private val districtId: Int?,
    private val pincode: String?,
    continuation: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        scope.registerUser(viewModel, context, languageId, userId, userToken, name, phoneCode, phone, stateId, districtId, pincode)
}
