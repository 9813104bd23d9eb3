/*
 * Holds the outcome of a network call: either the error that was raised or the successful
 * response.
 */
package mobile.betblocker.domain

sealed class NetworkResponse<out ResponseModel> {
    data class Error<ResponseModel>(val error: Throwable) : NetworkResponse<ResponseModel>()
    data class Success<ResponseModel>(val response: ResponseModel) : NetworkResponse<ResponseModel>()
}
