/*
 * Shows the information-sites step of restriction setup: it marks that step as current in the
 * shared setup view model and forwards each checkbox change to it as the page status, while its
 * own view model is an empty placeholder.
 */
package mobile.betblocker.presentation.activation

import androidx.fragment.app.activityViewModels

import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentInfoSitesBinding
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.base.EmptyViewModel

class InfoSitesFragment : BaseFragment<FragmentInfoSitesBinding, EmptyViewModel>() {

    /**
     * Scoped to the host activity, so all setup step fragments read and write one instance.
     */
    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()

    override fun onCreateView() {
        sharedViewModel.currentScreen = RestrictionStep.INFO

        binding.cbInfoSites.setOnCheckedChangeListener { _, isChecked ->
            sharedViewModel.updateInfoPageStatus(isChecked)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_info_sites

    override fun getViewModelClassName(): Class<EmptyViewModel> = EmptyViewModel::class.java
}
