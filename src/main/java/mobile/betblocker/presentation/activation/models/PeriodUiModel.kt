/*
 * Display label paired with an integer length for a restriction period.
 */
package mobile.betblocker.presentation.activation.models

data class PeriodUiModel(val label: String, val value: Int)
