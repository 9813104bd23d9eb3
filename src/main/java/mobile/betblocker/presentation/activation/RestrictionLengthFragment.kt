/*
 * Drives the restriction length step of the setup flow: it copies flags from the activity-scoped
 * RestrictionSetupViewModel into the binding, fills a spinner with period labels from DataHolder,
 * and writes each selected label back to that view model. In edit mode the spinner offers a
 * narrowed list based on the current period. A calendar button opens
 * RestrictionPeriodDialogFragment as a separate way to pick the period.
 */
package mobile.betblocker.presentation.activation

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentExclusionLengthBinding
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.base.EmptyViewModel
import mobile.betblocker.presentation.dialog.RestrictionPeriodDialogFragment
import mobile.betblocker.presentation.utils.DataHolder

class RestrictionLengthFragment :
    BaseFragment<FragmentExclusionLengthBinding, EmptyViewModel>() {

    /**
     * Scoped to the host activity, so the values set here (period, currentScreen) are the same
     * ones the other setup fragments read and write.
     */
    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_exclusion_length
    }

    override fun getViewModelClassName(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun onCreateView() {
        init()
        setSpinner()
        setClickListeners()
    }

    private fun init() {
        binding.isParental = sharedViewModel.isParental
        binding.isFixedPeriod = sharedViewModel.isFixedPeriod
        binding.isEditMode = sharedViewModel.isEditMode
        // Marks the flow as being on the length step in the shared state.
        sharedViewModel.currentScreen = RestrictionStep.LENGTH
    }

    private fun setClickListeners() {
        binding.btnCalendar.setOnClickListener {
            val restrictionPeriodDialogFragment =
                RestrictionPeriodDialogFragment.newInstance(true)
            // Shown on the parent fragment manager under a fixed tag.
            restrictionPeriodDialogFragment.show(
                parentFragmentManager,
                "restriction_dialog_fragment"
            )

        }

    }

    private fun setSpinner() {
        // The labels go straight into a platform adapter, so the order returned by getSpinnerData
        // is the display order.
        binding.spTime.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            getSpinnerData()
        )
        binding.spTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The label shown in the layout and the one stored in the shared view model are
                // always the same string.
                val period = parent?.getItemAtPosition(position).toString()
                binding.period = period
                sharedViewModel.updatePeriod(period)

            }

        }
    }

    private fun getSpinnerData(): List<String> {
        return if (sharedViewModel.isEditMode) {
            val existingRestrictionPeriod =
                sharedViewModel.restrictionSetupUiModel.value?.period ?: ""
            // The current period is found by exact label equality. Example: if that label maps to
            // value 30, only entries with value above 30 are listed. If no label matches, the
            // lookup gives null and the threshold falls back to 0.
            val periodForSelect =
                DataHolder.blockedPeriods.find {
                    it.label.equals(existingRestrictionPeriod)
                }?.value
            // In edit mode only periods longer than the current one are offered
            DataHolder.blockedPeriods.filter { it.value > periodForSelect ?: 0 }
                .map { it.label }
        } else {
            // Outside edit mode every label is offered, in DataHolder order.
            DataHolder.blockedPeriods.map { it.label }
        }
    }
}
