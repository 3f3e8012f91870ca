package app.network2

/**
 * Loading state with no data, shared through the single INSTANCE.
 */
object Loading : ApiResult<Nothing>()
