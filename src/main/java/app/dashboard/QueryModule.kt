package app.dashboard

/**
 * What the dashboard's request tasks emit into their LiveData: the request's ApiResult, handed on
 * as the untyped value their observers cast.
 */
typealias QueryModule = Any?
