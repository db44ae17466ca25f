package it.dorriza.euleriaapp.utils

import okhttp3.Headers

/**
 * State of one server request as the observers of NetworkViewModel see it: Success carries the
 * parsed body and the response headers (the rotated token headers are read from them), Error
 * carries the HTTP status code as text ("401", "403", "404", "502" when the server cannot be
 * reached), Loading marks a request on its way.
 */
sealed class Resource<out T>(
    val data: T? = null,
    val message: String? = null,
    val headers: Headers? = null
) {
    class Success<T>(data: T, headers: Headers?) : Resource<T>(data, null, headers)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T> : Resource<T>()
}
