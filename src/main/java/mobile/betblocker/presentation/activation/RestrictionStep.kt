/*
 * Ordered steps of the setup flow, selecting validation and navigation.
 */
package mobile.betblocker.presentation.activation

enum class RestrictionStep {
    PASSWORD, TYPE, LENGTH, GAMBLING, INFO, PORN, FINAL
}
