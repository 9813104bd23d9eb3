/*
 * Exposes the only argument-free navigation action from the length type step to the length step;
 * the private constructor leaves only the companion function usable.
 */
package mobile.betblocker.presentation.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobile.betblocker.R

class RestrictionLengthTypeFragmentDirections private constructor() {
  companion object {
    fun actionRestrictionLengthTypeFragmentToRestrictionLengthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_restrictionLengthTypeFragment_to_restrictionLengthFragment)
  }
}
