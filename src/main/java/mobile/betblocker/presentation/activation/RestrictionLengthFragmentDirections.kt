/*
 * Exposes the only navigation action from the length step to the gambling sites step, as
 * argument-free NavDirections.
 */
package mobile.betblocker.presentation.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobile.betblocker.R

class RestrictionLengthFragmentDirections private constructor() {
  companion object {
    fun actionRestrictionLengthFragmentToGamblingSitesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_restrictionLengthFragment_to_gamblingSitesFragment)
  }
}
