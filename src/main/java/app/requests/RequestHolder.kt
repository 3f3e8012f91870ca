package app.requests

import okhttp3.RequestBody

/** A request body to send as it is (the session's form), kept until the call is made. */
class RequestHolder(private val session: RequestBody?) {
    fun getSession(): RequestBody? = session
}
