package app.listener

/** A request's result of any body type, as this package's callbacks receive it. */
typealias ApiResult = app.network2.ApiResult<*>

/** A successful result of any body type. */
typealias Success2 = app.network2.Success2<*>
