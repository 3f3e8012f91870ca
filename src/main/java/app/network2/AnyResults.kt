package app.network2

import com.zallalia.api.BaseResponse

/**
 * A result, a success and a response whose payload the handler does not name: handlers written
 * against the raw types import these under the raw names and cast the payload themselves.
 */
typealias AnyApiResult = ApiResult<*>
typealias AnySuccess = Success2<*>
typealias AnyBaseResponse = BaseResponse<*>
