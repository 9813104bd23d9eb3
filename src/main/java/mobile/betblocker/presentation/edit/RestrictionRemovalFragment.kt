/*
 * Lets the user either extend the current restriction to a longer period or remove it with a
 * password, using a view model scoped to the host activity. The period spinner is filled once, at
 * creation. The two radio buttons uncheck each other and switch which input is enabled. When
 * removalValidation emits true, the checked option decides whether password validation runs or the
 * chosen period is saved and the edit proceeds.
 */
package mobile.betblocker.presentation.edit

import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentRestrictionRemovalBinding
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.base.EmptyViewModel
import mobile.betblocker.presentation.utils.DataHolder

class RestrictionRemovalFragment : BaseFragment<FragmentRestrictionRemovalBinding, EmptyViewModel>() {

    /**
     * Activity-scoped, so this fragment reads and writes the same restriction state and LiveData
     * as any other part of the host activity that uses RestrictionSetupViewModel.
     */
    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()

    override fun onCreateView() {
        init()
        setSpinner()
        setClickListeners()
        setObservers()
    }

    private fun init() {
        binding.sharedViewModel = sharedViewModel
    }

    private fun setClickListeners() {
        with(binding) {
            // Each listener unchecks the other button, so the pair acts as one choice; extending
            // enables the spinner and disables the password field.
            rbExtendRestriction.setOnCheckedChangeListener { _, isChecked ->
                rbRemoveRestriction.isChecked = !isChecked
                spTime.isEnabled = true
                ilEnterPassword.isEnabled = false
            }
            rbRemoveRestriction.setOnCheckedChangeListener { _, isChecked ->
                rbExtendRestriction.isChecked = !isChecked
                spTime.isEnabled = false
                ilEnterPassword.isEnabled = true
            }
        }
    }

    private fun setObservers() {
        sharedViewModel.invalidPassword.observe(viewLifecycleOwner) { errorResId ->
            binding.ilEnterPassword.showError(errorResId)
        }
        sharedViewModel.removalValidation.observe(viewLifecycleOwner) { shouldProceed ->
            if (shouldProceed) {
                if (binding.rbRemoveRestriction.isChecked) {
                    sharedViewModel.validatePasswordRemoval()
                } else {
                    // selectedItem is null when the filtered list is empty, and null is then
                    // passed on as the period.
                    sharedViewModel.updatePeriod(binding.spTime.selectedItem?.toString())
                    sharedViewModel.proceedWithEdit()
                }
            }
        }
    }

    private fun setSpinner() {
        binding.spTime.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, getSpinnerData())
    }

    private fun getSpinnerData(): List<String> {
        val restrictionData = sharedViewModel.restrictionSetupUiModel.value
        val currentSpinnerTitle = restrictionData?.period.orEmpty()
        // For example, with periods valued 1, 2 and 3 and a current label matching value 2, only
        // value 3's label is offered; a missing or unmatched label gives 0, so every period with a
        // value above 0 is listed.
        val currentItem = DataHolder.blockedPeriods.find { it.label == currentSpinnerTitle }
        val currentPosition = currentItem?.value ?: 0
        return DataHolder.blockedPeriods.filter { it.value > currentPosition }.map { it.label }
    }

    override fun getViewModelClassName(): Class<EmptyViewModel> =
        EmptyViewModel::class.java

    override fun getLayoutResId(): Int =
        R.layout.fragment_restriction_removal
}
