package app.network2

/**
 * Outcome of an API call: Success2 with the decoded body, ErrorResult with a code and a message,
 * or Loading while the call is on its way.
 */
sealed class ApiResult<out T>
