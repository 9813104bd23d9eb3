/*
 * Supplies the two argument-free navigation actions out of the information-sites step, one to the
 * porn-sites step and one to the parental-details step, each wrapping a generated action id.
 */
package mobile.betblocker.presentation.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mobile.betblocker.R

class InfoSitesFragmentDirections private constructor() {
    companion object {
        fun actionInfoSitesFragmentToPornoSitesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_infoSitesFragment_to_pornoSitesFragment)
        fun actionInfoSitesFragmentToParentalDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_infoSitesFragment_to_parentalDetailsFragment)
    }
}
