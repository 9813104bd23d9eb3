/*
 * Gives every view model that extends it shared navigation, loading and generic-error signals,
 * each exposed as read-only LiveData, plus a way to run requests in viewModelScope. Subclasses
 * call makeRequest, which turns loading on around a coroutine. Inside that block they call
 * processResponse, which passes a success value to a callback and sends an error to handleError.
 */
package mobile.betblocker.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.betblocker.domain.NetworkResponse
import mobile.betblocker.presentation.utils.Event

abstract class BaseViewModel : ViewModel() {

    private val _navigation: Event<NavigationCommand> = Event()
    val navigation: LiveData<NavigationCommand>
        get() = _navigation

    private val _showLoading: Event<Boolean> = Event()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showGenericError: Event<Boolean> = Event()
    val showGenericError: LiveData<Boolean> = _showGenericError

    fun navigate(directions: NavDirections) {
        _navigation.value = NavigationCommand.To(directions)
    }

    fun navigateBack() {
        _navigation.value = NavigationCommand.Back
    }

    fun <T> navigateBackWithResponse(key: String, value: T) {
        _navigation.value = NavigationCommand.BackWithResponse(key, value)
    }

    fun setLoading(value: Boolean) {
        _showLoading.value = value
    }

    /**
     * Loading is set true before launch and cleared in finally, so it turns off even when the
     * block throws. Any Exception is printed and not rethrown.
     */
    protected fun makeRequest(shouldShowLoading: Boolean = true, requestBlock: suspend CoroutineScope.() -> Unit) {
        if (shouldShowLoading) setLoading(true)
        viewModelScope.launch {
            try {
                requestBlock()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (shouldShowLoading) setLoading(false)
            }
        }
    }

    protected suspend fun <T> processResponse(
        response: NetworkResponse<T>,
        success: suspend (response: T) -> Unit
    ) {
        when (response) {
            is NetworkResponse.Success -> success(response.response)
            is NetworkResponse.Error -> handleError(response.error)
        }
    }

    /**
     * Open so subclasses can handle specific errors. By default it only raises the generic error
     * flag.
     */
    protected open fun handleError(throwable: Throwable) {
        _showGenericError.value = true
    }
}
