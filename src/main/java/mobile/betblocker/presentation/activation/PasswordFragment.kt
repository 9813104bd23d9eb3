/*
 * Shows the password step of restriction setup: it marks the step as current, hands the shared
 * setup view model to the layout's data binding, and observes three validation messages to show
 * them as errors on the two password input layouts.
 */
package mobile.betblocker.presentation.activation

import androidx.fragment.app.activityViewModels

import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentPasswordBinding
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.base.EmptyViewModel

class PasswordFragment : BaseFragment<FragmentPasswordBinding, EmptyViewModel>() {

    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()

    override fun onCreateView() {
        sharedViewModel.currentScreen = RestrictionStep.PASSWORD
        // Lets the layout's binding expressions reach the shared view model directly.
        binding.sharedViewModel = sharedViewModel
        setObservers()
    }

    private fun setObservers() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed; the
        // !! throws if a null message is posted.
        sharedViewModel.invalidPassword.observe(viewLifecycleOwner) {
            binding.ilEnterPassword.showError(it!!)
        }
        sharedViewModel.invalidRePassword.observe(viewLifecycleOwner) {
            binding.ilReenterPassword.showError(it!!)
        }
        // A mismatch is shown on both fields at once.
        sharedViewModel.notMatchingPassword.observe(viewLifecycleOwner) {
            binding.ilEnterPassword.showError(it!!)
            binding.ilReenterPassword.showError(it)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_password

    override fun getViewModelClassName() = EmptyViewModel::class.java
}
