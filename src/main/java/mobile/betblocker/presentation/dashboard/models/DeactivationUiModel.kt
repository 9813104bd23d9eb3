/*
 * Holds a password and whether deactivation is allowed, defaulting to empty and false.
 */
package mobile.betblocker.presentation.dashboard.models

data class DeactivationUiModel(
    var password: String = "",
    var canBeDeactivate: Boolean = false
)
