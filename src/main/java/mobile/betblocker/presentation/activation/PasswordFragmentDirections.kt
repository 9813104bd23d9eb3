/*
 * Supplies the single argument-free navigation action from the password step to the
 * restriction-length step, wrapping its generated action id.
 */
package mobile.betblocker.presentation.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mobile.betblocker.R

class PasswordFragmentDirections private constructor() {
    companion object {
        fun actionPasswordFragmentToRestrictionLengthFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_passwordFragment_to_restrictionLengthFragment)
    }
}
