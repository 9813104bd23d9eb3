/*
 * Supplies the single argument-free navigation action from the porn-sites step to the
 * parental-details step, wrapping its generated action id.
 */
package mobile.betblocker.presentation.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mobile.betblocker.R

class PornoSitesFragmentDirections private constructor() {
    companion object {
        fun actionPornoSitesFragmentToParentalDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pornoSitesFragment_to_parentalDetailsFragment)
    }
}
