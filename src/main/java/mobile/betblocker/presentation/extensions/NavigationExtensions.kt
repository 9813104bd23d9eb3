package mobile.betblocker.presentation.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import mobile.betblocker.R

/**
 * This method is used to make navigation safe. In case we miss-navigate we are safe
 * */
fun NavController.navigateSafe(directions: NavDirections) {
    // If the current destination has no such action, this returns without navigating instead of
    // letting navigate throw.
    currentDestination?.getAction(directions.actionId) ?: return
    navigate(directions, getNavOptions())
}

/**
 * Navigates to the given destination using the slide animations
 * */
fun NavController.navigateWithAnim(resId: Int) = navigate(resId, null, getNavOptions())

/**
 * Both navigation helpers share this, so forward and back transitions match.
 */
private fun getNavOptions() = NavOptions.Builder().apply {
    setEnterAnim(R.anim.slide_in)
    setExitAnim(R.anim.slide_out)
    setPopEnterAnim(R.anim.exit_out)
    setPopExitAnim(R.anim.exit_in)
}.build()
