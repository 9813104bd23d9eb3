/*
 * Shows the porn-sites step of restriction setup: on view creation it marks that step as current
 * in the activity-scoped setup view model and forwards every change of the checkbox to it as the
 * page status.
 */
package mobile.betblocker.presentation.activation

import androidx.fragment.app.activityViewModels

import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentPornoSitesBinding
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.base.EmptyViewModel

class PornoSitesFragment : BaseFragment<FragmentPornoSitesBinding, EmptyViewModel>() {

    /**
     * Shared with the other setup steps through the host activity.
     */
    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()

    override fun onCreateView() {
        sharedViewModel.currentScreen = RestrictionStep.PORN

        binding.cbPornoSites.setOnCheckedChangeListener { _, isChecked ->
            sharedViewModel.updatePornoPageStatus(isChecked)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_porno_sites

    override fun getViewModelClassName(): Class<EmptyViewModel> = EmptyViewModel::class.java
}
