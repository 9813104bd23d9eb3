/*
 * Injectable view model with no state beyond BaseViewModel's navigation, loading and error
 * signals.
 */
package mobile.betblocker.presentation.base

import javax.inject.Inject

class EmptyViewModel @Inject constructor(): BaseViewModel() {
}
