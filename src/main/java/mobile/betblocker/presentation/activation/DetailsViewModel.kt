/*
 * Empty view model that gives DetailsFragment its injectable model type.
 */
package mobile.betblocker.presentation.activation

import javax.inject.Inject
import mobile.betblocker.presentation.base.BaseViewModel

class DetailsViewModel @Inject constructor() : BaseViewModel()
