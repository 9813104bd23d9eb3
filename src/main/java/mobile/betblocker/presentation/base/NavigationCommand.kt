/*
 * Navigation actions BaseViewModel emits: go to directions, go back, or go back with a keyed
 * value.
 */
package mobile.betblocker.presentation.base

import androidx.navigation.NavDirections

sealed class NavigationCommand {

    data class To(val directions: NavDirections): NavigationCommand()

    object Back: NavigationCommand()

    data class BackWithResponse<T>(val key: String, val value: T): NavigationCommand()
}
