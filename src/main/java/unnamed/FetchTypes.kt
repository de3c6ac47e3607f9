package unnamed

import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall

/** OkHttp's call and response under the app's renamed names. */
typealias FetchCall = RealCall
typealias FetchResponse = Response

fun FetchResponse.succeeded(): Boolean = isSuccessful

fun ResponseBody.readText(): String = string()
