/*
 * Navigation directions from the gambling-sites step to the info-sites screen, using an action
 * that carries no arguments and is reached only through the companion factory.
 */
package mobile.betblocker.presentation.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobile.betblocker.R

class GamblingSitesFragmentDirections private constructor() {
    companion object {
        fun actionGamblingSitesFragmentToInfoSitesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gamblingSitesFragment_to_infoSitesFragment)
    }
}
