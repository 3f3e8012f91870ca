/*
 * Checks how ApiClient.requestWithLoading wraps the language-list call. A normal answer and a
 * server refusal both come back as Success2 carrying the server's errorcode. An HTTP error comes
 * back as ErrorResult with its status and a "code : message" text, and a stopped server gives code
 * 0.
 */
package app.network2

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.zallalia.api.BaseResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.Server
import testing.AppTest

/** ApiClient turns the server's answers into Success2 and ErrorResult. */
class ApiClientTest : AppTest() {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * runBlocking waits for the request, so each test reads its result synchronously.
     */
    private fun languages() = runBlocking {
        ApiClient.requestWithLoading(false, context) { ApiClient.apiService.getLanguages("3", "device-1") }
    }

    @Test
    fun successAndRefusalAreBothSuccess2WithTheServersErrorcode() {
        val ok = languages()
        assertTrue(ok is Success2)
        assertEquals(0, (ok as Success2<BaseResponse<*>>).response.errorcode)

        // Rerouting the endpoint makes the next call answer with errorcode 1, and the wrapper
        // still reports Success2.
        server.route("api/languageList") { Server.refuse(1, "No languages") }
        val refused = languages() as Success2<BaseResponse<*>>
        assertEquals(1, refused.response.errorcode)
        assertEquals("No languages", refused.response.message)
    }

    @Test
    fun httpErrorGivesItsCodeAndTheBodysMessage() {
        server.route("api/languageList") { throw Server.Failure(400, "Bad device") }
        val result = languages() as ErrorResult
        assertEquals(400, result.code)
        assertEquals("400 : Bad device", result.exception)
    }

    @Test
    fun noServerGivesCodeZero() {
        // With nothing listening there is no HTTP status, so the code is 0.
        server.stop()
        val result = languages() as ErrorResult
        assertEquals(0, result.code)
    }
}
