/*
 * Runs the gambling-sites step of the restriction setup flow. It sets the activity-scoped
 * RestrictionSetupViewModel's currentScreen to RestrictionStep.GAMBLING and binds that model to
 * the layout. It sends the checkbox state to updateGamblingPageStatus and shows the message whose
 * resource id shouldAgreeGambling emits. All state lives in the shared model, so the fragment's
 * own model is EmptyViewModel.
 */
package mobile.betblocker.presentation.activation

import androidx.fragment.app.activityViewModels
import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentGamblingSitesBinding
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.base.EmptyViewModel
import mobile.betblocker.presentation.extensions.showMessage

class GamblingSitesFragment : BaseFragment<FragmentGamblingSitesBinding, EmptyViewModel>() {
    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_gambling_sites

    override fun getViewModelClassName(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun onCreateView() {
        init()
        clickListeners()
        setObservers()
    }

    private fun init(): Unit = with(binding) {
        // Set first so the shared model knows which step is active before any checkbox events
        // arrive.
        this@GamblingSitesFragment.sharedViewModel.currentScreen = RestrictionStep.GAMBLING
        this.sharedViewModel = this@GamblingSitesFragment.sharedViewModel
    }

    private fun clickListeners(): Unit = with(binding) {
        cbGamblingSites.setOnCheckedChangeListener { _, isChecked ->
            this@GamblingSitesFragment.sharedViewModel.updateGamblingPageStatus(isChecked)
        }
    }

    private fun setObservers(): Unit = with(sharedViewModel) {
        shouldAgreeGambling.observe(viewLifecycleOwner) {
            requireContext().showMessage(resources.getString(it))
        }
    }
}
